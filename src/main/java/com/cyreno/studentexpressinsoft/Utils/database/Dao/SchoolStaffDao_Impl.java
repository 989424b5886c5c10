/*
 * Implements SchoolStaffDao on a RoomDatabase for the SchoolStaff table and its two columns, dbid
 * and schoolcode. The constructor prepares one insert adapter, one delete adapter, one update
 * adapter and a shared delete-all statement. Each write runs inside its own transaction, which is
 * marked successful only after the statement returns, so a thrown error rolls it back. The one
 * read binds a school code and hands a query callable to the invalidation tracker, which re-runs
 * it whenever the SchoolStaff table changes while the LiveData is observed.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolStaff;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SchoolStaffDao_Impl implements SchoolStaffDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSchoolStaff;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSchoolStaff;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchoolStaff;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SchoolStaffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict fail the statement. nullif(?, 0) stores NULL in
    // place of a dbid of 0, so an entity with dbid 0 lets SQLite choose the key if dbid is an
    // integer primary key. A dbid of 7 is written as 7.
    this.__insertionAdapterOfSchoolStaff = new EntityInsertionAdapter<SchoolStaff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SchoolStaff`(`dbid`,`schoolcode`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolStaff value) {
        stmt.bindLong(1, value.getDbid());
        if (value.getSchoolcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolcode());
        }
      }
    };
    this.__deletionAdapterOfSchoolStaff = new EntityDeletionOrUpdateAdapter<SchoolStaff>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SchoolStaff` WHERE `dbid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolStaff value) {
        stmt.bindLong(1, value.getDbid());
      }
    };
    // dbid is bound twice: as the new value in slot 1 and as the WHERE match in slot 3. The row is
    // therefore found by the entity's own dbid, and that key never changes. A dbid with no stored
    // row updates zero rows without error.
    this.__updateAdapterOfSchoolStaff = new EntityDeletionOrUpdateAdapter<SchoolStaff>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SchoolStaff` SET `dbid` = ?,`schoolcode` = ? WHERE `dbid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolStaff value) {
        stmt.bindLong(1, value.getDbid());
        if (value.getSchoolcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolcode());
        }
        stmt.bindLong(3, value.getDbid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SchoolStaff ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SchoolStaff schoolStaff) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolStaff.insert(schoolStaff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction. If the second of three rows hits a conflict, the
   * abort skips setTransactionSuccessful, and endTransaction rolls back the first row as well.
   */
  @Override
  public void insertList(final List<SchoolStaff> schoolStaffs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolStaff.insert(schoolStaffs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SchoolStaff schoolStaff) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchoolStaff.handle(schoolStaff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SchoolStaff schoolStaff) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSchoolStaff.handle(schoolStaff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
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
  public LiveData<List<SchoolStaff>> getSchoolStaff(String schoolcode) {
    final String _sql = "select * from SchoolStaff where schoolcode = ?";
    // Bound once here and kept for the LiveData's lifetime. A null code binds NULL, and because
    // schoolcode = NULL is never true in SQL, that query yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolcode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"SchoolStaff"}, new Callable<List<SchoolStaff>>() {
      @Override
      public List<SchoolStaff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
          final int _cursorIndexOfSchoolcode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolcode");
          // Column positions are looked up by name once per run, and getColumnIndexOrThrow throws
          // if a column is absent. The list is presized to the row count and is empty, not null,
          // when nothing matches.
          final List<SchoolStaff> _result = new ArrayList<SchoolStaff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SchoolStaff _item;
            final String _tmpSchoolcode;
            _tmpSchoolcode = _cursor.getString(_cursorIndexOfSchoolcode);
            _item = new SchoolStaff(_tmpSchoolcode);
            final int _tmpDbid;
            _tmpDbid = _cursor.getInt(_cursorIndexOfDbid);
            _item.setDbid(_tmpDbid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, because each table change
      // re-runs call() with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
