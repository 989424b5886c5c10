/*
 * Declares the Room queries for LibraryItem. Single and list inserts abort on conflict, as do
 * updates, and there is a delete-all. Reads filter on programid and bookstatus, either once or as
 * observed LiveData.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;

import java.util.List;

@Dao
public interface LibraryItemDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(LibraryItem libraryItem);


    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(List<LibraryItem> libraryItems);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(LibraryItem libraryItem);

    @Query("delete from LibraryItem ")
    void deleteAllLibraryItem();


    @Query("select *from LibraryItem ")
    public List<LibraryItem> getALLLibraryItems();


    /**
     * count without GROUP BY collapses all matching rows into exactly one result row. Three
     * matching rows give one LibraryItem with bookcount 3, and title and dbId come from one of
     * those rows.
     */
    @Query("select distinct title,count(title) as bookcount ,dbId  from LibraryItem where programid=:regno and bookstatus=:ie ")
    public List<LibraryItem> getUniqueLibItem(String regno, String ie);


    @Query("select *from LibraryItem where programid=:regno and bookstatus=:ie ")
    public LiveData<List<LibraryItem>> getLibItemItems(String regno, String ie);

    /**
     * The inner query keeps rows for programid whose status equals either ie or bk. The outer
     * query groups by title, giving one row per title, then sorts by intime newest first and caps
     * the result. Eight distinct titles therefore yield five rows.
     */
    @Query("select * from (select *from LibraryItem where programid =:regno and  (bookstatus=:ie or bookstatus=:bk) order by duedt) group by title order by intime  DESC limit 5")
    public LiveData<List<LibraryItem>> getRecenttransactionLive(String regno, String ie, String bk);


}
