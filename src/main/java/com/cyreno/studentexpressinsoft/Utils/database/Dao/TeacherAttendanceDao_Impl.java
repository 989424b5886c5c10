/*
 * Maps TeacherAttendance objects to and from rows of the TeacherAttendance table through Room and
 * SQLite. Writes go through three prepared adapters, built once in the constructor, and one shared
 * DELETE statement. Each write runs inside a database transaction, so a failure rolls back
 * everything that call changed. Reads either run a query at once and return a list, or wrap the
 * query in LiveData that Room re-runs whenever the table is invalidated. Every read turns a cursor
 * row into a new TeacherAttendance by column name, following the same column order the write
 * adapters bind.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TeacherAttendanceDao on top of a single RoomDatabase. All adapters and statements are
 * final and are created in the constructor, so an instance is ready to use as soon as it exists
 * and holds no per-call state outside locals.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherAttendanceDao_Impl implements TeacherAttendanceDao {
  // The database every adapter, statement, transaction and query in this class runs against; all
  // methods share it.
  private final RoomDatabase __db;

  // Holds one compiled INSERT that is reused across insert calls; its bind method fills all 19
  // columns from an entity.
  private final EntityInsertionAdapter __insertionAdapterOfTeacherAttendance;

  // Deletes by primary key only, so only dbId on the passed entity matters to it.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTeacherAttendance;

  // Rewrites every column of the row whose dbId matches the entity's dbId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTeacherAttendance;

  // Unparameterised DELETE of the whole table, compiled once and borrowed through acquire and
  // release for each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all write adapters against the given database; the SQL text of each is fixed here and
  // later compiled by Room when first used.
  public TeacherAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherAttendance = new EntityInsertionAdapter<TeacherAttendance>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint violation throw instead of silently skipping or replacing the
        // row. nullif(?, 0) turns a dbId of 0 into NULL, so an entity with dbId 0 reaches the
        // table as NULL while one with dbId 7 is stored as 7; parameter positions 1 to 19 follow
        // the column list.
        return "INSERT OR ABORT INTO `TeacherAttendance`(`dbId`,`studentRegno`,`studentName`,`studentImageUrl`,`attendanceStatus`,`teacherId`,`classname`,`programID`,`secId`,`semesterId`,`date`,`year`,`month`,`day`,`rollno`,`presentStatus`,`subjectCode`,`subjectName`,`attendancecode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAttendance value) {
        // dbId is a primitive and is always bound as a number, so the nullif in the SQL is what
        // separates 0 from a real key.
        stmt.bindLong(1, value.getDbId());
        // Each object column follows this pattern: a null getter result is bound as SQL NULL, and
        // any other value is bound as text at its fixed position.
        if (value.getStudentRegno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentRegno());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentName());
        }
        if (value.getStudentImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStudentImageUrl());
        }
        if (value.getAttendanceStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttendanceStatus());
        }
        if (value.getTeacherId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeacherId());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassname());
        }
        if (value.getProgramID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProgramID());
        }
        if (value.getSecId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSecId());
        }
        if (value.getSemesterId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSemesterId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        // year, month and day are primitives with no null branch, so they are always stored as
        // numbers, 0 included.
        stmt.bindLong(12, value.getYear());
        stmt.bindLong(13, value.getMonth());
        stmt.bindLong(14, value.getDay());
        if (value.getRollno() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRollno());
        }
        if (value.getPresentStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPresentStatus());
        }
        if (value.getSubjectCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubjectCode());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubjectName());
        }
        if (value.getAttendancecode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAttendancecode());
        }
      }
    };
    // Matches on dbId alone; an entity whose dbId matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfTeacherAttendance = new EntityDeletionOrUpdateAdapter<TeacherAttendance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TeacherAttendance` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAttendance value) {
        // The single placeholder in the WHERE clause is the entity's dbId.
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfTeacherAttendance = new EntityDeletionOrUpdateAdapter<TeacherAttendance>(__db) {
      @Override
      public String createQuery() {
        // The SET list has 19 placeholders in the same order as the insert columns, and a 20th in
        // the WHERE clause picks the row to change; ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `TeacherAttendance` SET `dbId` = ?,`studentRegno` = ?,`studentName` = ?,`studentImageUrl` = ?,`attendanceStatus` = ?,`teacherId` = ?,`classname` = ?,`programID` = ?,`secId` = ?,`semesterId` = ?,`date` = ?,`year` = ?,`month` = ?,`day` = ?,`rollno` = ?,`presentStatus` = ?,`subjectCode` = ?,`subjectName` = ?,`attendancecode` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAttendance value) {
        // Positions 1 to 19 are bound exactly as in the insertion adapter, so a change to the
        // column list must be made in both bind methods and in both SQL strings.
        stmt.bindLong(1, value.getDbId());
        if (value.getStudentRegno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentRegno());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentName());
        }
        if (value.getStudentImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStudentImageUrl());
        }
        if (value.getAttendanceStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttendanceStatus());
        }
        if (value.getTeacherId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeacherId());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassname());
        }
        if (value.getProgramID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProgramID());
        }
        if (value.getSecId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSecId());
        }
        if (value.getSemesterId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSemesterId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        stmt.bindLong(12, value.getYear());
        stmt.bindLong(13, value.getMonth());
        stmt.bindLong(14, value.getDay());
        if (value.getRollno() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRollno());
        }
        if (value.getPresentStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPresentStatus());
        }
        if (value.getSubjectCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubjectCode());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubjectName());
        }
        if (value.getAttendancecode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAttendancecode());
        }
        // The 20th parameter binds dbId again for the WHERE clause, so the row is found by its
        // current key; SET also writes dbId, but with the same value.
        stmt.bindLong(20, value.getDbId());
      }
    };
    // Has no parameters, so the borrowed statement needs no binding before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from TeacherAttendance";
      }
    };
  }

  // Wraps the insert in a transaction: setTransactionSuccessful is reached only if the insert
  // returns normally, and endTransaction in the finally block commits in that case and rolls back
  // otherwise.
  @Override
  public void insert(final TeacherAttendance attendance) {
    __db.beginTransaction();
    try {
      // Binds the entity into the shared insert statement and runs it; a constraint violation
      // throws here and skips the success flag.
      __insertionAdapterOfTeacherAttendance.insert(attendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element inside one transaction, so if the third of five rows fails, the first
  // two are rolled back too and the table is left as it was.
  @Override
  public void insert(final List<TeacherAttendance> attendances) {
    __db.beginTransaction();
    try {
      // The adapter loops over the list and reuses one bound statement for each element.
      __insertionAdapterOfTeacherAttendance.insert(attendances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose dbId equals the argument's dbId, inside a transaction so a failure
  // leaves the table untouched.
  @Override
  public void delete(final TeacherAttendance teacherAttendance) {
    __db.beginTransaction();
    try {
      // handle binds the dbId and runs the DELETE; the number of rows affected is not returned to
      // the caller.
      __deletionAdapterOfTeacherAttendance.handle(teacherAttendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the matching row with the entity's current values; if no row has
  // that dbId, nothing changes and no error is raised.
  @Override
  public void update(final TeacherAttendance teacherAttendance) {
    __db.beginTransaction();
    try {
      // A constraint violation under UPDATE OR ABORT throws here, so the transaction ends without
      // being marked successful and is rolled back.
      __updateAdapterOfTeacherAttendance.handle(teacherAttendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of the table in one statement and one transaction.
  @Override
  public void deleteAll() {
    // The statement is borrowed before the transaction begins, and the finally block always hands
    // it back, so a later deleteAll can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE; an empty table simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is returned only once the transaction has
      // finished, whether it committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs synchronously on the calling thread and returns every row as a new list; an empty table
  // gives an empty list, not null.
  @Override
  public List<TeacherAttendance> getAllteacherAttendacnes() {
    final String _sql = "select *from TeacherAttendance";
    // The query has no placeholders, so it is acquired with zero arguments and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Opens a cursor over the result immediately; the rows are read in the loop below before the
    // cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the result does not
      // depend on the column order that select * returns; a missing column throws here.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfStudentRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "studentRegno");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "studentName");
      final int _cursorIndexOfStudentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "studentImageUrl");
      final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStatus");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "programID");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfSemesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
      final int _cursorIndexOfPresentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presentStatus");
      final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectCode");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfAttendancecode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancecode");
      // The list is sized from the cursor's row count so adding each row does not have to grow it.
      final List<TeacherAttendance> _result = new ArrayList<TeacherAttendance>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and does
      // not run at all when the cursor is empty.
      while (_cursor.moveToNext()) {
        final TeacherAttendance _item;
        // A fresh entity is built for each row and filled through setters, so no returned object
        // is shared between rows.
        _item = new TeacherAttendance();
        final int _tmpDbId;
        // The key is read as an int, matching the entity's setter type.
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpStudentRegno;
        // Text columns are read with getString, so a NULL stored by the bind methods comes back as
        // null.
        _tmpStudentRegno = _cursor.getString(_cursorIndexOfStudentRegno);
        _item.setStudentRegno(_tmpStudentRegno);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpStudentImageUrl;
        _tmpStudentImageUrl = _cursor.getString(_cursorIndexOfStudentImageUrl);
        _item.setStudentImageUrl(_tmpStudentImageUrl);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.setClassname(_tmpClassname);
        final String _tmpProgramID;
        _tmpProgramID = _cursor.getString(_cursorIndexOfProgramID);
        _item.setProgramID(_tmpProgramID);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpSemesterId;
        _tmpSemesterId = _cursor.getString(_cursorIndexOfSemesterId);
        _item.setSemesterId(_tmpSemesterId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpYear;
        // year, month and day are read as int, mirroring the bindLong calls used when they are
        // written.
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpPresentStatus;
        _tmpPresentStatus = _cursor.getString(_cursorIndexOfPresentStatus);
        _item.setPresentStatus(_tmpPresentStatus);
        final String _tmpSubjectCode;
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _item.setSubjectCode(_tmpSubjectCode);
        final String _tmpSubjectName;
        _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubjectName(_tmpSubjectName);
        final String _tmpAttendancecode;
        _tmpAttendancecode = _cursor.getString(_cursorIndexOfAttendancecode);
        _item.setAttendancecode(_tmpAttendancecode);
        // The item is added only after all 19 fields are set, so the list never holds a
        // half-filled entity.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query statement in finally frees both even when a
      // column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that delivers every row and reloads its list whenever the TeacherAttendance
  // table is invalidated by a write through this database; the query runs when the LiveData is
  // observed, not when this method returns.
  @Override
  public LiveData<List<TeacherAttendance>> getAllteacherAttendacnesLive() {
    final String _sql = "select *from TeacherAttendance";
    // The statement is acquired once here and reused by every re-run of the callable below, so it
    // is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes should trigger a reload; a
    // change to another table does not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherAttendance"}, new Callable<List<TeacherAttendance>>() {
      @Override
      public List<TeacherAttendance> call() throws Exception {
        // Each re-run opens a new cursor over the same statement, so every delivery reflects the
        // table's contents at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStudentRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "studentRegno");
          final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "studentName");
          final int _cursorIndexOfStudentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "studentImageUrl");
          final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStatus");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "programID");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
          final int _cursorIndexOfSemesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
          final int _cursorIndexOfPresentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presentStatus");
          final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectCode");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfAttendancecode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancecode");
          // As in the synchronous read, the list is sized from the row count and filled with one
          // new entity for each row.
          final List<TeacherAttendance> _result = new ArrayList<TeacherAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeacherAttendance _item;
            _item = new TeacherAttendance();
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpStudentRegno;
            _tmpStudentRegno = _cursor.getString(_cursorIndexOfStudentRegno);
            _item.setStudentRegno(_tmpStudentRegno);
            final String _tmpStudentName;
            _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
            _item.setStudentName(_tmpStudentName);
            final String _tmpStudentImageUrl;
            _tmpStudentImageUrl = _cursor.getString(_cursorIndexOfStudentImageUrl);
            _item.setStudentImageUrl(_tmpStudentImageUrl);
            final String _tmpAttendanceStatus;
            _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
            _item.setAttendanceStatus(_tmpAttendanceStatus);
            final String _tmpTeacherId;
            _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            _item.setTeacherId(_tmpTeacherId);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.setClassname(_tmpClassname);
            final String _tmpProgramID;
            _tmpProgramID = _cursor.getString(_cursorIndexOfProgramID);
            _item.setProgramID(_tmpProgramID);
            final String _tmpSecId;
            _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
            _item.setSecId(_tmpSecId);
            final String _tmpSemesterId;
            _tmpSemesterId = _cursor.getString(_cursorIndexOfSemesterId);
            _item.setSemesterId(_tmpSemesterId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
            final String _tmpPresentStatus;
            _tmpPresentStatus = _cursor.getString(_cursorIndexOfPresentStatus);
            _item.setPresentStatus(_tmpPresentStatus);
            final String _tmpSubjectCode;
            _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            _item.setSubjectCode(_tmpSubjectCode);
            final String _tmpSubjectName;
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            _item.setSubjectName(_tmpSubjectName);
            final String _tmpAttendancecode;
            _tmpAttendancecode = _cursor.getString(_cursorIndexOfAttendancecode);
            _item.setAttendancecode(_tmpAttendancecode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is finalized, which ties its
      // lifetime to the LiveData that holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row that matches all four arguments at once; the result is a list because
  // nothing in this query limits it to one row.
  @Override
  public List<TeacherAttendance> getUniqueTeacherAttendace(final String date, final String regno,
      final String programId, final String subCode) {
    // The four placeholders are filled in order: date, student registration number, program ID and
    // subject code.
    final String _sql = "select  * from TeacherAttendance where date = ? and studentRegno =? and programID = ? and subjectCode =?";
    // Acquired with room for exactly four arguments, matching the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and comparing a column to NULL with = is never true in
    // SQL, so a call with any null argument returns an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The index is set explicitly before each bind, so each argument lands on the placeholder at
    // its own position.
    _argIndex = 2;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    _argIndex = 3;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    _argIndex = 4;
    if (subCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCode);
    }
    // The query runs at once on the calling thread, after all four arguments are bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfStudentRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "studentRegno");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "studentName");
      final int _cursorIndexOfStudentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "studentImageUrl");
      final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStatus");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "programID");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfSemesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
      final int _cursorIndexOfPresentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presentStatus");
      final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectCode");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
      final int _cursorIndexOfAttendancecode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancecode");
      // Rows are turned into entities exactly as in the other reads, so all of them return objects
      // in the same shape.
      final List<TeacherAttendance> _result = new ArrayList<TeacherAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TeacherAttendance _item;
        _item = new TeacherAttendance();
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpStudentRegno;
        _tmpStudentRegno = _cursor.getString(_cursorIndexOfStudentRegno);
        _item.setStudentRegno(_tmpStudentRegno);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpStudentImageUrl;
        _tmpStudentImageUrl = _cursor.getString(_cursorIndexOfStudentImageUrl);
        _item.setStudentImageUrl(_tmpStudentImageUrl);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.setClassname(_tmpClassname);
        final String _tmpProgramID;
        _tmpProgramID = _cursor.getString(_cursorIndexOfProgramID);
        _item.setProgramID(_tmpProgramID);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpSemesterId;
        _tmpSemesterId = _cursor.getString(_cursorIndexOfSemesterId);
        _item.setSemesterId(_tmpSemesterId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpPresentStatus;
        _tmpPresentStatus = _cursor.getString(_cursorIndexOfPresentStatus);
        _item.setPresentStatus(_tmpPresentStatus);
        final String _tmpSubjectCode;
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _item.setSubjectCode(_tmpSubjectCode);
        final String _tmpSubjectName;
        _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubjectName(_tmpSubjectName);
        final String _tmpAttendancecode;
        _tmpAttendancecode = _cursor.getString(_cursorIndexOfAttendancecode);
        _item.setAttendancecode(_tmpAttendancecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both are freed even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData with the rows for one calendar day, program, semester, section and subject,
  // reloaded whenever the TeacherAttendance table is invalidated.
  @Override
  public LiveData<List<TeacherAttendance>> getAttendanceLive(final int year, final int month,
      final int day, final String programId, final String semId, final String secId,
      final String subjectCode) {
    // Seven placeholders: year, month and day are compared as numbers and the other four as text,
    // so a call for 2024, 3, 5 matches only rows stored with exactly those three integers.
    final String _sql = "select * from TeacherAttendance where year =? and month = ? and day = ? and programID = ? and semesterId = ? and secId = ?  and subjectCode = ?";
    // Acquired with room for seven arguments, matching the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // The int arguments are widened to long for bindLong, so year, month and day need no null
    // check.
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, day);
    _argIndex = 4;
    // As with the other text filters, a null programId, semId, secId or subjectCode binds NULL,
    // which no row matches under =, so that LiveData delivers empty lists.
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    _argIndex = 5;
    if (semId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, semId);
    }
    _argIndex = 6;
    if (secId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secId);
    }
    _argIndex = 7;
    if (subjectCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectCode);
    }
    // The arguments are bound once, before the LiveData is created, so every reload re-runs the
    // query with the same seven values; a different day needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherAttendance"}, new Callable<List<TeacherAttendance>>() {
      @Override
      public List<TeacherAttendance> call() throws Exception {
        // Each reload opens a fresh cursor over the already bound statement and reads the current
        // matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStudentRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "studentRegno");
          final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "studentName");
          final int _cursorIndexOfStudentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "studentImageUrl");
          final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceStatus");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "programID");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
          final int _cursorIndexOfSemesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
          final int _cursorIndexOfPresentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presentStatus");
          final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectCode");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfAttendancecode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancecode");
          // The list is built fresh on each run, so each delivery is a new list.
          final List<TeacherAttendance> _result = new ArrayList<TeacherAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeacherAttendance _item;
            _item = new TeacherAttendance();
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpStudentRegno;
            _tmpStudentRegno = _cursor.getString(_cursorIndexOfStudentRegno);
            _item.setStudentRegno(_tmpStudentRegno);
            final String _tmpStudentName;
            _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
            _item.setStudentName(_tmpStudentName);
            final String _tmpStudentImageUrl;
            _tmpStudentImageUrl = _cursor.getString(_cursorIndexOfStudentImageUrl);
            _item.setStudentImageUrl(_tmpStudentImageUrl);
            final String _tmpAttendanceStatus;
            _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
            _item.setAttendanceStatus(_tmpAttendanceStatus);
            final String _tmpTeacherId;
            _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            _item.setTeacherId(_tmpTeacherId);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.setClassname(_tmpClassname);
            final String _tmpProgramID;
            _tmpProgramID = _cursor.getString(_cursorIndexOfProgramID);
            _item.setProgramID(_tmpProgramID);
            final String _tmpSecId;
            _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
            _item.setSecId(_tmpSecId);
            final String _tmpSemesterId;
            _tmpSemesterId = _cursor.getString(_cursorIndexOfSemesterId);
            _item.setSemesterId(_tmpSemesterId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
            final String _tmpPresentStatus;
            _tmpPresentStatus = _cursor.getString(_cursorIndexOfPresentStatus);
            _item.setPresentStatus(_tmpPresentStatus);
            final String _tmpSubjectCode;
            _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            _item.setSubjectCode(_tmpSubjectCode);
            final String _tmpSubjectName;
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            _item.setSubjectName(_tmpSubjectName);
            final String _tmpAttendancecode;
            _tmpAttendancecode = _cursor.getString(_cursorIndexOfAttendancecode);
            _item.setAttendancecode(_tmpAttendancecode);
            _result.add(_item);
          }
          // The finished list is returned to the LiveData, which passes it to its observers.
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept for the next reload.
          _cursor.close();
        }
      }

      // The bound statement is released only when this callable is finalized, since every reload
      // needs it with its seven arguments still in place.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
