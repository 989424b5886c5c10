/*
 * Stores and reads TeacherAttendanceSummary rows in a Room database behind the
 * TeacherAttendancSummaryDao contract. The constructor builds three reusable statement holders
 * once: an insertion adapter, an update adapter keyed on dbId, and a shared delete-all statement.
 * Each write method runs inside a begin/mark-successful/end transaction, so a thrown error leaves
 * the table unchanged. Reads turn each row's 22 named columns into a fresh
 * TeacherAttendanceSummary. getAttendanceSummary returns LiveData that re-runs its query whenever
 * the table changes, while the other two reads run once on the calling thread. The binding and
 * mapping code all use the same column list, so a column change has to be made in every statement
 * and every read loop together.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database handle and the prepared write helpers for its whole life; the helpers are
 * created against the same database passed to the constructor, so one instance must not be shared
 * across databases.
 */
public final class TeacherAttendancSummaryDao_Impl implements TeacherAttendancSummaryDao {
  /**
   * The database every statement, transaction and query in this class runs against; it is also the
   * source of the invalidation tracker that drives the LiveData read.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and rebinds it for each entity, so single and list inserts share one
   * statement shape.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTeacherAttendanceSummary;

  /**
   * Compiles the UPDATE once; it targets rows by dbId, so the entity's dbId must already exist in
   * the table for any row to change.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTeacherAttendanceSummary;

  /**
   * Delete-all statement that is borrowed with acquire and handed back with release, so repeated
   * deleteAll calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters; no SQL runs here, and each query string is compiled when its adapter
   * first needs it.
   */
  public TeacherAttendancSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherAttendanceSummary = new EntityInsertionAdapter<TeacherAttendanceSummary>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL. For an integer primary key, SQLite then picks
        // the id itself. For example, dbId 7 is inserted as 7, while dbId 0 is inserted as NULL.
        // OR ABORT makes a constraint conflict throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `TeacherAttendanceSummary`(`dbId`,`programid`,`secId`,`semId`,`classname`,`subjectwiseattendance`,`subjectcode`,`subject`,`total`,`present`,`absent`,`late`,`leave`,`classId`,`month`,`day`,`year`,`teacherId`,`sectionName`,`semesterName`,`dateStamp`,`teachername`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 22 values by position in the same order as the column list above; moving a
      // column in one place without the other would store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt,
                       TeacherAttendanceSummary value) {
        stmt.bindLong(1, value.getDbId());
        // Each nullable string field is bound as SQL NULL when absent, because bindString cannot
        // take a null value.
        if (value.getProgramid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramid());
        }
        if (value.getSecId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSecId());
        }
        if (value.getSemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSemId());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClassname());
        }
        if (value.getSubjectwiseattendance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectwiseattendance());
        }
        if (value.getSubjectcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubjectcode());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubject());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotal());
        }
        if (value.getPresent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPresent());
        }
        if (value.getAbsent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAbsent());
        }
        if (value.getLate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLate());
        }
        if (value.getLeave() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLeave());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClassId());
        }
        // Month, day and year are primitive ints, so they are always bound as numbers with no null
        // branch; an unset date field is stored as 0.
        stmt.bindLong(15, value.getMonth());
        stmt.bindLong(16, value.getDay());
        stmt.bindLong(17, value.getYear());
        if (value.getTeacherId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTeacherId());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSectionName());
        }
        if (value.getSemesterName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSemesterName());
        }
        if (value.getDateStamp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateStamp());
        }
        if (value.getTeachername() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTeachername());
        }
      }
    };
    this.__updateAdapterOfTeacherAttendanceSummary = new EntityDeletionOrUpdateAdapter<TeacherAttendanceSummary>(__db) {
      @Override
      public String createQuery() {
        // The statement has 23 placeholders: 22 in SET plus the dbId in WHERE. SET also rewrites
        // dbId, but with the same value it is matched on, so the key never changes.
        return "UPDATE OR ABORT `TeacherAttendanceSummary` SET `dbId` = ?,`programid` = ?,`secId` = ?,`semId` = ?,`classname` = ?,`subjectwiseattendance` = ?,`subjectcode` = ?,`subject` = ?,`total` = ?,`present` = ?,`absent` = ?,`late` = ?,`leave` = ?,`classId` = ?,`month` = ?,`day` = ?,`year` = ?,`teacherId` = ?,`sectionName` = ?,`semesterName` = ?,`dateStamp` = ?,`teachername` = ? WHERE `dbId` = ?";
      }

      // Binds positions 1 to 22 exactly as the insert binding does, then adds the WHERE key at
      // position 23.
      @Override
      public void bind(SupportSQLiteStatement stmt,
                       TeacherAttendanceSummary value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getProgramid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramid());
        }
        if (value.getSecId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSecId());
        }
        if (value.getSemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSemId());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClassname());
        }
        if (value.getSubjectwiseattendance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectwiseattendance());
        }
        if (value.getSubjectcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubjectcode());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubject());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotal());
        }
        if (value.getPresent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPresent());
        }
        if (value.getAbsent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAbsent());
        }
        if (value.getLate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLate());
        }
        if (value.getLeave() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLeave());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClassId());
        }
        stmt.bindLong(15, value.getMonth());
        stmt.bindLong(16, value.getDay());
        stmt.bindLong(17, value.getYear());
        if (value.getTeacherId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTeacherId());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSectionName());
        }
        if (value.getSemesterName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSemesterName());
        }
        if (value.getDateStamp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateStamp());
        }
        if (value.getTeachername() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTeachername());
        }
        // The key comes from the same entity, so an entity whose dbId has no matching row updates
        // nothing and raises no error.
        stmt.bindLong(23, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "delete from TeacherAttendanceSummary";
        return _query;
      }
    };
  }

  /**
   * The successful mark is set only after insert returns. If the insert throws, for example on an
   * OR ABORT conflict, endTransaction rolls back and the exception reaches the caller.
   */
  @Override
  public void insert(final TeacherAttendanceSummary summary) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherAttendanceSummary.insert(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction, so a failure on any element also undoes the
   * elements already inserted from that list. An empty list inserts nothing and commits.
   */
  @Override
  public void insert(final List<TeacherAttendanceSummary> summaries) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherAttendanceSummary.insert(summaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows changed, but the count is dropped here, so a caller cannot
   * tell whether a matching dbId existed.
   */
  @Override
  public void update(final TeacherAttendanceSummary summary) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTeacherAttendanceSummary.handle(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released in finally after the
   * transaction ends. This returns the shared statement for reuse even when the delete throws.
   */
  @Override
  public void deleteAll() {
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

  /**
   * All five values must match for a row to be returned. Because SQL "= NULL" is never true, a
   * null teacherId or programId gives an empty list rather than matching NULL columns.
   */
  @Override
  public LiveData<List<TeacherAttendanceSummary>> getAttendanceSummary(final String teacherId,
      final int year, final int month, final int day, final String programId) {
    final String _sql = "select * from TeacherAttendanceSummary where teacherId = ? and year =? and month = ? and day =? and programid = ?";
    // The 5 is the placeholder count and must equal the number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The bind indexes follow the placeholder order in the SQL text: teacherId, year, month, day,
    // then programId.
    if (teacherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, month);
    _argIndex = 4;
    _statement.bindLong(_argIndex, day);
    _argIndex = 5;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // The query is not run here. The LiveData calls the Callable when observed and again each time
    // the named table is invalidated by a write, so every insert, update or deleteAll here
    // triggers a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherAttendanceSummary"}, new Callable<List<TeacherAttendanceSummary>>() {
      @Override
      public List<TeacherAttendanceSummary> call() throws Exception {
        // Runs on each refresh against the same bound statement, so the bound values are fixed for
        // the life of the returned LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not per row; a missing column
          // throws before any row is read.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
          final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
          final int _cursorIndexOfLate = CursorUtil.getColumnIndexOrThrow(_cursor, "late");
          final int _cursorIndexOfLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "leave");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfSemesterName = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterName");
          final int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStamp");
          final int _cursorIndexOfTeachername = CursorUtil.getColumnIndexOrThrow(_cursor, "teachername");
          // Sizes the list to the row count up front. A run with no matching rows returns an empty
          // list, never null.
          final List<TeacherAttendanceSummary> _result = new ArrayList<TeacherAttendanceSummary>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and stops
          // after the last one.
          while(_cursor.moveToNext()) {
            final TeacherAttendanceSummary _item;
            _item = new TeacherAttendanceSummary();
            final int _tmpDbId;
            // int columns are read with getInt. How a NULL stored there reads back is left to the
            // cursor.
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpProgramid;
            // getString gives null for a NULL column, so absent strings come back as null fields,
            // mirroring how they were bound.
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            _item.setProgramid(_tmpProgramid);
            final String _tmpSecId;
            _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
            _item.setSecId(_tmpSecId);
            final String _tmpSemId;
            _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
            _item.setSemId(_tmpSemId);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.setClassname(_tmpClassname);
            final String _tmpSubjectwiseattendance;
            _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
            _item.setSubjectwiseattendance(_tmpSubjectwiseattendance);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            _item.setSubjectcode(_tmpSubjectcode);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final String _tmpPresent;
            _tmpPresent = _cursor.getString(_cursorIndexOfPresent);
            _item.setPresent(_tmpPresent);
            final String _tmpAbsent;
            _tmpAbsent = _cursor.getString(_cursorIndexOfAbsent);
            _item.setAbsent(_tmpAbsent);
            final String _tmpLate;
            _tmpLate = _cursor.getString(_cursorIndexOfLate);
            _item.setLate(_tmpLate);
            final String _tmpLeave;
            _tmpLeave = _cursor.getString(_cursorIndexOfLeave);
            _item.setLeave(_tmpLeave);
            final String _tmpClassId;
            _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final String _tmpTeacherId;
            _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            _item.setTeacherId(_tmpTeacherId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setSectionName(_tmpSectionName);
            final String _tmpSemesterName;
            _tmpSemesterName = _cursor.getString(_cursorIndexOfSemesterName);
            _item.setSemesterName(_tmpSemesterName);
            final String _tmpDateStamp;
            _tmpDateStamp = _cursor.getString(_cursorIndexOfDateStamp);
            _item.setDateStamp(_tmpDateStamp);
            final String _tmpTeachername;
            _tmpTeachername = _cursor.getString(_cursorIndexOfTeachername);
            _item.setTeachername(_tmpTeachername);
            _result.add(_item);
          }
          // Each run builds a new list, so an observer receives a different list object after
          // every table change.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open because later
          // refreshes reuse it.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, which ties its lifetime to
      // the LiveData rather than to any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the query on the calling thread and returns a plain list, so it does not react to later
   * changes. All four values must match exactly, and a null argument matches no rows.
   */
  @Override
  public List<TeacherAttendanceSummary> getUniquieAttendaceSummary(final String progrmmid,
      final String semId, final String secId, final String date) {
    final String _sql = "select * from TeacherAttendanceSummary where dateStamp = ? and programid = ? and semId =? and secId =?";
    // The 4 must equal the number of placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The date is bound first even though it is the last parameter, because dateStamp is the first
    // placeholder in the SQL; the binds follow the SQL order, not the parameter order.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (progrmmid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, progrmmid);
    }
    _argIndex = 3;
    if (semId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, semId);
    }
    _argIndex = 4;
    if (secId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secId);
    }
    // The query runs immediately, once, with the values bound above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
      final int _cursorIndexOfLate = CursorUtil.getColumnIndexOrThrow(_cursor, "late");
      final int _cursorIndexOfLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "leave");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfSemesterName = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterName");
      final int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStamp");
      final int _cursorIndexOfTeachername = CursorUtil.getColumnIndexOrThrow(_cursor, "teachername");
      // An empty result gives an empty list, so callers can test isEmpty() instead of checking for
      // null.
      final List<TeacherAttendanceSummary> _result = new ArrayList<TeacherAttendanceSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherAttendanceSummary _item;
        _item = new TeacherAttendanceSummary();
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        _item.setProgramid(_tmpProgramid);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpSemId;
        _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
        _item.setSemId(_tmpSemId);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.setClassname(_tmpClassname);
        final String _tmpSubjectwiseattendance;
        _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
        _item.setSubjectwiseattendance(_tmpSubjectwiseattendance);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        _item.setSubjectcode(_tmpSubjectcode);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpPresent;
        _tmpPresent = _cursor.getString(_cursorIndexOfPresent);
        _item.setPresent(_tmpPresent);
        final String _tmpAbsent;
        _tmpAbsent = _cursor.getString(_cursorIndexOfAbsent);
        _item.setAbsent(_tmpAbsent);
        final String _tmpLate;
        _tmpLate = _cursor.getString(_cursorIndexOfLate);
        _item.setLate(_tmpLate);
        final String _tmpLeave;
        _tmpLeave = _cursor.getString(_cursorIndexOfLeave);
        _item.setLeave(_tmpLeave);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSectionName(_tmpSectionName);
        final String _tmpSemesterName;
        _tmpSemesterName = _cursor.getString(_cursorIndexOfSemesterName);
        _item.setSemesterName(_tmpSemesterName);
        final String _tmpDateStamp;
        _tmpDateStamp = _cursor.getString(_cursorIndexOfDateStamp);
        _item.setDateStamp(_tmpDateStamp);
        final String _tmpTeachername;
        _tmpTeachername = _cursor.getString(_cursorIndexOfTeachername);
        _item.setTeachername(_tmpTeachername);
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

  /**
   * Returns every row in the table as a list at the moment of the call, with no filter and no
   * stated order.
   */
  @Override
  public List<TeacherAttendanceSummary> getAllTeacherAttendanceSummary() {
    final String _sql = "select * from TeacherAttendanceSummary ";
    // Acquired with 0 arguments, matching the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
      final int _cursorIndexOfLate = CursorUtil.getColumnIndexOrThrow(_cursor, "late");
      final int _cursorIndexOfLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "leave");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfSemesterName = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterName");
      final int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStamp");
      final int _cursorIndexOfTeachername = CursorUtil.getColumnIndexOrThrow(_cursor, "teachername");
      // The list holds one entity per row, so memory grows with the table size.
      final List<TeacherAttendanceSummary> _result = new ArrayList<TeacherAttendanceSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherAttendanceSummary _item;
        _item = new TeacherAttendanceSummary();
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        _item.setProgramid(_tmpProgramid);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpSemId;
        _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
        _item.setSemId(_tmpSemId);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.setClassname(_tmpClassname);
        final String _tmpSubjectwiseattendance;
        _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
        _item.setSubjectwiseattendance(_tmpSubjectwiseattendance);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        _item.setSubjectcode(_tmpSubjectcode);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpPresent;
        _tmpPresent = _cursor.getString(_cursorIndexOfPresent);
        _item.setPresent(_tmpPresent);
        final String _tmpAbsent;
        _tmpAbsent = _cursor.getString(_cursorIndexOfAbsent);
        _item.setAbsent(_tmpAbsent);
        final String _tmpLate;
        _tmpLate = _cursor.getString(_cursorIndexOfLate);
        _item.setLate(_tmpLate);
        final String _tmpLeave;
        _tmpLeave = _cursor.getString(_cursorIndexOfLeave);
        _item.setLeave(_tmpLeave);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSectionName(_tmpSectionName);
        final String _tmpSemesterName;
        _tmpSemesterName = _cursor.getString(_cursorIndexOfSemesterName);
        _item.setSemesterName(_tmpSemesterName);
        final String _tmpDateStamp;
        _tmpDateStamp = _cursor.getString(_cursorIndexOfDateStamp);
        _item.setDateStamp(_tmpDateStamp);
        final String _tmpTeachername;
        _tmpTeachername = _cursor.getString(_cursorIndexOfTeachername);
        _item.setTeachername(_tmpTeachername);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors getUniquieAttendaceSummary: cursor first, then the statement, both in
      // finally.
      _cursor.close();
      _statement.release();
    }
  }
}
