/*
 * Implements SchoolRulesDao on a shared RoomDatabase. The constructor builds the insert, delete
 * and update adapters and a reusable table-clearing statement once. Each write method then runs
 * one of these inside a transaction that rolls back if the statement throws. getSchoolRules hands
 * out a LiveData whose query re-runs each time the invalidation tracker reports a change to
 * SchoolRule. getSchoolRule queries once on the calling thread. Both map rows to SchoolRule
 * through its four-string constructor and then set dbId.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SchoolRulesDao_Impl implements SchoolRulesDao {
  /**
   * The database all adapters, statements and transactions in this class use.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertList. A dbId of 0 is sent as NULL through nullif, and SQLite assigns
   * the key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSchoolRule;

  /**
   * Deletes by dbId only. Rule text, type and school code are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSchoolRule;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchoolRule;

  /**
   * Borrowed and returned by deleteAll, so the compiled statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SchoolRulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolRule = new EntityInsertionAdapter<SchoolRule>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow this column order: dbId, ukid, rule, type, schoolcode. A dbId
        // of 0 becomes NULL. For example, a new rule with dbId 0 gets its key from SQLite, while
        // dbId 7 is inserted as 7 and aborts if row 7 already exists.
        return "INSERT OR ABORT INTO `SchoolRule`(`dbId`,`ukid`,`rule`,`type`,`schoolcode`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolRule value) {
        stmt.bindLong(1, value.getDbId());
        // Null strings are bound with bindNull. The same check repeats for rule, type and
        // schoolcode.
        if (value.getUkid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUkid());
        }
        if (value.getRule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRule());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSchoolcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchoolcode());
        }
      }
    };
    this.__deletionAdapterOfSchoolRule = new EntityDeletionOrUpdateAdapter<SchoolRule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SchoolRule` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolRule value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfSchoolRule = new EntityDeletionOrUpdateAdapter<SchoolRule>(__db) {
      @Override
      public String createQuery() {
        // The SET and WHERE clauses both use the rule's dbId, so the matching row keeps its key.
        // If no row has that dbId, the update does nothing.
        return "UPDATE OR ABORT `SchoolRule` SET `dbId` = ?,`ukid` = ?,`rule` = ?,`type` = ?,`schoolcode` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolRule value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getUkid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUkid());
        }
        if (value.getRule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRule());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSchoolcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchoolcode());
        }
        // Position 6 feeds the WHERE clause and must hold the same dbId as position 1.
        stmt.bindLong(6, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the rules of every school.
        final String _query = "delete from SchoolRule ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SchoolRule schoolRule) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolRule.insert(schoolRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<SchoolRule> schoolRules) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a conflict on any rule rolls back every rule in
      // the batch.
      __insertionAdapterOfSchoolRule.insert(schoolRules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SchoolRule schoolRule) {
    __db.beginTransaction();
    try {
      // A rule whose dbId matches no row deletes nothing, without an error.
      __deletionAdapterOfSchoolRule.handle(schoolRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SchoolRule schoolRule) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSchoolRule.handle(schoolRule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Released in finally after endTransaction, so the statement goes back to the pool even if the
    // delete throws.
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
  public LiveData<List<SchoolRule>> getSchoolRules(final String schoolcode) {
    final String _sql = "select * from SchoolRule where schoolcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null school code binds NULL. "schoolcode = NULL" matches no row, so the result is an empty
    // list.
    if (schoolcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolcode);
    }
    // call() runs again each time the SchoolRule table changes while the LiveData is observed,
    // reusing the bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SchoolRule"}, new Callable<List<SchoolRule>>() {
      @Override
      public List<SchoolRule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfUkid = CursorUtil.getColumnIndexOrThrow(_cursor, "ukid");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSchoolcode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolcode");
          final List<SchoolRule> _result = new ArrayList<SchoolRule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SchoolRule _item;
            final String _tmpUkid;
            _tmpUkid = _cursor.getString(_cursorIndexOfUkid);
            final String _tmpRule;
            _tmpRule = _cursor.getString(_cursorIndexOfRule);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpSchoolcode;
            _tmpSchoolcode = _cursor.getString(_cursorIndexOfSchoolcode);
            // The constructor takes schoolcode before type, unlike the column order. The values
            // are passed by name here, so reordering these arguments would swap the two fields.
            _item = new SchoolRule(_tmpUkid,_tmpRule,_tmpSchoolcode,_tmpType);
            final int _tmpDbId;
            // dbId is read as an int and set after construction, because the constructor does not
            // take it.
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
        // Released only when the Callable is finalized, since the LiveData has no fixed last
        // query.
        _statement.release();
      }
    });
  }

  @Override
  public List<SchoolRule> getSchoolRule(final String id) {
    final String _sql = "select * from SchoolRule where ukid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Executes at once on the calling thread. It may return several rules, since ukid is not
    // constrained to be unique here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfUkid = CursorUtil.getColumnIndexOrThrow(_cursor, "ukid");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSchoolcode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolcode");
      final List<SchoolRule> _result = new ArrayList<SchoolRule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolRule _item;
        final String _tmpUkid;
        _tmpUkid = _cursor.getString(_cursorIndexOfUkid);
        final String _tmpRule;
        _tmpRule = _cursor.getString(_cursorIndexOfRule);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpSchoolcode;
        _tmpSchoolcode = _cursor.getString(_cursorIndexOfSchoolcode);
        _item = new SchoolRule(_tmpUkid,_tmpRule,_tmpSchoolcode,_tmpType);
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query, so the statement is released together with the cursor.
      _statement.release();
    }
  }
}
