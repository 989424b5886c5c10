/*
 * Maps ExamRoutine objects to rows of the ExamRoutine table and back, on top of a RoomDatabase.
 * The constructor builds four reusable statements: insert, delete by dbId, full update by dbId,
 * and delete-all. The write methods run these inside their own transactions, so a statement that
 * throws rolls back everything done in that call. The read methods bind their filter strings into
 * pooled queries, then copy each cursor row field by field into a new ExamRoutine, over the same
 * fourteen columns that insert and update bind. Three reads return LiveData that the invalidation
 * tracker re-runs whenever the ExamRoutine table changes; the other two run once on the calling
 * thread and return a plain list.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamRoutineDao_Impl implements ExamRoutineDao {
    // Database that every statement, transaction and query in this class runs against; the
    // adapters below are bound to it in the constructor.
    private final RoomDatabase __db;

    // Compiled once and reused by insert and insertList; it binds all fourteen columns of an
    // ExamRoutine in table order.
    private final EntityInsertionAdapter<ExamRoutine> __insertionAdapterOfExamRoutine;

    // Used by delete; it matches on dbId alone, so the other fields of the passed object do not
    // affect which row is removed.
    private final EntityDeletionOrUpdateAdapter<ExamRoutine> __deletionAdapterOfExamRoutine;

    // Used by update; it rewrites every column of the row whose dbId equals the object's dbId.
    private final EntityDeletionOrUpdateAdapter<ExamRoutine> __updateAdapterOfExamRoutine;

    // Shared statement for deleteAllExamRotines; acquire and release must be paired around each
    // use so the compiled statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllExamRotines;

    // All adapters are created here and only store their SQL and binding logic; nothing touches
    // the database until one of the DAO methods runs.
    public ExamRoutineDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExamRoutine = new EntityInsertionAdapter<ExamRoutine>(__db) {
            @Override
            public String createQuery() {
                // The nullif(?, 0) wrapper stores NULL instead of a dbId of 0, and any other dbId
                // as given: an object with dbId 0 inserts NULL, one with dbId 7 inserts 7. OR
                // ABORT makes a constraint conflict throw, which the calling transaction then
                // rolls back.
                return "INSERT OR ABORT INTO `ExamRoutine`(`dbId`,`programid`,`classname`,`semid`,`semester`,`termid`,`examterm`,`subjectcode`,`subjectname`,`examtime`,`date_eng`,`timestamp`,`ExamDate_N`,`timeStampInt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamRoutine value) {
                // Placeholder positions must follow the column list in createQuery exactly: 1 is
                // dbId, 2 to 13 are the twelve string fields in order, 14 is timeStampInt.
                stmt.bindLong(1, value.getDbId());
                // Each string field is bound as SQL NULL when it is null, because bindString
                // cannot take a null value; the same pattern repeats for every string column
                // below.
                if (value.getProgramid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProgramid());
                }
                if (value.getClassname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getClassname());
                }
                if (value.getSemid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSemid());
                }
                if (value.getSemester() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSemester());
                }
                if (value.getTermid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTermid());
                }
                if (value.getExamterm() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExamterm());
                }
                if (value.getSubjectcode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubjectcode());
                }
                if (value.getSubjectname() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSubjectname());
                }
                if (value.getExamtime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExamtime());
                }
                if (value.getDate_eng() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDate_eng());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTimestamp());
                }
                if (value.getExamDate_N() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getExamDate_N());
                }
                // timeStampInt is bound as a number with no null check, so it always carries a
                // value, unlike the string columns.
                stmt.bindLong(14, value.getTimeStampInt());
            }
        };
        this.__deletionAdapterOfExamRoutine = new EntityDeletionOrUpdateAdapter<ExamRoutine>(__db) {
            @Override
            public String createQuery() {
                // Only the key is used; if no row has that dbId the statement deletes nothing and
                // no error is raised.
                return "DELETE FROM `ExamRoutine` WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamRoutine value) {
                // The single placeholder is the dbId of the object to delete.
                stmt.bindLong(1, value.getDbId());
            }
        };
        this.__updateAdapterOfExamRoutine = new EntityDeletionOrUpdateAdapter<ExamRoutine>(__db) {
            @Override
            public String createQuery() {
                // The SET list repeats the insert column order, and the extra fifteenth
                // placeholder in WHERE selects the row by its dbId; there is no nullif here, so a
                // dbId of 0 is used as a plain value.
                return "UPDATE OR ABORT `ExamRoutine` SET `dbId` = ?,`programid` = ?,`classname` = ?,`semid` = ?,`semester` = ?,`termid` = ?,`examterm` = ?,`subjectcode` = ?,`subjectname` = ?,`examtime` = ?,`date_eng` = ?,`timestamp` = ?,`ExamDate_N` = ?,`timeStampInt` = ? WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamRoutine value) {
                // Positions 1 to 14 mirror the insert binding, so any column added to the table
                // must be added to both binders in the same place.
                stmt.bindLong(1, value.getDbId());
                if (value.getProgramid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProgramid());
                }
                if (value.getClassname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getClassname());
                }
                if (value.getSemid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSemid());
                }
                if (value.getSemester() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSemester());
                }
                if (value.getTermid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTermid());
                }
                if (value.getExamterm() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExamterm());
                }
                if (value.getSubjectcode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubjectcode());
                }
                if (value.getSubjectname() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSubjectname());
                }
                if (value.getExamtime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExamtime());
                }
                if (value.getDate_eng() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDate_eng());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTimestamp());
                }
                if (value.getExamDate_N() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getExamDate_N());
                }
                stmt.bindLong(14, value.getTimeStampInt());
                // The fifteenth value feeds the WHERE clause; because it is the same dbId bound at
                // position 1, the row keeps its key while its other columns are overwritten.
                stmt.bindLong(15, value.getDbId());
            }
        };
        this.__preparedStmtOfDeleteAllExamRotines = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row in ExamRoutine with no filter and no arguments to bind.
                final String _query = "delete from ExamRoutine";
                return _query;
            }
        };
    }

    // Inserts a single row inside its own transaction; on a conflict the OR ABORT insert throws
    // and the exception reaches the caller after the rollback.
    @Override
    public void insert(final ExamRoutine examRoutine) {
        // The transaction must be opened before the adapter runs so that endTransaction can commit
        // or roll back the insert.
        __db.beginTransaction();
        try {
            __insertionAdapterOfExamRoutine.insert(examRoutine);
            // Marking success only after the insert returns means an exception skips this line,
            // and endTransaction then rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is always closed and the
            // database is not left in an open transaction.
            __db.endTransaction();
        }
    }

    // Inserts all items in one transaction: if any row throws, none of the rows from this call
    // remain. An empty list opens and commits a transaction that changes nothing.
    @Override
    public void insertList(final List<ExamRoutine> examRoutine) {
        __db.beginTransaction();
        try {
            // The adapter loops over the list with the same compiled statement, binding each
            // ExamRoutine in turn.
            __insertionAdapterOfExamRoutine.insert(examRoutine);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row matching the object's dbId inside a transaction; an object whose dbId
    // matches no row leaves the table unchanged.
    @Override
    public void delete(final ExamRoutine examRoutine) {
        __db.beginTransaction();
        try {
            // handle binds the object and runs the DELETE statement built in the constructor.
            __deletionAdapterOfExamRoutine.handle(examRoutine);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites all columns of the row with the same dbId; if no such row exists nothing is
    // written and no row is created.
    @Override
    public void update(final ExamRoutine examRoutine) {
        __db.beginTransaction();
        try {
            // handle runs the UPDATE OR ABORT statement; a constraint conflict throws before
            // setTransactionSuccessful, so the update is rolled back.
            __updateAdapterOfExamRoutine.handle(examRoutine);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the ExamRoutine table in one transaction; calling it on an empty table is harmless.
    @Override
    public void deleteAllExamRotines() {
        // The compiled statement is taken from the shared holder before the transaction starts and
        // must be handed back in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExamRotines.acquire();
        __db.beginTransaction();
        try {
            // Runs the unfiltered delete; the returned row count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction and even when the delete throws, so the shared
            // statement is available to the next call.
            __preparedStmtOfDeleteAllExamRotines.release(_stmt);
        }
    }

    // Returns a LiveData list of rows whose programid equals the argument, newest timestamp first.
    // Passing null binds NULL, and since NULL never compares equal in SQL, the list is then always
    // empty.
    @Override
    public LiveData<List<ExamRoutine>> getExamRoutinesLive(final String programid) {
        // SQLite treats identifiers without regard to case, so timeStamp here orders by the
        // timestamp column. That column is supplied as a string, and if it is stored as text the
        // ordering compares characters, putting "9" above "10" in descending order.
        final String _sql = "select*from ExamRoutine where programid =? order by timeStamp desc";
        // Pooled query object with one argument slot; it is kept alive for the whole life of the
        // LiveData and released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Arguments are bound once, here, and reused each time the LiveData recomputes, so later
        // changes to the caller's variable have no effect.
        if (programid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programid);
        }
        // The tracker watches the ExamRoutine table and calls this Callable again after a write to
        // it, such as insert, update or deleteAllExamRotines, so observers receive a fresh list
        // without asking.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ExamRoutine"}, new Callable<List<ExamRoutine>>() {
            @Override
            public List<ExamRoutine> call() throws Exception {
                // Each recomputation opens a new cursor on the same bound statement; the statement
                // itself is not released here because later recomputations still need it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are resolved by name once per query rather than per row; a
                    // missing column makes getColumnIndexOrThrow throw instead of reading the
                    // wrong column.
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
                    final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
                    final int _cursorIndexOfSemid = CursorUtil.getColumnIndexOrThrow(_cursor, "semid");
                    final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
                    final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
                    final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
                    final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
                    final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectname");
                    final int _cursorIndexOfExamtime = CursorUtil.getColumnIndexOrThrow(_cursor, "examtime");
                    final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfExamDateN = CursorUtil.getColumnIndexOrThrow(_cursor, "ExamDate_N");
                    final int _cursorIndexOfTimeStampInt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampInt");
                    // The list is presized to the cursor's row count; a query that matches nothing
                    // yields an empty list, never null.
                    final List<ExamRoutine> _result = new ArrayList<ExamRoutine>(_cursor.getCount());
                    // Every row becomes a new ExamRoutine filled through its setters, so the
                    // result shares no objects between rows or between recomputations.
                    while(_cursor.moveToNext()) {
                        final ExamRoutine _item;
                        _item = new ExamRoutine();
                        final int _tmpDbId;
                        // dbId and timeStampInt are read as ints, matching the numeric binding
                        // used when writing; every other column is read as a string.
                        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                        _item.setDbId(_tmpDbId);
                        final String _tmpProgramid;
                        // getString returns null for a NULL column, so fields stored as NULL come
                        // back as null rather than as empty strings.
                        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
                        _item.setProgramid(_tmpProgramid);
                        final String _tmpClassname;
                        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
                        _item.setClassname(_tmpClassname);
                        final String _tmpSemid;
                        _tmpSemid = _cursor.getString(_cursorIndexOfSemid);
                        _item.setSemid(_tmpSemid);
                        final String _tmpSemester;
                        _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
                        _item.setSemester(_tmpSemester);
                        final String _tmpTermid;
                        _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
                        _item.setTermid(_tmpTermid);
                        final String _tmpExamterm;
                        _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
                        _item.setExamterm(_tmpExamterm);
                        final String _tmpSubjectcode;
                        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
                        _item.setSubjectcode(_tmpSubjectcode);
                        final String _tmpSubjectname;
                        _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
                        _item.setSubjectname(_tmpSubjectname);
                        final String _tmpExamtime;
                        _tmpExamtime = _cursor.getString(_cursorIndexOfExamtime);
                        _item.setExamtime(_tmpExamtime);
                        final String _tmpDate_eng;
                        _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
                        _item.setDate_eng(_tmpDate_eng);
                        final String _tmpTimestamp;
                        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final String _tmpExamDate_N;
                        _tmpExamDate_N = _cursor.getString(_cursorIndexOfExamDateN);
                        _item.setExamDate_N(_tmpExamDate_N);
                        final int _tmpTimeStampInt;
                        _tmpTimeStampInt = _cursor.getInt(_cursorIndexOfTimeStampInt);
                        _item.setTimeStampInt(_tmpTimeStampInt);
                        _result.add(_item);
                    }
                    // The returned list is what LiveData delivers to its observers for this
                    // recomputation.
                    return _result;
                } finally {
                    // The cursor is closed even if mapping throws, so each recomputation leaves no
                    // cursor open.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this Callable is finalized, because the
            // LiveData may run the query any number of times before that.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Runs synchronously and returns every row matching all three of programid, termid and
    // subjectcode, in no stated order; the query has no limit, so several matching rows are all
    // returned, and no match gives an empty list.
    @Override
    public List<ExamRoutine> getExapmUniqueRoutine(final String programid, final String termid,
                                                   final String subcode) {
        // The three placeholders are bound in the order programid, termid, subjectcode; a null
        // argument binds NULL, which matches no row.
        final String _sql = "select *from ExamRoutine where programid=? and termid =? and subjectcode =? ";
        // Three argument slots are reserved to match the three placeholders; this object is
        // released in the finally block once the cursor is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (programid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programid);
        }
        // The index is reset explicitly before each bind, so each argument lands in the slot of
        // its own placeholder.
        _argIndex = 2;
        if (termid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, termid);
        }
        _argIndex = 3;
        if (subcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subcode);
        }
        // The query runs immediately on the calling thread, unlike the LiveData variants, which
        // run inside their Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
            final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
            final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
            final int _cursorIndexOfSemid = CursorUtil.getColumnIndexOrThrow(_cursor, "semid");
            final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
            final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
            final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
            final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
            final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectname");
            final int _cursorIndexOfExamtime = CursorUtil.getColumnIndexOrThrow(_cursor, "examtime");
            final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfExamDateN = CursorUtil.getColumnIndexOrThrow(_cursor, "ExamDate_N");
            final int _cursorIndexOfTimeStampInt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampInt");
            // Rows are mapped with the same column-by-name lookup and setter sequence as the
            // LiveData queries, so all reads build identical objects for identical rows.
            final List<ExamRoutine> _result = new ArrayList<ExamRoutine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamRoutine _item;
                _item = new ExamRoutine();
                final int _tmpDbId;
                _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                _item.setDbId(_tmpDbId);
                final String _tmpProgramid;
                _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
                _item.setProgramid(_tmpProgramid);
                final String _tmpClassname;
                _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
                _item.setClassname(_tmpClassname);
                final String _tmpSemid;
                _tmpSemid = _cursor.getString(_cursorIndexOfSemid);
                _item.setSemid(_tmpSemid);
                final String _tmpSemester;
                _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
                _item.setSemester(_tmpSemester);
                final String _tmpTermid;
                _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
                _item.setTermid(_tmpTermid);
                final String _tmpExamterm;
                _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
                _item.setExamterm(_tmpExamterm);
                final String _tmpSubjectcode;
                _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
                _item.setSubjectcode(_tmpSubjectcode);
                final String _tmpSubjectname;
                _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
                _item.setSubjectname(_tmpSubjectname);
                final String _tmpExamtime;
                _tmpExamtime = _cursor.getString(_cursorIndexOfExamtime);
                _item.setExamtime(_tmpExamtime);
                final String _tmpDate_eng;
                _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
                _item.setDate_eng(_tmpDate_eng);
                final String _tmpTimestamp;
                _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpExamDate_N;
                _tmpExamDate_N = _cursor.getString(_cursorIndexOfExamDateN);
                _item.setExamDate_N(_tmpExamDate_N);
                final int _tmpTimeStampInt;
                _tmpTimeStampInt = _cursor.getInt(_cursorIndexOfTimeStampInt);
                _item.setTimeStampInt(_tmpTimeStampInt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both happen even when reading
            // throws.
            _cursor.close();
            // Returning the pooled query here is safe because this method, unlike the LiveData
            // variants, never runs the statement again.
            _statement.release();
        }
    }

    // Returns rows matching both programid and termid, newest timestamp first; the first argument,
    // named stdRegno, is compared against the programid column. A null in either argument binds
    // NULL, so the list stays empty.
    @Override
    public LiveData<List<ExamRoutine>> getExamRoutineLive(final String stdRegno, final String termid) {
        // The ordering is the same case-insensitive timeStamp reference as the single-argument
        // variant, and it sorts on the timestamp column.
        final String _sql = "select *from ExamRoutine where programid=?  and termid =? order by timeStamp desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // stdRegno fills the first placeholder, which belongs to programid, and termid fills the
        // second.
        if (stdRegno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stdRegno);
        }
        _argIndex = 2;
        if (termid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, termid);
        }
        // Rebuilt whenever the ExamRoutine table changes, like the other LiveData queries, so
        // edits to any row of the table trigger a re-query even when that row does not match these
        // filters.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ExamRoutine"}, new Callable<List<ExamRoutine>>() {
            @Override
            public List<ExamRoutine> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
                    final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
                    final int _cursorIndexOfSemid = CursorUtil.getColumnIndexOrThrow(_cursor, "semid");
                    final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
                    final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
                    final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
                    final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
                    final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectname");
                    final int _cursorIndexOfExamtime = CursorUtil.getColumnIndexOrThrow(_cursor, "examtime");
                    final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfExamDateN = CursorUtil.getColumnIndexOrThrow(_cursor, "ExamDate_N");
                    final int _cursorIndexOfTimeStampInt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampInt");
                    final List<ExamRoutine> _result = new ArrayList<ExamRoutine>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ExamRoutine _item;
                        _item = new ExamRoutine();
                        final int _tmpDbId;
                        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                        _item.setDbId(_tmpDbId);
                        final String _tmpProgramid;
                        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
                        _item.setProgramid(_tmpProgramid);
                        final String _tmpClassname;
                        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
                        _item.setClassname(_tmpClassname);
                        final String _tmpSemid;
                        _tmpSemid = _cursor.getString(_cursorIndexOfSemid);
                        _item.setSemid(_tmpSemid);
                        final String _tmpSemester;
                        _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
                        _item.setSemester(_tmpSemester);
                        final String _tmpTermid;
                        _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
                        _item.setTermid(_tmpTermid);
                        final String _tmpExamterm;
                        _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
                        _item.setExamterm(_tmpExamterm);
                        final String _tmpSubjectcode;
                        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
                        _item.setSubjectcode(_tmpSubjectcode);
                        final String _tmpSubjectname;
                        _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
                        _item.setSubjectname(_tmpSubjectname);
                        final String _tmpExamtime;
                        _tmpExamtime = _cursor.getString(_cursorIndexOfExamtime);
                        _item.setExamtime(_tmpExamtime);
                        final String _tmpDate_eng;
                        _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
                        _item.setDate_eng(_tmpDate_eng);
                        final String _tmpTimestamp;
                        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final String _tmpExamDate_N;
                        _tmpExamDate_N = _cursor.getString(_cursorIndexOfExamDateN);
                        _item.setExamDate_N(_tmpExamDate_N);
                        final int _tmpTimeStampInt;
                        _tmpTimeStampInt = _cursor.getInt(_cursorIndexOfTimeStampInt);
                        _item.setTimeStampInt(_tmpTimeStampInt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in the other LiveData queries, the two-argument statement must outlive every
            // recomputation, so it is released only when the Callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same filter as getExamRoutineLive but with no ORDER BY, so the rows arrive in whatever order
    // SQLite returns them. This overload takes two strings, while the one-argument
    // getExamRoutinesLive filters only on programid.
    @Override
    public LiveData<List<ExamRoutine>> getExamRoutinesLive(final String programId, final String termid) {
        // The two placeholders are programId then termid; binding NULL for either yields no rows.
        final String _sql = "select *from ExamRoutine where programid=? and termid =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (programId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programId);
        }
        _argIndex = 2;
        if (termid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, termid);
        }
        // The observed table set is only ExamRoutine, so a write to any other table does not rerun
        // this query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ExamRoutine"}, new Callable<List<ExamRoutine>>() {
            @Override
            public List<ExamRoutine> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
                    final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
                    final int _cursorIndexOfSemid = CursorUtil.getColumnIndexOrThrow(_cursor, "semid");
                    final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
                    final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
                    final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
                    final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
                    final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectname");
                    final int _cursorIndexOfExamtime = CursorUtil.getColumnIndexOrThrow(_cursor, "examtime");
                    final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfExamDateN = CursorUtil.getColumnIndexOrThrow(_cursor, "ExamDate_N");
                    final int _cursorIndexOfTimeStampInt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampInt");
                    final List<ExamRoutine> _result = new ArrayList<ExamRoutine>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ExamRoutine _item;
                        _item = new ExamRoutine();
                        final int _tmpDbId;
                        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                        _item.setDbId(_tmpDbId);
                        final String _tmpProgramid;
                        _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
                        _item.setProgramid(_tmpProgramid);
                        final String _tmpClassname;
                        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
                        _item.setClassname(_tmpClassname);
                        final String _tmpSemid;
                        _tmpSemid = _cursor.getString(_cursorIndexOfSemid);
                        _item.setSemid(_tmpSemid);
                        final String _tmpSemester;
                        _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
                        _item.setSemester(_tmpSemester);
                        final String _tmpTermid;
                        _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
                        _item.setTermid(_tmpTermid);
                        final String _tmpExamterm;
                        _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
                        _item.setExamterm(_tmpExamterm);
                        final String _tmpSubjectcode;
                        _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
                        _item.setSubjectcode(_tmpSubjectcode);
                        final String _tmpSubjectname;
                        _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
                        _item.setSubjectname(_tmpSubjectname);
                        final String _tmpExamtime;
                        _tmpExamtime = _cursor.getString(_cursorIndexOfExamtime);
                        _item.setExamtime(_tmpExamtime);
                        final String _tmpDate_eng;
                        _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
                        _item.setDate_eng(_tmpDate_eng);
                        final String _tmpTimestamp;
                        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final String _tmpExamDate_N;
                        _tmpExamDate_N = _cursor.getString(_cursorIndexOfExamDateN);
                        _item.setExamDate_N(_tmpExamDate_N);
                        final int _tmpTimeStampInt;
                        _tmpTimeStampInt = _cursor.getInt(_cursorIndexOfTimeStampInt);
                        _item.setTimeStampInt(_tmpTimeStampInt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Keeps the pooled query until the Callable is finalized, because each invalidation
            // reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Reads the whole table once on the calling thread, in no stated order; an empty table gives
    // an empty list.
    @Override
    public List<ExamRoutine> getAllExamRoutine() {
        final String _sql = "select*from ExamRoutine";
        // Zero argument slots, since the query has no placeholders; the object still comes from
        // the pool and must be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Executes immediately and returns a cursor over every row, which the loop below copies
        // into new ExamRoutine objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
            final int _cursorIndexOfProgramid = CursorUtil.getColumnIndexOrThrow(_cursor, "programid");
            final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
            final int _cursorIndexOfSemid = CursorUtil.getColumnIndexOrThrow(_cursor, "semid");
            final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
            final int _cursorIndexOfTermid = CursorUtil.getColumnIndexOrThrow(_cursor, "termid");
            final int _cursorIndexOfExamterm = CursorUtil.getColumnIndexOrThrow(_cursor, "examterm");
            final int _cursorIndexOfSubjectcode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectcode");
            final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectname");
            final int _cursorIndexOfExamtime = CursorUtil.getColumnIndexOrThrow(_cursor, "examtime");
            final int _cursorIndexOfDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "date_eng");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfExamDateN = CursorUtil.getColumnIndexOrThrow(_cursor, "ExamDate_N");
            final int _cursorIndexOfTimeStampInt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampInt");
            final List<ExamRoutine> _result = new ArrayList<ExamRoutine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExamRoutine _item;
                _item = new ExamRoutine();
                final int _tmpDbId;
                _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                _item.setDbId(_tmpDbId);
                final String _tmpProgramid;
                _tmpProgramid = _cursor.getString(_cursorIndexOfProgramid);
                _item.setProgramid(_tmpProgramid);
                final String _tmpClassname;
                _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
                _item.setClassname(_tmpClassname);
                final String _tmpSemid;
                _tmpSemid = _cursor.getString(_cursorIndexOfSemid);
                _item.setSemid(_tmpSemid);
                final String _tmpSemester;
                _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
                _item.setSemester(_tmpSemester);
                final String _tmpTermid;
                _tmpTermid = _cursor.getString(_cursorIndexOfTermid);
                _item.setTermid(_tmpTermid);
                final String _tmpExamterm;
                _tmpExamterm = _cursor.getString(_cursorIndexOfExamterm);
                _item.setExamterm(_tmpExamterm);
                final String _tmpSubjectcode;
                _tmpSubjectcode = _cursor.getString(_cursorIndexOfSubjectcode);
                _item.setSubjectcode(_tmpSubjectcode);
                final String _tmpSubjectname;
                _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
                _item.setSubjectname(_tmpSubjectname);
                final String _tmpExamtime;
                _tmpExamtime = _cursor.getString(_cursorIndexOfExamtime);
                _item.setExamtime(_tmpExamtime);
                final String _tmpDate_eng;
                _tmpDate_eng = _cursor.getString(_cursorIndexOfDateEng);
                _item.setDate_eng(_tmpDate_eng);
                final String _tmpTimestamp;
                _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpExamDate_N;
                _tmpExamDate_N = _cursor.getString(_cursorIndexOfExamDateN);
                _item.setExamDate_N(_tmpExamDate_N);
                final int _tmpTimeStampInt;
                _tmpTimeStampInt = _cursor.getInt(_cursorIndexOfTimeStampInt);
                _item.setTimeStampInt(_tmpTimeStampInt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed and even on failure, returning the query object
            // to the pool for reuse.
            _statement.release();
        }
    }
}
