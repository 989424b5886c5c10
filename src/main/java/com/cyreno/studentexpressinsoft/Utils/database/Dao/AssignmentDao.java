/*
 * Room DAO for the Assignment table that inserts, updates and deletes rows and reads assignments
 * by student and subject. Every read except getAllAssignments is limited to one stdRegno. Some
 * reads filter on calendar parts of the date column, and others on windows relative to a given
 * time or to the current local time. LiveData variants re-emit when the table changes, while the
 * List variants return a single snapshot.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;

import java.util.List;

@Dao
public interface AssignmentDao {
    /**
     * ABORT makes a conflicting insert fail with a constraint error instead of overwriting the
     * existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Assignment assignment);
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertList(List<Assignment> assignments);
    @Update
    void update(Assignment assignment);
    @Delete
    void delete(Assignment assignment);
    @Query("Delete from Assignment")
    void deleteAllAssigment();
    /**
     * Returns a list even though dbid is matched, so a caller gets an empty list, not null, when
     * nothing matches.
     */
    @Query("select*from Assignment where dbid=:assignmentId and stdRegno=:stdRegno")
    List<Assignment> getAssignment(String stdRegno, String assignmentId);
    /**
     * Each of year, month and day is compared against strftime output computed from the stored
     * date text, and the match is also restricted to one student and one subject.
     */
    @Query("SELECT * FROM Assignment WHERE strftime('%Y',date) =:year And strftime('%m',date) =:month And strftime('%d',date) =:day and stdRegno=:stdRegno and subject=:course")
    LiveData<List<Assignment>> getAssignmentForDay(String stdRegno,int year,int month,int day,String course);
    @Query("SELECT * FROM Assignment WHERE strftime('%Y',date) =:year And strftime('%m',date) =:month  and stdRegno=:stdRegno and subject=:course")
    LiveData<List<Assignment>> getAssignmentForMonth(String stdRegno,int year,int month,String course  );
    /**
     * Wrapping both sides in datetime() compares normalized timestamps rather than raw strings, so
     * only assignments strictly later than the given date are returned.
     */
    @Query("select*from Assignment where datetime(date)>datetime(:date) AND subject=:subject AND  stdRegno=:stdRegno")
    LiveData<List<Assignment>> getAssignmentSubject(String stdRegno, String subject, String date);
    @Query("select*from Assignment where subject=:subject and stdRegno=:stdRegno")
    LiveData<List<Assignment>> getAssignmentsLive(String stdRegno, String subject);
    /**
     * seenOn being NULL is what marks an assignment as unseen; the companion query below selects
     * the non-NULL rows.
     */
    @Query("select*from Assignment where stdRegno=:stdRegno and subject=:subject and seenOn is null")
    List<Assignment> getAssignmentSubjectNotSeen(String stdRegno,String subject,String date);
    @Query("select*from Assignment where stdRegno=:stdRegno and subject=:subject and seenOn is not null")
    List<Assignment> getAssignmentSubjectSeen(String stdRegno,String subject,String date);
    /**
     * The window end is built by string concatenation: forDays 7 gives the modifier '+7 days', so
     * rows must fall after fromDateTime and before the calendar date seven days later.
     */
    @Query("Select * from Assignment where stdRegno=:stdRegno and date>:fromDateTime and date <date(:fromDateTime,'+'||:forDays||' days')")
    LiveData<List<Assignment>> getAssignmnenTillLive(String stdRegno,int forDays,String fromDateTime);
    /**
     * Covers the past month up to now in local time, so future-dated assignments are excluded, and
     * groups results by sorting on subject.
     */
    @Query("select * from Assignment where datetime(date)<datetime('now','localtime') and datetime(date)>datetime('now','-1 month','localtime') and stdRegno=:stdRegno order by subject")
    LiveData<List<Assignment>> getAssignmentLive(String stdRegno);
    /**
     * Uses the same one-month window as the overload above, narrowed to a single subject and
     * sorted newest first.
     */
    @Query("select * from Assignment where  datetime(date)<datetime('now','localtime') and datetime(date)>datetime('now','-1 month','localtime') and stdRegno=:stdRegno and subject=:subject order by date desc")
    LiveData<List<Assignment>> getAssignmentLive(String stdRegno, String subject);
    @Query("select * from Assignment")
    List<Assignment> getAllAssignments();

}
