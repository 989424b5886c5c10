/*
 * Stores and reads School rows through the RoomDatabase given to the constructor. Writes use three
 * objects built once in the constructor and shared by every call: an insert adapter, an update
 * adapter keyed on schoolDb_id, and a reusable delete-all statement. Each write method wraps its
 * work in a transaction that commits only if no exception is thrown. Reads come in two forms:
 * getAllSchoool and getSchoolLive return LiveData whose query reruns when the School table
 * changes, while getSchool queries once on the calling thread. Every read builds School objects
 * field by field, finding each column by name.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.School;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is tied to one RoomDatabase, and its three statement holders live as long as the
 * instance.
 */
public final class SchoolDao_Impl implements SchoolDao {
    /**
     * Every statement, transaction and invalidation tracker in this class goes through this
     * database. The writers and the LiveData readers share it, which is how a write to School
     * reaches the live queries.
     */
    private final RoomDatabase db;

    /**
     * Binds a School into the INSERT statement for both single and list inserts, so the column
     * order in createQuery and the bind indexes must stay in step.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSchool;

    /**
     * Binds a School into the UPDATE statement, which matches the target row by schoolDb_id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchool;

    /**
     * Holds the delete-all SQL. Each acquire must be paired with a release so the next call can
     * reuse the compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSchoolSummaries;

    public SchoolDao_Impl(RoomDatabase __db) {
        super();
        this.db = __db;
        this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation, such as a second row with an existing
                // schoolDb_id, throw and undo this statement. nullif(?, 0) stores NULL when the
                // bound id is 0, so an id of 0 is stored as NULL while an id of 7 is inserted as
                // 7.
                return "INSERT OR ABORT INTO `School`(`schoolDb_id`,`name`,`initial`,`logoUrl`,`school_code`,`schoolmotto`,`schoolemail`,`address`,`contactno`,`mobile`,`estd`,`aboutus`,`offdayonweek`,`schoolwebsite`,`teacherWiseProgramme`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, School value) {
                // Parameter 1 is the id that nullif compares with 0. Parameters 2 to 15 follow the
                // column list in the INSERT text one for one.
                stmt.bindLong(1, value.getSchoolDb_id());
                // Each nullable String field is bound as SQL NULL when it is null instead of being
                // passed to bindString. A School with no logoUrl, for example, is inserted with
                // that column NULL.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getInitial() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInitial());
                }
                if (value.getLogoUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLogoUrl());
                }
                if (value.getSchool_code() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSchool_code());
                }
                if (value.getSchoolmotto() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSchoolmotto());
                }
                if (value.getSchoolemail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSchoolemail());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAddress());
                }
                if (value.getContactno() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getContactno());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMobile());
                }
                if (value.getEstd() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEstd());
                }
                if (value.getAboutus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAboutus());
                }
                if (value.getOffdayonweek() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getOffdayonweek());
                }
                if (value.getSchoolwebsite() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSchoolwebsite());
                }
                // The last column is parameter 15; adding a column means extending both the SQL
                // text and this chain.
                if (value.getTeacherWiseProgramme() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTeacherWiseProgramme());
                }
            }
        };
        this.__updateAdapterOfSchool = new EntityDeletionOrUpdateAdapter<School>(__db) {
            @Override
            public String createQuery() {
                // Every column, the key included, is overwritten from the School, and the WHERE
                // clause picks the row whose schoolDb_id equals parameter 16. An id with no
                // matching row changes nothing and raises no error.
                return "UPDATE OR ABORT `School` SET `schoolDb_id` = ?,`name` = ?,`initial` = ?,`logoUrl` = ?,`school_code` = ?,`schoolmotto` = ?,`schoolemail` = ?,`address` = ?,`contactno` = ?,`mobile` = ?,`estd` = ?,`aboutus` = ?,`offdayonweek` = ?,`schoolwebsite` = ?,`teacherWiseProgramme` = ? WHERE `schoolDb_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, School value) {
                // Parameters 1 to 15 mirror the SET list. Parameter 1 writes schoolDb_id with the
                // same value the WHERE clause uses, so the key itself never changes here.
                stmt.bindLong(1, value.getSchoolDb_id());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getInitial() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInitial());
                }
                if (value.getLogoUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLogoUrl());
                }
                if (value.getSchool_code() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSchool_code());
                }
                if (value.getSchoolmotto() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSchoolmotto());
                }
                if (value.getSchoolemail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSchoolemail());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAddress());
                }
                if (value.getContactno() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getContactno());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMobile());
                }
                if (value.getEstd() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEstd());
                }
                if (value.getAboutus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAboutus());
                }
                if (value.getOffdayonweek() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getOffdayonweek());
                }
                if (value.getSchoolwebsite() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSchoolwebsite());
                }
                if (value.getTeacherWiseProgramme() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTeacherWiseProgramme());
                }
                // The same getter fills the WHERE parameter. Unlike the insert, an id of 0 is not
                // turned into NULL here, so it only matches a row stored with id 0.
                stmt.bindLong(16, value.getSchoolDb_id());
            }
        };
        // Compiled once per DAO and handed out through acquire/release, so repeated
        // deleteAllSchoolSummaries calls reuse one statement when it is free.
        this.__preparedStmtOfDeleteAllSchoolSummaries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause this removes every School row. On an empty table it removes
                // nothing and does not fail.
                return "delete from School";
            }
        };
    }

    @Override
    public void insertSchoolSummaryList(final List<School> schoolSummarys) {
        // The whole list is inserted in one transaction. If any element fails, for example a
        // duplicate schoolDb_id at position 3, the exception skips setTransactionSuccessful and
        // endTransaction also rolls back the rows already inserted.
        db.beginTransaction();
        try {
            __insertionAdapterOfSchool.insert(schoolSummarys);
            // Marks the transaction for commit. It must come after the insert so that an exception
            // leaves it unmarked.
            db.setTransactionSuccessful();
        } finally {
            // Always runs: it commits if the transaction was marked successful and rolls back
            // otherwise, and any exception then continues to the caller.
            db.endTransaction();
        }
    }

    @Override
    public void insertSchool(final School school) {
        db.beginTransaction();
        try {
            // A single row still gets its own transaction, so a failed insert leaves the table as
            // it was.
            __insertionAdapterOfSchool.insert(school);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateSchool(final School school) {
        db.beginTransaction();
        try {
            // handle binds the School and runs the UPDATE. Its count of changed rows is discarded,
            // so callers cannot tell a missing row from an updated one.
            __updateAdapterOfSchool.handle(school);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAllSchoolSummaries() {
        // Acquired before the transaction begins, so the finally block always has a statement to
        // release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSchoolSummaries.acquire();
        db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, and that count is not used.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after the transaction ends, even on failure, so the shared statement is
            // free for the next call.
            __preparedStmtOfDeleteAllSchoolSummaries.release(_stmt);
        }
    }

    @Override
    public LiveData<List<School>> getAllSchoool() {
        // With no ORDER BY, rows come back in whatever order SQLite returns them.
        final String _sql = "select * from School";
        // The query object is acquired once and reused each time the LiveData reruns the Callable.
        // It is released only in finalize below, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is observed, the invalidation tracker reruns call() after writes to
        // the School table, such as insertSchool, updateSchool or deleteAllSchoolSummaries, and
        // pushes the new list to observers. Only the School table is watched.
        return db.getInvalidationTracker().createLiveData(new String[]{"School"}, new Callable<List<School>>() {
            @Override
            public List<School> call() throws Exception {
                // Runs the bound query on every rerun, and the finally block closes the cursor
                // after each one.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Columns are found by name, so their order in select * does not matter. A
                    // missing column throws instead of yielding -1.
                    final int _cursorIndexOfSchoolDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDb_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
                    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "school_code");
                    final int _cursorIndexOfSchoolmotto = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolmotto");
                    final int _cursorIndexOfSchoolemail = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolemail");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfContactno = CursorUtil.getColumnIndexOrThrow(_cursor, "contactno");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfEstd = CursorUtil.getColumnIndexOrThrow(_cursor, "estd");
                    final int _cursorIndexOfAboutus = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutus");
                    final int _cursorIndexOfOffdayonweek = CursorUtil.getColumnIndexOrThrow(_cursor, "offdayonweek");
                    final int _cursorIndexOfSchoolwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolwebsite");
                    final int _cursorIndexOfTeacherWiseProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherWiseProgramme");
                    // Sized to the row count. An empty table gives an empty list, never null.
                    final List<School> _result = new ArrayList<School>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final School _item;
                        _item = new School();
                        // Each value is read at the index found above and copied into a new
                        // School. NULL text columns come back as null Strings.
                        _item.setSchoolDb_id(_cursor.getInt(_cursorIndexOfSchoolDbId));
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                        _item.setInitial(_cursor.getString(_cursorIndexOfInitial));
                        _item.setLogoUrl(_cursor.getString(_cursorIndexOfLogoUrl));
                        _item.setSchool_code(_cursor.getString(_cursorIndexOfSchoolCode));
                        _item.setSchoolmotto(_cursor.getString(_cursorIndexOfSchoolmotto));
                        _item.setSchoolemail(_cursor.getString(_cursorIndexOfSchoolemail));
                        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
                        _item.setContactno(_cursor.getString(_cursorIndexOfContactno));
                        _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
                        _item.setEstd(_cursor.getString(_cursorIndexOfEstd));
                        _item.setAboutus(_cursor.getString(_cursorIndexOfAboutus));
                        _item.setOffdayonweek(_cursor.getString(_cursorIndexOfOffdayonweek));
                        _item.setSchoolwebsite(_cursor.getString(_cursorIndexOfSchoolwebsite));
                        _item.setTeacherWiseProgramme(_cursor.getString(_cursorIndexOfTeacherWiseProgramme));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query object to Room's pool when the garbage collector finalizes
                // this Callable. It cannot be released earlier because the LiveData may rerun the
                // query at any time.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<School>> getSchoolLive(final String schoolcode) {
        // Uses the same row-to-School mapping as getAllSchoool, limited to rows with the given
        // school_code.
        final String _sql = "select * from School where school_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null code is bound as SQL NULL. Because school_code = NULL is never true in SQL, the
        // LiveData then always emits an empty list.
        if (schoolcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, schoolcode);
        }
        // The code is bound once, before the LiveData exists, so every rerun filters by that same
        // value.
        return db.getInvalidationTracker().createLiveData(new String[]{"School"}, new Callable<List<School>>() {
            @Override
            public List<School> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfSchoolDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDb_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
                    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "school_code");
                    final int _cursorIndexOfSchoolmotto = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolmotto");
                    final int _cursorIndexOfSchoolemail = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolemail");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfContactno = CursorUtil.getColumnIndexOrThrow(_cursor, "contactno");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfEstd = CursorUtil.getColumnIndexOrThrow(_cursor, "estd");
                    final int _cursorIndexOfAboutus = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutus");
                    final int _cursorIndexOfOffdayonweek = CursorUtil.getColumnIndexOrThrow(_cursor, "offdayonweek");
                    final int _cursorIndexOfSchoolwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolwebsite");
                    final int _cursorIndexOfTeacherWiseProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherWiseProgramme");
                    // This query does not limit matches to one row, so every row sharing the code
                    // is returned.
                    final List<School> _result = new ArrayList<School>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final School _item;
                        _item = new School();
                        _item.setSchoolDb_id(_cursor.getInt(_cursorIndexOfSchoolDbId));
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                        _item.setInitial(_cursor.getString(_cursorIndexOfInitial));
                        _item.setLogoUrl(_cursor.getString(_cursorIndexOfLogoUrl));
                        _item.setSchool_code(_cursor.getString(_cursorIndexOfSchoolCode));
                        _item.setSchoolmotto(_cursor.getString(_cursorIndexOfSchoolmotto));
                        _item.setSchoolemail(_cursor.getString(_cursorIndexOfSchoolemail));
                        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
                        _item.setContactno(_cursor.getString(_cursorIndexOfContactno));
                        _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
                        _item.setEstd(_cursor.getString(_cursorIndexOfEstd));
                        _item.setAboutus(_cursor.getString(_cursorIndexOfAboutus));
                        _item.setOffdayonweek(_cursor.getString(_cursorIndexOfOffdayonweek));
                        _item.setSchoolwebsite(_cursor.getString(_cursorIndexOfSchoolwebsite));
                        _item.setTeacherWiseProgramme(_cursor.getString(_cursorIndexOfTeacherWiseProgramme));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Uses the same deferred release as getAllSchoool, because this query object also
                // outlives each run.
                _statement.release();
            }
        });
    }

    @Override
    public List<School> getSchool(final String schoolcode) {
        // Runs once on the calling thread and returns a plain list that does not update on later
        // changes.
        final String _sql = "select * from School where school_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Null handling matches getSchoolLive: a null code matches no rows and yields an empty
        // list.
        if (schoolcode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, schoolcode);
        }
        // Unlike the LiveData readers, the query runs at once and its rows are read before the
        // method returns.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfSchoolDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDb_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "school_code");
            final int _cursorIndexOfSchoolmotto = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolmotto");
            final int _cursorIndexOfSchoolemail = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolemail");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfContactno = CursorUtil.getColumnIndexOrThrow(_cursor, "contactno");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfEstd = CursorUtil.getColumnIndexOrThrow(_cursor, "estd");
            final int _cursorIndexOfAboutus = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutus");
            final int _cursorIndexOfOffdayonweek = CursorUtil.getColumnIndexOrThrow(_cursor, "offdayonweek");
            final int _cursorIndexOfSchoolwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolwebsite");
            final int _cursorIndexOfTeacherWiseProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherWiseProgramme");
            final List<School> _result = new ArrayList<School>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final School _item;
                _item = new School();
                _item.setSchoolDb_id(_cursor.getInt(_cursorIndexOfSchoolDbId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setInitial(_cursor.getString(_cursorIndexOfInitial));
                _item.setLogoUrl(_cursor.getString(_cursorIndexOfLogoUrl));
                _item.setSchool_code(_cursor.getString(_cursorIndexOfSchoolCode));
                _item.setSchoolmotto(_cursor.getString(_cursorIndexOfSchoolmotto));
                _item.setSchoolemail(_cursor.getString(_cursorIndexOfSchoolemail));
                _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
                _item.setContactno(_cursor.getString(_cursorIndexOfContactno));
                _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
                _item.setEstd(_cursor.getString(_cursorIndexOfEstd));
                _item.setAboutus(_cursor.getString(_cursorIndexOfAboutus));
                _item.setOffdayonweek(_cursor.getString(_cursorIndexOfOffdayonweek));
                _item.setSchoolwebsite(_cursor.getString(_cursorIndexOfSchoolwebsite));
                _item.setTeacherWiseProgramme(_cursor.getString(_cursorIndexOfTeacherWiseProgramme));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on success and on failure
            // alike.
            _cursor.close();
            // Released immediately, since nothing reuses this query object once the method
            // returns.
            _statement.release();
        }
    }
}
