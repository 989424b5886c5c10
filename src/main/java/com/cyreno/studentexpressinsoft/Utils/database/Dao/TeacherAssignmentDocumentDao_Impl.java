/*
 * Implements TeacherAssignmentDocumentDao on a Room database. The constructor builds reusable
 * adapters and shared statements for insert, delete, update and the two bulk deletes. Each write
 * method runs its statement in a transaction that commits only if no exception escapes. Both
 * readers run the same select filtered by assignmentId and map rows by column name, setting
 * docDbId after construction. One returns its list at once and frees the cursor and query. The
 * other hands a Callable to the invalidation tracker, so the LiveData re-runs the query whenever
 * the TeacherAssignmentDocument table changes.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeacherAssignmentDocumentDao_Impl implements TeacherAssignmentDocumentDao {
  /**
   * Every adapter and shared statement is bound to this database, and every method begins and ends
   * its transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTeacherAssignmentDocument;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTeacherAssignmentDocument;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTeacherAssignmentDocument;

  /**
   * A shared statement is compiled once and reused; each acquire must be matched by a release in
   * the calling method.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteALl;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TeacherAssignmentDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherAssignmentDocument = new EntityInsertionAdapter<TeacherAssignmentDocument>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a docDbId of 0 into NULL, so SQLite assigns a fresh row id; any other
        // value is inserted as given and REPLACE overwrites the row with a duplicate key.
        return "INSERT OR REPLACE INTO `TeacherAssignmentDocument`(`docDbId`,`documenturl`,`documentname`,`doctype`,`teacherId`,`assignmentId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAssignmentDocument value) {
        // The id is bound even when it is 0; the nullif in the query turns 0 into NULL so a new
        // row id is generated.
        stmt.bindLong(1, value.getDocDbId());
        if (value.getDocumenturl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumenturl());
        }
        if (value.getDocumentname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentname());
        }
        if (value.getDoctype() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoctype());
        }
        if (value.getTeacherId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacherId());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignmentId());
        }
      }
    };
    this.__deletionAdapterOfTeacherAssignmentDocument = new EntityDeletionOrUpdateAdapter<TeacherAssignmentDocument>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TeacherAssignmentDocument` WHERE `docDbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAssignmentDocument value) {
        // Rows are matched on docDbId alone, so other fields of the passed object play no part in
        // which row is removed.
        stmt.bindLong(1, value.getDocDbId());
      }
    };
    this.__updateAdapterOfTeacherAssignmentDocument = new EntityDeletionOrUpdateAdapter<TeacherAssignmentDocument>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TeacherAssignmentDocument` SET `docDbId` = ?,`documenturl` = ?,`documentname` = ?,`doctype` = ?,`teacherId` = ?,`assignmentId` = ? WHERE `docDbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAssignmentDocument value) {
        // docDbId is bound twice, here as the new value and at position 7 as the WHERE key. Both
        // come from the same getter, so an update never moves a row to another id.
        stmt.bindLong(1, value.getDocDbId());
        if (value.getDocumenturl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumenturl());
        }
        if (value.getDocumentname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentname());
        }
        if (value.getDoctype() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoctype());
        }
        if (value.getTeacherId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacherId());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignmentId());
        }
        // OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful and
        // rolls the update back.
        stmt.bindLong(7, value.getDocDbId());
      }
    };
    this.__preparedStmtOfDeleteALl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TeacherAssignmentDocument";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TeacherAssignmentDocument where assignmentId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TeacherAssignmentDocument assignmentDocument) {
    // If insert throws, setTransactionSuccessful is never reached and endTransaction rolls back,
    // so nothing partial is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherAssignmentDocument.insert(assignmentDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<TeacherAssignmentDocument> assignmentDocument) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row commits or none does.
      __insertionAdapterOfTeacherAssignmentDocument.insert(assignmentDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TeacherAssignmentDocument assignmentDocument) {
    __db.beginTransaction();
    try {
      // The number of rows removed is ignored; an object with no matching row is not treated as an
      // error.
      __deletionAdapterOfTeacherAssignmentDocument.handle(assignmentDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TeacherAssignmentDocument assignmentDocument) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTeacherAssignmentDocument.handle(assignmentDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteALl() {
    // The statement is acquired before the transaction and released only after endTransaction in
    // the finally block, so it returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALl.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteALl.release(_stmt);
    }
  }

  @Override
  public void delete(final String assignmentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL, and assignmentId=NULL is never true in SQL, so a null argument
      // deletes zero rows.
      if (assignmentId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TeacherAssignmentDocument>> getAssignmentDocumnetLive(
      final String assignmentId) {
    // The argument is bound now, but the query runs later inside call(); the same bound statement
    // is reused on every re-run.
    final String _sql = "select*from TeacherAssignmentDocument where  assignmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    // The table-name array tells the tracker which table changes should re-trigger the Callable.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TeacherAssignmentDocument"}, new Callable<List<TeacherAssignmentDocument>>() {
      @Override
      public List<TeacherAssignmentDocument> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDocDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "docDbId");
          final int _cursorIndexOfDocumenturl = CursorUtil.getColumnIndexOrThrow(_cursor, "documenturl");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          // The list is presized from the row count; a query with no matches yields an empty list,
          // not null.
          final List<TeacherAssignmentDocument> _result = new ArrayList<TeacherAssignmentDocument>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDocumenturl;
            _tmpDocumenturl = _cursor.getString(_cursorIndexOfDocumenturl);
            final String _tmpDocumentname;
            _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
            final String _tmpDoctype;
            _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
            final String _tmpTeacherId;
            _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            final String _tmpAssignmentId;
            _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
            // The constructor takes only the five text columns, so the id has to be applied
            // separately through the setter.
            final TeacherAssignmentDocument _item = new TeacherAssignmentDocument(_tmpDocumenturl,_tmpDocumentname,_tmpDoctype,_tmpTeacherId,_tmpAssignmentId);
            final int _tmpDocDbId;
            _tmpDocDbId = _cursor.getInt(_cursorIndexOfDocDbId);
            _item.setDocDbId(_tmpDocDbId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query can run many times for one LiveData, so it goes back to Room's pool only when
      // this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TeacherAssignmentDocument> getAssignmentDocument(final String assignmentId) {
    final String _sql = "select*from TeacherAssignmentDocument where assignmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    // This runs synchronously on the calling thread with the argument bound just above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDocDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "docDbId");
      final int _cursorIndexOfDocumenturl = CursorUtil.getColumnIndexOrThrow(_cursor, "documenturl");
      final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
      final List<TeacherAssignmentDocument> _result = new ArrayList<TeacherAssignmentDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDocumenturl;
        _tmpDocumenturl = _cursor.getString(_cursorIndexOfDocumenturl);
        final String _tmpDocumentname;
        _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
        final String _tmpDoctype;
        _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        final TeacherAssignmentDocument _item = new TeacherAssignmentDocument(_tmpDocumenturl,_tmpDocumentname,_tmpDoctype,_tmpTeacherId,_tmpAssignmentId);
        final int _tmpDocDbId;
        _tmpDocDbId = _cursor.getInt(_cursorIndexOfDocDbId);
        _item.setDocDbId(_tmpDocDbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs exactly once, so it is released right after the cursor closes.
      _statement.release();
    }
  }
}
