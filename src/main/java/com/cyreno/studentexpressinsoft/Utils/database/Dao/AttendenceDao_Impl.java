/*
 * Moves attendance records between Attendence objects and the `Attendence` table through Room.
 * Writes use three entity adapters and one shared delete-all statement, all built once in the
 * constructor. Each write runs inside a transaction that commits only if the statement returns
 * without throwing. Reads bind their filter values into a `select*` query, find each column by
 * name, and copy every column into a new Attendence per row. Two reads return LiveData that
 * re-runs its bound query whenever the `Attendence` table changes. The other reads run once on the
 * calling thread and release their query straight away.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every reusable write statement is prepared once per instance, so each write call only binds
 * values and runs. Each read call builds a fresh query instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendenceDao_Impl implements AttendenceDao {
  // Every statement and query here runs against this database. It also owns the transactions the
  // write methods open and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // insert and insertList both use this adapter, whose SQL has 21 placeholders, one per column of
  // the table.
  private final EntityInsertionAdapter __insertionAdapterOfAttendence;

  // Removes the row whose dbId equals the passed object's dbId. Every other field of that object
  // is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAttendence;

  // Rewrites all 21 columns of the row whose dbId equals the passed object's dbId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttendence;

  // deleteAllAttendence acquires this parameterless statement and must release it after each use
  // so later calls can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendence;

  // Builds the three entity adapters and the shared delete-all statement. All four are tied to the
  // passed database and reused for the life of this object.
  public AttendenceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendence = new EntityInsertionAdapter<Attendence>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the indexes used in bind below: index 1 is dbId, index 2 is
        // attendancecode, and so on up to 21 for weekday. Adding or moving a column means changing
        // both. nullif(?, 0) stores NULL when the bound dbId is 0 and stores the value otherwise,
        // so dbId 0 goes in as NULL while dbId 12 goes in as 12. OR ABORT makes a constraint
        // conflict fail the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `Attendence`(`dbId`,`attendancecode`,`studentid`,`studentregcode`,`programid`,`classname`,`rollno`,`subjectwiseattendance`,`date`,`date_nep`,`presentstatus`,`latetime`,`ispreinformed`,`informedby`,`absentremarks`,`subjectcode`,`subject`,`monthNum`,`month`,`year`,`weekday`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendence value) {
        // dbId is bound with no null branch. The nullif in the SQL, not this line, is what turns a
        // value of 0 into NULL.
        stmt.bindLong(1, value.getDbId());
        // Every nullable string field follows the same pattern: a null getter result binds SQL
        // NULL at its index, and any other value binds as text at that index.
        if (value.getAttendancecode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttendancecode());
        }
        if (value.getStudentid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentid());
        }
        if (value.getStudentregcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStudentregcode());
        }
        if (value.getProgramid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgramid());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassname());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRollno());
        }
        if (value.getSubjectwiseattendance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubjectwiseattendance());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        if (value.getDate_nep() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate_nep());
        }
        if (value.getPresentstatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPresentstatus());
        }
        if (value.getLatetime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLatetime());
        }
        if (value.getIspreinformed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIspreinformed());
        }
        if (value.getInformedby() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInformedby());
        }
        if (value.getAbsentremarks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAbsentremarks());
        }
        if (value.getSubjectcode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubjectcode());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubject());
        }
        // monthNum (index 18) and year (index 20) are bound as integers with no null branch,
        // unlike the string columns around them.
        stmt.bindLong(18, value.getMonthNum());
        if (value.getMonth() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMonth());
        }
        // Index 20 is year. The weekday string that follows takes the last placeholder, 21.
        stmt.bindLong(20, value.getYear());
        if (value.getWeekday() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWeekday());
        }
      }
    };
    // The delete adapter needs only the key, so its bind touches a single getter.
    this.__deletionAdapterOfAttendence = new EntityDeletionOrUpdateAdapter<Attendence>(__db) {
      @Override
      public String createQuery() {
        // The match is on dbId alone. An object with the right dbId but stale other fields still
        // removes the row. An object whose dbId matches no row removes nothing and raises no
        // error.
        return "DELETE FROM `Attendence` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendence value) {
        // Bound from getDbId as in the insert, but without nullif. A dbId of 0 therefore looks for
        // a row whose stored dbId is 0.
        stmt.bindLong(1, value.getDbId());
      }
    };
    // The update adapter binds the full row plus the key a second time for the WHERE clause.
    this.__updateAdapterOfAttendence = new EntityDeletionOrUpdateAdapter<Attendence>(__db) {
      @Override
      public String createQuery() {
        // SET lists all 21 columns, including dbId set to itself, and a 22nd placeholder feeds the
        // WHERE clause. The SET order must match the indexes in bind. OR ABORT fails the statement
        // on a constraint conflict. A dbId with no matching row changes nothing.
        return "UPDATE OR ABORT `Attendence` SET `dbId` = ?,`attendancecode` = ?,`studentid` = ?,`studentregcode` = ?,`programid` = ?,`classname` = ?,`rollno` = ?,`subjectwiseattendance` = ?,`date` = ?,`date_nep` = ?,`presentstatus` = ?,`latetime` = ?,`ispreinformed` = ?,`informedby` = ?,`absentremarks` = ?,`subjectcode` = ?,`subject` = ?,`monthNum` = ?,`month` = ?,`year` = ?,`weekday` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendence value) {
        // Indexes 1 to 21 mirror the insert binding exactly, so both must change together when a
        // column is added or reordered.
        stmt.bindLong(1, value.getDbId());
        if (value.getAttendancecode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttendancecode());
        }
        if (value.getStudentid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentid());
        }
        if (value.getStudentregcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStudentregcode());
        }
        if (value.getProgramid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgramid());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassname());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRollno());
        }
        if (value.getSubjectwiseattendance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubjectwiseattendance());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        if (value.getDate_nep() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate_nep());
        }
        if (value.getPresentstatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPresentstatus());
        }
        if (value.getLatetime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLatetime());
        }
        if (value.getIspreinformed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIspreinformed());
        }
        if (value.getInformedby() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInformedby());
        }
        if (value.getAbsentremarks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAbsentremarks());
        }
        if (value.getSubjectcode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubjectcode());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubject());
        }
        // As in the insert, monthNum and year are bound as integers with no null branch.
        stmt.bindLong(18, value.getMonthNum());
        if (value.getMonth() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMonth());
        }
        stmt.bindLong(20, value.getYear());
        if (value.getWeekday() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWeekday());
        }
        // Index 22 feeds WHERE `dbId` = ?. The target row is chosen by the dbId the object holds
        // at call time: setting an object's dbId to 5 and then updating it rewrites row 5.
        stmt.bindLong(22, value.getDbId());
      }
    };
    // With no placeholders, this one statement serves every call without any binding step.
    this.__preparedStmtOfDeleteAllAttendence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed. On an empty table the statement
        // simply changes zero rows.
        final String _query = "delete from Attendence";
        return _query;
      }
    };
  }

  // The single insert gets its own transaction. setTransactionSuccessful is reached only if the
  // insert returns. An exception, such as an OR ABORT conflict, leaves the transaction unmarked,
  // so endTransaction in finally rolls it back before the exception reaches the caller.
  @Override
  public void insert(final Attendence attendence) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendence.insert(attendence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items share one transaction, so the list is all-or-nothing. If the third of five rows hits
  // a conflict, the exception skips setTransactionSuccessful and the first two rows are rolled
  // back too. An empty list commits an empty transaction.
  @Override
  public void insertList(final List<Attendence> attendence) {
    __db.beginTransaction();
    try {
      // The adapter's list overload reuses the one prepared insert statement for each element in
      // iteration order.
      __insertionAdapterOfAttendence.insert(attendence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The dbId delete runs under the same commit-on-success rule as insert. The deleted-row count
  // from handle is not passed back to the caller.
  @Override
  public void delete(final Attendence attendence) {
    __db.beginTransaction();
    try {
      // handle binds the object's dbId and runs the DELETE once.
      __deletionAdapterOfAttendence.handle(attendence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as insert. handle reports how many rows changed, but that
  // count is dropped, so the caller cannot tell whether the dbId matched anything.
  @Override
  public void update(final Attendence attendence) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAttendence.handle(attendence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released in finally after
  // endTransaction. That order returns the shared statement even when the delete throws.
  @Override
  public void deleteAllAttendence() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendence.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAttendence.release(_stmt);
    }
  }

  // Filters on registration code, month number, year and subject code together. The statement is
  // acquired and bound once here, and the returned LiveData re-runs that same bound query whenever
  // the table changes. Changing the arguments later has no effect on a LiveData already returned;
  // call again to get one for new filters.
  @Override
  public LiveData<List<Attendence>> getAttendenceLive(String stdReg, int monthNum, int year,
      String subcode) {
    // All four conditions use =. A null stdReg or subcode is bound as SQL NULL, which equals
    // nothing, so the LiveData yields an empty list.
    final String _sql = "select*from Attendence where studentregcode=? and monthNum =? and year =? and subjectcode =?";
    // The 4 is the placeholder count and must equal the number of ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (stdReg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdReg);
    }
    // _argIndex is set before each bind so each value lands on its own placeholder: 1 stdReg, 2
    // monthNum, 3 year, 4 subcode.
    _argIndex = 2;
    _statement.bindLong(_argIndex, monthNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    _argIndex = 4;
    if (subcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subcode);
    }
    // The table-name array lists which tables' changes trigger a re-query. The Callable builds a
    // whole new list on each run rather than editing the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Attendence"}, new Callable<List<Attendence>>() {
      @Override
      public List<Attendence> call() throws Exception {
        // Each run opens a new cursor on the shared bound statement and closes it in finally. The
        // statement itself stays acquired for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name because select* leaves their order to the table definition.
          // getColumnIndexOrThrow throws if a column is absent, which stops the whole read rather
          // than leaving a field unset.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfAttendancecode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancecode");
          final int _cursorIndexOfStudentid = CursorUtil.getColumnIndexOrThrow(_cursor, "studentid");
          final int _cursorIndexOfStudentregcode = CursorUtil.getColumnIndexOrThrow(_cursor, "studentregcode");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
          final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
          final int _cursorIndexOfPresentstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presentstatus");
          final int _cursorIndexOfLatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "latetime");
          final int _cursorIndexOfIspreinformed = CursorUtil.getColumnIndexOrThrow(_cursor, "ispreinformed");
          final int _cursorIndexOfInformedby = CursorUtil.getColumnIndexOrThrow(_cursor, "informedby");
          final int _cursorIndexOfAbsentremarks = CursorUtil.getColumnIndexOrThrow(_cursor, "absentremarks");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          // The list is sized from the row count up front. With no matching rows the loop never
          // runs and an empty list, not null, is returned.
          final List<Attendence> _result = new ArrayList<Attendence>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final Attendence _item;
            // Each row gets a fresh Attendence, filled field by field through its setters in the
            // table's column order.
            _item = new Attendence();
            final int _tmpDbId;
            // dbId, monthNum and year are read with getInt. The other 18 columns are read with
            // getString.
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpAttendancecode;
            _tmpAttendancecode = _cursor.getString(_cursorIndexOfAttendancecode);
            _item.setAttendancecode(_tmpAttendancecode);
            final String _tmpStudentid;
            _tmpStudentid = _cursor.getString(_cursorIndexOfStudentid);
            _item.setStudentid(_tmpStudentid);
            final String _tmpStudentregcode;
            _tmpStudentregcode = _cursor.getString(_cursorIndexOfStudentregcode);
            _item.setStudentregcode(_tmpStudentregcode);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            _item.setProgramid(_tmpProgramid);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.setClassname(_tmpClassname);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
            final String _tmpSubjectwiseattendance;
            _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
            _item.setSubjectwiseattendance(_tmpSubjectwiseattendance);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpDate_nep;
            _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
            _item.setDate_nep(_tmpDate_nep);
            final String _tmpPresentstatus;
            _tmpPresentstatus = _cursor.getString(_cursorIndexOfPresentstatus);
            _item.setPresentstatus(_tmpPresentstatus);
            final String _tmpLatetime;
            _tmpLatetime = _cursor.getString(_cursorIndexOfLatetime);
            _item.setLatetime(_tmpLatetime);
            final String _tmpIspreinformed;
            _tmpIspreinformed = _cursor.getString(_cursorIndexOfIspreinformed);
            _item.setIspreinformed(_tmpIspreinformed);
            final String _tmpInformedby;
            _tmpInformedby = _cursor.getString(_cursorIndexOfInformedby);
            _item.setInformedby(_tmpInformedby);
            final String _tmpAbsentremarks;
            _tmpAbsentremarks = _cursor.getString(_cursorIndexOfAbsentremarks);
            _item.setAbsentremarks(_tmpAbsentremarks);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            _item.setSubjectcode(_tmpSubjectcode);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final int _tmpMonthNum;
            _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
            _item.setMonthNum(_tmpMonthNum);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            _item.setWeekday(_tmpWeekday);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps a throwing column lookup or setter from leaving the cursor
          // open between runs.
          _cursor.close();
        }
      }

      // The bound statement must outlive the method because the Callable re-runs it. It is
      // therefore released only when the Callable is finalized, not in a finally block as in the
      // one-shot reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread and returns a plain list of rows that match both the
  // attendance code and the registration code. A null for either argument matches nothing, because
  // an `=` comparison with NULL is never true in SQL.
  @Override
  public List<Attendence> getAttendence(final String attendencecode, final String stdRegcode) {
    final String _sql = "select*from Attendence where attendancecode = ? and studentregcode =?";
    // Two placeholders: index 1 is the attendance code and index 2 is the registration code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (attendencecode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attendencecode);
    }
    _argIndex = 2;
    if (stdRegcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegcode);
    }
    // The statement is used only once here, unlike in the LiveData reads, so both cursor and
    // statement are freed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfAttendancecode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancecode");
      final int _cursorIndexOfStudentid = CursorUtil.getColumnIndexOrThrow(_cursor, "studentid");
      final int _cursorIndexOfStudentregcode = CursorUtil.getColumnIndexOrThrow(_cursor, "studentregcode");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
      final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
      final int _cursorIndexOfPresentstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presentstatus");
      final int _cursorIndexOfLatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "latetime");
      final int _cursorIndexOfIspreinformed = CursorUtil.getColumnIndexOrThrow(_cursor, "ispreinformed");
      final int _cursorIndexOfInformedby = CursorUtil.getColumnIndexOrThrow(_cursor, "informedby");
      final int _cursorIndexOfAbsentremarks = CursorUtil.getColumnIndexOrThrow(_cursor, "absentremarks");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      // The row-to-object mapping is the same as in the other reads. No match gives an empty list.
      final List<Attendence> _result = new ArrayList<Attendence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attendence _item;
        _item = new Attendence();
        final int _tmpDbId;
        // dbId is read as an int. The string columns after it are copied in table order.
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpAttendancecode;
        _tmpAttendancecode = _cursor.getString(_cursorIndexOfAttendancecode);
        _item.setAttendancecode(_tmpAttendancecode);
        final String _tmpStudentid;
        _tmpStudentid = _cursor.getString(_cursorIndexOfStudentid);
        _item.setStudentid(_tmpStudentid);
        final String _tmpStudentregcode;
        _tmpStudentregcode = _cursor.getString(_cursorIndexOfStudentregcode);
        _item.setStudentregcode(_tmpStudentregcode);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        _item.setProgramid(_tmpProgramid);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.setClassname(_tmpClassname);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpSubjectwiseattendance;
        _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
        _item.setSubjectwiseattendance(_tmpSubjectwiseattendance);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDate_nep;
        _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
        _item.setDate_nep(_tmpDate_nep);
        final String _tmpPresentstatus;
        _tmpPresentstatus = _cursor.getString(_cursorIndexOfPresentstatus);
        _item.setPresentstatus(_tmpPresentstatus);
        final String _tmpLatetime;
        _tmpLatetime = _cursor.getString(_cursorIndexOfLatetime);
        _item.setLatetime(_tmpLatetime);
        final String _tmpIspreinformed;
        _tmpIspreinformed = _cursor.getString(_cursorIndexOfIspreinformed);
        _item.setIspreinformed(_tmpIspreinformed);
        final String _tmpInformedby;
        _tmpInformedby = _cursor.getString(_cursorIndexOfInformedby);
        _item.setInformedby(_tmpInformedby);
        final String _tmpAbsentremarks;
        _tmpAbsentremarks = _cursor.getString(_cursorIndexOfAbsentremarks);
        _item.setAbsentremarks(_tmpAbsentremarks);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        _item.setSubjectcode(_tmpSubjectcode);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final int _tmpMonthNum;
        _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
        _item.setMonthNum(_tmpMonthNum);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        _item.setWeekday(_tmpWeekday);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's query pool. Both steps run
      // even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row with no filter and no ORDER BY, so list order is whatever SQLite returns. An
  // empty table gives an empty list.
  @Override
  public List<Attendence> getAllAttendence() {
    final String _sql = "select*from Attendence ";
    // With 0 arguments nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read happens immediately on the calling thread; there is no invalidation tracking here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfAttendancecode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancecode");
      final int _cursorIndexOfStudentid = CursorUtil.getColumnIndexOrThrow(_cursor, "studentid");
      final int _cursorIndexOfStudentregcode = CursorUtil.getColumnIndexOrThrow(_cursor, "studentregcode");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
      final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
      final int _cursorIndexOfPresentstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presentstatus");
      final int _cursorIndexOfLatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "latetime");
      final int _cursorIndexOfIspreinformed = CursorUtil.getColumnIndexOrThrow(_cursor, "ispreinformed");
      final int _cursorIndexOfInformedby = CursorUtil.getColumnIndexOrThrow(_cursor, "informedby");
      final int _cursorIndexOfAbsentremarks = CursorUtil.getColumnIndexOrThrow(_cursor, "absentremarks");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      // The list is sized to the full table's row count before any objects are built.
      final List<Attendence> _result = new ArrayList<Attendence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attendence _item;
        _item = new Attendence();
        final int _tmpDbId;
        // The mapping matches getAttendence field for field, so changes to the Attendence columns
        // must be repeated in every read method.
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpAttendancecode;
        _tmpAttendancecode = _cursor.getString(_cursorIndexOfAttendancecode);
        _item.setAttendancecode(_tmpAttendancecode);
        final String _tmpStudentid;
        _tmpStudentid = _cursor.getString(_cursorIndexOfStudentid);
        _item.setStudentid(_tmpStudentid);
        final String _tmpStudentregcode;
        _tmpStudentregcode = _cursor.getString(_cursorIndexOfStudentregcode);
        _item.setStudentregcode(_tmpStudentregcode);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        _item.setProgramid(_tmpProgramid);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.setClassname(_tmpClassname);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpSubjectwiseattendance;
        _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
        _item.setSubjectwiseattendance(_tmpSubjectwiseattendance);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDate_nep;
        _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
        _item.setDate_nep(_tmpDate_nep);
        final String _tmpPresentstatus;
        _tmpPresentstatus = _cursor.getString(_cursorIndexOfPresentstatus);
        _item.setPresentstatus(_tmpPresentstatus);
        final String _tmpLatetime;
        _tmpLatetime = _cursor.getString(_cursorIndexOfLatetime);
        _item.setLatetime(_tmpLatetime);
        final String _tmpIspreinformed;
        _tmpIspreinformed = _cursor.getString(_cursorIndexOfIspreinformed);
        _item.setIspreinformed(_tmpIspreinformed);
        final String _tmpInformedby;
        _tmpInformedby = _cursor.getString(_cursorIndexOfInformedby);
        _item.setInformedby(_tmpInformedby);
        final String _tmpAbsentremarks;
        _tmpAbsentremarks = _cursor.getString(_cursorIndexOfAbsentremarks);
        _item.setAbsentremarks(_tmpAbsentremarks);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        _item.setSubjectcode(_tmpSubjectcode);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final int _tmpMonthNum;
        _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
        _item.setMonthNum(_tmpMonthNum);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        _item.setWeekday(_tmpWeekday);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then statement, in finally, as in getAttendence.
      _cursor.close();
      _statement.release();
    }
  }

  // This overload filters by registration code and month number only. Rows of any year and any
  // subject with that month number are included. For example, monthNum 3 returns the student's
  // month-3 rows from every stored year.
  @Override
  public LiveData<List<Attendence>> getAttendenceLive(final String stdRegNo, final int monthNum) {
    // Both conditions use =, so a null stdRegNo, bound as NULL, yields an empty list on every run.
    final String _sql = "select*from Attendence where studentregcode=? and monthNum=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stdRegNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegNo);
    }
    _argIndex = 2;
    // monthNum is widened to long for the integer placeholder at index 2.
    _statement.bindLong(_argIndex, monthNum);
    // Uses the same invalidation-driven re-query as the four-argument overload. The statement
    // bound above is reused on every run for the life of the Callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Attendence"}, new Callable<List<Attendence>>() {
      @Override
      public List<Attendence> call() throws Exception {
        // A new cursor per run. The statement is not released here because later runs still need
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfAttendancecode = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancecode");
          final int _cursorIndexOfStudentid = CursorUtil.getColumnIndexOrThrow(_cursor, "studentid");
          final int _cursorIndexOfStudentregcode = CursorUtil.getColumnIndexOrThrow(_cursor, "studentregcode");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
          final int _cursorIndexOfSubjectwiseattendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectwiseattendance");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
          final int _cursorIndexOfPresentstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "presentstatus");
          final int _cursorIndexOfLatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "latetime");
          final int _cursorIndexOfIspreinformed = CursorUtil.getColumnIndexOrThrow(_cursor, "ispreinformed");
          final int _cursorIndexOfInformedby = CursorUtil.getColumnIndexOrThrow(_cursor, "informedby");
          final int _cursorIndexOfAbsentremarks = CursorUtil.getColumnIndexOrThrow(_cursor, "absentremarks");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          // Each invalidation produces a new list sized to the current match count. Earlier lists
          // handed to observers are left untouched.
          final List<Attendence> _result = new ArrayList<Attendence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attendence _item;
            _item = new Attendence();
            final int _tmpDbId;
            // Column reads and setters follow the same order and types as the other three read
            // methods.
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpAttendancecode;
            _tmpAttendancecode = _cursor.getString(_cursorIndexOfAttendancecode);
            _item.setAttendancecode(_tmpAttendancecode);
            final String _tmpStudentid;
            _tmpStudentid = _cursor.getString(_cursorIndexOfStudentid);
            _item.setStudentid(_tmpStudentid);
            final String _tmpStudentregcode;
            _tmpStudentregcode = _cursor.getString(_cursorIndexOfStudentregcode);
            _item.setStudentregcode(_tmpStudentregcode);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            _item.setProgramid(_tmpProgramid);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.setClassname(_tmpClassname);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
            final String _tmpSubjectwiseattendance;
            _tmpSubjectwiseattendance = _cursor.getString(_cursorIndexOfSubjectwiseattendance);
            _item.setSubjectwiseattendance(_tmpSubjectwiseattendance);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpDate_nep;
            _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
            _item.setDate_nep(_tmpDate_nep);
            final String _tmpPresentstatus;
            _tmpPresentstatus = _cursor.getString(_cursorIndexOfPresentstatus);
            _item.setPresentstatus(_tmpPresentstatus);
            final String _tmpLatetime;
            _tmpLatetime = _cursor.getString(_cursorIndexOfLatetime);
            _item.setLatetime(_tmpLatetime);
            final String _tmpIspreinformed;
            _tmpIspreinformed = _cursor.getString(_cursorIndexOfIspreinformed);
            _item.setIspreinformed(_tmpIspreinformed);
            final String _tmpInformedby;
            _tmpInformedby = _cursor.getString(_cursorIndexOfInformedby);
            _item.setInformedby(_tmpInformedby);
            final String _tmpAbsentremarks;
            _tmpAbsentremarks = _cursor.getString(_cursorIndexOfAbsentremarks);
            _item.setAbsentremarks(_tmpAbsentremarks);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            _item.setSubjectcode(_tmpSubjectcode);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final int _tmpMonthNum;
            _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
            _item.setMonthNum(_tmpMonthNum);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            _item.setWeekday(_tmpWeekday);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failed run does not leave its cursor open.
          _cursor.close();
        }
      }

      // Releases the bound statement only when the Callable itself is finalized, since every
      // re-query until then depends on it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
