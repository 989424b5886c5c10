/*
 * Reads and writes rows of the SchoolMessage table through Room. The constructor builds every
 * statement once against the shared RoomDatabase: an insert adapter, a delete adapter keyed on
 * dbid, an update adapter, and a reusable statement that clears the table. The four write methods
 * each wrap their statement in a transaction on that same database. getSchoolMessages returns a
 * LiveData that re-runs its query when the invalidation tracker reports a change to SchoolMessage.
 * getSchoolMessage runs its query once, on the calling thread.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SchoolMessageDao_Impl implements SchoolMessageDao {
  /**
   * Every adapter, shared statement and query in this class runs on this database, and each write
   * method begins and ends its transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Holds the single INSERT OR ABORT statement. insert and insertList both use it, so both follow
   * the same conflict and key rules.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSchoolMessage;

  /**
   * Matches rows on dbid alone. The other fields of the SchoolMessage passed to delete are never
   * read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSchoolMessage;

  /**
   * Rewrites every column of the row whose dbid equals the message's dbid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchoolMessage;

  /**
   * A compiled statement that deleteAll borrows with acquire and hands back with release, so
   * repeated calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SchoolMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolMessage = new EntityInsertionAdapter<SchoolMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a dbid of 0 as NULL, which leaves the key for SQLite to assign,
        // while a non-zero dbid such as 5 is inserted as given. OR ABORT makes a constraint clash,
        // such as an existing row with dbid 5, fail the statement instead of replacing that row.
        return "INSERT OR ABORT INTO `SchoolMessage`(`dbid`,`schoolcode`,`ukid`,`title`,`remarks`,`photo`,`messagefrom`,`post`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolMessage value) {
        // Parameter positions must follow the column list in createQuery: 1 is dbid, then 2 to 8
        // are schoolcode, ukid, title, remarks, photo, messagefrom and post.
        stmt.bindLong(1, value.getDbid());
        // Each string column gets an explicit bindNull when its getter returns null, because
        // bindString is only given non-null values here. The same pattern repeats for positions 3
        // to 8.
        if (value.getSchoolcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolcode());
        }
        if (value.getUkid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUkid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarks());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto());
        }
        if (value.getMessagefrom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessagefrom());
        }
        if (value.getPost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPost());
        }
      }
    };
    this.__deletionAdapterOfSchoolMessage = new EntityDeletionOrUpdateAdapter<SchoolMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the row whose dbid equals the message's dbid. A message whose dbid
        // matches no row deletes nothing.
        return "DELETE FROM `SchoolMessage` WHERE `dbid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolMessage value) {
        stmt.bindLong(1, value.getDbid());
      }
    };
    this.__updateAdapterOfSchoolMessage = new EntityDeletionOrUpdateAdapter<SchoolMessage>(__db) {
      @Override
      public String createQuery() {
        // The SET and WHERE clauses both take the message's dbid, so the row keeps its key while
        // its other seven columns are overwritten. If no row has that dbid, nothing changes.
        return "UPDATE OR ABORT `SchoolMessage` SET `dbid` = ?,`schoolcode` = ?,`ukid` = ?,`title` = ?,`remarks` = ?,`photo` = ?,`messagefrom` = ?,`post` = ? WHERE `dbid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolMessage value) {
        stmt.bindLong(1, value.getDbid());
        if (value.getSchoolcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolcode());
        }
        if (value.getUkid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUkid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarks());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto());
        }
        if (value.getMessagefrom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessagefrom());
        }
        if (value.getPost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPost());
        }
        // Position 9 is the WHERE dbid parameter. It is bound from the same getter as position 1,
        // which is what selects the row to update.
        stmt.bindLong(9, value.getDbid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the messages of every school, not just one.
        final String _query = "delete from SchoolMessage ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SchoolMessage schoolMessage) {
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolMessage.insert(schoolMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<SchoolMessage> schoolMessages) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If one row aborts on a conflict, none of the
      // list is kept. An empty list commits without writing anything.
      __insertionAdapterOfSchoolMessage.insert(schoolMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SchoolMessage schoolMessage) {
    __db.beginTransaction();
    try {
      // handle binds the message's dbid and runs the DELETE.
      __deletionAdapterOfSchoolMessage.handle(schoolMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SchoolMessage schoolMessage) {
    __db.beginTransaction();
    try {
      // If the update aborts on a constraint, the exception skips setTransactionSuccessful, so the
      // transaction is rolled back.
      __updateAdapterOfSchoolMessage.handle(schoolMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens. It is released in the finally block
    // after endTransaction, so it goes back to the pool even when the delete fails.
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
  public LiveData<List<SchoolMessage>> getSchoolMessages(final String schoolcode) {
    final String _sql = "select * from SchoolMessage where schoolcode = ?";
    // Takes a pooled query with room for one bound argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null schoolcode binds NULL. In SQL, "schoolcode = NULL" is never true, so the LiveData
    // then yields an empty list.
    if (schoolcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolcode);
    }
    // Watches the SchoolMessage table. Each time the table changes while the LiveData is observed,
    // call() runs again and emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SchoolMessage"}, new Callable<List<SchoolMessage>>() {
      @Override
      public List<SchoolMessage> call() throws Exception {
        // The same bound statement is reused on every re-run of call(), so it must not be released
        // in this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
          final int _cursorIndexOfSchoolcode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolcode");
          final int _cursorIndexOfUkid = CursorUtil.getColumnIndexOrThrow(_cursor, "ukid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfMessagefrom = CursorUtil.getColumnIndexOrThrow(_cursor, "messagefrom");
          final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
          // Sizes the list from the row count, so it does not grow while rows are added.
          final List<SchoolMessage> _result = new ArrayList<SchoolMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SchoolMessage _item;
            final String _tmpSchoolcode;
            _tmpSchoolcode = _cursor.getString(_cursorIndexOfSchoolcode);
            final String _tmpUkid;
            _tmpUkid = _cursor.getString(_cursorIndexOfUkid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpMessagefrom;
            _tmpMessagefrom = _cursor.getString(_cursorIndexOfMessagefrom);
            final String _tmpPost;
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
            // The constructor takes only the seven string columns. dbid is read separately and set
            // afterwards through setDbid.
            _item = new SchoolMessage(_tmpSchoolcode,_tmpUkid,_tmpTitle,_tmpRemarks,_tmpPhoto,_tmpMessagefrom,_tmpPost);
            final int _tmpDbid;
            // Reads dbid with getInt, so a key above the int range would not survive this read,
            // although insert and update bind it as a long.
            _tmpDbid = _cursor.getInt(_cursorIndexOfDbid);
            _item.setDbid(_tmpDbid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is finalized, because the LiveData may
        // re-run the query any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public List<SchoolMessage> getSchoolMessage(final String uid) {
    // Returns a list rather than one message: nothing in this query limits a ukid to a single row,
    // and a null uid yields an empty list.
    final String _sql = "select * from SchoolMessage where ukid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Runs immediately on the calling thread and blocks it until every row has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
      final int _cursorIndexOfSchoolcode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolcode");
      final int _cursorIndexOfUkid = CursorUtil.getColumnIndexOrThrow(_cursor, "ukid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfMessagefrom = CursorUtil.getColumnIndexOrThrow(_cursor, "messagefrom");
      final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
      final List<SchoolMessage> _result = new ArrayList<SchoolMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolMessage _item;
        final String _tmpSchoolcode;
        _tmpSchoolcode = _cursor.getString(_cursorIndexOfSchoolcode);
        final String _tmpUkid;
        _tmpUkid = _cursor.getString(_cursorIndexOfUkid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final String _tmpMessagefrom;
        _tmpMessagefrom = _cursor.getString(_cursorIndexOfMessagefrom);
        final String _tmpPost;
        _tmpPost = _cursor.getString(_cursorIndexOfPost);
        _item = new SchoolMessage(_tmpSchoolcode,_tmpUkid,_tmpTitle,_tmpRemarks,_tmpPhoto,_tmpMessagefrom,_tmpPost);
        final int _tmpDbid;
        _tmpDbid = _cursor.getInt(_cursorIndexOfDbid);
        _item.setDbid(_tmpDbid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-shot query, so the statement goes back to the pool as soon as the cursor is
      // closed.
      _statement.release();
    }
  }
}
