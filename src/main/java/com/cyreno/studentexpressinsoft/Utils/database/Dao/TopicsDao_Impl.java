/*
 * Implements TopicsDao over a RoomDatabase using three reusable helpers built once in the
 * constructor: an insert, a delete keyed on id, and a delete of every row. Each write runs inside
 * a transaction that commits only if no exception escapes. Both reads select every topic and build
 * each Topics from its topic text before setting its id. The list read frees its query when done,
 * while the LiveData read keeps its query so the invalidation tracker can rerun it on each change
 * to Topics.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Topics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TopicsDao_Impl implements TopicsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTopics;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTopics;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopicsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopics = new EntityInsertionAdapter<Topics>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a topic with id 0 is inserted with a NULL id
        // and id 5 with 5. OR ABORT turns a conflict into an exception.
        return "INSERT OR ABORT INTO `Topics`(`id`,`topic`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topics value) {
        stmt.bindLong(1, value.getId());
        if (value.getTopic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic());
        }
      }
    };
    this.__deletionAdapterOfTopics = new EntityDeletionOrUpdateAdapter<Topics>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the topic text on the passed entity does not matter. An id
        // with no row deletes nothing without error.
        return "DELETE FROM `Topics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topics value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Topics";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Topics topics) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopics.insert(topics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Topics topics) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopics.handle(topics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is released after the transaction ends, in finally, so it returns for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Topics> getAllTopics() {
    final String _sql = "Select * from Topics";
    // The query has no placeholders, so zero arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final List<Topics> _result = new ArrayList<Topics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Topics _item;
        // The topic text must be read before construction because Topics takes it in its
        // constructor. The id is set afterwards; a NULL id is read as 0.
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        _item = new Topics(_tmpTopic);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, on both normal and exceptional exits.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Topics>> getAllLiveTopic() {
    final String _sql = "Select * from Topics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // call runs when the LiveData is observed and again after any change to the Topics table, so
    // observers receive the full list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Topics"}, new Callable<List<Topics>>() {
      @Override
      public List<Topics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final List<Topics> _result = new ArrayList<Topics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Topics _item;
            final String _tmpTopic;
            _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            _item = new Topics(_tmpTopic);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays held for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
