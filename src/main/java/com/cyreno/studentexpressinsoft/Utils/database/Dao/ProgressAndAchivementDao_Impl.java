/*
 * Stores and reads rows of the ProgressAndAchivements table through a Room database. The
 * constructor builds an insert adapter, a delete-by-dbId adapter, an update-by-dbId adapter and a
 * shared delete-all statement, all tied to the same database. Every write method wraps its one
 * adapter or statement call in its own transaction. Every read method binds a registration number,
 * a performance id or nothing into a pooled query, then turns each cursor row into a new entity by
 * looking up its columns by name. The LiveData variants give that mapping to the invalidation
 * tracker, which reruns it whenever the table changes; the plain variants run once on the caller's
 * thread and release their statement straight away.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.ProgressAndAchivements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The fields below hold raw adapter types while the constructor creates typed subclasses, so calls
 * through the fields would otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class ProgressAndAchivementDao_Impl implements ProgressAndAchivementDao {
  /**
   * This database owns every transaction opened below, and each adapter, shared statement and
   * query in this class runs against it.
   */
  private final RoomDatabase db;

  /**
   * This adapter is compiled once and reused by both insert and insertList, which differ only in
   * whether they pass one entity or a list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgressAndAchivements;

  /**
   * This adapter matches rows on dbId alone, so no other field of the entity passed in affects
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgressAndAchivements;

  /**
   * This adapter writes every column of an existing row, and it finds that row by the entity's
   * dbId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgressAndAchivements;

  /**
   * This statement is shared across calls, and deleteAllProgressAndAchivements acquires and
   * releases it on each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgressAndAchivements;

  /**
   * Each DAO method relies on these adapters, so the constructor must finish before any of them is
   * called.
   */
  public ProgressAndAchivementDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProgressAndAchivements = new EntityInsertionAdapter<ProgressAndAchivements>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. nullif(?, 0) turns a
        // dbId of 0 into NULL, which leaves the key to the database; any other dbId is inserted as
        // given.
        return "INSERT OR ABORT INTO `ProgressAndAchivements`(`dbId`,`performanceid`,`stdregno`,`date_eng`,`datetimestamp`,`date_nep`,`performancetypeid`,`performancetype`,`title`,`remarks`,`hasfile`,`fileurl`,`filenamename`,`filetype`,`programid`,`classname`,`semester`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressAndAchivements value) {
        // dbId and timeStamp are bound without null checks. When dbId is 0, the nullif in the SQL
        // turns it into NULL.
        stmt.bindLong(1, value.getDbId());
        // Android's statement API rejects a null passed to bindString. Each nullable string is
        // therefore checked first and bound as SQL NULL when it is missing.
        if (value.getPerformanceid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPerformanceid());
        }
        if (value.getStdregno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStdregno());
        }
        if (value.getDate_eng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_eng());
        }
        if (value.getDatetimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatetimestamp());
        }
        if (value.getDate_nep() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_nep());
        }
        if (value.getPerformancetypeid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPerformancetypeid());
        }
        if (value.getPerformancetype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPerformancetype());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        if (value.getHasfile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHasfile());
        }
        if (value.getFileurl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileurl());
        }
        if (value.getFilenamename() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilenamename());
        }
        if (value.getFiletype() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFiletype());
        }
        if (value.getProgramid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProgramid());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClassname());
        }
        if (value.getSemester() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSemester());
        }
        // timeStamp is bound as a long, but every query below reads it back with getInt, so only
        // values within int range come back unchanged.
        stmt.bindLong(18, value.getTimeStamp());
      }
    };
    // Only the first placeholder is bound here. A dbId that matches no row removes nothing and
    // raises no error.
    this.__deletionAdapterOfProgressAndAchivements = new EntityDeletionOrUpdateAdapter<ProgressAndAchivements>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProgressAndAchivements` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressAndAchivements value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfProgressAndAchivements = new EntityDeletionOrUpdateAdapter<ProgressAndAchivements>(__db) {
      @Override
      public String createQuery() {
        // All 18 columns are set, including dbId itself, and the 19th placeholder selects the row.
        // Both dbId values come from the same getter, so the key of the row never changes.
        return "UPDATE OR ABORT `ProgressAndAchivements` SET `dbId` = ?,`performanceid` = ?,`stdregno` = ?,`date_eng` = ?,`datetimestamp` = ?,`date_nep` = ?,`performancetypeid` = ?,`performancetype` = ?,`title` = ?,`remarks` = ?,`hasfile` = ?,`fileurl` = ?,`filenamename` = ?,`filetype` = ?,`programid` = ?,`classname` = ?,`semester` = ?,`timeStamp` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressAndAchivements value) {
        // The binding order matches the insert adapter for positions 1 to 18, so any change to one
        // column list must be made to both adapters.
        stmt.bindLong(1, value.getDbId());
        if (value.getPerformanceid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPerformanceid());
        }
        if (value.getStdregno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStdregno());
        }
        if (value.getDate_eng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_eng());
        }
        if (value.getDatetimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatetimestamp());
        }
        if (value.getDate_nep() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_nep());
        }
        if (value.getPerformancetypeid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPerformancetypeid());
        }
        if (value.getPerformancetype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPerformancetype());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        if (value.getHasfile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHasfile());
        }
        if (value.getFileurl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileurl());
        }
        if (value.getFilenamename() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilenamename());
        }
        if (value.getFiletype() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFiletype());
        }
        if (value.getProgramid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProgramid());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClassname());
        }
        if (value.getSemester() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSemester());
        }
        stmt.bindLong(18, value.getTimeStamp());
        // The WHERE argument is the same dbId bound at position 1. An entity whose dbId is not in
        // the table updates nothing.
        stmt.bindLong(19, value.getDbId());
      }
    };
    // SharedSQLiteStatement compiles this delete once and gives the same compiled statement back
    // on later acquires while it is not in use.
    this.__preparedStmtOfDeleteAllProgressAndAchivements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so this lowercase name reaches the
        // same ProgressAndAchivements table. With no WHERE clause, it empties the table.
        final String _query = "delete from progressandachivements";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProgressAndAchivements progressAndAchivements) {
    // The transaction makes the insert all-or-nothing and nests inside any transaction the caller
    // already has open.
    db.beginTransaction();
    try {
      __insertionAdapterOfProgressAndAchivements.insert(progressAndAchivements);
      // This line is reached only if the insert did not throw. endTransaction then commits;
      // without this mark, it rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<ProgressAndAchivements> progressAndAchivements) {
    // The whole list is inserted inside one transaction.
    db.beginTransaction();
    try {
      // If any element aborts on a conflict, the exception skips the success mark and
      // endTransaction undoes the rows already inserted from this list. An empty list commits an
      // empty transaction.
      __insertionAdapterOfProgressAndAchivements.insert(progressAndAchivements);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ProgressAndAchivements progressAndAchivements) {
    // The transaction pattern matches insert, with the commit decided by whether the handle call
    // returns normally.
    db.beginTransaction();
    try {
      // handle binds the entity's dbId and runs the delete; the count of rows removed is not
      // returned to the caller.
      __deletionAdapterOfProgressAndAchivements.handle(progressAndAchivements);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ProgressAndAchivements progressAndAchivements) {
    // Any failure during the update, such as an OR ABORT conflict, leaves the row as it was.
    db.beginTransaction();
    try {
      // handle binds all 19 arguments and runs the update once for this entity.
      __updateAdapterOfProgressAndAchivements.handle(progressAndAchivements);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllProgressAndAchivements() {
    // The statement is acquired before the transaction begins and released in the finally block
    // after it ends. This returns the shared statement to its slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgressAndAchivements.acquire();
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded here.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Releasing the statement after endTransaction lets the next caller reuse the compiled
      // statement instead of building a new one.
      __preparedStmtOfDeleteAllProgressAndAchivements.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ProgressAndAchivements>> getProgressAchivementLive(final String stdRegno) {
    // This selects one student's rows, newest timeStamp first. If stdRegno is null it is bound as
    // NULL, and "stdregno = NULL" is never true in SQL, so the list comes back empty.
    final String _sql = "select*from ProgressAndAchivements where stdregno =? order by timeStamp desc";
    // The pooled query is sized for exactly one argument, to match the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stdRegno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegno);
    }
    // The tracker watches the named table and reruns this callable on each change while the
    // LiveData has observers. Every run reuses the statement bound above, so the stdRegno filter
    // is fixed when this LiveData is created.
    return db.getInvalidationTracker().createLiveData(new String[]{"ProgressAndAchivements"}, new Callable<List<ProgressAndAchivements>>() {
      @Override
      public List<ProgressAndAchivements> call() throws Exception {
        // Each run opens a new cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Looking columns up by name rather than by position keeps the mapping right whatever
          // column order "select *" returns. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfPerformanceid = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceid");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
          final int _cursorIndexOfDatetimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "datetimestamp");
          final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
          final int _cursorIndexOfPerformancetypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetypeid");
          final int _cursorIndexOfPerformancetype = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetype");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfHasfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasfile");
          final int _cursorIndexOfFileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
          final int _cursorIndexOfFilenamename = CursorUtil.getColumnIndexOrThrow(_cursor, "filenamename");
          final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          // The list is sized to the row count up front, so it never grows while rows are added.
          final List<ProgressAndAchivements> _result = new ArrayList<ProgressAndAchivements>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited once. A query
          // with no matches returns an empty list, never null.
          while(_cursor.moveToNext()) {
            final ProgressAndAchivements _item;
            _item = new ProgressAndAchivements();
            final int _tmpDbId;
            // A NULL dbId would come back as 0 from getInt, the same value the insert adapter
            // treats as "no key yet".
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpPerformanceid;
            // getString returns null for a NULL column, so a field stored as null reads back as
            // null.
            _tmpPerformanceid = _cursor.getString(_cursorIndexOfPerformanceid);
            _item.setPerformanceid(_tmpPerformanceid);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            _item.setStdregno(_tmpStdregno);
            final String _tmpDate_eng;
            _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
            _item.setDate_eng(_tmpDate_eng);
            final String _tmpDatetimestamp;
            _tmpDatetimestamp = _cursor.getString(_cursorIndexOfDatetimestamp);
            _item.setDatetimestamp(_tmpDatetimestamp);
            final String _tmpDate_nep;
            _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
            _item.setDate_nep(_tmpDate_nep);
            final String _tmpPerformancetypeid;
            _tmpPerformancetypeid = _cursor.getString(_cursorIndexOfPerformancetypeid);
            _item.setPerformancetypeid(_tmpPerformancetypeid);
            final String _tmpPerformancetype;
            _tmpPerformancetype = _cursor.getString(_cursorIndexOfPerformancetype);
            _item.setPerformancetype(_tmpPerformancetype);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final String _tmpHasfile;
            _tmpHasfile = _cursor.getString(_cursorIndexOfHasfile);
            _item.setHasfile(_tmpHasfile);
            final String _tmpFileurl;
            _tmpFileurl = _cursor.getString(_cursorIndexOfFileurl);
            _item.setFileurl(_tmpFileurl);
            final String _tmpFilenamename;
            _tmpFilenamename = _cursor.getString(_cursorIndexOfFilenamename);
            _item.setFilenamename(_tmpFilenamename);
            final String _tmpFiletype;
            _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
            _item.setFiletype(_tmpFiletype);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            _item.setProgramid(_tmpProgramid);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.setClassname(_tmpClassname);
            final String _tmpSemester;
            _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
            _item.setSemester(_tmpSemester);
            final int _tmpTimeStamp;
            // This getInt keeps only int-range timestamps intact, even though the sort in the SQL
            // uses the stored value.
            _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays bound for the next
          // rerun.
          _cursor.close();
        }
      }

      // The LiveData may rerun the query any number of times, so the pooled statement is given
      // back only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProgressAndAchivements>> getProgressAndAchivement(final String stdRegno) {
    // Apart from spacing, this SQL matches getProgressAchivementLive, so for the same stdRegno
    // both return the same rows in the same order.
    final String _sql = "select *from ProgressAndAchivements where stdregno=? order by timeStamp desc";
    // This method gets its own pooled statement, separate from the one in
    // getProgressAchivementLive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stdRegno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegno);
    }
    // The table name passed here decides which writes trigger a rerun. Any insert, update or
    // delete on ProgressAndAchivements does, even for other students.
    return db.getInvalidationTracker().createLiveData(new String[]{"ProgressAndAchivements"}, new Callable<List<ProgressAndAchivements>>() {
      @Override
      public List<ProgressAndAchivements> call() throws Exception {
        // This query runs on whatever thread the LiveData uses to evaluate the callable, not on
        // the thread that called getProgressAndAchivement.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfPerformanceid = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceid");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
          final int _cursorIndexOfDatetimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "datetimestamp");
          final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
          final int _cursorIndexOfPerformancetypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetypeid");
          final int _cursorIndexOfPerformancetype = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetype");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfHasfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasfile");
          final int _cursorIndexOfFileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
          final int _cursorIndexOfFilenamename = CursorUtil.getColumnIndexOrThrow(_cursor, "filenamename");
          final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          // With one student's rows, the list length equals the number of stored records for that
          // registration number.
          final List<ProgressAndAchivements> _result = new ArrayList<ProgressAndAchivements>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgressAndAchivements _item;
            _item = new ProgressAndAchivements();
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpPerformanceid;
            _tmpPerformanceid = _cursor.getString(_cursorIndexOfPerformanceid);
            _item.setPerformanceid(_tmpPerformanceid);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            _item.setStdregno(_tmpStdregno);
            final String _tmpDate_eng;
            _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
            _item.setDate_eng(_tmpDate_eng);
            final String _tmpDatetimestamp;
            _tmpDatetimestamp = _cursor.getString(_cursorIndexOfDatetimestamp);
            _item.setDatetimestamp(_tmpDatetimestamp);
            final String _tmpDate_nep;
            _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
            _item.setDate_nep(_tmpDate_nep);
            final String _tmpPerformancetypeid;
            _tmpPerformancetypeid = _cursor.getString(_cursorIndexOfPerformancetypeid);
            _item.setPerformancetypeid(_tmpPerformancetypeid);
            final String _tmpPerformancetype;
            _tmpPerformancetype = _cursor.getString(_cursorIndexOfPerformancetype);
            _item.setPerformancetype(_tmpPerformancetype);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final String _tmpHasfile;
            _tmpHasfile = _cursor.getString(_cursorIndexOfHasfile);
            _item.setHasfile(_tmpHasfile);
            final String _tmpFileurl;
            _tmpFileurl = _cursor.getString(_cursorIndexOfFileurl);
            _item.setFileurl(_tmpFileurl);
            final String _tmpFilenamename;
            _tmpFilenamename = _cursor.getString(_cursorIndexOfFilenamename);
            _item.setFilenamename(_tmpFilenamename);
            final String _tmpFiletype;
            _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
            _item.setFiletype(_tmpFiletype);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            _item.setProgramid(_tmpProgramid);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.setClassname(_tmpClassname);
            final String _tmpSemester;
            _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
            _item.setSemester(_tmpSemester);
            final int _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            // Items are added in cursor order, which is newest timeStamp first.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in the finally block frees the cursor even if a column lookup throws.
          _cursor.close();
        }
      }

      // The statement must outlive each run, so it is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ProgressAndAchivements> getProgresss(final String stdRegno, final String performanceid) {
    // Both arguments must match. Because there is no ORDER BY, SQL does not fix the order of the
    // returned rows.
    final String _sql = "select *from ProgressAndAchivements where stdregno=? and performanceid =? ";
    // The pooled query is sized for the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stdRegno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stdRegno);
    }
    // The second placeholder takes the performance id. A null here is bound as NULL and matches no
    // row, just as a null stdRegno does.
    _argIndex = 2;
    if (performanceid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, performanceid);
    }
    // This runs on the caller's thread. Unless the database was built to allow main-thread
    // queries, Room throws when it is called from the main thread.
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfPerformanceid = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceid");
      final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
      final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
      final int _cursorIndexOfDatetimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "datetimestamp");
      final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
      final int _cursorIndexOfPerformancetypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetypeid");
      final int _cursorIndexOfPerformancetype = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfHasfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasfile");
      final int _cursorIndexOfFileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
      final int _cursorIndexOfFilenamename = CursorUtil.getColumnIndexOrThrow(_cursor, "filenamename");
      final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // A result with no matching rows returns an empty list rather than null, so callers can test
      // isEmpty to see whether the pair already exists.
      final List<ProgressAndAchivements> _result = new ArrayList<ProgressAndAchivements>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgressAndAchivements _item;
        _item = new ProgressAndAchivements();
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpPerformanceid;
        _tmpPerformanceid = _cursor.getString(_cursorIndexOfPerformanceid);
        _item.setPerformanceid(_tmpPerformanceid);
        final String _tmpStdregno;
        _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
        _item.setStdregno(_tmpStdregno);
        final String _tmpDate_eng;
        _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
        _item.setDate_eng(_tmpDate_eng);
        final String _tmpDatetimestamp;
        _tmpDatetimestamp = _cursor.getString(_cursorIndexOfDatetimestamp);
        _item.setDatetimestamp(_tmpDatetimestamp);
        final String _tmpDate_nep;
        _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
        _item.setDate_nep(_tmpDate_nep);
        final String _tmpPerformancetypeid;
        _tmpPerformancetypeid = _cursor.getString(_cursorIndexOfPerformancetypeid);
        _item.setPerformancetypeid(_tmpPerformancetypeid);
        final String _tmpPerformancetype;
        _tmpPerformancetype = _cursor.getString(_cursorIndexOfPerformancetype);
        _item.setPerformancetype(_tmpPerformancetype);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpHasfile;
        _tmpHasfile = _cursor.getString(_cursorIndexOfHasfile);
        _item.setHasfile(_tmpHasfile);
        final String _tmpFileurl;
        _tmpFileurl = _cursor.getString(_cursorIndexOfFileurl);
        _item.setFileurl(_tmpFileurl);
        final String _tmpFilenamename;
        _tmpFilenamename = _cursor.getString(_cursorIndexOfFilenamename);
        _item.setFilenamename(_tmpFilenamename);
        final String _tmpFiletype;
        _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
        _item.setFiletype(_tmpFiletype);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        _item.setProgramid(_tmpProgramid);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.setClassname(_tmpClassname);
        final String _tmpSemester;
        _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
        _item.setSemester(_tmpSemester);
        final int _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      // The finally block still runs after this return, closing the cursor and releasing the
      // statement before the caller sees the list.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released straight after the one run, unlike the live queries, which keep
      // theirs until finalization.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProgressAndAchivements>> getProgresssLive(final String performanceid) {
    // This filters on performanceid only, so the list can hold rows from any number of students.
    // There is no ORDER BY.
    final String _sql = "select *from ProgressAndAchivements where  performanceid =? ";
    // Pooled query with one argument slot for the performance id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (performanceid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, performanceid);
    }
    // The callable reruns on every change to the table, and each run reuses the performanceid
    // bound when this LiveData was created.
    return db.getInvalidationTracker().createLiveData(new String[]{"ProgressAndAchivements"}, new Callable<List<ProgressAndAchivements>>() {
      @Override
      public List<ProgressAndAchivements> call() throws Exception {
        // Each rerun reads a fresh cursor, so the list reflects the table as it is at that moment.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfPerformanceid = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceid");
          final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
          final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
          final int _cursorIndexOfDatetimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "datetimestamp");
          final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
          final int _cursorIndexOfPerformancetypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetypeid");
          final int _cursorIndexOfPerformancetype = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetype");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfHasfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasfile");
          final int _cursorIndexOfFileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
          final int _cursorIndexOfFilenamename = CursorUtil.getColumnIndexOrThrow(_cursor, "filenamename");
          final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
          final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          // The list is rebuilt from scratch on every run, so observers receive a new list each
          // time rather than an edited one.
          final List<ProgressAndAchivements> _result = new ArrayList<ProgressAndAchivements>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgressAndAchivements _item;
            _item = new ProgressAndAchivements();
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpPerformanceid;
            _tmpPerformanceid = _cursor.getString(_cursorIndexOfPerformanceid);
            _item.setPerformanceid(_tmpPerformanceid);
            final String _tmpStdregno;
            _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
            _item.setStdregno(_tmpStdregno);
            final String _tmpDate_eng;
            _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
            _item.setDate_eng(_tmpDate_eng);
            final String _tmpDatetimestamp;
            _tmpDatetimestamp = _cursor.getString(_cursorIndexOfDatetimestamp);
            _item.setDatetimestamp(_tmpDatetimestamp);
            final String _tmpDate_nep;
            _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
            _item.setDate_nep(_tmpDate_nep);
            final String _tmpPerformancetypeid;
            _tmpPerformancetypeid = _cursor.getString(_cursorIndexOfPerformancetypeid);
            _item.setPerformancetypeid(_tmpPerformancetypeid);
            final String _tmpPerformancetype;
            _tmpPerformancetype = _cursor.getString(_cursorIndexOfPerformancetype);
            _item.setPerformancetype(_tmpPerformancetype);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final String _tmpHasfile;
            _tmpHasfile = _cursor.getString(_cursorIndexOfHasfile);
            _item.setHasfile(_tmpHasfile);
            final String _tmpFileurl;
            _tmpFileurl = _cursor.getString(_cursorIndexOfFileurl);
            _item.setFileurl(_tmpFileurl);
            final String _tmpFilenamename;
            _tmpFilenamename = _cursor.getString(_cursorIndexOfFilenamename);
            _item.setFilenamename(_tmpFilenamename);
            final String _tmpFiletype;
            _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
            _item.setFiletype(_tmpFiletype);
            final String _tmpProgramid;
            _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
            _item.setProgramid(_tmpProgramid);
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.setClassname(_tmpClassname);
            final String _tmpSemester;
            _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
            _item.setSemester(_tmpSemester);
            final int _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          // Each emitted list holds new entity objects, so changing one does not alter the stored
          // row until it is passed to update.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This release mirrors the other live queries: the pooled statement lives as long as the
        // callable that reruns it.
        _statement.release();
      }
    });
  }

  @Override
  public List<ProgressAndAchivements> getAllProgressAndAchivements() {
    // This reads every row with no filter and no ORDER BY.
    final String _sql = "select*from ProgressAndAchivements ";
    // With no placeholders, the pooled query needs zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This runs synchronously on the caller's thread and reads the whole table at once, so its
    // cost grows with the number of stored rows.
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfPerformanceid = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceid");
      final int _cursorIndexOfStdregno = CursorUtil.getColumnIndexOrThrow(_cursor, "stdregno");
      final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
      final int _cursorIndexOfDatetimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "datetimestamp");
      final int _cursorIndexOfDateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "date_nep");
      final int _cursorIndexOfPerformancetypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetypeid");
      final int _cursorIndexOfPerformancetype = CursorUtil.getColumnIndexOrThrow(_cursor, "performancetype");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfHasfile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasfile");
      final int _cursorIndexOfFileurl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
      final int _cursorIndexOfFilenamename = CursorUtil.getColumnIndexOrThrow(_cursor, "filenamename");
      final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // On an empty table the list is empty, not null.
      final List<ProgressAndAchivements> _result = new ArrayList<ProgressAndAchivements>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgressAndAchivements _item;
        _item = new ProgressAndAchivements();
        final int _tmpDbId;
        // The dbId read here is what delete and update match on, so passing these entities back to
        // those methods targets the same rows.
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpPerformanceid;
        _tmpPerformanceid = _cursor.getString(_cursorIndexOfPerformanceid);
        _item.setPerformanceid(_tmpPerformanceid);
        final String _tmpStdregno;
        _tmpStdregno = _cursor.getString(_cursorIndexOfStdregno);
        _item.setStdregno(_tmpStdregno);
        final String _tmpDate_eng;
        _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
        _item.setDate_eng(_tmpDate_eng);
        final String _tmpDatetimestamp;
        _tmpDatetimestamp = _cursor.getString(_cursorIndexOfDatetimestamp);
        _item.setDatetimestamp(_tmpDatetimestamp);
        final String _tmpDate_nep;
        _tmpDate_nep = _cursor.getString(_cursorIndexOfDateNep);
        _item.setDate_nep(_tmpDate_nep);
        final String _tmpPerformancetypeid;
        _tmpPerformancetypeid = _cursor.getString(_cursorIndexOfPerformancetypeid);
        _item.setPerformancetypeid(_tmpPerformancetypeid);
        final String _tmpPerformancetype;
        _tmpPerformancetype = _cursor.getString(_cursorIndexOfPerformancetype);
        _item.setPerformancetype(_tmpPerformancetype);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpHasfile;
        _tmpHasfile = _cursor.getString(_cursorIndexOfHasfile);
        _item.setHasfile(_tmpHasfile);
        final String _tmpFileurl;
        _tmpFileurl = _cursor.getString(_cursorIndexOfFileurl);
        _item.setFileurl(_tmpFileurl);
        final String _tmpFilenamename;
        _tmpFilenamename = _cursor.getString(_cursorIndexOfFilenamename);
        _item.setFilenamename(_tmpFilenamename);
        final String _tmpFiletype;
        _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
        _item.setFiletype(_tmpFiletype);
        final String _tmpProgramid;
        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
        _item.setProgramid(_tmpProgramid);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.setClassname(_tmpClassname);
        final String _tmpSemester;
        _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
        _item.setSemester(_tmpSemester);
        final int _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor, so it stays valid after
      // the method returns.
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool once the method finishes, whether it returns or
      // throws.
      _statement.release();
    }
  }
}
