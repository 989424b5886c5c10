/*
 * Room DAO for a student's bus points. Both insert methods replace rows that conflict, so
 * re-syncing the same points overwrites them. Reads return LiveData filtered by stdRegno.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyreno.studentexpressinsoft.Utils.database.tables.BusPointsTable;

import java.util.List;

@Dao
public interface BusPointsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BusPointsTable busPointsTable);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<BusPointsTable> busPointsTables);
    @Delete
    void delete(BusPointsTable busPointsTable);
    /**
     * The SQL table is named BusPoints even though the entity class is BusPointsTable; this query
     * deletes all rows for every student.
     */
    @Query("Delete from BusPoints")
    void deleteAll();
    @Query("Select * from BusPoints where stdRegno=:stdRegno ")
    LiveData<List<BusPointsTable>> getAllBusPoints(String stdRegno);
}
