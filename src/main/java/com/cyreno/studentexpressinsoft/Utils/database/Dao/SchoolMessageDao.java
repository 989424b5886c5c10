/*
 * Declares operations on SchoolMessage rows: insert one or a list, delete one or all, update one,
 * and read a school code's messages as LiveData or a plain list.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage;

import java.util.List;

public interface SchoolMessageDao {

    void insert(SchoolMessage schoolMessage);

    void insertList(List<SchoolMessage> schoolMessages);

    void delete(SchoolMessage schoolMessage);

    void deleteAll();

    void update(SchoolMessage schoolMessage);

    LiveData<List<SchoolMessage>> getSchoolMessages(String schoolCode);

    List<SchoolMessage> getSchoolMessage(String schoolCode);
}
