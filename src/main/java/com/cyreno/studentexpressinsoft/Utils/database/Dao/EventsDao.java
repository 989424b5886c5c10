/*
 * Declares the Events operations: paged and single-id LiveData reads, one-item and list inserts,
 * update, single delete and delete-all.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;

import java.util.List;

public interface EventsDao {

    LiveData<List<Events>> getEvents(int limit, int offset);
    LiveData<Events> getEvent(int id);
    void insert(Events events);

    void insertList(List<Events> events);

    void update(Events event);
    void delete(Events event);

    void deleteAll();
}
