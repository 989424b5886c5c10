/*
 * Stores Assignment objects in the Assignment table of a Room database and reads them back,
 * implementing AssignmentDao. The constructor builds four reusable statement holders: insert,
 * delete by key, update by key, and wiping the table. Each write method runs its holder inside a
 * begin, mark-successful, end transaction, so a thrown error rolls the work back. Every read binds
 * its arguments into a pooled RoomSQLiteQuery, runs it on the shared database handle and copies
 * all 45 columns of each row into a new Assignment. Blocking reads release the query when they
 * finish, while LiveData reads hand a Callable to the invalidation tracker, which reruns it after
 * changes to the Assignment table and releases the query only when that Callable is finalized.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are declared with raw types but hold generic subclasses, and the
 * generic calls made through them are what would otherwise raise the unchecked warnings suppressed
 * here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDao_Impl implements AssignmentDao {
  // The one database handle that every statement and query in this class runs against. The write
  // methods open and close their transactions on it, and the LiveData reads get their invalidation
  // tracker from it, so commits made through it are what trigger those reads to refresh.
  private final RoomDatabase __db;

  // Holds the insert statement for Assignment rows. It is created once per instance and shared by
  // insert and insertList, which differ only in whether one entity or a whole list is pushed
  // through it.
  private final EntityInsertionAdapter __insertionAdapterOfAssignment;

  // Deletes by the assignmentDbid key alone; the other 44 values of the Assignment passed in play
  // no part in choosing which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAssignment;

  // Rewrites every column of the row whose assignmentDbid equals the entity's key. An entity whose
  // key matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssignment;

  // Parameterless statement that empties the whole Assignment table. Keeping it in a shared
  // statement lets repeated calls reuse one compiled statement instead of preparing the SQL text
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAssigment;

  // Only wires the statement holders to the database. No SQL is prepared or run here, because each
  // holder asks for its text through createQuery the first time a statement is needed. Building
  // the instance is therefore cheap, and a mistake in any SQL text shows up only on the first call
  // that uses that statement.
  public AssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT text and the bind method below form a pair. bind fills positions 1 to 45 in
    // exactly the order the columns are listed in createQuery, so adding, removing or reordering a
    // column means editing both together, or values land in the wrong columns without any error.
    this.__insertionAdapterOfAssignment = new EntityInsertionAdapter<Assignment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a second row with the same key, fail this
        // statement with an exception rather than replacing or skipping the row. The first value
        // goes through nullif(?, 0), so a key of 0 is stored as NULL, and for an integer primary
        // key that lets SQLite choose the next free key. Any other key is kept as given. For
        // example, an Assignment with assignmentDbid 0 gets a new key, while one carrying 12 is
        // written as row 12, or aborts if row 12 already exists.
        return "INSERT OR ABORT INTO `Assignment`(`assignmentDbid`,`assignmentid`,`title`,`description`,`submissionmode`,`initialDateNp`,`lasesubmitiontimestamp`,`lastsubmitiondate_nep`,`assignment_date`,`timestamp`,`aClass`,`sem`,`section`,`subject`,`subjectcode`,`hasDocument`,`documentname`,`doctype`,`teacher`,`timesecs`,`endDatetimeSecs`,`initialYear`,`initialMonth`,`initialDay`,`initialYearNp`,`initialMonthNp`,`initialDayNp`,`initialMonthName`,`initialMonthNameNp`,`endYear`,`endMonth`,`endDay`,`endYearNp`,`endMonthNp`,`endDayNp`,`endMonthName`,`endMonthNameNp`,`googleDoc`,`isSeen`,`stdregno`,`submitted`,`Verified`,`teachercomment`,`teacherGrade`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per entity before the statement executes. All 45 positions are set on every
      // call, either with a value or with NULL, so nothing bound for a previous entity can carry
      // over into this row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Assignment value) {
        // The key is a primitive int, so it needs no null check. This is the value that nullif in
        // the SQL turns into NULL when it is 0.
        stmt.bindLong(1, value.getAssignmentDbid());
        // Reference-typed fields are checked first because Android's string binding rejects a null
        // Java string with an exception. An unset field is therefore stored as SQL NULL, and the
        // reads below turn it back into a null String.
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
        // submissionmode, like every text column here, is stored exactly as given, with no
        // trimming, case folding or validation on the way into the row.
        if (value.getSubmissionmode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubmissionmode());
        }
        // initialDateNp is one text value, kept apart from the numeric initialYearNp,
        // initialMonthNp and initialDayNp bound at 25 to 27. Each is stored just as the caller set
        // it.
        if (value.getInitialDateNp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInitialDateNp());
        }
        // lasesubmitiontimestamp and lastsubmitiondate_nep at 7 and 8 are text, unlike timesecs
        // and endDatetimeSecs at 20 and 21, which are bound as numbers. Only the numeric
        // endDatetimeSecs takes part in range filtering in the queries below.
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
        // timestamp is bound as a string, and several reads below sort by this column descending.
        // Their ordering therefore follows how SQLite compares the stored values, not any numeric
        // meaning the caller gives them.
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        // aClass, sem and section at 11 to 13 are text. No query in this class filters on them, so
        // they matter only to code that reads whole rows.
        if (value.getAClass() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAClass());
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
        // subjectcode at 15 is the column that getAssignmentSubject, getAssignmentSubjectSeen and
        // getAssignmentSubjectNotSeen compare with =. The stored text must match the argument
        // those reads receive, or the row is left out.
        if (value.getSubjectcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubjectcode());
        }
        // hasDocument is stored as text, not as a number or flag. Code that tests it must compare
        // against the same strings that were written here.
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
        // Positions 20 to 27 come from primitive int fields, which cannot be null, so they skip
        // the null check and widen to the long that bindLong takes.
        stmt.bindLong(20, value.getTimesecs());
        // endDatetimeSecs is the value getAssignmnenTillLive compares with a strict greater-than.
        // A row stays in that list only while this number is above the seconds value the caller
        // passes in.
        stmt.bindLong(21, value.getEndDatetimeSecs());
        // initialYear, initialMonth and initialDay at 22 to 24 are the fields
        // getAssignmentForMonth and getAssignmentForDay match on. The Np variants at 25 to 27 are
        // stored, but no query here filters on them.
        stmt.bindLong(22, value.getInitialYear());
        stmt.bindLong(23, value.getInitialMonth());
        stmt.bindLong(24, value.getInitialDay());
        stmt.bindLong(25, value.getInitialYearNp());
        stmt.bindLong(26, value.getInitialMonthNp());
        stmt.bindLong(27, value.getInitialDayNp());
        // The month names at 28 and 29 are text and may be null, unlike the numeric date parts on
        // either side of them.
        if (value.getInitialMonthName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getInitialMonthName());
        }
        if (value.getInitialMonthNameNp() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInitialMonthNameNp());
        }
        // The end date parts at 30 to 35 mirror the initial ones at 22 to 27 in type and order. No
        // query in this class filters on them.
        stmt.bindLong(30, value.getEndYear());
        stmt.bindLong(31, value.getEndMonth());
        stmt.bindLong(32, value.getEndDay());
        stmt.bindLong(33, value.getEndYearNp());
        stmt.bindLong(34, value.getEndMonthNp());
        stmt.bindLong(35, value.getEndDayNp());
        if (value.getEndMonthName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEndMonthName());
        }
        if (value.getEndMonthNameNp() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getEndMonthNameNp());
        }
        // googleDoc at 38 is plain text, and nothing here checks its form.
        if (value.getGoogleDoc() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getGoogleDoc());
        }
        // isSeen at 39 is a primitive int. getAssignmentSubjectSeen selects rows where it is 1 and
        // getAssignmentSubjectNotSeen selects rows where it is 0, so any other value keeps a row
        // out of both lists.
        stmt.bindLong(39, value.getIsSeen());
        // From position 40 on, the values come straight from public fields instead of getters.
        // stdregno is the column that most reads below filter on with =, so a row written with a
        // null stdregno can never match them, because NULL = anything is never true in SQL.
        if (value.stdregno == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.stdregno);
        }
        if (value.submitted == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.submitted);
        }
        // Verified, with its capital V, is both the field name and the column name. The cursor
        // lookups in the reads use this exact spelling.
        if (value.Verified == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.Verified);
        }
        if (value.teachercomment == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.teachercomment);
        }
        if (value.teacherGrade == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.teacherGrade);
        }
        // isDeleted is stored as a string, and the filtered reads compare it with =. Whether a row
        // counts as deleted is therefore purely an exact text match with the argument those reads
        // get, and a row written with a null isDeleted matches none of them.
        if (value.isDeleted == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.isDeleted);
        }
      }
    };
    // Delete adapter: handle() binds the entity's key into this statement and runs it, so a row is
    // removed only when its assignmentDbid equals the entity's.
    this.__deletionAdapterOfAssignment = new EntityDeletionOrUpdateAdapter<Assignment>(__db) {
      @Override
      public String createQuery() {
        // Because only the key is matched, an Assignment rebuilt with nothing but assignmentDbid
        // set still deletes the whole row. An entity whose key no row has deletes nothing and
        // raises no error.
        return "DELETE FROM `Assignment` WHERE `assignmentDbid` = ?";
      }

      // The statement has a single placeholder, so only the key is bound. Any other values the
      // entity carries are never read.
      @Override
      public void bind(SupportSQLiteStatement stmt, Assignment value) {
        stmt.bindLong(1, value.getAssignmentDbid());
      }
    };
    // Update adapter: it uses the same entity-to-column binding as the insert, plus one extra
    // position for the WHERE key. It must be edited in step with any column change made to the
    // insert.
    this.__updateAdapterOfAssignment = new EntityDeletionOrUpdateAdapter<Assignment>(__db) {
      @Override
      public String createQuery() {
        // There are 46 placeholders: 45 for the SET list in column order and a final one for the
        // WHERE clause. OR ABORT turns a constraint failure into an exception, which the
        // transaction in update() then rolls back. The key appears in the SET list but receives
        // the same value it is matched on, so it stays unchanged.
        return "UPDATE OR ABORT `Assignment` SET `assignmentDbid` = ?,`assignmentid` = ?,`title` = ?,`description` = ?,`submissionmode` = ?,`initialDateNp` = ?,`lasesubmitiontimestamp` = ?,`lastsubmitiondate_nep` = ?,`assignment_date` = ?,`timestamp` = ?,`aClass` = ?,`sem` = ?,`section` = ?,`subject` = ?,`subjectcode` = ?,`hasDocument` = ?,`documentname` = ?,`doctype` = ?,`teacher` = ?,`timesecs` = ?,`endDatetimeSecs` = ?,`initialYear` = ?,`initialMonth` = ?,`initialDay` = ?,`initialYearNp` = ?,`initialMonthNp` = ?,`initialDayNp` = ?,`initialMonthName` = ?,`initialMonthNameNp` = ?,`endYear` = ?,`endMonth` = ?,`endDay` = ?,`endYearNp` = ?,`endMonthNp` = ?,`endDayNp` = ?,`endMonthName` = ?,`endMonthNameNp` = ?,`googleDoc` = ?,`isSeen` = ?,`stdregno` = ?,`submitted` = ?,`Verified` = ?,`teachercomment` = ?,`teacherGrade` = ?,`isDeleted` = ? WHERE `assignmentDbid` = ?";
      }

      // Unlike the insert binding, the key at position 1 is bound raw, without nullif, because it
      // is written back onto the same row rather than inserted.
      @Override
      public void bind(SupportSQLiteStatement stmt, Assignment value) {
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
        if (value.getAClass() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAClass());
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
        // Positions 20 to 39 take the same numeric and month-name values, in the same order, as
        // the insert binding. Keeping the two in step is what lets an update write back exactly
        // the shape an insert wrote.
        stmt.bindLong(20, value.getTimesecs());
        stmt.bindLong(21, value.getEndDatetimeSecs());
        stmt.bindLong(22, value.getInitialYear());
        stmt.bindLong(23, value.getInitialMonth());
        stmt.bindLong(24, value.getInitialDay());
        stmt.bindLong(25, value.getInitialYearNp());
        stmt.bindLong(26, value.getInitialMonthNp());
        stmt.bindLong(27, value.getInitialDayNp());
        if (value.getInitialMonthName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getInitialMonthName());
        }
        if (value.getInitialMonthNameNp() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInitialMonthNameNp());
        }
        stmt.bindLong(30, value.getEndYear());
        stmt.bindLong(31, value.getEndMonth());
        stmt.bindLong(32, value.getEndDay());
        stmt.bindLong(33, value.getEndYearNp());
        stmt.bindLong(34, value.getEndMonthNp());
        stmt.bindLong(35, value.getEndDayNp());
        if (value.getEndMonthName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEndMonthName());
        }
        if (value.getEndMonthNameNp() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getEndMonthNameNp());
        }
        if (value.getGoogleDoc() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getGoogleDoc());
        }
        stmt.bindLong(39, value.getIsSeen());
        // Every column is rewritten, so a field left null on the entity passed to update() clears
        // the stored value to NULL. An object first loaded by one of the reads and then changed in
        // one field keeps its other values intact.
        if (value.stdregno == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.stdregno);
        }
        if (value.submitted == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.submitted);
        }
        if (value.Verified == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.Verified);
        }
        if (value.teachercomment == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.teachercomment);
        }
        if (value.teacherGrade == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.teacherGrade);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.isDeleted);
        }
        // Position 46 is the WHERE key. Binding the same getAssignmentDbid value as position 1 is
        // what keeps the key unchanged. A key matching no row leaves the table as it was.
        stmt.bindLong(46, value.getAssignmentDbid());
      }
    };
    // Shared statement for deleting every row. acquire hands out the compiled statement and
    // release returns it for the next call.
    this.__preparedStmtOfDeleteAllAssigment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the rows of every stdregno and every isDeleted
        // value at once.
        final String _query = "delete from Assignment";
        return _query;
      }
    };
  }

  // Each call gets its own transaction. If the OR ABORT statement throws, setTransactionSuccessful
  // is skipped and endTransaction in finally rolls back, so a failed call leaves the table
  // unchanged and the exception reaches the caller.
  @Override
  public void insert(final Assignment assignment) {
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds this entity and executes it. This void
      // form does not hand back the row id the database assigned.
      __insertionAdapterOfAssignment.insert(assignment);
      // This line is reached only when the statement succeeded. Marking success here is what makes
      // endTransaction commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both the success and failure paths, so this method never leaves the
      // database inside an open transaction.
      __db.endTransaction();
    }
  }

  // All entities go in through one transaction, so the list is all-or-nothing. If the third of
  // five clashes on its key, the exception stops the loop, setTransactionSuccessful is never
  // reached, and the first two rows are rolled back as well. An empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public void insertList(final List<Assignment> assignment) {
    __db.beginTransaction();
    try {
      // The list overload of the adapter binds and executes the same shared statement once per
      // element, in list order.
      __insertionAdapterOfAssignment.insert(assignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose assignmentDbid matches. handle reports how many rows were removed, but
  // that count is discarded, so a call that matched nothing looks the same to the caller as one
  // that removed a row.
  @Override
  public void delete(final Assignment assignment) {
    __db.beginTransaction();
    try {
      // The delete runs inside the transaction, so it commits only if handle returns without
      // throwing.
      __deletionAdapterOfAssignment.handle(assignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes back every column of the matched row inside its own transaction. A constraint failure
  // throws and rolls back, and a key that matches nothing commits a transaction that changed zero
  // rows.
  @Override
  public void update(final Assignment assignment) {
    __db.beginTransaction();
    try {
      // handle binds all 46 positions from this one entity and runs the UPDATE. The number of
      // changed rows it reports is not passed on.
      __updateAdapterOfAssignment.handle(assignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The shared statement is acquired before the transaction starts and released
  // only after it ends, so it is held for the whole transaction and still handed back if the
  // delete throws.
  @Override
  public void deleteAllAssigment() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAssigment.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns the number of removed rows, which is not
      // used. Running it on an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first and the statement is released second. Both sit in the finally
      // block, so a failing delete still returns the statement for reuse.
      __db.endTransaction();
      __preparedStmtOfDeleteAllAssigment.release(_stmt);
    }
  }

  // Live list of one student's assignments filtered on isDeleted, newest timestamp first. The
  // arguments are bound once, before the LiveData exists. Observers then get a fresh list after
  // every noticed write to the Assignment table, even when the change touched another stdregno.
  @Override
  public LiveData<List<Assignment>> getAssignmentsLive(final String regno, final String isDeleted) {
    // Both filters use =, so passing null for regno or isDeleted binds NULL and the list is empty,
    // since NULL never equals anything in SQL. The missing spaces around the asterisk do not
    // affect how SQLite parses the query.
    final String _sql = "select*from Assignment where stdregno =? and isDeleted = ?  order by timestamp desc";
    // acquire takes a query from Room's pool sized for two arguments. This count must match the
    // number of placeholders in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in the order they appear in the SQL, so regno goes to
    // position 1 and isDeleted to position 2.
    int _argIndex = 1;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // createLiveData watches the tables named in the array. While the LiveData has active
    // observers, it runs the Callable off the main thread and runs it again after each commit that
    // changes the Assignment table. The array must name every table the SQL reads, or changes to a
    // missing table would not refresh the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Assignment"}, new Callable<List<Assignment>>() {
      @Override
      public List<Assignment> call() throws Exception {
        // The same bound statement is executed on every rerun, so the arguments fixed above apply
        // to every refresh. Passing false asks for the cursor as returned, without first copying
        // it into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the loop, so each row is
          // then read by index. getColumnIndexOrThrow fails immediately if a name is absent from
          // the result, which with select * can happen only if the table lacks that column.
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
          final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
          final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
          final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
          final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // The list is presized to the row count so it never regrows while rows are added. An
          // empty result gives an empty list, not null.
          final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is visited once, and a result with no rows skips the loop entirely.
          while(_cursor.moveToNext()) {
            final Assignment _item;
            // A new Assignment is built for each row, so no object is shared between rows or
            // between reruns. Observers get fresh instances after every table change.
            _item = new Assignment();
            final int _tmpAssignmentDbid;
            // The key is read as an int, matching the int getter used when it was bound. Values
            // round-trip unchanged while they stay within int range.
            _tmpAssignmentDbid = _cursor.getInt(_cursorIndexOfAssignmentDbid);
            _item.setAssignmentDbid(_tmpAssignmentDbid);
            final String _tmpAssignmentid;
            // Text columns come back through getString, which returns null for a NULL column, so
            // fields written as null at insert time read back as null.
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
            final String _tmpAClass;
            _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
            _item.setAClass(_tmpAClass);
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
            final int _tmpTimesecs;
            // timesecs and endDatetimeSecs are read with getInt, the same width they were bound
            // from, so any int value written comes back unchanged.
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
            final String _tmpGoogleDoc;
            _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
            _item.setGoogleDoc(_tmpGoogleDoc);
            final int _tmpIsSeen;
            // isSeen comes back as the int that the Seen and NotSeen subject reads filter on with
            // the literals 1 and 0.
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            _item.setIsSeen(_tmpIsSeen);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            // The last six values go straight into public fields, the same fields the insert and
            // update bindings read. Passing an object loaded here to update() therefore writes
            // them back as they were.
            _item.stdregno = _tmpStdregno;
            final String _tmpSubmitted;
            _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
            _item.submitted = _tmpSubmitted;
            final String _tmpVerified;
            _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
            _item.Verified = _tmpVerified;
            final String _tmpTeachercomment;
            _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
            _item.teachercomment = _tmpTeachercomment;
            final String _tmpTeacherGrade;
            _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
            _item.teacherGrade = _tmpTeacherGrade;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            // Rows are appended in cursor order, which here is timestamp descending as the ORDER
            // BY requests. Rows with equal timestamps keep whatever relative order SQLite returns.
            _result.add(_item);
          }
          // The list goes back to the LiveData, which delivers it to observers. A new list is
          // built on each run.
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws. The statement is not
          // released here, because the next rerun needs it with its arguments still bound.
          _cursor.close();
        }
      }

      // finalize returns the query to the pool once the Callable is garbage-collected, which can
      // happen only after the LiveData holding it is no longer referenced. Until then the
      // statement stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by assignmentid and stdregno on the calling thread. It returns a List, so
  // several rows with the same pair all come back, and no match gives an empty list rather than
  // null. Room rejects queries made on the main thread unless the database was built to allow
  // them.
  @Override
  public List<Assignment> getAssignment(final String id, final String regno) {
    // There is no ORDER BY here, unlike getAssignmentLive with the same two filters, so the order
    // of several matches is whatever SQLite produces.
    final String _sql = "select * from Assignment where assignmentid = ? and stdregno = ?";
    // Two arguments, bound below in placeholder order: id to position 1 and regno to position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and assignmentid = NULL never matches, so the result is empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    // The query runs once, immediately, and the rows are read before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same name-to-index lookup as the live reads. It must list the same 45 names, since the
      // Assignment fields are filled from these positions.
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
      final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
      final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
      final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
      final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
      final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Presized to getCount, which is 0 when nothing matched, giving an empty list.
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Assignment _item;
        _item = new Assignment();
        final int _tmpAssignmentDbid;
        // The key is read back into an int, the same width it was bound from at insert time.
        _tmpAssignmentDbid = _cursor.getInt(_cursorIndexOfAssignmentDbid);
        _item.setAssignmentDbid(_tmpAssignmentDbid);
        final String _tmpAssignmentid;
        // Null text columns come back as null strings through getString and are passed to the
        // setters unchanged.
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
        final String _tmpAClass;
        _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
        _item.setAClass(_tmpAClass);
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
        final int _tmpTimesecs;
        // The numeric date and time columns are read with getInt, mirroring the bindLong calls
        // that wrote them from int fields.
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
        final String _tmpGoogleDoc;
        _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
        _item.setGoogleDoc(_tmpGoogleDoc);
        final int _tmpIsSeen;
        _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
        // isSeen is restored as the int that was stored, so re-saving this object through update()
        // keeps its seen state.
        _item.setIsSeen(_tmpIsSeen);
        final String _tmpStdregno;
        _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
        // stdregno and the five fields after it are assigned directly rather than through setters,
        // matching how the bindings read them.
        _item.stdregno = _tmpStdregno;
        final String _tmpSubmitted;
        _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
        _item.submitted = _tmpSubmitted;
        final String _tmpVerified;
        _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
        _item.Verified = _tmpVerified;
        final String _tmpTeachercomment;
        _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
        _item.teachercomment = _tmpTeachercomment;
        final String _tmpTeacherGrade;
        _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
        _item.teacherGrade = _tmpTeacherGrade;
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      // The list is returned after the loop, and the finally block still closes everything before
      // the caller receives it.
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement on every exit path works here because
      // this read runs only once. Unlike the LiveData reads, nothing will rerun this statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Every row in the table, across all stdregno and isDeleted values, with no ORDER BY, so the
  // order is up to SQLite. It runs once on the calling thread, like getAssignment.
  @Override
  public List<Assignment> getAllAssignments() {
    final String _sql = "select*from Assignment";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The whole table is read through one cursor, and each row becomes one Assignment in the
    // returned list.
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
      final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
      final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
      final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
      final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
      final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // For an empty table getCount is 0, the loop never runs, and an empty list is returned.
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Assignment _item;
        _item = new Assignment();
        final int _tmpAssignmentDbid;
        _tmpAssignmentDbid = _cursor.getInt(_cursorIndexOfAssignmentDbid);
        // The key read here is the value delete() and update() match on, so objects from this list
        // can be passed straight to them.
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
        final String _tmpAClass;
        _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
        _item.setAClass(_tmpAClass);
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
        final int _tmpTimesecs;
        // The numeric time columns are read as ints, mirroring how they were bound.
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
        final String _tmpGoogleDoc;
        _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
        _item.setGoogleDoc(_tmpGoogleDoc);
        final int _tmpIsSeen;
        _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
        _item.setIsSeen(_tmpIsSeen);
        final String _tmpStdregno;
        _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
        // Direct field assignment again for the last six columns, in the same order the bindings
        // use.
        _item.stdregno = _tmpStdregno;
        final String _tmpSubmitted;
        _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
        _item.submitted = _tmpSubmitted;
        final String _tmpVerified;
        _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
        _item.Verified = _tmpVerified;
        final String _tmpTeachercomment;
        _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
        _item.teachercomment = _tmpTeachercomment;
        final String _tmpTeacherGrade;
        _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
        _item.teacherGrade = _tmpTeacherGrade;
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        // Each row is added once, in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query to the pool whether the mapping
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Live version of getAssignment: the same two filters, but sorted by timestamp descending and
  // refreshed on changes to the table. Nothing limits the match count, so observers must handle
  // both empty lists and lists with more than one element.
  @Override
  public LiveData<List<Assignment>> getAssignmentLive(final String id, final String regno) {
    // With ORDER BY timestamp desc, when several rows share the id and regno, the one whose
    // timestamp compares highest comes first.
    final String _sql = "select * from Assignment where assignmentid = ? and stdregno = ? order by timestamp desc";
    // Two arguments, bound in SQL order: id to position 1 and regno to position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id or regno binds NULL, so the LiveData only ever emits empty lists.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    // The Callable is rerun after every Assignment table change, even when the matched row was
    // untouched, so observers may receive a list equal to the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Assignment"}, new Callable<List<Assignment>>() {
      @Override
      public List<Assignment> call() throws Exception {
        // Each rerun executes the same bound statement, so the id and regno chosen when the
        // LiveData was created apply for its whole life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up anew on every rerun, since each run gets a new cursor.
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
          final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
          final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
          final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
          final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // Presized to this run's row count; a later rerun sizes its own new list.
          final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Assignment _item;
            _item = new Assignment();
            final int _tmpAssignmentDbid;
            // The key restored here lets an observer pass the item back to update() or delete().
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
            final String _tmpAClass;
            _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
            _item.setAClass(_tmpAClass);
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
            final String _tmpGoogleDoc;
            _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
            _item.setGoogleDoc(_tmpGoogleDoc);
            final int _tmpIsSeen;
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            _item.setIsSeen(_tmpIsSeen);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            // The stdregno read back equals the regno filter for every row in this list, since =
            // matched it exactly.
            _item.stdregno = _tmpStdregno;
            final String _tmpSubmitted;
            _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
            _item.submitted = _tmpSubmitted;
            final String _tmpVerified;
            _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
            _item.Verified = _tmpVerified;
            final String _tmpTeachercomment;
            _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
            _item.teachercomment = _tmpTeachercomment;
            final String _tmpTeacherGrade;
            _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
            _item.teacherGrade = _tmpTeacherGrade;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            _result.add(_item);
          }
          // Returned to the LiveData for delivery. The cursor is closed before this run ends.
          return _result;
        } finally {
          // Only the cursor is closed on each run, and the bound statement is kept for the next
          // refresh.
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, after the
      // LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list for one assignmentid across every stdregno and every isDeleted value. It is the only
  // live read here that filters on neither, and it has no ORDER BY, so rows for several students
  // can appear together in any order.
  @Override
  public LiveData<List<Assignment>> getAssignmentLive(final String id) {
    // The trailing space after the placeholder does not change the query.
    final String _sql = "select * from Assignment where assignmentid = ? ";
    // One argument: id goes to position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds NULL, so no row can match and the list stays empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Like the other live reads, this reruns after each change to the Assignment table, using the
    // id bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Assignment"}, new Callable<List<Assignment>>() {
      @Override
      public List<Assignment> call() throws Exception {
        // Executes the statement bound once at creation; the cursor belongs to this run only.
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
          final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
          final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
          final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
          final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // An empty list is emitted when no row carries this assignmentid.
          final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Assignment _item;
            _item = new Assignment();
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
            final String _tmpAClass;
            _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
            _item.setAClass(_tmpAClass);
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
            final String _tmpGoogleDoc;
            _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
            _item.setGoogleDoc(_tmpGoogleDoc);
            final int _tmpIsSeen;
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            _item.setIsSeen(_tmpIsSeen);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            // stdregno is read back here because this query does not filter on it, so items in one
            // list may differ in it.
            _item.stdregno = _tmpStdregno;
            final String _tmpSubmitted;
            _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
            _item.submitted = _tmpSubmitted;
            final String _tmpVerified;
            _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
            _item.Verified = _tmpVerified;
            final String _tmpTeachercomment;
            _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
            _item.teachercomment = _tmpTeachercomment;
            final String _tmpTeacherGrade;
            _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
            _item.teacherGrade = _tmpTeacherGrade;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            // isDeleted is read back as stored, since this query does not filter on it either.
            _item.isDeleted = _tmpIsDeleted;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run; the statement is kept for the next rerun.
          _cursor.close();
        }
      }

      // The statement bound at creation returns to the pool only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of one student's assignments whose endDatetimeSecs is still after presentTimeSec,
  // filtered on isDeleted and newest timestamp first. presentTimeSec is fixed when the LiveData is
  // created, and reruns triggered by table changes reuse it. A row whose end time passes while the
  // list is observed therefore stays in it until the caller creates a new LiveData with a later
  // time.
  @Override
  public LiveData<List<Assignment>> getAssignmnenTillLive(final String regno, final int presentTimeSec,
      final String isDeleted) {
    // Strict greater-than: with presentTimeSec 1000, a row with endDatetimeSecs 1001 is included
    // and one with exactly 1000 is not.
    final String _sql = "select*from Assignment where endDatetimeSecs>?  and stdregno=? and isDeleted =? order by timestamp desc";
    // Three arguments, bound in SQL order rather than parameter order: presentTimeSec to 1, regno
    // to 2, isDeleted to 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // presentTimeSec is a primitive, so it is bound with no null check, widened from int to long.
    _statement.bindLong(_argIndex, presentTimeSec);
    _argIndex = 2;
    // A null regno or isDeleted binds NULL, and the = comparison then excludes every row.
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // Reruns after each change to the Assignment table, comparing against the same presentTimeSec
    // each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Assignment"}, new Callable<List<Assignment>>() {
      @Override
      public List<Assignment> call() throws Exception {
        // The statement keeps all three bound values between reruns, so the time threshold never
        // moves on its own.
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
          final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
          final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
          final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
          final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // Presized to the number of rows still ending after the bound time.
          final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Assignment _item;
            _item = new Assignment();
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
            final String _tmpAClass;
            _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
            _item.setAClass(_tmpAClass);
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
            final int _tmpTimesecs;
            _tmpTimesecs = _cursor.getInt(_cursorIndexOfTimesecs);
            _item.setTimesecs(_tmpTimesecs);
            final int _tmpEndDatetimeSecs;
            // endDatetimeSecs is read back so observers can compare it against the current time
            // themselves, since the filter used the time fixed at creation.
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
            final String _tmpGoogleDoc;
            _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
            _item.setGoogleDoc(_tmpGoogleDoc);
            final int _tmpIsSeen;
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            _item.setIsSeen(_tmpIsSeen);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            _item.stdregno = _tmpStdregno;
            final String _tmpSubmitted;
            _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
            _item.submitted = _tmpSubmitted;
            final String _tmpVerified;
            _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
            _item.Verified = _tmpVerified;
            final String _tmpTeachercomment;
            _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
            _item.teachercomment = _tmpTeachercomment;
            final String _tmpTeacherGrade;
            _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
            _item.teacherGrade = _tmpTeacherGrade;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            // Rows arrive in timestamp descending order, not in order of end time.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement keeps presentTimeSec bound for later
          // reruns.
          _cursor.close();
        }
      }

      // The statement and its bound time return to the pool only after this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list for one student and one subjectcode, filtered on isDeleted and sorted by timestamp
  // descending. It returns every matching row regardless of isSeen, unlike the two blocking
  // subject reads below.
  @Override
  public LiveData<List<Assignment>> getAssignmentSubject(final String regno,
      final String subjectcode, final String isDeleted) {
    // All three conditions use =, so a null argument for any of them makes the list empty.
    final String _sql = "select * from Assignment where subjectcode=? and stdregno=? and isDeleted =? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // subjectcode is bound first because it appears first in the SQL, even though regno is the
    // first method parameter. Binding in parameter order instead would compare regno against
    // subjectcode.
    int _argIndex = 1;
    if (subjectcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectcode);
    }
    // regno follows at position 2, matching stdregno=? as the second condition.
    _argIndex = 2;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    // isDeleted is last at position 3.
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // The arguments bound above stay fixed for every refresh this LiveData performs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Assignment"}, new Callable<List<Assignment>>() {
      @Override
      public List<Assignment> call() throws Exception {
        // Each run executes the same bound statement against the current table contents.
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
          final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
          final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
          final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
          final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // Sized from this run's cursor; each rerun builds a separate list.
          final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Assignment _item;
            _item = new Assignment();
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
            final String _tmpAClass;
            _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
            _item.setAClass(_tmpAClass);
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
            // subjectcode read back equals the bound argument for every row here.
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
            final String _tmpGoogleDoc;
            _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
            _item.setGoogleDoc(_tmpGoogleDoc);
            final int _tmpIsSeen;
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            // isSeen is returned as stored, so observers can tell seen and unseen rows apart
            // within this one list.
            _item.setIsSeen(_tmpIsSeen);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            _item.stdregno = _tmpStdregno;
            final String _tmpSubmitted;
            _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
            _item.submitted = _tmpSubmitted;
            final String _tmpVerified;
            _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
            _item.Verified = _tmpVerified;
            final String _tmpTeachercomment;
            _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
            _item.teachercomment = _tmpTeachercomment;
            final String _tmpTeacherGrade;
            _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
            _item.teacherGrade = _tmpTeacherGrade;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            _result.add(_item);
          }
          // Handed to the LiveData for delivery to its observers.
          return _result;
        } finally {
          // The cursor closes per run; the bound statement stays for reruns.
          _cursor.close();
        }
      }

      // The statement returns to the pool when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of rows for one subjectcode and student, filtered on isDeleted, with isSeen
  // exactly 1. There is no ORDER BY. Rows with isSeen 0 come from getAssignmentSubjectNotSeen
  // instead, and a row with any other isSeen value appears in neither.
  @Override
  public List<Assignment> getAssignmentSubjectSeen(final String regno, final String subjectcode,
      final String isDeleted) {
    // The isSeen condition is a literal in the SQL, so only three arguments are bound. When every
    // matching row has isSeen 0 or 1, the sizes of this list and the NotSeen list add up to the
    // total: 4 seen and 2 not seen means 6 matching rows.
    final String _sql = "select * from Assignment where subjectcode=? and stdregno=?  and isDeleted =? and isSeen = 1";
    // Three arguments, as in getAssignmentSubject, bound in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // subjectcode goes to position 1 even though regno is the first parameter, following the SQL
    // text.
    if (subjectcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectcode);
    }
    _argIndex = 2;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // Runs once, immediately, on the calling thread.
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
      final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
      final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
      final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
      final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
      final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // An empty list comes back when nothing matches, including when any argument was null.
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Assignment _item;
        _item = new Assignment();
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
        final String _tmpAClass;
        _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
        _item.setAClass(_tmpAClass);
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
        final String _tmpGoogleDoc;
        _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
        _item.setGoogleDoc(_tmpGoogleDoc);
        final int _tmpIsSeen;
        _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
        // Every row in this list reads back isSeen 1, since the SQL required it.
        _item.setIsSeen(_tmpIsSeen);
        final String _tmpStdregno;
        _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
        _item.stdregno = _tmpStdregno;
        final String _tmpSubmitted;
        _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
        _item.submitted = _tmpSubmitted;
        final String _tmpVerified;
        _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
        _item.Verified = _tmpVerified;
        final String _tmpTeachercomment;
        _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
        _item.teachercomment = _tmpTeachercomment;
        final String _tmpTeacherGrade;
        _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
        _item.teacherGrade = _tmpTeacherGrade;
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      // Returned once; nothing reruns this query.
      return _result;
    } finally {
      // Cursor closed, then the statement released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking counterpart of getAssignmentSubjectSeen that returns the rows with isSeen exactly 0,
  // with the same three filters and no ORDER BY.
  @Override
  public List<Assignment> getAssignmentSubjectNotSeen(final String regno, final String subjectcode,
      final String isDeleted) {
    // Same three arguments in the same order as the Seen read. Only the literal differs, isSeen =
    // 0.
    final String _sql = "select * from Assignment where subjectcode=? and stdregno=? and  isDeleted=? and isSeen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Position 1 again takes subjectcode, following the SQL rather than the parameter list.
    if (subjectcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectcode);
    }
    _argIndex = 2;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // Executes immediately on the calling thread; there is no observer and no rerun.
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
      final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
      final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
      final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
      final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
      final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
      final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Presized from the cursor; the list is empty when every matching row has been seen.
      final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Assignment _item;
        _item = new Assignment();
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
        final String _tmpAClass;
        _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
        _item.setAClass(_tmpAClass);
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
        final String _tmpGoogleDoc;
        _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
        _item.setGoogleDoc(_tmpGoogleDoc);
        final int _tmpIsSeen;
        _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
        // Every row here reads back isSeen 0.
        _item.setIsSeen(_tmpIsSeen);
        final String _tmpStdregno;
        _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
        _item.stdregno = _tmpStdregno;
        final String _tmpSubmitted;
        _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
        _item.submitted = _tmpSubmitted;
        final String _tmpVerified;
        _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
        _item.Verified = _tmpVerified;
        final String _tmpTeachercomment;
        _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
        _item.teachercomment = _tmpTeachercomment;
        final String _tmpTeacherGrade;
        _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
        _item.teacherGrade = _tmpTeacherGrade;
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      // Returned once to the caller.
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here, because this read runs only once.
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of one student's assignments whose initialMonth and initialYear equal the given
  // numbers, filtered on isDeleted, newest timestamp first. The match uses the initial date parts,
  // not the end or Np ones, so an assignment that starts in one month and ends in the next appears
  // only under its start month.
  @Override
  public LiveData<List<Assignment>> getAssignmentForMonth(final String regno, final int year,
      final int monthNum, final String isDeleted) {
    // Placeholders run monthNum, regno, year, isDeleted, which differs from the parameter order
    // regno, year, monthNum, isDeleted; the binds below follow the SQL. For example, monthNum 3
    // goes to position 1 and year to position 3.
    final String _sql = "select * from Assignment where initialMonth = ? and stdregno=? and initialYear=? and isDeleted = ? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Month and year are primitives bound with bindLong. The comparison is exact, so the argument
    // must use the same month numbering as the stored initialMonth values.
    _statement.bindLong(_argIndex, monthNum);
    // regno takes position 2 because stdregno is the second condition in the SQL.
    _argIndex = 2;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    _argIndex = 3;
    // year is bound at position 3, after regno, matching initialYear=?.
    _statement.bindLong(_argIndex, year);
    _argIndex = 4;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // Reruns after each Assignment table change with the month and year fixed at creation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Assignment"}, new Callable<List<Assignment>>() {
      @Override
      public List<Assignment> call() throws Exception {
        // Each run executes the statement with all four arguments still bound.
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
          final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
          final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
          final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
          final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // An empty list is delivered when no row starts in that month and year.
          final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Assignment _item;
            _item = new Assignment();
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
            final String _tmpAClass;
            _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
            _item.setAClass(_tmpAClass);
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
            final int _tmpTimesecs;
            _tmpTimesecs = _cursor.getInt(_cursorIndexOfTimesecs);
            _item.setTimesecs(_tmpTimesecs);
            final int _tmpEndDatetimeSecs;
            _tmpEndDatetimeSecs = _cursor.getInt(_cursorIndexOfEndDatetimeSecs);
            _item.setEndDatetimeSecs(_tmpEndDatetimeSecs);
            final int _tmpInitialYear;
            _tmpInitialYear = _cursor.getInt(_cursorIndexOfInitialYear);
            // initialYear and initialMonth read back equal the bound values for every row here.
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
            final String _tmpGoogleDoc;
            _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
            _item.setGoogleDoc(_tmpGoogleDoc);
            final int _tmpIsSeen;
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            _item.setIsSeen(_tmpIsSeen);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            _item.stdregno = _tmpStdregno;
            final String _tmpSubmitted;
            _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
            _item.submitted = _tmpSubmitted;
            final String _tmpVerified;
            _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
            _item.Verified = _tmpVerified;
            final String _tmpTeachercomment;
            _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
            _item.teachercomment = _tmpTeachercomment;
            final String _tmpTeacherGrade;
            _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
            _item.teacherGrade = _tmpTeacherGrade;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            _result.add(_item);
          }
          // Delivered to observers through the LiveData.
          return _result;
        } finally {
          // The cursor closes per run, and the four bound arguments stay for reruns.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getAssignmentForMonth but narrowed to a single initialDay, filtered on isDeleted and
  // sorted by timestamp descending.
  @Override
  public LiveData<List<Assignment>> getAssignmentForDay(final String regno, final int year,
      final int monthNum, final int day, final String isDeleted) {
    // Five placeholders in the order monthNum, regno, year, day, isDeleted, which again differs
    // from the parameter order.
    final String _sql = "select * from Assignment where initialMonth = ? and stdregno=? and initialYear=? and initialDay = ? and isDeleted =? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // monthNum first, matching initialMonth = ? at the start of the WHERE clause.
    _statement.bindLong(_argIndex, monthNum);
    _argIndex = 2;
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    _argIndex = 3;
    // year at position 3, after regno.
    _statement.bindLong(_argIndex, year);
    _argIndex = 4;
    // day goes to position 4 because initialDay follows initialYear in the SQL.
    _statement.bindLong(_argIndex, day);
    _argIndex = 5;
    // isDeleted last at position 5; a null value binds NULL and empties the list.
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // Refreshes on table changes, keeping the day fixed at creation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Assignment"}, new Callable<List<Assignment>>() {
      @Override
      public List<Assignment> call() throws Exception {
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
          final int _cursorIndexOfAClass = CursorUtil.getColumnIndexOrThrow(_cursor, "aClass");
          final int _cursorIndexOfSem = CursorUtil.getColumnIndexOrThrow(_cursor, "sem");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentname = CursorUtil.getColumnIndexOrThrow(_cursor, "documentname");
          final int _cursorIndexOfDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "doctype");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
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
          final int _cursorIndexOfGoogleDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDoc");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "Verified");
          final int _cursorIndexOfTeachercomment = CursorUtil.getColumnIndexOrThrow(_cursor, "teachercomment");
          final int _cursorIndexOfTeacherGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherGrade");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // Holds only rows starting on that exact day; an empty list is normal for days with
          // none.
          final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Assignment _item;
            _item = new Assignment();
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
            final String _tmpAClass;
            _tmpAClass = _cursor.getString(_cursorIndexOfAClass);
            _item.setAClass(_tmpAClass);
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
            // initialDay read back equals the bound day for every row here.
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
            final String _tmpGoogleDoc;
            _tmpGoogleDoc = _cursor.getString(_cursorIndexOfGoogleDoc);
            _item.setGoogleDoc(_tmpGoogleDoc);
            final int _tmpIsSeen;
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            _item.setIsSeen(_tmpIsSeen);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            _item.stdregno = _tmpStdregno;
            final String _tmpSubmitted;
            _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
            _item.submitted = _tmpSubmitted;
            final String _tmpVerified;
            _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
            _item.Verified = _tmpVerified;
            final String _tmpTeachercomment;
            _tmpTeachercomment = _cursor.getString(_cursorIndexOfTeachercomment);
            _item.teachercomment = _tmpTeachercomment;
            final String _tmpTeacherGrade;
            _tmpTeacherGrade = _cursor.getString(_cursorIndexOfTeacherGrade);
            _item.teacherGrade = _tmpTeacherGrade;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            _result.add(_item);
          }
          // Handed to the LiveData for its observers.
          return _result;
        } finally {
          // Only the cursor is closed per run.
          _cursor.close();
        }
      }

      // The five bound arguments are released with the statement when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
