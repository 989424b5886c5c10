/*
 * Declares Room operations on UsersTable: single and list inserts, update, delete, and clearing
 * the table. Reads return all users in ascending dbId order, either once or as LiveData.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;

import java.util.List;

@Dao
public interface UsersDao {

    @Insert
    void insert(UsersTable usersTable);

    @Update
    void update(UsersTable usersTable);

    @Delete
    void delete(UsersTable usersTable);

    @Insert
    void insertList(List<UsersTable> usersTableList);

    @Query("delete from UsersTable")
    void deleteAllUsers();

    /**
     * Both reads share this query, so the live list and the one-off list come back in the same
     * order.
     */
    @Query("Select * from UsersTable order by dbId asc")
    LiveData<List<UsersTable>> getUsersLive();

    @Query("Select * from UsersTable order by dbId asc")
    List<UsersTable> getUsers();


}
