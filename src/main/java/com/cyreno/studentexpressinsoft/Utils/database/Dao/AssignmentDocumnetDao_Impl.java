/*
 * Implements AssignmentDocumnetDao against a RoomDatabase. The constructor builds reusable insert,
 * delete and update adapters and shared delete statements. Each write method wraps its adapter or
 * statement in a transaction that commits only when setTransactionSuccessful is reached. Both
 * reads bind the same two parameters and map each cursor row onto a new AssignmentDocument. The
 * LiveData read re-runs its query whenever the AssignmentDocument table is invalidated. Shared
 * statements are acquired before use and released after the transaction ends; query objects are
 * released once their cursor is no longer needed.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.AssignmentDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDocumnetDao_Impl implements AssignmentDocumnetDao {
  // Database handle shared by all adapters and statements; every method's transaction and query
  // goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssignmentDocument;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAssignmentDocument;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssignmentDocument;

  private final SharedSQLiteStatement __preparedStmtOfDeleteALl;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssignmentDocumnetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentDocument = new EntityInsertionAdapter<AssignmentDocument>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a docDbId of 0 into NULL, so an entity whose id was never set is not stored
        // with the literal key 0.
        return "INSERT OR ABORT INTO `AssignmentDocument`(`docDbId`,`documenturl`,`documentname`,`doctype`,`stdRegno`,`assignmentId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignmentDocument value) {
        // Parameter positions follow the column list in the INSERT text; each nullable string is
        // bound as SQL NULL rather than passed through as a Java null.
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
        if (value.getStdRegno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStdRegno());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignmentId());
        }
      }
    };
    this.__deletionAdapterOfAssignmentDocument = new EntityDeletionOrUpdateAdapter<AssignmentDocument>(__db) {
      @Override
      public String createQuery() {
        // Deletes by docDbId alone, so only the entity's id matters; the other fields are ignored.
        return "DELETE FROM `AssignmentDocument` WHERE `docDbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignmentDocument value) {
        stmt.bindLong(1, value.getDocDbId());
      }
    };
    this.__updateAdapterOfAssignmentDocument = new EntityDeletionOrUpdateAdapter<AssignmentDocument>(__db) {
      @Override
      public String createQuery() {
        // The row is located by the old docDbId in the WHERE clause and all columns are
        // overwritten; if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `AssignmentDocument` SET `docDbId` = ?,`documenturl` = ?,`documentname` = ?,`doctype` = ?,`stdRegno` = ?,`assignmentId` = ? WHERE `docDbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignmentDocument value) {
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
        if (value.getStdRegno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStdRegno());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignmentId());
        }
        // docDbId is bound a second time for the WHERE placeholder, after the six SET values.
        stmt.bindLong(7, value.getDocDbId());
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands out the same statement on each
    // acquire, which is why every use must be paired with release.
    this.__preparedStmtOfDeleteALl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from AssignmentDocument";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from AssignmentDocument where stdRegno=? and assignmentId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssignmentDocument assignmentDocument) {
    // Wrapping even a single insert in a transaction means an ABORT on conflict leaves the
    // database unchanged, because endTransaction without setTransactionSuccessful rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignmentDocument.insert(assignmentDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<AssignmentDocument> assignmentDocument) {
    // All documents in the list are inserted in one transaction: if any row hits a conflict, the
    // whole list is rolled back, not just that row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignmentDocument.insert(assignmentDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssignmentDocument assignmentDocument) {
    __db.beginTransaction();
    try {
      // handle binds the entity's docDbId into the delete statement and runs it.
      __deletionAdapterOfAssignmentDocument.handle(assignmentDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssignmentDocument assignmentDocument) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAssignmentDocument.handle(assignmentDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteALl() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it is never returned while still in use.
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

  // A null argument is bound as NULL, and in SQL the test column=NULL is never true, so a null
  // stdRegno or assignmentId deletes no rows.
  @Override
  public void delete(final String stdRegno, final String assignmentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Placeholder indexes are 1-based and match the order of the ? marks in the DELETE text.
      int _argIndex = 1;
      if (stdRegno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, stdRegno);
      }
      _argIndex = 2;
      if (assignmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assignmentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AssignmentDocument>> getAssignmentDocumnetLive(final String stdRegno,
      final String assignmentId) {
    final String _sql = "select*from AssignmentDocument where stdRegno=? and assignmentId=?";
    // The 2 tells acquire how many arguments will be bound, so it can size the argument slots of
    // the query it hands out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stdRegno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegno);
    }
    _argIndex = 2;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    // Registering the AssignmentDocument table makes Room re-run call() after any write to that
    // table, pushing a fresh list to observers; the query runs off the main thread when the
    // LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssignmentDocument"}, new Callable<List<AssignmentDocument>>() {
      @Override
      public List<AssignmentDocument> call() throws Exception {
        // The cursor is opened and closed on every re-run, while the bound statement lives on for
        // later re-runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once per run rather than per row; a missing column throws
          // here, before any row is read.
          final int _cursorIndexOfDocDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "docDbId");
          final int _cursorIndexOfDocumenturl = CursorUtil.getColumnIndexOrThrow(_cursor, "documenturl");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfStdRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdRegno");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          // The list is pre-sized from the row count, and an empty result yields an empty list
          // rather than null.
          final List<AssignmentDocument> _result = new ArrayList<AssignmentDocument>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentDocument _item;
            _item = new AssignmentDocument();
            final int _tmpDocDbId;
            // docDbId is read with getInt, so ids larger than an int would not survive the read
            // intact.
            _tmpDocDbId = _cursor.getInt(_cursorIndexOfDocDbId);
            _item.setDocDbId(_tmpDocDbId);
            final String _tmpDocumenturl;
            _tmpDocumenturl = _cursor.getString(_cursorIndexOfDocumenturl);
            _item.setDocumenturl(_tmpDocumenturl);
            final String _tmpDocumentname;
            _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
            _item.setDocumentname(_tmpDocumentname);
            final String _tmpDoctype;
            _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
            _item.setDoctype(_tmpDoctype);
            final String _tmpStdRegno;
            _tmpStdRegno = _cursor.getString(_cursorIndexOfStdRegno);
            _item.setStdRegno(_tmpStdRegno);
            final String _tmpAssignmentId;
            _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
            _item.setAssignmentId(_tmpAssignmentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement cannot be released after a single run because re-runs reuse it, so it is
        // released when the callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<AssignmentDocument> getAssignmentDocument(final String stdRegno,
      final String assignmentId) {
    final String _sql = "select*from AssignmentDocument where stdRegno=? and assignmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stdRegno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegno);
    }
    _argIndex = 2;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    // Unlike the LiveData variant, this runs synchronously on the caller's thread, so it must not
    // be called on the main thread unless the database permits main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDocDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "docDbId");
      final int _cursorIndexOfDocumenturl = CursorUtil.getColumnIndexOrThrow(_cursor, "documenturl");
      final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfStdRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdRegno");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
      final List<AssignmentDocument> _result = new ArrayList<AssignmentDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssignmentDocument _item;
        _item = new AssignmentDocument();
        final int _tmpDocDbId;
        _tmpDocDbId = _cursor.getInt(_cursorIndexOfDocDbId);
        _item.setDocDbId(_tmpDocDbId);
        final String _tmpDocumenturl;
        _tmpDocumenturl = _cursor.getString(_cursorIndexOfDocumenturl);
        _item.setDocumenturl(_tmpDocumenturl);
        final String _tmpDocumentname;
        _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
        _item.setDocumentname(_tmpDocumentname);
        final String _tmpDoctype;
        _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
        _item.setDoctype(_tmpDoctype);
        final String _tmpStdRegno;
        _tmpStdRegno = _cursor.getString(_cursorIndexOfStdRegno);
        _item.setStdRegno(_tmpStdRegno);
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        _item.setAssignmentId(_tmpAssignmentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, because the cursor was produced
      // from it.
      _statement.release();
    }
  }
}
