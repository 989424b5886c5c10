/*
 * Implements the attendance summary DAO on top of Room, mapping AttendenceSummary objects to and
 * from rows of the AttendenceSummary table. The constructor prepares an insert adapter, a delete
 * adapter, an update adapter and a shared delete-everything statement, all tied to one
 * RoomDatabase. Each write method runs its adapter or statement inside a database transaction.
 * Reads either run at once and return a list, or return LiveData whose query reruns whenever the
 * table is reported changed. Every read converts cursor rows the same way: it finds columns by
 * name, passes seventeen values to the constructor, and sets dbId afterwards.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All state lives in final fields set once in the constructor. Each read acquires its own query
 * object and cursor, while the delete-all statement is shared and is acquired and released on
 * every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceSummaryDao_Impl implements AttendanceSummaryDao {
  // Database that every adapter and query here runs against. It also supplies the transactions
  // used by the writes and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase db;

  // Writes a whole AttendenceSummary as a new row. Both insert and insertList use this one
  // adapter, so they share the same SQL and binding rules.
  private final EntityInsertionAdapter __insertionAdapterOfAttendenceSummary;

  // Removes the row whose dbId matches the given object. No other field of the object is
  // consulted.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAttendenceSummary;

  // Rewrites every column of the row whose dbId matches the given object.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttendenceSummary;

  // Statement that empties the table. It takes no arguments, so one compiled copy can serve every
  // call, provided each use acquires it first and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendenceSummarys;

  // Builds the adapters once, fixing their SQL text and binding order here. A column added to the
  // entity must be added in several places together: each query string, both bind methods, and all
  // four read mappings.
  public AttendanceSummaryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAttendenceSummary = new EntityInsertionAdapter<AttendenceSummary>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure, such as a duplicate key, throw and undo this
        // statement. nullif(?, 0) turns a dbId of 0 into NULL, so an object that was never given a
        // key is not stored under key 0: dbId 0 binds NULL, while dbId 12 binds 12.
        return "INSERT OR ABORT INTO `AttendenceSummary`(`dbId`,`stdid`,`stdregno`,`programid`,`classname`,`subjectwiseattendance`,`subjectcode`,`subject`,`total`,`present`,`absent`,`late`,`leave`,`month`,`monthNum`,`montthStartMillisecs`,`monthEndMillisecs`,`year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendenceSummary value) {
        // dbId is always bound as a number here; the nullif wrapper in the query decides whether
        // it ends up NULL.
        stmt.bindLong(1, value.getDbId());
        // Each string field is null-checked and, when absent, bound as SQL NULL. Reading the row
        // back therefore yields null again, not an empty string.
        if (value.getStdid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStdid());
        }
        if (value.getStdregno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStdregno());
        }
        if (value.getProgramid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramid());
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
          // The counts total, present, absent, late and leave are Strings bound with bindString,
          // so they are stored as text, and code that does arithmetic on them must parse them
          // first.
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
        if (value.getMonth() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMonth());
        }
        // monthNum, like year and dbId, is bound with bindLong and no null check, so it is always
        // stored as an integer.
        stmt.bindLong(15, value.getMonthNum());
        if (value.getMontthStartMillisecs() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMontthStartMillisecs());
        }
        if (value.getMonthEndMillisecs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMonthEndMillisecs());
        }
        stmt.bindLong(18, value.getYear());
      }
    };
    // Deletion matches on dbId alone. An object whose dbId has no row deletes nothing and raises
    // no error.
    this.__deletionAdapterOfAttendenceSummary = new EntityDeletionOrUpdateAdapter<AttendenceSummary>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AttendenceSummary` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendenceSummary value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    // Update rewrites all eighteen columns of one row, found by its dbId.
    this.__updateAdapterOfAttendenceSummary = new EntityDeletionOrUpdateAdapter<AttendenceSummary>(__db) {
      @Override
      public String createQuery() {
        // SET includes dbId, but it receives the same value as the WHERE clause, so the key never
        // changes: an object with dbId 5 rewrites row 5 and leaves it at 5. OR ABORT makes a
        // constraint failure throw.
        return "UPDATE OR ABORT `AttendenceSummary` SET `dbId` = ?,`stdid` = ?,`stdregno` = ?,`programid` = ?,`classname` = ?,`subjectwiseattendance` = ?,`subjectcode` = ?,`subject` = ?,`total` = ?,`present` = ?,`absent` = ?,`late` = ?,`leave` = ?,`month` = ?,`monthNum` = ?,`montthStartMillisecs` = ?,`monthEndMillisecs` = ?,`year` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendenceSummary value) {
        // Indexes 1 to 18 mirror the insert binding exactly. The query has no nullif wrapper, so a
        // dbId of 0 here is matched literally.
        stmt.bindLong(1, value.getDbId());
        if (value.getStdid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStdid());
        }
        if (value.getStdregno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStdregno());
        }
        if (value.getProgramid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramid());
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
        if (value.getMonth() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMonth());
        }
        stmt.bindLong(15, value.getMonthNum());
        if (value.getMontthStartMillisecs() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMontthStartMillisecs());
        }
        if (value.getMonthEndMillisecs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMonthEndMillisecs());
        }
        stmt.bindLong(18, value.getYear());
        // Index 19 is the WHERE placeholder and must receive the same dbId as index 1, or the
        // update would move the row to a new key.
        stmt.bindLong(19, value.getDbId());
      }
    };
    // No arguments are bound, so the same compiled statement can be handed out again after each
    // release.
    this.__preparedStmtOfDeleteAllAttendenceSummarys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AttendenceSummary";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AttendenceSummary attendence) {
    db.beginTransaction();
    try {
      __insertionAdapterOfAttendenceSummary.insert(attendence);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<AttendenceSummary> attendence) {
    db.beginTransaction();
    try {
      __insertionAdapterOfAttendenceSummary.insert(attendence);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final AttendenceSummary attendence) {
    db.beginTransaction();
    try {
      __deletionAdapterOfAttendenceSummary.handle(attendence);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final AttendenceSummary attendence) {
    db.beginTransaction();
    try {
      __updateAdapterOfAttendenceSummary.handle(attendence);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllAttendenceSummarys() {
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendenceSummarys.acquire();
    db.beginTransaction();
    try {
      // Removes every row in one statement; the transaction makes the removal all-or-nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllAttendenceSummarys.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AttendenceSummary>> getAttendenceSummaryLive() {
    final String _sql = "select*from AttendenceSummary ";
    // The query object is acquired once per LiveData and reused by every run of the Callable. For
    // that reason it is released in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"AttendenceSummary"}, new Callable<List<AttendenceSummary>>() {
      @Override
      public List<AttendenceSummary> call() throws Exception {
        // Each run opens a fresh cursor and closes it in the finally block, even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Columns are located by name, not position, so the order produced by select * does not
          // matter. A missing column throws instead of yielding an index of -1.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStdid = CursorUtil.getColumnIndexOrThrow(_cursor, "stdid");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
          final int _cursorIndexOfLate = CursorUtil.getColumnIndexOrThrow(_cursor, "late");
          final int _cursorIndexOfLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "leave");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
          final int _cursorIndexOfMontthStartMillisecs = CursorUtil.getColumnIndexOrThrow(_cursor, "montthStartMillisecs");
          final int _cursorIndexOfMonthEndMillisecs = CursorUtil.getColumnIndexOrThrow(_cursor, "monthEndMillisecs");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          // Presized to the row count. An empty table gives an empty list, never null.
          final List<AttendenceSummary> _result = new ArrayList<AttendenceSummary>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once.
          while(_cursor.moveToNext()) {
            final AttendenceSummary _item;
            final String _tmpStdid;
            _tmpStdid = _cursor.getString(_cursorIndexOfStdid);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            final String _tmpSubjectwiseattendance;
            _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpPresent;
            _tmpPresent = _cursor.getString(_cursorIndexOfPresent);
            final String _tmpAbsent;
            _tmpAbsent = _cursor.getString(_cursorIndexOfAbsent);
            final String _tmpLate;
            _tmpLate = _cursor.getString(_cursorIndexOfLate);
            final String _tmpLeave;
            _tmpLeave = _cursor.getString(_cursorIndexOfLeave);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final int _tmpMonthNum;
            // monthNum and year are read with getInt, and every other column except dbId with
            // getString, matching how they were bound on insert.
            _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
            final String _tmpMontthStartMillisecs;
            _tmpMontthStartMillisecs = _cursor.getString(_cursorIndexOfMontthStartMillisecs);
            final String _tmpMonthEndMillisecs;
            _tmpMonthEndMillisecs = _cursor.getString(_cursorIndexOfMonthEndMillisecs);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            // dbId is not a constructor argument, so it is set right after construction, read back
            // as an int.
            _item = new AttendenceSummary(_tmpStdid,_tmpStdregno,_tmpProgramid,_tmpClassname,_tmpSubjectwiseattendance,_tmpSubjectcode,_tmpSubject,_tmpTotal,_tmpPresent,_tmpAbsent,_tmpLate,_tmpLeave,_tmpMonth,_tmpMonthNum,_tmpMontthStartMillisecs,_tmpMonthEndMillisecs,_tmpYear);
            _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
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
  public List<AttendenceSummary> getAttendance(final String stdRegno, final int year, final int monthNum) {
    // Placeholders follow the SQL order stdregno, monthNum, year, which differs from the parameter
    // order year, monthNum, and the binds below follow the SQL. For example, getAttendance(r, y,
    // m) binds 1 to r, 2 to m and 3 to y.
    final String _sql = "select *from AttendenceSummary where stdregno=? and monthNum =? and year=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null registration number binds NULL, and stdregno = NULL is never true in SQL, so the
    // result is then an empty list, not the rows whose stdregno is NULL.
    if (stdRegno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegno);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, monthNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    // Runs the query once; the mapping that follows is the same as in the LiveData reads.
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfStdid = CursorUtil.getColumnIndexOrThrow(_cursor, "stdid");
      final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
      final int _cursorIndexOfLate = CursorUtil.getColumnIndexOrThrow(_cursor, "late");
      final int _cursorIndexOfLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "leave");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
      final int _cursorIndexOfMontthStartMillisecs = CursorUtil.getColumnIndexOrThrow(_cursor, "montthStartMillisecs");
      final int _cursorIndexOfMonthEndMillisecs = CursorUtil.getColumnIndexOrThrow(_cursor, "monthEndMillisecs");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<AttendenceSummary> _result = new ArrayList<AttendenceSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendenceSummary _item;
        final String _tmpStdid;
        _tmpStdid = _cursor.getString(_cursorIndexOfStdid);
        final String _tmpStdregno;
        _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        final String _tmpSubjectwiseattendance;
        _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpPresent;
        _tmpPresent = _cursor.getString(_cursorIndexOfPresent);
        final String _tmpAbsent;
        _tmpAbsent = _cursor.getString(_cursorIndexOfAbsent);
        final String _tmpLate;
        _tmpLate = _cursor.getString(_cursorIndexOfLate);
        final String _tmpLeave;
        _tmpLeave = _cursor.getString(_cursorIndexOfLeave);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        final int _tmpMonthNum;
        _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
        final String _tmpMontthStartMillisecs;
        _tmpMontthStartMillisecs = _cursor.getString(_cursorIndexOfMontthStartMillisecs);
        final String _tmpMonthEndMillisecs;
        _tmpMonthEndMillisecs = _cursor.getString(_cursorIndexOfMonthEndMillisecs);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        // Same seventeen-value construction as the other reads, with dbId filled in afterwards.
        _item = new AttendenceSummary(_tmpStdid,_tmpStdregno,_tmpProgramid,_tmpClassname,_tmpSubjectwiseattendance,_tmpSubjectcode,_tmpSubject,_tmpTotal,_tmpPresent,_tmpAbsent,_tmpLate,_tmpLeave,_tmpMonth,_tmpMonthNum,_tmpMontthStartMillisecs,_tmpMonthEndMillisecs,_tmpYear);
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the query object are released here, because this read runs only once,
      // unlike the LiveData reads.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AttendenceSummary>> getAttendance(final String stdRegno, final int year) {
    final String _sql = "select *from AttendenceSummary where stdregno=? and year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the monthly query, a null registration number matches no rows, so observers receive an
    // empty list.
    if (stdRegno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegno);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    // Observes only the AttendenceSummary table; changes to other tables do not trigger a rerun.
    return db.getInvalidationTracker().createLiveData(new String[]{"AttendenceSummary"}, new Callable<List<AttendenceSummary>>() {
      @Override
      public List<AttendenceSummary> call() throws Exception {
        // The bound query object is shared by every run, so each run only opens and closes its own
        // cursor.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStdid = CursorUtil.getColumnIndexOrThrow(_cursor, "stdid");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
          final int _cursorIndexOfLate = CursorUtil.getColumnIndexOrThrow(_cursor, "late");
          final int _cursorIndexOfLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "leave");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
          final int _cursorIndexOfMontthStartMillisecs = CursorUtil.getColumnIndexOrThrow(_cursor, "montthStartMillisecs");
          final int _cursorIndexOfMonthEndMillisecs = CursorUtil.getColumnIndexOrThrow(_cursor, "monthEndMillisecs");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final List<AttendenceSummary> _result = new ArrayList<AttendenceSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttendenceSummary _item;
            final String _tmpStdid;
            _tmpStdid = _cursor.getString(_cursorIndexOfStdid);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            final String _tmpSubjectwiseattendance;
            _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpPresent;
            _tmpPresent = _cursor.getString(_cursorIndexOfPresent);
            final String _tmpAbsent;
            _tmpAbsent = _cursor.getString(_cursorIndexOfAbsent);
            final String _tmpLate;
            _tmpLate = _cursor.getString(_cursorIndexOfLate);
            final String _tmpLeave;
            _tmpLeave = _cursor.getString(_cursorIndexOfLeave);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final int _tmpMonthNum;
            _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
            final String _tmpMontthStartMillisecs;
            _tmpMontthStartMillisecs = _cursor.getString(_cursorIndexOfMontthStartMillisecs);
            final String _tmpMonthEndMillisecs;
            _tmpMonthEndMillisecs = _cursor.getString(_cursorIndexOfMonthEndMillisecs);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            // dbId is applied after construction, exactly as in the other reads.
            _item = new AttendenceSummary(_tmpStdid,_tmpStdregno,_tmpProgramid,_tmpClassname,_tmpSubjectwiseattendance,_tmpSubjectcode,_tmpSubject,_tmpTotal,_tmpPresent,_tmpAbsent,_tmpLate,_tmpLeave,_tmpMonth,_tmpMonthNum,_tmpMontthStartMillisecs,_tmpMonthEndMillisecs,_tmpYear);
            _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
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
  public List<AttendenceSummary> getAllAttendenceSummarys() {
    final String _sql = "select*from AttendenceSummary ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound; the query reads the whole table.
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfStdid = CursorUtil.getColumnIndexOrThrow(_cursor, "stdid");
      final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
      final int _cursorIndexOfLate = CursorUtil.getColumnIndexOrThrow(_cursor, "late");
      final int _cursorIndexOfLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "leave");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
      final int _cursorIndexOfMontthStartMillisecs = CursorUtil.getColumnIndexOrThrow(_cursor, "montthStartMillisecs");
      final int _cursorIndexOfMonthEndMillisecs = CursorUtil.getColumnIndexOrThrow(_cursor, "monthEndMillisecs");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<AttendenceSummary> _result = new ArrayList<AttendenceSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendenceSummary _item;
        final String _tmpStdid;
        _tmpStdid = _cursor.getString(_cursorIndexOfStdid);
        final String _tmpStdregno;
        _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        final String _tmpSubjectwiseattendance;
        _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpPresent;
        _tmpPresent = _cursor.getString(_cursorIndexOfPresent);
        final String _tmpAbsent;
        _tmpAbsent = _cursor.getString(_cursorIndexOfAbsent);
        final String _tmpLate;
        _tmpLate = _cursor.getString(_cursorIndexOfLate);
        final String _tmpLeave;
        _tmpLeave = _cursor.getString(_cursorIndexOfLeave);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        final int _tmpMonthNum;
        _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
        final String _tmpMontthStartMillisecs;
        _tmpMontthStartMillisecs = _cursor.getString(_cursorIndexOfMontthStartMillisecs);
        final String _tmpMonthEndMillisecs;
        _tmpMonthEndMillisecs = _cursor.getString(_cursorIndexOfMonthEndMillisecs);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        // Rows map to objects exactly as in the other reads, so a column change must be applied
        // here too.
        _item = new AttendenceSummary(_tmpStdid,_tmpStdregno,_tmpProgramid,_tmpClassname,_tmpSubjectwiseattendance,_tmpSubjectcode,_tmpSubject,_tmpTotal,_tmpPresent,_tmpAbsent,_tmpLate,_tmpLeave,_tmpMonth,_tmpMonthNum,_tmpMontthStartMillisecs,_tmpMonthEndMillisecs,_tmpYear);
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query object mirrors the monthly read and ends
      // this one-shot query.
      _cursor.close();
      _statement.release();
    }
  }
}
