/*
 * Declares Room's insert, update, delete and query operations for the ProgressAndAchivements
 * table, with lookups by stdregno and by performanceid. The LiveData queries re-emit when the
 * table changes, while the List queries return one snapshot.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;

import java.util.List;

@Dao
public interface ProgressAndAchivementDao {
    @Insert
    void insert(ProgressAndAchivements progressAndAchivements);

    @Insert
    void insertList(List<ProgressAndAchivements> progressAndAchivements);

    @Delete
    void delete(ProgressAndAchivements progressAndAchivements);

    @Update
    void update(ProgressAndAchivements progressAndAchivements);

    @Query("delete from progressandachivements")
    void deleteAllProgressAndAchivements();

    /**
     * Same filter and order as getProgressAndAchivement below: both return one student's rows,
     * latest timeStamp first.
     */
    @Query("select*from ProgressAndAchivements where stdregno =:stdRegno order by timeStamp desc")
    LiveData<List<ProgressAndAchivements>> getProgressAchivementLive(String stdRegno);

    @Query("select *from ProgressAndAchivements where stdregno=:stdRegno order by timeStamp desc")
    LiveData<List<ProgressAndAchivements>> getProgressAndAchivement(String stdRegno);

    @Query("select *from ProgressAndAchivements where stdregno=:stdRegno and performanceid =:performanceid ")
    List<ProgressAndAchivements> getProgresss(String stdRegno, String performanceid);

    /**
     * Filters on performanceid alone, so rows from every student share the result.
     */
    @Query("select *from ProgressAndAchivements where  performanceid =:performanceid ")
    LiveData<List<ProgressAndAchivements>> getProgresssLive(String performanceid);

    @Query("select*from ProgressAndAchivements ")
    List<ProgressAndAchivements> getAllProgressAndAchivements();
}
