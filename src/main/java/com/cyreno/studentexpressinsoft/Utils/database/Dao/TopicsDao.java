/*
 * Declares the Room access contract for the Topics table: insert or delete one topic, clear the
 * table, and read all topics once or as LiveData.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;

import java.util.List;

@Dao
public interface TopicsDao {

    @Insert
    void insert(Topics topics);

    /**
     * Rows are matched by the entity's id alone; see the DELETE in TopicsDao_Impl.
     */
    @Delete
    void delete(Topics topics);

    @Query("delete from Topics")
    void deleteAll();

    @Query("Select * from Topics")
    List<Topics> getAllTopics();


    @Query("Select * from Topics")
    LiveData<List<Topics>> getAllLiveTopic();



}
