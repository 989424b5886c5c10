/*
 * Stores and reads TeacherAssignment rows in one SQLite table through Room, implementing
 * TeacherAssignmentDao. The constructor builds five reusable statement holders on the shared
 * RoomDatabase: an insert adapter, a delete-by-key adapter, a full-row update adapter, and two
 * fixed delete statements. Every write method runs inside a database transaction that commits only
 * when no exception escapes, and rolls back otherwise. Three read methods return LiveData whose
 * query re-runs whenever the TeacherAssignment table changes. Two others run once on the calling
 * thread and return a plain List. Every read maps all 42 columns by name into a new
 * TeacherAssignment, so the SQL column lists, the bind positions and the cursor lookups must stay
 * in step.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and the statement helpers built from it. All six fields are final and set
 * once in the constructor, so one instance serves every call, and Room's adapters decide when a
 * compiled statement is reused.
 */
public final class TeacherAssignmentDao_Impl implements TeacherAssignmentDao {
  /**
   * Database that every statement, transaction and query here runs against. It also supplies the
   * invalidation tracker that drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads, so the single-object and list forms use the same SQL and the
   * same binding.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTeacherAssignment;

  /**
   * Deletes by assignmentDbid alone; every other field of the object passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTeacherAssignment;

  /**
   * Rewrites all 42 columns of the row whose assignmentDbid equals the passed object's.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTeacherAssignment;

  /**
   * Table-wide delete with no condition, used only by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Delete that matches initialYear, initialMonth and initialDay, used only by deleteAssignments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssignments;

  /**
   * Only builds the helper objects; no SQL runs here. Each helper keeps the database so it can
   * compile its createQuery text when it is first acquired.
   */
  public TeacherAssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text and bind fills in one object's values; the adapter calls
    // bind once for each object before executing the statement.
    this.__insertionAdapterOfTeacherAssignment = new EntityInsertionAdapter<TeacherAssignment>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 42 below. nullif(?, 0) turns a bound
        // assignmentDbid of 0 into NULL, which for an integer primary key makes SQLite pick a new
        // key: dbid 0 gets a generated value, while dbid 15 is stored as 15. OR ABORT makes any
        // constraint clash throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `TeacherAssignment`(`assignmentDbid`,`assignmentid`,`title`,`description`,`submissionmode`,`initialDateNp`,`lasesubmitiontimestamp`,`lastsubmitiondate_nep`,`assignment_date`,`timestamp`,`className`,`sem`,`section`,`subject`,`subjectcode`,`hasDocument`,`documentname`,`doctype`,`teacher`,`teacherId`,`timesecs`,`endDatetimeSecs`,`initialYear`,`initialMonth`,`initialDay`,`initialYearNp`,`initialMonthNp`,`initialDayNp`,`initialMonthName`,`initialMonthNameNp`,`endYear`,`endMonth`,`endDay`,`endYearNp`,`endMonthNp`,`endDayNp`,`endMonthName`,`endMonthNameNp`,`programId`,`semId`,`secId`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions strictly in column-list order. Position n must be the nth column named in
      // createQuery, or values land in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAssignment value) {
        // The key is bound as a number without a null test. Only the nullif in the SQL maps it to
        // NULL, and only when it is 0.
        stmt.bindLong(1, value.getAssignmentDbid());
        // Every object-valued column follows this pattern: a null field becomes SQL NULL through
        // bindNull, because bindString rejects null. For example, an object with a null title
        // binds NULL at position 3.
        if (value.getAssignmentid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssignmentid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSubmissionmode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubmissionmode());
        }
        if (value.getInitialDateNp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInitialDateNp());
        }
        if (value.getLasesubmitiontimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLasesubmitiontimestamp());
        }
        if (value.getLastsubmitiondate_nep() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastsubmitiondate_nep());
        }
        if (value.getAssignment_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssignment_date());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClassName());
        }
        if (value.getSem() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSem());
        }
        if (value.getSection() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSection());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubject());
        }
        if (value.getSubjectcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubjectcode());
        }
        if (value.getHasDocument() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHasDocument());
        }
        if (value.getDocumentname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDocumentname());
        }
        if (value.getDoctype() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoctype());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTeacher());
        }
        if (value.getTeacherId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeacherId());
        }
        // Positions 21 to 28 are numeric fields bound with bindLong and no null test, so whatever
        // number the getter returns is stored, 0 included.
        stmt.bindLong(21, value.getTimesecs());
        stmt.bindLong(22, value.getEndDatetimeSecs());
        stmt.bindLong(23, value.getInitialYear());
        stmt.bindLong(24, value.getInitialMonth());
        stmt.bindLong(25, value.getInitialDay());
        stmt.bindLong(26, value.getInitialYearNp());
        stmt.bindLong(27, value.getInitialMonthNp());
        stmt.bindLong(28, value.getInitialDayNp());
        // Positions 29 and 30 return to the string pattern, between the initial-date numbers and
        // the end-date numbers, exactly as in the column list.
        if (value.getInitialMonthName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInitialMonthName());
        }
        if (value.getInitialMonthNameNp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInitialMonthNameNp());
        }
        // End-date numbers fill positions 31 to 36, mirroring the initial-date block at 23 to 28.
        stmt.bindLong(31, value.getEndYear());
        stmt.bindLong(32, value.getEndMonth());
        stmt.bindLong(33, value.getEndDay());
        stmt.bindLong(34, value.getEndYearNp());
        stmt.bindLong(35, value.getEndMonthNp());
        stmt.bindLong(36, value.getEndDayNp());
        if (value.getEndMonthName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getEndMonthName());
        }
        if (value.getEndMonthNameNp() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getEndMonthNameNp());
        }
        // getClassWiseTeacherAssignments filters on programId. A row stored with NULL here can
        // never match that query, because programId = ? is never true for NULL.
        if (value.getProgramId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProgramId());
        }
        if (value.getSemId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSemId());
        }
        if (value.getSecId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSecId());
        }
        // isDeleted is read as a public field rather than through a getter. The LiveData queries
        // compare it with = ?, so a row stored with NULL here is never returned by them.
        if (value.isDeleted == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.isDeleted);
        }
      }
    };
    // If no row has the given assignmentDbid, the delete affects nothing and raises no error.
    this.__deletionAdapterOfTeacherAssignment = new EntityDeletionOrUpdateAdapter<TeacherAssignment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TeacherAssignment` WHERE `assignmentDbid` = ?";
      }

      // The object must carry the key stored in the database. Both insert methods return void and
      // so report no generated key back. An object read from a query has the key; a new object
      // still holding 0 targets a row keyed 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAssignment value) {
        // Only the key is bound, into the single WHERE placeholder.
        stmt.bindLong(1, value.getAssignmentDbid());
      }
    };
    // If no row has the key, the table is left unchanged; no row is inserted.
    this.__updateAdapterOfTeacherAssignment = new EntityDeletionOrUpdateAdapter<TeacherAssignment>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 42 follow the insert's column order, and a 43rd placeholder in the WHERE
        // clause takes the key. The SET also writes assignmentDbid, but with the same value it
        // matches on.
        return "UPDATE OR ABORT `TeacherAssignment` SET `assignmentDbid` = ?,`assignmentid` = ?,`title` = ?,`description` = ?,`submissionmode` = ?,`initialDateNp` = ?,`lasesubmitiontimestamp` = ?,`lastsubmitiondate_nep` = ?,`assignment_date` = ?,`timestamp` = ?,`className` = ?,`sem` = ?,`section` = ?,`subject` = ?,`subjectcode` = ?,`hasDocument` = ?,`documentname` = ?,`doctype` = ?,`teacher` = ?,`teacherId` = ?,`timesecs` = ?,`endDatetimeSecs` = ?,`initialYear` = ?,`initialMonth` = ?,`initialDay` = ?,`initialYearNp` = ?,`initialMonthNp` = ?,`initialDayNp` = ?,`initialMonthName` = ?,`initialMonthNameNp` = ?,`endYear` = ?,`endMonth` = ?,`endDay` = ?,`endYearNp` = ?,`endMonthNp` = ?,`endDayNp` = ?,`endMonthName` = ?,`endMonthNameNp` = ?,`programId` = ?,`semId` = ?,`secId` = ?,`isDeleted` = ? WHERE `assignmentDbid` = ?";
      }

      // Mirrors the insert binder position for position, plus one extra bind at the end for the
      // WHERE key.
      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAssignment value) {
        // There is no nullif here, so a key of 0 is written and matched as plain 0.
        stmt.bindLong(1, value.getAssignmentDbid());
        if (value.getAssignmentid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssignmentid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSubmissionmode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubmissionmode());
        }
        if (value.getInitialDateNp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInitialDateNp());
        }
        if (value.getLasesubmitiontimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLasesubmitiontimestamp());
        }
        if (value.getLastsubmitiondate_nep() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastsubmitiondate_nep());
        }
        if (value.getAssignment_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssignment_date());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClassName());
        }
        if (value.getSem() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSem());
        }
        if (value.getSection() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSection());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubject());
        }
        if (value.getSubjectcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubjectcode());
        }
        if (value.getHasDocument() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHasDocument());
        }
        if (value.getDocumentname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDocumentname());
        }
        if (value.getDoctype() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoctype());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTeacher());
        }
        // teacherId is rewritten like every other column, so an update can move a row out of one
        // teacher's live query and into another's.
        if (value.getTeacherId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeacherId());
        }
        // The numeric block repeats the insert's positions 21 to 36 one for one. Changing one
        // binder without the other would make an updated row differ from an inserted one.
        stmt.bindLong(21, value.getTimesecs());
        stmt.bindLong(22, value.getEndDatetimeSecs());
        stmt.bindLong(23, value.getInitialYear());
        stmt.bindLong(24, value.getInitialMonth());
        stmt.bindLong(25, value.getInitialDay());
        stmt.bindLong(26, value.getInitialYearNp());
        stmt.bindLong(27, value.getInitialMonthNp());
        stmt.bindLong(28, value.getInitialDayNp());
        if (value.getInitialMonthName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInitialMonthName());
        }
        if (value.getInitialMonthNameNp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInitialMonthNameNp());
        }
        stmt.bindLong(31, value.getEndYear());
        stmt.bindLong(32, value.getEndMonth());
        stmt.bindLong(33, value.getEndDay());
        stmt.bindLong(34, value.getEndYearNp());
        stmt.bindLong(35, value.getEndMonthNp());
        stmt.bindLong(36, value.getEndDayNp());
        if (value.getEndMonthName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getEndMonthName());
        }
        if (value.getEndMonthNameNp() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getEndMonthNameNp());
        }
        // Changing programId or the initial date fields here changes which date-filtered queries
        // and deleteAssignments calls match this row.
        if (value.getProgramId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getProgramId());
        }
        if (value.getSemId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSemId());
        }
        if (value.getSecId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSecId());
        }
        // isDeleted is updated in place like any other column; the row itself stays in the table
        // whatever string is stored here.
        if (value.isDeleted == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.isDeleted);
        }
        // Position 43 is the WHERE key and reads the same getter as position 1. An update
        // therefore rewrites only the row it targets and can never change that row's key.
        stmt.bindLong(43, value.getAssignmentDbid());
      }
    };
    // Held as a shared statement, so repeated deleteAll calls can reuse one compiled statement
    // instead of compiling it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from  TeacherAssignment";
        return _query;
      }
    };
    // Its three placeholders are rebound on each deleteAssignments call, so one compiled statement
    // serves every date.
    this.__preparedStmtOfDeleteAssignments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filled by deleteAssignments in the order year, month, day. The Np columns and the
        // end-date columns play no part in the match.
        final String _query = "delete from TeacherAssignment  where initialYear = ? and initialMonth = ? and initialDay = ? ";
        return _query;
      }
    };
  }

  /**
   * If the INSERT OR ABORT throws, setTransactionSuccessful is skipped, endTransaction rolls back,
   * and the exception reaches the caller.
   */
  @Override
  public void insert(final TeacherAssignment teacherAssignment) {
    __db.beginTransaction();
    try {
      // The adapter binds this object and executes once; a constraint clash surfaces here as an
      // exception.
      __insertionAdapterOfTeacherAssignment.insert(teacherAssignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in one transaction. If the third of five rows fails, the two already
   * written are rolled back and none are kept. An empty list executes no insert and commits an
   * empty transaction.
   */
  @Override
  public void insert(final List<TeacherAssignment> teacherAssignment) {
    __db.beginTransaction();
    try {
      // The adapter iterates the list, binding and executing the same compiled statement once for
      // each element.
      __insertionAdapterOfTeacherAssignment.insert(teacherAssignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete adapter inside a transaction, so a failure leaves the table as it was.
   */
  @Override
  public void delete(final TeacherAssignment teacherAssignment) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed; that count is dropped here, so callers cannot
      // tell whether the key existed.
      __deletionAdapterOfTeacherAssignment.handle(teacherAssignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the full-row update inside a transaction; an OR ABORT failure rolls back and
   * propagates.
   */
  @Override
  public void update(final TeacherAssignment teacherAssignment) {
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is discarded, so an update whose key matches
      // no row looks the same to the caller as a successful one.
      __updateAdapterOfTeacherAssignment.handle(teacherAssignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it after closing it.
   * Both steps sit in finally, so the statement is handed back even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whatever its teacherId, programId or isDeleted value. The returned row
      // count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction, so another caller cannot take the statement while this
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes every row whose initial date parts equal all three arguments; rows matching only one
   * or two of them stay. For a call with y, m, d it deletes rows where initialYear = y,
   * initialMonth = m and initialDay = d, for all teachers, programs and isDeleted values.
   */
  @Override
  public void deleteAssignments(final int year, final int monthNum, final int day) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssignments.acquire();
    __db.beginTransaction();
    try {
      // _argIndex steps through 1, 2, 3 to match the placeholder order in the SQL. Because all
      // three are rebound, no value from an earlier call on this shared statement survives.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, year);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, monthNum);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, day);
      // With no matching rows this deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse after the transaction has ended, on both the success and
      // the failure path.
      __preparedStmtOfDeleteAssignments.release(_stmt);
    }
  }

  /**
   * Filters by teacher, initial year, month, day and isDeleted, with the largest timesecs first.
   * The arguments are bound once here and the same bound statement re-runs on every table change,
   * so the filter cannot change for the life of the returned LiveData.
   */
  @Override
  public LiveData<List<TeacherAssignment>> getTeacherAssignmentsLive(final String teacherId,
      final int year, final int monthNum, final int day, final String isDeleted) {
    // All five conditions are joined with and. Sorting by timesecs desc returns rows with 300,
    // 100, 200 as 300, 200, 100; rows with equal timesecs come back in no promised order.
    final String _sql = "select * from TeacherAssignment where teacherId = ? and initialYear = ? and initialMonth = ? and initialDay = ? and isDeleted =? order by timesecs desc";
    // Takes a pooled query object sized for five arguments; this number must equal the placeholder
    // count in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null teacherId is bound as NULL. Since teacherId = NULL is never true in SQL, the LiveData
    // then only ever delivers an empty list.
    if (teacherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, monthNum);
    _argIndex = 4;
    _statement.bindLong(_argIndex, day);
    _argIndex = 5;
    // The same holds for isDeleted: passing null yields no rows, so callers must pass the exact
    // stored string.
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // The invalidation tracker watches the TeacherAssignment table and re-runs call() when it
    // changes while the LiveData has active observers. Room runs call() on its query executor, not
    // on the main thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherAssignment"}, new Callable<List<TeacherAssignment>>() {
      @Override
      public List<TeacherAssignment> call() throws Exception {
        // Queries with the already-bound statement. The cursor is closed in finally, but the
        // statement is not released here, because later re-runs reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the loop, so the table's
          // physical column order does not matter. getColumnIndexOrThrow throws if a name is
          // missing from the result, so renaming a column without changing these strings fails at
          // read time.
          final int _cursorIndexOfAssignmentDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDbid");
          final int _cursorIndexOfAssignmentid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubmissionmode = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionmode");
          final int _cursorIndexOfInitialDateNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDateNp");
          final int _cursorIndexOfLasesubmitiontimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lasesubmitiontimestamp");
          final int _cursorIndexOfLastsubmitiondateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastsubmitiondate_nep");
          final int _cursorIndexOfAssignmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTimesecs = CursorUtil.getColumnIndexOrThrow(_cursor, "timesecs");
          final int _cursorIndexOfEndDatetimeSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "endDatetimeSecs");
          final int _cursorIndexOfInitialYear = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYear");
          final int _cursorIndexOfInitialMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonth");
          final int _cursorIndexOfInitialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDay");
          final int _cursorIndexOfInitialYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYearNp");
          final int _cursorIndexOfInitialMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNp");
          final int _cursorIndexOfInitialDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDayNp");
          final int _cursorIndexOfInitialMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthName");
          final int _cursorIndexOfInitialMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNameNp");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endYearNp");
          final int _cursorIndexOfEndMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNp");
          final int _cursorIndexOfEndDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDayNp");
          final int _cursorIndexOfEndMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthName");
          final int _cursorIndexOfEndMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNameNp");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // The list is presized to the cursor's row count. With zero matches the loop never runs
          // and an empty, non-null list is delivered.
          final List<TeacherAssignment> _result = new ArrayList<TeacherAssignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeacherAssignment _item;
            // A new object is built for each row with the no-argument constructor and then filled
            // through setters, so TeacherAssignment needs both for every mapped column.
            _item = new TeacherAssignment();
            final int _tmpAssignmentDbid;
            // The key is read back so the object can later be passed to update or delete, which
            // both match on it.
            _tmpAssignmentDbid = _cursor.getInt(_cursorIndexOfAssignmentDbid);
            _item.setAssignmentDbid(_tmpAssignmentDbid);
            final String _tmpAssignmentid;
            _tmpAssignmentid = _cursor.getString(_cursorIndexOfAssignmentid);
            _item.setAssignmentid(_tmpAssignmentid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpSubmissionmode;
            _tmpSubmissionmode = _cursor.getString(_cursorIndexOfSubmissionmode);
            _item.setSubmissionmode(_tmpSubmissionmode);
            final String _tmpInitialDateNp;
            _tmpInitialDateNp = _cursor.getString(_cursorIndexOfInitialDateNp);
            _item.setInitialDateNp(_tmpInitialDateNp);
            final String _tmpLasesubmitiontimestamp;
            _tmpLasesubmitiontimestamp = _cursor.getString(_cursorIndexOfLasesubmitiontimestamp);
            _item.setLasesubmitiontimestamp(_tmpLasesubmitiontimestamp);
            final String _tmpLastsubmitiondate_nep;
            _tmpLastsubmitiondate_nep = _cursor.getString(_cursorIndexOfLastsubmitiondateNep);
            _item.setLastsubmitiondate_nep(_tmpLastsubmitiondate_nep);
            final String _tmpAssignment_date;
            _tmpAssignment_date = _cursor.getString(_cursorIndexOfAssignmentDate);
            _item.setAssignment_date(_tmpAssignment_date);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _item.setClassName(_tmpClassName);
            final String _tmpSem;
            _tmpSem = _cursor.getString(_cursorIndexOfSem);
            _item.setSem(_tmpSem);
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            _item.setSection(_tmpSection);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            _item.setSubjectcode(_tmpSubjectcode);
            final String _tmpHasDocument;
            _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
            _item.setHasDocument(_tmpHasDocument);
            final String _tmpDocumentname;
            _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
            _item.setDocumentname(_tmpDocumentname);
            final String _tmpDoctype;
            _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
            _item.setDoctype(_tmpDoctype);
            final String _tmpTeacher;
            _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
            _item.setTeacher(_tmpTeacher);
            final String _tmpTeacherId;
            // teacherId is the column this method filters on; here it is read back as the string
            // stored at bind position 20.
            _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            _item.setTeacherId(_tmpTeacherId);
            final int _tmpTimesecs;
            _tmpTimesecs = _cursor.getInt(_cursorIndexOfTimesecs);
            _item.setTimesecs(_tmpTimesecs);
            final int _tmpEndDatetimeSecs;
            _tmpEndDatetimeSecs = _cursor.getInt(_cursorIndexOfEndDatetimeSecs);
            _item.setEndDatetimeSecs(_tmpEndDatetimeSecs);
            final int _tmpInitialYear;
            // initialYear, with initialMonth and initialDay below, holds the numbers that both
            // date-filtered live queries and deleteAssignments match against.
            _tmpInitialYear = _cursor.getInt(_cursorIndexOfInitialYear);
            _item.setInitialYear(_tmpInitialYear);
            final int _tmpInitialMonth;
            _tmpInitialMonth = _cursor.getInt(_cursorIndexOfInitialMonth);
            _item.setInitialMonth(_tmpInitialMonth);
            final int _tmpInitialDay;
            _tmpInitialDay = _cursor.getInt(_cursorIndexOfInitialDay);
            _item.setInitialDay(_tmpInitialDay);
            final int _tmpInitialYearNp;
            _tmpInitialYearNp = _cursor.getInt(_cursorIndexOfInitialYearNp);
            _item.setInitialYearNp(_tmpInitialYearNp);
            final int _tmpInitialMonthNp;
            _tmpInitialMonthNp = _cursor.getInt(_cursorIndexOfInitialMonthNp);
            _item.setInitialMonthNp(_tmpInitialMonthNp);
            final int _tmpInitialDayNp;
            _tmpInitialDayNp = _cursor.getInt(_cursorIndexOfInitialDayNp);
            _item.setInitialDayNp(_tmpInitialDayNp);
            final String _tmpInitialMonthName;
            _tmpInitialMonthName = _cursor.getString(_cursorIndexOfInitialMonthName);
            _item.setInitialMonthName(_tmpInitialMonthName);
            final String _tmpInitialMonthNameNp;
            _tmpInitialMonthNameNp = _cursor.getString(_cursorIndexOfInitialMonthNameNp);
            _item.setInitialMonthNameNp(_tmpInitialMonthNameNp);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            _item.setEndYear(_tmpEndYear);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            _item.setEndMonth(_tmpEndMonth);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            _item.setEndDay(_tmpEndDay);
            final int _tmpEndYearNp;
            _tmpEndYearNp = _cursor.getInt(_cursorIndexOfEndYearNp);
            _item.setEndYearNp(_tmpEndYearNp);
            final int _tmpEndMonthNp;
            _tmpEndMonthNp = _cursor.getInt(_cursorIndexOfEndMonthNp);
            _item.setEndMonthNp(_tmpEndMonthNp);
            final int _tmpEndDayNp;
            _tmpEndDayNp = _cursor.getInt(_cursorIndexOfEndDayNp);
            _item.setEndDayNp(_tmpEndDayNp);
            final String _tmpEndMonthName;
            _tmpEndMonthName = _cursor.getString(_cursorIndexOfEndMonthName);
            _item.setEndMonthName(_tmpEndMonthName);
            final String _tmpEndMonthNameNp;
            _tmpEndMonthNameNp = _cursor.getString(_cursorIndexOfEndMonthNameNp);
            _item.setEndMonthNameNp(_tmpEndMonthNameNp);
            final String _tmpProgramId;
            // programId is copied like any string column; a NULL in the database comes back as a
            // null field.
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmpSemId;
            _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
            _item.setSemId(_tmpSemId);
            final String _tmpSecId;
            _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
            _item.setSecId(_tmpSecId);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            // Written straight to the public field, the same field the binders read, so isDeleted
            // round-trips without a getter or setter.
            _item.isDeleted = _tmpIsDeleted;
            _result.add(_item);
          }
          // Returning from inside try still runs finally, so the cursor is closed before the list
          // is delivered.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize hands the pooled statement back when the callable is garbage-collected, because
      // the statement must outlive every single call() run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same shape as getTeacherAssignmentsLive, but filters on programId instead of teacherId. It
   * therefore returns assignments from every teacher for that program, initial date and isDeleted
   * value.
   */
  @Override
  public LiveData<List<TeacherAssignment>> getClassWiseTeacherAssignments(final int year,
      final int monthNum, final int day, final String programmid, final String isDeleted) {
    // Placeholders run year, month, day, programId, isDeleted, so the id comes fourth here rather
    // than first; the bind order below follows this string.
    final String _sql = "select * from TeacherAssignment where  initialYear = ? and initialMonth = ? and initialDay = ? and programId = ? and isDeleted =? order by timesecs desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, monthNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, day);
    _argIndex = 4;
    // A null programmid binds NULL, which never equals any stored programId, so the result is
    // always an empty list.
    if (programmid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programmid);
    }
    _argIndex = 5;
    // A null isDeleted likewise matches no row.
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // Re-runs on any change to the TeacherAssignment table, including rows for other programs or
    // dates, so each such write triggers a fresh query even when this filtered result stays the
    // same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherAssignment"}, new Callable<List<TeacherAssignment>>() {
      @Override
      public List<TeacherAssignment> call() throws Exception {
        // Each run opens a new cursor on the shared bound statement and closes it before
        // returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAssignmentDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDbid");
          final int _cursorIndexOfAssignmentid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubmissionmode = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionmode");
          final int _cursorIndexOfInitialDateNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDateNp");
          final int _cursorIndexOfLasesubmitiontimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lasesubmitiontimestamp");
          final int _cursorIndexOfLastsubmitiondateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastsubmitiondate_nep");
          final int _cursorIndexOfAssignmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTimesecs = CursorUtil.getColumnIndexOrThrow(_cursor, "timesecs");
          final int _cursorIndexOfEndDatetimeSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "endDatetimeSecs");
          final int _cursorIndexOfInitialYear = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYear");
          final int _cursorIndexOfInitialMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonth");
          final int _cursorIndexOfInitialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDay");
          final int _cursorIndexOfInitialYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYearNp");
          final int _cursorIndexOfInitialMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNp");
          final int _cursorIndexOfInitialDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDayNp");
          final int _cursorIndexOfInitialMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthName");
          final int _cursorIndexOfInitialMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNameNp");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endYearNp");
          final int _cursorIndexOfEndMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNp");
          final int _cursorIndexOfEndDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDayNp");
          final int _cursorIndexOfEndMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthName");
          final int _cursorIndexOfEndMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNameNp");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
          // This is the last of the 42 index lookups. A column added to the table but not listed
          // here is returned by select * and then simply never copied into the object.
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // No matching rows gives a list of size zero, not null.
          final List<TeacherAssignment> _result = new ArrayList<TeacherAssignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeacherAssignment _item;
            _item = new TeacherAssignment();
            final int _tmpAssignmentDbid;
            _tmpAssignmentDbid = _cursor.getInt(_cursorIndexOfAssignmentDbid);
            _item.setAssignmentDbid(_tmpAssignmentDbid);
            final String _tmpAssignmentid;
            _tmpAssignmentid = _cursor.getString(_cursorIndexOfAssignmentid);
            _item.setAssignmentid(_tmpAssignmentid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpSubmissionmode;
            _tmpSubmissionmode = _cursor.getString(_cursorIndexOfSubmissionmode);
            _item.setSubmissionmode(_tmpSubmissionmode);
            final String _tmpInitialDateNp;
            _tmpInitialDateNp = _cursor.getString(_cursorIndexOfInitialDateNp);
            _item.setInitialDateNp(_tmpInitialDateNp);
            final String _tmpLasesubmitiontimestamp;
            _tmpLasesubmitiontimestamp = _cursor.getString(_cursorIndexOfLasesubmitiontimestamp);
            _item.setLasesubmitiontimestamp(_tmpLasesubmitiontimestamp);
            final String _tmpLastsubmitiondate_nep;
            _tmpLastsubmitiondate_nep = _cursor.getString(_cursorIndexOfLastsubmitiondateNep);
            _item.setLastsubmitiondate_nep(_tmpLastsubmitiondate_nep);
            final String _tmpAssignment_date;
            _tmpAssignment_date = _cursor.getString(_cursorIndexOfAssignmentDate);
            _item.setAssignment_date(_tmpAssignment_date);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _item.setClassName(_tmpClassName);
            final String _tmpSem;
            _tmpSem = _cursor.getString(_cursorIndexOfSem);
            _item.setSem(_tmpSem);
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            _item.setSection(_tmpSection);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            _item.setSubjectcode(_tmpSubjectcode);
            final String _tmpHasDocument;
            _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
            _item.setHasDocument(_tmpHasDocument);
            final String _tmpDocumentname;
            _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
            _item.setDocumentname(_tmpDocumentname);
            final String _tmpDoctype;
            _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
            _item.setDoctype(_tmpDoctype);
            final String _tmpTeacher;
            _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
            _item.setTeacher(_tmpTeacher);
            final String _tmpTeacherId;
            // teacherId is not filtered here, so the list can mix rows from several teachers,
            // interleaved by timesecs.
            _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            _item.setTeacherId(_tmpTeacherId);
            final int _tmpTimesecs;
            _tmpTimesecs = _cursor.getInt(_cursorIndexOfTimesecs);
            _item.setTimesecs(_tmpTimesecs);
            final int _tmpEndDatetimeSecs;
            _tmpEndDatetimeSecs = _cursor.getInt(_cursorIndexOfEndDatetimeSecs);
            _item.setEndDatetimeSecs(_tmpEndDatetimeSecs);
            final int _tmpInitialYear;
            _tmpInitialYear = _cursor.getInt(_cursorIndexOfInitialYear);
            _item.setInitialYear(_tmpInitialYear);
            final int _tmpInitialMonth;
            _tmpInitialMonth = _cursor.getInt(_cursorIndexOfInitialMonth);
            _item.setInitialMonth(_tmpInitialMonth);
            final int _tmpInitialDay;
            _tmpInitialDay = _cursor.getInt(_cursorIndexOfInitialDay);
            _item.setInitialDay(_tmpInitialDay);
            final int _tmpInitialYearNp;
            _tmpInitialYearNp = _cursor.getInt(_cursorIndexOfInitialYearNp);
            _item.setInitialYearNp(_tmpInitialYearNp);
            final int _tmpInitialMonthNp;
            _tmpInitialMonthNp = _cursor.getInt(_cursorIndexOfInitialMonthNp);
            _item.setInitialMonthNp(_tmpInitialMonthNp);
            final int _tmpInitialDayNp;
            _tmpInitialDayNp = _cursor.getInt(_cursorIndexOfInitialDayNp);
            _item.setInitialDayNp(_tmpInitialDayNp);
            final String _tmpInitialMonthName;
            _tmpInitialMonthName = _cursor.getString(_cursorIndexOfInitialMonthName);
            _item.setInitialMonthName(_tmpInitialMonthName);
            final String _tmpInitialMonthNameNp;
            _tmpInitialMonthNameNp = _cursor.getString(_cursorIndexOfInitialMonthNameNp);
            _item.setInitialMonthNameNp(_tmpInitialMonthNameNp);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            _item.setEndYear(_tmpEndYear);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            _item.setEndMonth(_tmpEndMonth);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            _item.setEndDay(_tmpEndDay);
            final int _tmpEndYearNp;
            _tmpEndYearNp = _cursor.getInt(_cursorIndexOfEndYearNp);
            _item.setEndYearNp(_tmpEndYearNp);
            final int _tmpEndMonthNp;
            _tmpEndMonthNp = _cursor.getInt(_cursorIndexOfEndMonthNp);
            _item.setEndMonthNp(_tmpEndMonthNp);
            final int _tmpEndDayNp;
            _tmpEndDayNp = _cursor.getInt(_cursorIndexOfEndDayNp);
            _item.setEndDayNp(_tmpEndDayNp);
            final String _tmpEndMonthName;
            _tmpEndMonthName = _cursor.getString(_cursorIndexOfEndMonthName);
            _item.setEndMonthName(_tmpEndMonthName);
            final String _tmpEndMonthNameNp;
            _tmpEndMonthNameNp = _cursor.getString(_cursorIndexOfEndMonthNameNp);
            _item.setEndMonthNameNp(_tmpEndMonthNameNp);
            final String _tmpProgramId;
            // Every returned row has the programId that was bound, since the query compares it
            // with =.
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmpSemId;
            _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
            _item.setSemId(_tmpSemId);
            final String _tmpSecId;
            _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
            _item.setSecId(_tmpSecId);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            _result.add(_item);
          }
          // finally closes the cursor even when a column lookup or a read throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the five-argument query back to the pool only once the callable itself is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks rows up by assignmentid and returns every match in a List: no match gives an empty list,
   * and duplicate assignmentid values all come back, in no promised order. It runs at once on the
   * calling thread and returns a snapshot that does not follow later changes.
   */
  @Override
  public List<TeacherAssignment> geUniqueTeacherAssignments(final String assignmentId) {
    // assignmentid is compared as text, against the value bound at position 2 by the insert and
    // update binders.
    final String _sql = "select * from TeacherAssignment where assignmentid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assignmentId binds NULL and matches nothing, so the result is an empty list.
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    // The query runs right away. Room refuses it on the main thread unless the database was built
    // to allow main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssignmentDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDbid");
      final int _cursorIndexOfAssignmentid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubmissionmode = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionmode");
      final int _cursorIndexOfInitialDateNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDateNp");
      final int _cursorIndexOfLasesubmitiontimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lasesubmitiontimestamp");
      final int _cursorIndexOfLastsubmitiondateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastsubmitiondate_nep");
      final int _cursorIndexOfAssignmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfTimesecs = CursorUtil.getColumnIndexOrThrow(_cursor, "timesecs");
      final int _cursorIndexOfEndDatetimeSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "endDatetimeSecs");
      final int _cursorIndexOfInitialYear = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYear");
      final int _cursorIndexOfInitialMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonth");
      final int _cursorIndexOfInitialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDay");
      final int _cursorIndexOfInitialYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYearNp");
      final int _cursorIndexOfInitialMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNp");
      final int _cursorIndexOfInitialDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDayNp");
      final int _cursorIndexOfInitialMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthName");
      final int _cursorIndexOfInitialMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNameNp");
      final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
      final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
      final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
      final int _cursorIndexOfEndYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endYearNp");
      final int _cursorIndexOfEndMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNp");
      final int _cursorIndexOfEndDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDayNp");
      final int _cursorIndexOfEndMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthName");
      final int _cursorIndexOfEndMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNameNp");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Presized to the number of matching rows, so the common single-match case allocates a list
      // of capacity one.
      final List<TeacherAssignment> _result = new ArrayList<TeacherAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherAssignment _item;
        _item = new TeacherAssignment();
        final int _tmpAssignmentDbid;
        // The key comes back with each row, so a result can be passed straight to update or
        // delete.
        _tmpAssignmentDbid = _cursor.getInt(_cursorIndexOfAssignmentDbid);
        _item.setAssignmentDbid(_tmpAssignmentDbid);
        final String _tmpAssignmentid;
        _tmpAssignmentid = _cursor.getString(_cursorIndexOfAssignmentid);
        _item.setAssignmentid(_tmpAssignmentid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpSubmissionmode;
        _tmpSubmissionmode = _cursor.getString(_cursorIndexOfSubmissionmode);
        _item.setSubmissionmode(_tmpSubmissionmode);
        final String _tmpInitialDateNp;
        _tmpInitialDateNp = _cursor.getString(_cursorIndexOfInitialDateNp);
        _item.setInitialDateNp(_tmpInitialDateNp);
        final String _tmpLasesubmitiontimestamp;
        _tmpLasesubmitiontimestamp = _cursor.getString(_cursorIndexOfLasesubmitiontimestamp);
        _item.setLasesubmitiontimestamp(_tmpLasesubmitiontimestamp);
        final String _tmpLastsubmitiondate_nep;
        _tmpLastsubmitiondate_nep = _cursor.getString(_cursorIndexOfLastsubmitiondateNep);
        _item.setLastsubmitiondate_nep(_tmpLastsubmitiondate_nep);
        final String _tmpAssignment_date;
        _tmpAssignment_date = _cursor.getString(_cursorIndexOfAssignmentDate);
        _item.setAssignment_date(_tmpAssignment_date);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassName(_tmpClassName);
        final String _tmpSem;
        _tmpSem = _cursor.getString(_cursorIndexOfSem);
        _item.setSem(_tmpSem);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        _item.setSection(_tmpSection);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        _item.setSubjectcode(_tmpSubjectcode);
        final String _tmpHasDocument;
        _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
        _item.setHasDocument(_tmpHasDocument);
        final String _tmpDocumentname;
        _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
        _item.setDocumentname(_tmpDocumentname);
        final String _tmpDoctype;
        _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
        _item.setDoctype(_tmpDoctype);
        final String _tmpTeacher;
        _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
        _item.setTeacher(_tmpTeacher);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final int _tmpTimesecs;
        _tmpTimesecs = _cursor.getInt(_cursorIndexOfTimesecs);
        _item.setTimesecs(_tmpTimesecs);
        final int _tmpEndDatetimeSecs;
        _tmpEndDatetimeSecs = _cursor.getInt(_cursorIndexOfEndDatetimeSecs);
        _item.setEndDatetimeSecs(_tmpEndDatetimeSecs);
        final int _tmpInitialYear;
        _tmpInitialYear = _cursor.getInt(_cursorIndexOfInitialYear);
        _item.setInitialYear(_tmpInitialYear);
        final int _tmpInitialMonth;
        _tmpInitialMonth = _cursor.getInt(_cursorIndexOfInitialMonth);
        _item.setInitialMonth(_tmpInitialMonth);
        final int _tmpInitialDay;
        _tmpInitialDay = _cursor.getInt(_cursorIndexOfInitialDay);
        _item.setInitialDay(_tmpInitialDay);
        final int _tmpInitialYearNp;
        _tmpInitialYearNp = _cursor.getInt(_cursorIndexOfInitialYearNp);
        _item.setInitialYearNp(_tmpInitialYearNp);
        final int _tmpInitialMonthNp;
        _tmpInitialMonthNp = _cursor.getInt(_cursorIndexOfInitialMonthNp);
        _item.setInitialMonthNp(_tmpInitialMonthNp);
        final int _tmpInitialDayNp;
        _tmpInitialDayNp = _cursor.getInt(_cursorIndexOfInitialDayNp);
        _item.setInitialDayNp(_tmpInitialDayNp);
        final String _tmpInitialMonthName;
        _tmpInitialMonthName = _cursor.getString(_cursorIndexOfInitialMonthName);
        _item.setInitialMonthName(_tmpInitialMonthName);
        final String _tmpInitialMonthNameNp;
        _tmpInitialMonthNameNp = _cursor.getString(_cursorIndexOfInitialMonthNameNp);
        _item.setInitialMonthNameNp(_tmpInitialMonthNameNp);
        final int _tmpEndYear;
        _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
        _item.setEndYear(_tmpEndYear);
        final int _tmpEndMonth;
        _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
        _item.setEndMonth(_tmpEndMonth);
        final int _tmpEndDay;
        _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
        _item.setEndDay(_tmpEndDay);
        final int _tmpEndYearNp;
        _tmpEndYearNp = _cursor.getInt(_cursorIndexOfEndYearNp);
        _item.setEndYearNp(_tmpEndYearNp);
        final int _tmpEndMonthNp;
        _tmpEndMonthNp = _cursor.getInt(_cursorIndexOfEndMonthNp);
        _item.setEndMonthNp(_tmpEndMonthNp);
        final int _tmpEndDayNp;
        _tmpEndDayNp = _cursor.getInt(_cursorIndexOfEndDayNp);
        _item.setEndDayNp(_tmpEndDayNp);
        final String _tmpEndMonthName;
        _tmpEndMonthName = _cursor.getString(_cursorIndexOfEndMonthName);
        _item.setEndMonthName(_tmpEndMonthName);
        final String _tmpEndMonthNameNp;
        _tmpEndMonthNameNp = _cursor.getString(_cursorIndexOfEndMonthNameNp);
        _item.setEndMonthNameNp(_tmpEndMonthNameNp);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final String _tmpSemId;
        _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
        _item.setSemId(_tmpSemId);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        // isDeleted is copied whatever its value; this method does not filter on it, so rows with
        // any isDeleted string are returned.
        _item.isDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      // Returning from inside try still runs finally, so the cursor is closed and the statement
      // released before the caller gets the list.
      return _result;
    } finally {
      // The cursor is closed first and the statement released after, because the cursor reads from
      // the query that the statement describes.
      _cursor.close();
      // Unlike the LiveData methods, this one-shot query releases its statement at once, because
      // nothing will run it again.
      _statement.release();
    }
  }

  /**
   * Reads every row once, with no filter on isDeleted or anything else and no ORDER BY, so rows
   * come back in whatever order SQLite yields them. The whole table is held in memory as one list.
   */
  @Override
  public List<TeacherAssignment> getAllTeacherAssignment() {
    // There is no WHERE clause, so the result size equals the table's row count at the moment of
    // the query.
    final String _sql = "select * from TeacherAssignment";
    // Zero arguments: the pooled query needs no bindings before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread, under the same main-thread rule as
    // geUniqueTeacherAssignments.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssignmentDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDbid");
      final int _cursorIndexOfAssignmentid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubmissionmode = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionmode");
      final int _cursorIndexOfInitialDateNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDateNp");
      final int _cursorIndexOfLasesubmitiontimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lasesubmitiontimestamp");
      final int _cursorIndexOfLastsubmitiondateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastsubmitiondate_nep");
      final int _cursorIndexOfAssignmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfTimesecs = CursorUtil.getColumnIndexOrThrow(_cursor, "timesecs");
      final int _cursorIndexOfEndDatetimeSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "endDatetimeSecs");
      final int _cursorIndexOfInitialYear = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYear");
      final int _cursorIndexOfInitialMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonth");
      final int _cursorIndexOfInitialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDay");
      final int _cursorIndexOfInitialYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYearNp");
      final int _cursorIndexOfInitialMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNp");
      final int _cursorIndexOfInitialDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDayNp");
      final int _cursorIndexOfInitialMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthName");
      final int _cursorIndexOfInitialMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNameNp");
      final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
      final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
      final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
      final int _cursorIndexOfEndYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endYearNp");
      final int _cursorIndexOfEndMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNp");
      final int _cursorIndexOfEndDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDayNp");
      final int _cursorIndexOfEndMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthName");
      final int _cursorIndexOfEndMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNameNp");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // An empty table yields an empty list, not null.
      final List<TeacherAssignment> _result = new ArrayList<TeacherAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherAssignment _item;
        _item = new TeacherAssignment();
        final int _tmpAssignmentDbid;
        _tmpAssignmentDbid = _cursor.getInt(_cursorIndexOfAssignmentDbid);
        _item.setAssignmentDbid(_tmpAssignmentDbid);
        final String _tmpAssignmentid;
        _tmpAssignmentid = _cursor.getString(_cursorIndexOfAssignmentid);
        _item.setAssignmentid(_tmpAssignmentid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpSubmissionmode;
        _tmpSubmissionmode = _cursor.getString(_cursorIndexOfSubmissionmode);
        _item.setSubmissionmode(_tmpSubmissionmode);
        final String _tmpInitialDateNp;
        _tmpInitialDateNp = _cursor.getString(_cursorIndexOfInitialDateNp);
        _item.setInitialDateNp(_tmpInitialDateNp);
        final String _tmpLasesubmitiontimestamp;
        _tmpLasesubmitiontimestamp = _cursor.getString(_cursorIndexOfLasesubmitiontimestamp);
        _item.setLasesubmitiontimestamp(_tmpLasesubmitiontimestamp);
        final String _tmpLastsubmitiondate_nep;
        _tmpLastsubmitiondate_nep = _cursor.getString(_cursorIndexOfLastsubmitiondateNep);
        _item.setLastsubmitiondate_nep(_tmpLastsubmitiondate_nep);
        final String _tmpAssignment_date;
        _tmpAssignment_date = _cursor.getString(_cursorIndexOfAssignmentDate);
        _item.setAssignment_date(_tmpAssignment_date);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassName(_tmpClassName);
        final String _tmpSem;
        _tmpSem = _cursor.getString(_cursorIndexOfSem);
        _item.setSem(_tmpSem);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        _item.setSection(_tmpSection);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSubjectcode;
        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
        _item.setSubjectcode(_tmpSubjectcode);
        final String _tmpHasDocument;
        _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
        _item.setHasDocument(_tmpHasDocument);
        final String _tmpDocumentname;
        _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
        _item.setDocumentname(_tmpDocumentname);
        final String _tmpDoctype;
        _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
        _item.setDoctype(_tmpDoctype);
        final String _tmpTeacher;
        _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
        _item.setTeacher(_tmpTeacher);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        // With no filter, rows from every teacher appear together in one list.
        _item.setTeacherId(_tmpTeacherId);
        final int _tmpTimesecs;
        _tmpTimesecs = _cursor.getInt(_cursorIndexOfTimesecs);
        _item.setTimesecs(_tmpTimesecs);
        final int _tmpEndDatetimeSecs;
        _tmpEndDatetimeSecs = _cursor.getInt(_cursorIndexOfEndDatetimeSecs);
        _item.setEndDatetimeSecs(_tmpEndDatetimeSecs);
        final int _tmpInitialYear;
        _tmpInitialYear = _cursor.getInt(_cursorIndexOfInitialYear);
        _item.setInitialYear(_tmpInitialYear);
        final int _tmpInitialMonth;
        _tmpInitialMonth = _cursor.getInt(_cursorIndexOfInitialMonth);
        _item.setInitialMonth(_tmpInitialMonth);
        final int _tmpInitialDay;
        _tmpInitialDay = _cursor.getInt(_cursorIndexOfInitialDay);
        _item.setInitialDay(_tmpInitialDay);
        final int _tmpInitialYearNp;
        _tmpInitialYearNp = _cursor.getInt(_cursorIndexOfInitialYearNp);
        _item.setInitialYearNp(_tmpInitialYearNp);
        final int _tmpInitialMonthNp;
        _tmpInitialMonthNp = _cursor.getInt(_cursorIndexOfInitialMonthNp);
        _item.setInitialMonthNp(_tmpInitialMonthNp);
        final int _tmpInitialDayNp;
        _tmpInitialDayNp = _cursor.getInt(_cursorIndexOfInitialDayNp);
        _item.setInitialDayNp(_tmpInitialDayNp);
        final String _tmpInitialMonthName;
        _tmpInitialMonthName = _cursor.getString(_cursorIndexOfInitialMonthName);
        _item.setInitialMonthName(_tmpInitialMonthName);
        final String _tmpInitialMonthNameNp;
        _tmpInitialMonthNameNp = _cursor.getString(_cursorIndexOfInitialMonthNameNp);
        _item.setInitialMonthNameNp(_tmpInitialMonthNameNp);
        final int _tmpEndYear;
        _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
        _item.setEndYear(_tmpEndYear);
        final int _tmpEndMonth;
        _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
        _item.setEndMonth(_tmpEndMonth);
        final int _tmpEndDay;
        _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
        _item.setEndDay(_tmpEndDay);
        final int _tmpEndYearNp;
        _tmpEndYearNp = _cursor.getInt(_cursorIndexOfEndYearNp);
        _item.setEndYearNp(_tmpEndYearNp);
        final int _tmpEndMonthNp;
        _tmpEndMonthNp = _cursor.getInt(_cursorIndexOfEndMonthNp);
        _item.setEndMonthNp(_tmpEndMonthNp);
        final int _tmpEndDayNp;
        _tmpEndDayNp = _cursor.getInt(_cursorIndexOfEndDayNp);
        _item.setEndDayNp(_tmpEndDayNp);
        final String _tmpEndMonthName;
        _tmpEndMonthName = _cursor.getString(_cursorIndexOfEndMonthName);
        _item.setEndMonthName(_tmpEndMonthName);
        final String _tmpEndMonthNameNp;
        _tmpEndMonthNameNp = _cursor.getString(_cursorIndexOfEndMonthNameNp);
        _item.setEndMonthNameNp(_tmpEndMonthNameNp);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final String _tmpSemId;
        _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
        _item.setSemId(_tmpSemId);
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      // The returned list is a snapshot; later inserts or deletes do not change it.
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so an exception during mapping still returns the pooled statement.
      _statement.release();
    }
  }

  /**
   * Observable form of geUniqueTeacherAssignments, with the same SQL and the same null handling.
   * The list is recomputed whenever the TeacherAssignment table changes, so an update to the
   * matched row reaches observers.
   */
  @Override
  public LiveData<List<TeacherAssignment>> geUniqueAssignment(final String assignmentId) {
    final String _sql = "select * from TeacherAssignment where assignmentid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assignmentId is bound as NULL once, so this LiveData only ever yields empty lists.
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    // Watches only the TeacherAssignment table; changes to other tables in the database do not
    // re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherAssignment"}, new Callable<List<TeacherAssignment>>() {
      @Override
      public List<TeacherAssignment> call() throws Exception {
        // Re-runs the same one-argument statement on every invalidation, reading the current rows
        // for that assignmentid.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAssignmentDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDbid");
          final int _cursorIndexOfAssignmentid = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubmissionmode = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionmode");
          final int _cursorIndexOfInitialDateNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDateNp");
          final int _cursorIndexOfLasesubmitiontimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lasesubmitiontimestamp");
          final int _cursorIndexOfLastsubmitiondateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "lastsubmitiondate_nep");
          final int _cursorIndexOfAssignmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTimesecs = CursorUtil.getColumnIndexOrThrow(_cursor, "timesecs");
          final int _cursorIndexOfEndDatetimeSecs = CursorUtil.getColumnIndexOrThrow(_cursor, "endDatetimeSecs");
          final int _cursorIndexOfInitialYear = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYear");
          final int _cursorIndexOfInitialMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonth");
          final int _cursorIndexOfInitialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDay");
          final int _cursorIndexOfInitialYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialYearNp");
          final int _cursorIndexOfInitialMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNp");
          final int _cursorIndexOfInitialDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDayNp");
          final int _cursorIndexOfInitialMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthName");
          final int _cursorIndexOfInitialMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "initialMonthNameNp");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndYearNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endYearNp");
          final int _cursorIndexOfEndMonthNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNp");
          final int _cursorIndexOfEndDayNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDayNp");
          final int _cursorIndexOfEndMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthName");
          final int _cursorIndexOfEndMonthNameNp = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonthNameNp");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // If the matched row is deleted, the next run delivers an empty list rather than null.
          final List<TeacherAssignment> _result = new ArrayList<TeacherAssignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeacherAssignment _item;
            _item = new TeacherAssignment();
            final int _tmpAssignmentDbid;
            _tmpAssignmentDbid = _cursor.getInt(_cursorIndexOfAssignmentDbid);
            // The key read here lets observers pass the object straight to update or delete.
            _item.setAssignmentDbid(_tmpAssignmentDbid);
            final String _tmpAssignmentid;
            _tmpAssignmentid = _cursor.getString(_cursorIndexOfAssignmentid);
            _item.setAssignmentid(_tmpAssignmentid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpSubmissionmode;
            _tmpSubmissionmode = _cursor.getString(_cursorIndexOfSubmissionmode);
            _item.setSubmissionmode(_tmpSubmissionmode);
            final String _tmpInitialDateNp;
            _tmpInitialDateNp = _cursor.getString(_cursorIndexOfInitialDateNp);
            _item.setInitialDateNp(_tmpInitialDateNp);
            final String _tmpLasesubmitiontimestamp;
            _tmpLasesubmitiontimestamp = _cursor.getString(_cursorIndexOfLasesubmitiontimestamp);
            _item.setLasesubmitiontimestamp(_tmpLasesubmitiontimestamp);
            final String _tmpLastsubmitiondate_nep;
            _tmpLastsubmitiondate_nep = _cursor.getString(_cursorIndexOfLastsubmitiondateNep);
            _item.setLastsubmitiondate_nep(_tmpLastsubmitiondate_nep);
            final String _tmpAssignment_date;
            _tmpAssignment_date = _cursor.getString(_cursorIndexOfAssignmentDate);
            _item.setAssignment_date(_tmpAssignment_date);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _item.setClassName(_tmpClassName);
            final String _tmpSem;
            _tmpSem = _cursor.getString(_cursorIndexOfSem);
            _item.setSem(_tmpSem);
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            _item.setSection(_tmpSection);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpSubjectcode;
            _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
            _item.setSubjectcode(_tmpSubjectcode);
            final String _tmpHasDocument;
            _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
            _item.setHasDocument(_tmpHasDocument);
            final String _tmpDocumentname;
            _tmpDocumentname = _cursor.getString(_cursorIndexOfDocumentname);
            _item.setDocumentname(_tmpDocumentname);
            final String _tmpDoctype;
            _tmpDoctype = _cursor.getString(_cursorIndexOfDoctype);
            _item.setDoctype(_tmpDoctype);
            final String _tmpTeacher;
            _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
            _item.setTeacher(_tmpTeacher);
            final String _tmpTeacherId;
            _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            _item.setTeacherId(_tmpTeacherId);
            final int _tmpTimesecs;
            _tmpTimesecs = _cursor.getInt(_cursorIndexOfTimesecs);
            _item.setTimesecs(_tmpTimesecs);
            final int _tmpEndDatetimeSecs;
            _tmpEndDatetimeSecs = _cursor.getInt(_cursorIndexOfEndDatetimeSecs);
            _item.setEndDatetimeSecs(_tmpEndDatetimeSecs);
            final int _tmpInitialYear;
            _tmpInitialYear = _cursor.getInt(_cursorIndexOfInitialYear);
            _item.setInitialYear(_tmpInitialYear);
            final int _tmpInitialMonth;
            _tmpInitialMonth = _cursor.getInt(_cursorIndexOfInitialMonth);
            _item.setInitialMonth(_tmpInitialMonth);
            final int _tmpInitialDay;
            _tmpInitialDay = _cursor.getInt(_cursorIndexOfInitialDay);
            _item.setInitialDay(_tmpInitialDay);
            final int _tmpInitialYearNp;
            _tmpInitialYearNp = _cursor.getInt(_cursorIndexOfInitialYearNp);
            _item.setInitialYearNp(_tmpInitialYearNp);
            final int _tmpInitialMonthNp;
            _tmpInitialMonthNp = _cursor.getInt(_cursorIndexOfInitialMonthNp);
            _item.setInitialMonthNp(_tmpInitialMonthNp);
            final int _tmpInitialDayNp;
            _tmpInitialDayNp = _cursor.getInt(_cursorIndexOfInitialDayNp);
            _item.setInitialDayNp(_tmpInitialDayNp);
            final String _tmpInitialMonthName;
            _tmpInitialMonthName = _cursor.getString(_cursorIndexOfInitialMonthName);
            _item.setInitialMonthName(_tmpInitialMonthName);
            final String _tmpInitialMonthNameNp;
            _tmpInitialMonthNameNp = _cursor.getString(_cursorIndexOfInitialMonthNameNp);
            _item.setInitialMonthNameNp(_tmpInitialMonthNameNp);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            _item.setEndYear(_tmpEndYear);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            _item.setEndMonth(_tmpEndMonth);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            _item.setEndDay(_tmpEndDay);
            final int _tmpEndYearNp;
            _tmpEndYearNp = _cursor.getInt(_cursorIndexOfEndYearNp);
            _item.setEndYearNp(_tmpEndYearNp);
            final int _tmpEndMonthNp;
            _tmpEndMonthNp = _cursor.getInt(_cursorIndexOfEndMonthNp);
            _item.setEndMonthNp(_tmpEndMonthNp);
            final int _tmpEndDayNp;
            _tmpEndDayNp = _cursor.getInt(_cursorIndexOfEndDayNp);
            _item.setEndDayNp(_tmpEndDayNp);
            final String _tmpEndMonthName;
            _tmpEndMonthName = _cursor.getString(_cursorIndexOfEndMonthName);
            _item.setEndMonthName(_tmpEndMonthName);
            final String _tmpEndMonthNameNp;
            _tmpEndMonthNameNp = _cursor.getString(_cursorIndexOfEndMonthNameNp);
            _item.setEndMonthNameNp(_tmpEndMonthNameNp);
            final String _tmpProgramId;
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmpSemId;
            _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
            _item.setSemId(_tmpSemId);
            final String _tmpSecId;
            _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
            _item.setSecId(_tmpSecId);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            // isDeleted is copied without filtering, so an observer sees the row whatever string
            // it holds.
            _item.isDeleted = _tmpIsDeleted;
            _result.add(_item);
          }
          // Returning from inside try still closes the cursor in finally before the list is
          // delivered to observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The one-argument statement is returned to the pool only when the callable is
      // garbage-collected, because every re-run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
