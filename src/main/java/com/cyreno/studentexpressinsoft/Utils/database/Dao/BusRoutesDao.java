/*
 * Declares the Room operations for bus routes, which BusRoutesDao_Impl carries out. Both inserts
 * use ABORT, so a duplicate key throws and rolls back, and getAllRoute returns LiveData that
 * refreshes after writes.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable;

import java.util.List;

@Dao
public interface BusRoutesDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(BusRoutesTable busroute);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertList(List<BusRoutesTable> busroutesList);

    @Delete
    public void delete(BusRoutesTable busroute);

    @Query("delete from BUS_ROUTES")
    public void deleteAll();

    @Query("select * from BUS_ROUTES")
    public LiveData<List<BusRoutesTable>> getAllRoute();

}
