/*
 * Declares the Room queries for Notification. A single insert aborts on conflict, while a list
 * insert replaces conflicting rows. Reads return the whole table or only rows for one programid,
 * either once or as LiveData.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;

import java.util.List;

@Dao
public interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Notification notification);
    /**
     * Unlike the single insert, a conflicting row here is overwritten rather than failing the
     * call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Notification> notifications);

    @Update
    void update(Notification notification);

    @Delete
    void delete(Notification notification);
    @Query("delete  from Notification" )
    void deleteAllNotification();
    /**
     * A null programid matches no rows because the comparison with NULL is never true.
     */
    @Query("select *from  notification  where programid=:programid  ")
    LiveData<List<Notification>>getAllNotificationLive(String programid);
    @Query("select *from  notification ")
    List<Notification>getAllNotification();
    @Query("select *from notification where programid =:programid")
    List<Notification>getNotification(String programid);



}
