/*
 * Stores and reads ExamTerm rows through Room. The constructor builds four reusable statements
 * tied to one database: insert, delete by dbId, update by dbId, and delete-all. Each write method
 * runs one of them inside a transaction that is marked successful only if the statement returns
 * without throwing. Read methods bind their filter strings into a pooled RoomSQLiteQuery, walk the
 * cursor and rebuild each ExamTerm from termid, examterm and programid, then set dbId separately.
 * The LiveData variants give the query to the invalidation tracker so it re-runs when the ExamTerm
 * table changes, while the List variants run once and release the query at once.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ExamTermDao_Impl implements ExamTermDao {
  /**
   * Shared by every adapter and query below; all transactions are opened and closed on this
   * instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfExamTerm;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExamTerm;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfExamTerm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExamTerms;

  public ExamTermDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamTerm = new EntityInsertionAdapter<ExamTerm>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL so the database can assign the key. A new
        // ExamTerm with dbId 0 gets a fresh key, while one with dbId 7 is written as 7, and under
        // OR ABORT a clash with an existing key 7 fails the statement.
        return "INSERT OR ABORT INTO `ExamTerm`(`dbId`,`termid`,`examterm`,`programid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamTerm value) {
        // dbId is a primitive and is always bound. Each string field binds SQL NULL when it is
        // null instead of passing null to bindString.
        stmt.bindLong(1, value.getDbId());
        if (value.getTermid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTermid());
        }
        if (value.getExamterm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExamterm());
        }
        if (value.getProgramid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramid());
        }
      }
    };
    // Matches on dbId only, so the other fields of the passed object play no part. A dbId that
    // matches no row deletes nothing.
    this.__deletionAdapterOfExamTerm = new EntityDeletionOrUpdateAdapter<ExamTerm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ExamTerm` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamTerm value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfExamTerm = new EntityDeletionOrUpdateAdapter<ExamTerm>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, including dbId, and finds the row by the same dbId. An object
        // still holding dbId 0 updates nothing unless a row with key 0 exists.
        return "UPDATE OR ABORT `ExamTerm` SET `dbId` = ?,`termid` = ?,`examterm` = ?,`programid` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamTerm value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getTermid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTermid());
        }
        if (value.getExamterm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExamterm());
        }
        if (value.getProgramid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramid());
        }
        // Slot 5 is the WHERE key. It comes from the same getter as slot 1, so the key never
        // changes.
        stmt.bindLong(5, value.getDbId());
      }
    };
    // One compiled statement is shared across calls, so each acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAllExamTerms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ExamTerm ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExamTerm examTerm) {
    // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamTerm.insert(examTerm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<ExamTerm> examTerms) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a single failing row rolls back the whole batch. An
      // empty list writes nothing.
      __insertionAdapterOfExamTerm.insert(examTerms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExamTerm examTerm) {
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here.
      __deletionAdapterOfExamTerm.handle(examTerm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExamTerm examTerm) {
    __db.beginTransaction();
    try {
      __updateAdapterOfExamTerm.handle(examTerm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllExamTerms() {
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it returns to the shared slot even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExamTerms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllExamTerms.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ExamTerm>> getExamTermLive(final String programid) {
    // A null programid is bound as NULL, and programid = NULL is never true in SQL, so a null
    // argument yields an empty list.
    final String _sql = "select*from ExamTerm where programid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programid);
    }
    // The callable re-runs each time ExamTerm is invalidated while the LiveData is observed. For
    // that reason the bound statement stays alive across runs instead of being released after the
    // first query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ExamTerm"}, new Callable<List<ExamTerm>>() {
      @Override
      public List<ExamTerm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
          final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          // The list is pre-sized from the cursor's row count. For zero rows the loop never runs
          // and an empty list is returned.
          final List<ExamTerm> _result = new ArrayList<ExamTerm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamTerm _item;
            final String _tmpTermid;
            _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
            final String _tmpExamterm;
            _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            // The constructor takes only the three strings, so dbId has to be set afterwards.
            _item = new ExamTerm(_tmpTermid,_tmpExamterm,_tmpProgramid);
            final int _tmpDbId;
            // dbId is read with getInt, although it is bound as a long on writes.
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is finalized, because every re-run of call()
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ExamTerm> getExapmUniqueTerm(final String programid, final String termid) {
    // Returns every row matching both programid and termid, so the list can hold several rows or
    // none. A null argument matches nothing.
    final String _sql = "select *from ExamTerm where programid=? and termid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (programid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programid);
    }
    _argIndex = 2;
    if (termid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termid);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
      final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final List<ExamTerm> _result = new ArrayList<ExamTerm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamTerm _item;
        final String _tmpTermid;
        _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
        final String _tmpExamterm;
        _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        _item = new ExamTerm(_tmpTermid,_tmpExamterm,_tmpProgramid);
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query is released, and both happen even when reading a
      // column throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ExamTerm>> getExamTermLive(final String stdRegno, final String termid) {
    final String _sql = "select *from ExamTerm where programid=?  and termid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stdRegno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegno);
    }
    _argIndex = 2;
    if (termid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ExamTerm"}, new Callable<List<ExamTerm>>() {
      @Override
      public List<ExamTerm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
          final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final List<ExamTerm> _result = new ArrayList<ExamTerm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamTerm _item;
            final String _tmpTermid;
            _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
            final String _tmpExamterm;
            _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            _item = new ExamTerm(_tmpTermid,_tmpExamterm,_tmpProgramid);
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ExamTerm> getAllExamTerm() {
    // Takes no arguments and returns the whole table in cursor order, releasing the query in
    // finally.
    final String _sql = "select*from ExamTerm ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
      final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final List<ExamTerm> _result = new ArrayList<ExamTerm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamTerm _item;
        final String _tmpTermid;
        _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
        final String _tmpExamterm;
        _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        _item = new ExamTerm(_tmpTermid,_tmpExamterm,_tmpProgramid);
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
