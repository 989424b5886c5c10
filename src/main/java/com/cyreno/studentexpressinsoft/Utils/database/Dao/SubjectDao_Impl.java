/*
 * Implements SubjectDao against a RoomDatabase for the Subject table, whose rows carry
 * subjectDbId, classcode, subjectcode and subject. The constructor builds the insert, delete and
 * update adapters and the shared delete-all statement once. Every write method wraps its adapter
 * call in a transaction that commits only if the call returns. Reads come in two forms: getSubject
 * and getAllSubjects query at once and release their statement in finally, while the two LiveData
 * methods hand a callable to the invalidation tracker, which re-runs it on every change to Subject
 * and frees its statement only at finalization.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SubjectDao_Impl implements SubjectDao {
  /**
   * Shared by every adapter and query; all transactions and cursors go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert and insertList; the same SQL serves one entity or a list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubject;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubject;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubject;

  /**
   * Pooled statement for deleteAllSubjects. Callers acquire it and release it afterwards so it can
   * be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubjects;

  public SubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) writes NULL when subjectDbId is 0, so a new Subject with id 0 gets a key chosen
    // by SQLite if subjectDbId is an integer primary key, while id 12 is stored as 12. Each of the
    // three string fields binds NULL when it is null instead of going through bindString.
    this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Subject`(`subjectDbId`,`classcode`,`subjectcode`,`subject`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        stmt.bindLong(1, value.getSubjectDbId());
        if (value.getClasscode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClasscode());
        }
        if (value.getSubjectcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectcode());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
      }
    };
    // Only the key is bound, so deletion matches by subjectDbId alone; the other fields of the
    // passed Subject do not need to agree with the stored row.
    this.__deletionAdapterOfSubject = new EntityDeletionOrUpdateAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Subject` WHERE `subjectDbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        stmt.bindLong(1, value.getSubjectDbId());
      }
    };
    // Slots 1 to 4 set every column, and slot 5 repeats subjectDbId for the WHERE clause. The row
    // is matched by the object's own key, so the key itself stays the same. OR ABORT rolls back
    // this statement if a new value breaks a constraint.
    this.__updateAdapterOfSubject = new EntityDeletionOrUpdateAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Subject` SET `subjectDbId` = ?,`classcode` = ?,`subjectcode` = ?,`subject` = ? WHERE `subjectDbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        stmt.bindLong(1, value.getSubjectDbId());
        if (value.getClasscode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClasscode());
        }
        if (value.getSubjectcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectcode());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        stmt.bindLong(5, value.getSubjectDbId());
      }
    };
    this.__preparedStmtOfDeleteAllSubjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Subject";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Subject subjects) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the list. If any Subject conflicts, the exception skips
   * setTransactionSuccessful and none of the list is kept. An empty list commits with no rows
   * written.
   */
  @Override
  public void insertList(final List<Subject> subjects) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Subject subjects) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubject.handle(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubject(final Subject subjects) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSubject.handle(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSubjects() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so the pooled statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubjects.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSubjects.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Subject>> getAllSubjectsLive() {
    final String _sql = "select*from Subject";
    // The query takes no arguments, hence a size of 0. The statement outlives this method because
    // the tracker keeps re-running the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subject"}, new Callable<List<Subject>>() {
      @Override
      public List<Subject> call() throws Exception {
        // Runs on each invalidation of the Subject table while the LiveData is observed; each run
        // builds a fresh list of new Subject objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSubjectDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectDbId");
          final int _cursorIndexOfClasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "classcode");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subject _item;
            final String _tmpClasscode;
            _tmpClasscode = _cursor.getString(_cursorIndexOfClasscode);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            // The constructor takes the three strings in column order (classcode, subjectcode,
            // subject); the key is then set through setSubjectDbId.
            _item = new Subject(_tmpClasscode,_tmpSubjectcode,_tmpSubject);
            final int _tmpSubjectDbId;
            _tmpSubjectDbId = _cursor.getInt(_cursorIndexOfSubjectDbId);
            _item.setSubjectDbId(_tmpSubjectDbId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here rather than after each call keeps the bound statement available for every
      // re-run until the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Subject> getSubject(String subcode) {
    // Runs once on the calling thread. A null subcode binds NULL and, since subjectcode = NULL is
    // never true, returns an empty list. For example, subcode "ENG" with two matching rows returns
    // both.
    final String _sql = "select*from Subject where subjectcode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subcode);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSubjectDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectDbId");
      final int _cursorIndexOfClasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "classcode");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      // Presized to the cursor's row count; an empty table or no match yields an empty list rather
      // than null.
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item;
        final String _tmpClasscode;
        _tmpClasscode = _cursor.getString(_cursorIndexOfClasscode);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item = new Subject(_tmpClasscode,_tmpSubjectcode,_tmpSubject);
        final int _tmpSubjectDbId;
        _tmpSubjectDbId = _cursor.getInt(_cursorIndexOfSubjectDbId);
        _item.setSubjectDbId(_tmpSubjectDbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally, so a
      // mapping error still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Subject>> getSubjectsLive(String classcode) {
    // Same filter shape as getSubject but on classcode, bound once and kept by the LiveData. A
    // change to any Subject row, not only to rows of this class, re-runs the query.
    final String _sql = "select*from Subject where classcode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classcode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subject"}, new Callable<List<Subject>>() {
      @Override
      public List<Subject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSubjectDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectDbId");
          final int _cursorIndexOfClasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "classcode");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subject _item;
            final String _tmpClasscode;
            _tmpClasscode = _cursor.getString(_cursorIndexOfClasscode);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item = new Subject(_tmpClasscode,_tmpSubjectcode,_tmpSubject);
            final int _tmpSubjectDbId;
            _tmpSubjectDbId = _cursor.getInt(_cursorIndexOfSubjectDbId);
            _item.setSubjectDbId(_tmpSubjectDbId);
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
  public List<Subject> getAllSubjects() {
    final String _sql = "select*from Subject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Synchronous form of getAllSubjectsLive: one query, one list, with the cursor and statement
    // freed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSubjectDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectDbId");
      final int _cursorIndexOfClasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "classcode");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item;
        final String _tmpClasscode;
        _tmpClasscode = _cursor.getString(_cursorIndexOfClasscode);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item = new Subject(_tmpClasscode,_tmpSubjectcode,_tmpSubject);
        final int _tmpSubjectDbId;
        _tmpSubjectDbId = _cursor.getInt(_cursorIndexOfSubjectDbId);
        _item.setSubjectDbId(_tmpSubjectDbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
