/*
 * Room DAO for per-student attendance summaries, which are keyed by year and month. Single inserts
 * fail on conflict, while batch inserts replace conflicting rows. Reads can fetch one month's or
 * one year's summaries per student, or every summary.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;

import java.util.List;

@Dao
public interface AttendanceSummaryDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(AttendenceSummary attendenceSummary);
    /**
     * REPLACE, unlike the single-row insert above, lets a refreshed batch overwrite existing rows
     * that collide on a unique key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<AttendenceSummary> attendenceSummaries);
    @Update
    void update(AttendenceSummary attendenceSummary);
    @Delete
    void delete(AttendenceSummary attendenceSummary);
    @Query("Delete from AttendenceSummary")
    void deleteAllAttendenceSummarys();
    /**
     * The month query returns a one-time list, while the year overload below returns LiveData;
     * both are sorted by subject.
     */
    @Query("select*from AttendenceSummary where month=:month and stdRegno=:stdRegno and year=:year order by subject")
    List<AttendenceSummary> getAttendance(String stdRegno, int year, int month);
    @Query("select * from AttendenceSummary where stdRegno=:stdRegno and year=:year order by subject")
    LiveData<List<AttendenceSummary>> getAttendance(String stdRegno, int year);
    /**
     * Spans all students, ordered by year and then by month so the results read chronologically.
     */
    @Query("select * from AttendenceSummary order by year,month")
    LiveData<List<AttendenceSummary>> getAttendenceSummaryLive();
    @Query("select * from AttendenceSummary")
    List<AttendenceSummary> getAllAttendenceSummarys();
}
