/*
 * Implements TeacherSubjectsDao over a RoomDatabase. The constructor builds three reusable
 * statement helpers: an insert, an update keyed on dbId, and a delete of every row. The write
 * methods run these inside a transaction that commits only when no exception escapes. Two reads
 * select rows, either by teacherSubjectId or by programcode plus semcode, and copy every column of
 * each cursor row into a new TeacherSubjects. The list read runs at once and frees its query in
 * finally, while the LiveData read keeps its query so the invalidation tracker can rerun it each
 * time the TeacherSubjects table changes.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TeacherSubjectsDao_Impl implements TeacherSubjectsDao {
  private final RoomDatabase __db;

  /**
   * Binds one entity, or each entity of a list, into the INSERT built below and runs it once per
   * entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTeacherSubjects;

  /**
   * Rewrites an existing row, found by the entity's dbId, with all of that entity's current field
   * values.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTeacherSubjects;

  /**
   * Holds the single delete-everything statement, so repeated deleteAll calls can reuse one
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TeacherSubjectsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherSubjects = new EntityInsertionAdapter<TeacherSubjects>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so dbId 0 is stored as NULL while dbId 7 is
        // stored as 7. OR ABORT makes a constraint conflict raise an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `TeacherSubjects`(`dbId`,`teacherSubjectId`,`subId`,`programcode`,`programname`,`semcode`,`semname`,`SubCode`,`subjectname`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherSubjects value) {
        // Placeholder indexes follow the column order in the INSERT, with 1 as dbId through 9 as
        // subjectname. Each String field goes through bindNull when it is null, because bindString
        // does not accept null.
        stmt.bindLong(1, value.getDbId());
        if (value.getTeacherSubjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacherSubjectId());
        }
        if (value.getSubId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubId());
        }
        if (value.getProgramcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramcode());
        }
        if (value.getProgramname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgramname());
        }
        if (value.getSemcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSemcode());
        }
        if (value.getSemname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSemname());
        }
        if (value.getSubCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCode());
        }
        if (value.getSubjectname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubjectname());
        }
      }
    };
    this.__updateAdapterOfTeacherSubjects = new EntityDeletionOrUpdateAdapter<TeacherSubjects>(__db) {
      @Override
      public String createQuery() {
        // The same dbId fills both the SET list and the WHERE clause, so the row keeps its key and
        // every other column is overwritten.
        return "UPDATE OR ABORT `TeacherSubjects` SET `dbId` = ?,`teacherSubjectId` = ?,`subId` = ?,`programcode` = ?,`programname` = ?,`semcode` = ?,`semname` = ?,`SubCode` = ?,`subjectname` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherSubjects value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getTeacherSubjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacherSubjectId());
        }
        if (value.getSubId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubId());
        }
        if (value.getProgramcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramcode());
        }
        if (value.getProgramname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgramname());
        }
        if (value.getSemcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSemcode());
        }
        if (value.getSemname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSemname());
        }
        if (value.getSubCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCode());
        }
        if (value.getSubjectname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubjectname());
        }
        // Index 10 is the WHERE placeholder. If no row has this dbId, nothing changes and no error
        // is raised.
        stmt.bindLong(10, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TeacherSubjects";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TeacherSubjects teacherSubjects) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherSubjects.insert(teacherSubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<TeacherSubjects> walletList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherSubjects.insert(walletList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TeacherSubjects subjects) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTeacherSubjects.handle(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction opens and is released only after the
    // transaction ends. Releasing it returns the statement for reuse by the next deleteAll.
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
  public List<TeacherSubjects> getUniqueSubject(String teacherSubjectId) {
    // Passing null binds NULL, and "= NULL" is never true in SQL, so a null id always yields an
    // empty list rather than rows with a null teacherSubjectId.
    final String _sql = "select*from TeacherSubjects where teacherSubjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teacherSubjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherSubjectId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once per query. getColumnIndexOrThrow throws if the
      // result set lacks any of the nine columns.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTeacherSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherSubjectId");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfProgramcode = CursorUtil.getColumnIndexOrThrow(_cursor, "programcode");
      final int _cursorIndexOfProgramname = CursorUtil.getColumnIndexOrThrow(_cursor, "programname");
      final int _cursorIndexOfSemcode = CursorUtil.getColumnIndexOrThrow(_cursor, "semcode");
      final int _cursorIndexOfSemname = CursorUtil.getColumnIndexOrThrow(_cursor, "semname");
      final int _cursorIndexOfSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCode");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectname");
      // The list is sized to the cursor's row count, so it is empty, not null, when nothing
      // matches.
      final List<TeacherSubjects> _result = new ArrayList<TeacherSubjects>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherSubjects _item;
        _item = new TeacherSubjects();
        final int _tmpDbId;
        // getInt reads a NULL dbId as 0. getString returns null for NULL text columns, so unset
        // fields come back as null on the entity.
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpTeacherSubjectId;
        _tmpTeacherSubjectId = _cursor.getString(_cursorIndexOfTeacherSubjectId);
        _item.setTeacherSubjectId(_tmpTeacherSubjectId);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _item.setSubId(_tmpSubId);
        final String _tmpProgramcode;
        _tmpProgramcode = _cursor.getString(_cursorIndexOfProgramcode);
        _item.setProgramcode(_tmpProgramcode);
        final String _tmpProgramname;
        _tmpProgramname = _cursor.getString(_cursorIndexOfProgramname);
        _item.setProgramname(_tmpProgramname);
        final String _tmpSemcode;
        _tmpSemcode = _cursor.getString(_cursorIndexOfSemcode);
        _item.setSemcode(_tmpSemcode);
        final String _tmpSemname;
        _tmpSemname = _cursor.getString(_cursorIndexOfSemname);
        _item.setSemname(_tmpSemname);
        final String _tmpSubCode;
        _tmpSubCode = _cursor.getString(_cursorIndexOfSubCode);
        _item.setSubCode(_tmpSubCode);
        final String _tmpSubjectname;
        _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        _item.setSubjectname(_tmpSubjectname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement is released. Both run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TeacherSubjects>> getTeacherSubects(String programmedId,
      String semId) {
    // Both conditions must hold. A null for either argument binds NULL and so matches no rows.
    final String _sql = "select*from TeacherSubjects where programcode = ? and  semcode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (programmedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programmedId);
    }
    _argIndex = 2;
    if (semId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, semId);
    }
    // The tracker runs call when the LiveData is observed and again after each change to the
    // TeacherSubjects table. Every run reuses the arguments bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherSubjects"}, new Callable<List<TeacherSubjects>>() {
      @Override
      public List<TeacherSubjects> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfTeacherSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherSubjectId");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
          final int _cursorIndexOfProgramcode = CursorUtil.getColumnIndexOrThrow(_cursor, "programcode");
          final int _cursorIndexOfProgramname = CursorUtil.getColumnIndexOrThrow(_cursor, "programname");
          final int _cursorIndexOfSemcode = CursorUtil.getColumnIndexOrThrow(_cursor, "semcode");
          final int _cursorIndexOfSemname = CursorUtil.getColumnIndexOrThrow(_cursor, "semname");
          final int _cursorIndexOfSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCode");
          final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectname");
          final List<TeacherSubjects> _result = new ArrayList<TeacherSubjects>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeacherSubjects _item;
            _item = new TeacherSubjects();
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpTeacherSubjectId;
            _tmpTeacherSubjectId = _cursor.getString(_cursorIndexOfTeacherSubjectId);
            _item.setTeacherSubjectId(_tmpTeacherSubjectId);
            final String _tmpSubId;
            _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
            _item.setSubId(_tmpSubId);
            final String _tmpProgramcode;
            _tmpProgramcode = _cursor.getString(_cursorIndexOfProgramcode);
            _item.setProgramcode(_tmpProgramcode);
            final String _tmpProgramname;
            _tmpProgramname = _cursor.getString(_cursorIndexOfProgramname);
            _item.setProgramname(_tmpProgramname);
            final String _tmpSemcode;
            _tmpSemcode = _cursor.getString(_cursorIndexOfSemcode);
            _item.setSemcode(_tmpSemcode);
            final String _tmpSemname;
            _tmpSemname = _cursor.getString(_cursorIndexOfSemname);
            _item.setSemname(_tmpSemname);
            final String _tmpSubCode;
            _tmpSubCode = _cursor.getString(_cursorIndexOfSubCode);
            _item.setSubCode(_tmpSubCode);
            final String _tmpSubjectname;
            _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
            _item.setSubjectname(_tmpSubjectname);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement must survive for later reruns.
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
