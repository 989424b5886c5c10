/*
 * Room DAO for per-period attendance records of a student. Rows are inserted with ABORT on
 * conflict and updated or deleted as entities. Reads come either as LiveData filtered by year, or
 * by year, month and subject, or as a one-time list for a single date.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;

import java.util.List;

@Dao
public interface AttendenceDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Attendence attendence);
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertList(List<Attendence> attendences);
    @Update
    void update(Attendence attendence);
    @Delete
    void delete(Attendence attendence);
    @Query("Delete from Attendence")
    void deleteAllAttendence();
    /**
     * Year is matched against strftime text derived from the date column; results are sorted by
     * date so the list is chronological.
     */
    @Query("select * from Attendence where stdRegno=:stdRegno and strftime('%Y',date) =:year order by date")
    LiveData<List<Attendence>> getAttendenceLive(String stdRegno, int year);
    @Query("select * from Attendence where stdRegno=:stdRegno and strftime('%Y',date) =:year and strftime('%m',date)=:month and subject=:subject order by date")
    LiveData<List<Attendence>> getAttendenceLive(String stdRegno, int year, int month, String subject);
    /**
     * date is compared as an exact value rather than through strftime, so the argument must use
     * the same text form as the stored column; results are sorted by period within the day.
     */
    @Query("select * from Attendence where stdRegno=:stdRegno and date=:date order by period")
    List<Attendence> getAttendence(String stdRegno, String date);
    @Query("select * from Attendence")
    List<Attendence> getAllAttendence();
}
