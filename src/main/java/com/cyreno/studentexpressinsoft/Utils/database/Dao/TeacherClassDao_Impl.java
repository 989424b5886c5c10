/*
 * Implements TeacherClassDao over a RoomDatabase, storing rows of the TeacherClass table and
 * reading them back either as full TeacherClass entities or as distinct projections into class,
 * section and semester models. Writes go through three adapters and one shared delete statement,
 * all built once in the constructor. Each write method wraps its call in a transaction that
 * commits only if the call returns normally. The LiveData methods bind their query once and rerun
 * it whenever the TeacherClass table is invalidated, while the List methods query at once on the
 * calling thread and release the statement straight after. A null string argument is bound as SQL
 * NULL, which an equality test never matches, so such a call yields an empty list.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSecModel;
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherSemesterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherClassDao_Impl implements TeacherClassDao {
    // Database that every adapter, shared statement and query below is built on; all transactions
    // and cursors in this class are opened through it.
    private final RoomDatabase __db;

    // Writes one entity or a list; its bind method fills all ten columns in the same order as the
    // column list in the INSERT text.
    private final EntityInsertionAdapter __insertionAdapterOfTeacherClass;

    // Removes the row whose dbid equals the entity's dbid; every other field of the passed entity
    // is ignored.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTeacherClass;

    // Overwrites every column of the row whose dbid matches, including dbid itself, which is set
    // to the value it already has.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTeacherClass;

    // Reusable whole-table DELETE; each acquire must be paired with a release so the compiled
    // statement can be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TeacherClassDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTeacherClass = new EntityInsertionAdapter<TeacherClass>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a dbid of 0 into NULL, so an entity whose id was never set does not
                // store the literal key 0; the column's own definition then decides the stored
                // value. OR ABORT makes a constraint violation throw instead of silently skipping
                // the row.
                return "INSERT OR ABORT INTO `TeacherClass`(`dbid`,`teacherId`,`programmid`,`className`,`classId`,`sec`,`secId`,`semester`,`semesterId`,`subWiseAttendance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherClass value) {
                // The entity's dbid is bound as a long; placeholders are 1-based, so index 1 is
                // dbid and index 10 is subWiseAttendance.
                stmt.bindLong(1, value.getDbid());
                // Each nullable string column is bound as NULL when its getter returns null,
                // rather than passing null to bindString.
                if (value.getTeacherId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTeacherId());
                }
                if (value.getProgrammid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProgrammid());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClassName());
                }
                if (value.getClassId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getClassId());
                }
                if (value.getSec() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSec());
                }
                if (value.getSecId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSecId());
                }
                if (value.getSemester() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSemester());
                }
                if (value.getSemesterId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSemesterId());
                }
                if (value.getSubWiseAttendance() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubWiseAttendance());
                }
            }
        };
        this.__deletionAdapterOfTeacherClass = new EntityDeletionOrUpdateAdapter<TeacherClass>(__db) {
            @Override
            public String createQuery() {
                // Only the key is needed to find the row, so a single placeholder is bound.
                return "DELETE FROM `TeacherClass` WHERE `dbid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherClass value) {
                stmt.bindLong(1, value.getDbid());
            }
        };
        this.__updateAdapterOfTeacherClass = new EntityDeletionOrUpdateAdapter<TeacherClass>(__db) {
            @Override
            public String createQuery() {
                // The WHERE placeholder, number 11, takes the same dbid as placeholder 1, so the
                // key never changes; when no row has that dbid nothing is updated and no error is
                // raised.
                return "UPDATE OR ABORT `TeacherClass` SET `dbid` = ?,`teacherId` = ?,`programmid` = ?,`className` = ?,`classId` = ?,`sec` = ?,`secId` = ?,`semester` = ?,`semesterId` = ?,`subWiseAttendance` = ? WHERE `dbid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherClass value) {
                stmt.bindLong(1, value.getDbid());
                if (value.getTeacherId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTeacherId());
                }
                if (value.getProgrammid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProgrammid());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClassName());
                }
                if (value.getClassId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getClassId());
                }
                if (value.getSec() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSec());
                }
                if (value.getSecId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSecId());
                }
                if (value.getSemester() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSemester());
                }
                if (value.getSemesterId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSemesterId());
                }
                if (value.getSubWiseAttendance() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubWiseAttendance());
                }
                // This second binding of the key is what picks the row to update; the earlier
                // binding only rewrites the dbid column.
                stmt.bindLong(11, value.getDbid());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of the table is removed.
                final String _query = "delete from TeacherClass";
                return _query;
            }
        };
    }

    @Override
    public void insert(final TeacherClass teacherClass) {
        // setTransactionSuccessful is reached only if insert returns; if it throws, for example on
        // an ABORT conflict, endTransaction in finally rolls the transaction back and the
        // exception propagates.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTeacherClass.insert(teacherClass);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertList(final List<TeacherClass> teacherClass) {
        __db.beginTransaction();
        try {
            // The whole list shares one transaction: if the third of five rows fails, the first
            // two are rolled back as well, so the table is left as it was before the call.
            __insertionAdapterOfTeacherClass.insert(teacherClass);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TeacherClass teacherClass) {
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is not passed on; deleting an
            // entity that has no stored row just deletes nothing.
            __deletionAdapterOfTeacherClass.handle(teacherClass);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final TeacherClass teacherClass) {
        __db.beginTransaction();
        try {
            // Same transaction pattern as insert; an update that matches no row still commits,
            // with nothing changed.
            __updateAdapterOfTeacherClass.handle(teacherClass);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction starts and released in finally after it
        // ends, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The affected row count is discarded; an already empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<TeacherClassModel>> getTeacherClassListLive(final String teacherId) {
        // DISTINCT works on the (className, programmid) pair: three rows for one teacher with
        // class A in program P1 but different sections give a single model (A, P1).
        final String _sql = "select distinct className,programmid  from TeacherClass where teacherId =?";
        // Sized for one bound argument; _argIndex starts at 1 because SQLite parameters are
        // 1-based.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (teacherId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teacherId);
        }
        // The callable is rerun each time the TeacherClass table is invalidated, so observers get
        // a fresh list after any insert, update or delete through this DAO.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherClass"}, new Callable<List<TeacherClassModel>>() {
            @Override
            public List<TeacherClassModel> call() throws Exception {
                // Every rerun reuses the same bound statement, so the teacherId given when the
                // LiveData was created stays fixed for its whole life.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
                    final int _cursorIndexOfProgrammid = CursorUtil.getColumnIndexOrThrow(_cursor, "programmid");
                    // getCount presizes the list; with no matching rows the result is an empty
                    // list, not null.
                    final List<TeacherClassModel> _result = new ArrayList<TeacherClassModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TeacherClassModel _item;
                        _item = new TeacherClassModel();
                        final String _tmpClassName;
                        // getString returns null for a NULL column, and the model receives that
                        // null as is.
                        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        _item.setClassName(_tmpClassName);
                        final String _tmpProgrammid;
                        _tmpProgrammid = _cursor.getString(_cursorIndexOfProgrammid);
                        _item.setProgrammid(_tmpProgrammid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this callable is finalized, because each
                // rerun needs it still bound; releasing it after the first run would leave later
                // refreshes without a query.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<TeacherClassModel>> getClassListLive() {
        // Same projection as the teacher-filtered query but over every teacher, so a class taught
        // by two teachers in one program appears once.
        final String _sql = "select distinct className,programmid  from TeacherClass ";
        // Zero arguments, since the query has no placeholder to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherClass"}, new Callable<List<TeacherClassModel>>() {
            @Override
            public List<TeacherClassModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
                    final int _cursorIndexOfProgrammid = CursorUtil.getColumnIndexOrThrow(_cursor, "programmid");
                    final List<TeacherClassModel> _result = new ArrayList<TeacherClassModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TeacherClassModel _item;
                        _item = new TeacherClassModel();
                        final String _tmpClassName;
                        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        _item.setClassName(_tmpClassName);
                        final String _tmpProgrammid;
                        _tmpProgrammid = _cursor.getString(_cursorIndexOfProgrammid);
                        _item.setProgrammid(_tmpProgrammid);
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
    public LiveData<List<TeacherClass>> getTeacherClassAccProgramId(final String programId) {
        // Selects whole rows, so the mapping below reads all ten columns for each matching entity.
        final String _sql = "select * from TeacherClass where programmid =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (programId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherClass"}, new Callable<List<TeacherClass>>() {
            @Override
            public List<TeacherClass> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are looked up by name once per run; a missing column throws
                    // here before any row is read.
                    final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
                    final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
                    final int _cursorIndexOfProgrammid = CursorUtil.getColumnIndexOrThrow(_cursor, "programmid");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
                    final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
                    final int _cursorIndexOfSec = CursorUtil.getColumnIndexOrThrow(_cursor, "sec");
                    final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
                    final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
                    final int _cursorIndexOfSemesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterId");
                    final int _cursorIndexOfSubWiseAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subWiseAttendance");
                    final List<TeacherClass> _result = new ArrayList<TeacherClass>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TeacherClass _item;
                        _item = new TeacherClass();
                        final int _tmpDbid;
                        // getInt gives 0 for a NULL dbid, so such a row comes back with dbid 0.
                        _tmpDbid = _cursor.getInt(_cursorIndexOfDbid);
                        _item.setDbid(_tmpDbid);
                        final String _tmpTeacherId;
                        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
                        _item.setTeacherId(_tmpTeacherId);
                        final String _tmpProgrammid;
                        _tmpProgrammid = _cursor.getString(_cursorIndexOfProgrammid);
                        _item.setProgrammid(_tmpProgrammid);
                        final String _tmpClassName;
                        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        _item.setClassName(_tmpClassName);
                        final String _tmpClassId;
                        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                        _item.setClassId(_tmpClassId);
                        final String _tmpSec;
                        _tmpSec = _cursor.getString(_cursorIndexOfSec);
                        _item.setSec(_tmpSec);
                        final String _tmpSecId;
                        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
                        _item.setSecId(_tmpSecId);
                        final String _tmpSemester;
                        _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
                        _item.setSemester(_tmpSemester);
                        final String _tmpSemesterId;
                        _tmpSemesterId = _cursor.getString(_cursorIndexOfSemesterId);
                        _item.setSemesterId(_tmpSemesterId);
                        final String _tmpSubWiseAttendance;
                        _tmpSubWiseAttendance = _cursor.getString(_cursorIndexOfSubWiseAttendance);
                        _item.setSubWiseAttendance(_tmpSubWiseAttendance);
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
    public List<TeacherClass> getTeacherUniquesClass(final String classId) {
        // Runs at once on the calling thread and returns a snapshot; unlike the LiveData methods,
        // the result does not change when the table does.
        final String _sql = "select*from TeacherClass where classId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
            final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
            final int _cursorIndexOfProgrammid = CursorUtil.getColumnIndexOrThrow(_cursor, "programmid");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
            final int _cursorIndexOfSec = CursorUtil.getColumnIndexOrThrow(_cursor, "sec");
            final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
            final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
            final int _cursorIndexOfSemesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterId");
            final int _cursorIndexOfSubWiseAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "subWiseAttendance");
            final List<TeacherClass> _result = new ArrayList<TeacherClass>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TeacherClass _item;
                _item = new TeacherClass();
                final int _tmpDbid;
                _tmpDbid = _cursor.getInt(_cursorIndexOfDbid);
                _item.setDbid(_tmpDbid);
                final String _tmpTeacherId;
                _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
                _item.setTeacherId(_tmpTeacherId);
                final String _tmpProgrammid;
                _tmpProgrammid = _cursor.getString(_cursorIndexOfProgrammid);
                _item.setProgrammid(_tmpProgrammid);
                final String _tmpClassName;
                _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                _item.setClassName(_tmpClassName);
                final String _tmpClassId;
                _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                _item.setClassId(_tmpClassId);
                final String _tmpSec;
                _tmpSec = _cursor.getString(_cursorIndexOfSec);
                _item.setSec(_tmpSec);
                final String _tmpSecId;
                _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
                _item.setSecId(_tmpSecId);
                final String _tmpSemester;
                _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
                _item.setSemester(_tmpSemester);
                final String _tmpSemesterId;
                _tmpSemesterId = _cursor.getString(_cursorIndexOfSemesterId);
                _item.setSemesterId(_tmpSemesterId);
                final String _tmpSubWiseAttendance;
                _tmpSubWiseAttendance = _cursor.getString(_cursorIndexOfSubWiseAttendance);
                _item.setSubWiseAttendance(_tmpSubWiseAttendance);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released as soon as the cursor is closed, since nothing reuses this statement after
            // the call.
            _statement.release();
        }
    }

    @Override
    public List<TeacherSecModel> getTeacherSecList(final String teacherId, final String programmid,
                                                   final String semeseterId) {
        // Returns distinct (secId, sec) pairs for one teacher, program and semester: two rows with
        // the same section in different classes collapse to one pair.
        final String _sql = "select distinct secId,sec from TeacherClass where teacherId =? and " +
                " programmid = ? and semesterId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (teacherId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teacherId);
        }
        // Each index matches the order of the placeholders in the SQL: teacherId is 1, programmid
        // 2, the semester id 3. Reordering the conditions means changing these indexes too.
        _argIndex = 2;
        if (programmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programmid);
        }
        _argIndex = 3;
        if (semeseterId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, semeseterId);
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
            final int _cursorIndexOfSec = CursorUtil.getColumnIndexOrThrow(_cursor, "sec");
            final List<TeacherSecModel> _result = new ArrayList<TeacherSecModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TeacherSecModel _item;
                final String _tmpSecId;
                _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
                final String _tmpSec;
                _tmpSec = _cursor.getString(_cursorIndexOfSec);
                // The constructor gets sec before secId, the reverse of the column order in the
                // SELECT.
                _item = new TeacherSecModel(_tmpSec,_tmpSecId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TeacherSemesterModel> getTeacherSemester(final String teacherId,
                                                         final String programId) {
        // Returns distinct (semesterId, semester) pairs for one teacher within one program.
        final String _sql = "select  distinct semesterId,semester from TeacherClass where " +
                "teacherId = ? and programmid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (teacherId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teacherId);
        }
        _argIndex = 2;
        if (programId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, programId);
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfSemesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "semesterId");
            final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
            final List<TeacherSemesterModel> _result = new ArrayList<TeacherSemesterModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TeacherSemesterModel _item;
                final String _tmpSemesterId;
                _tmpSemesterId = _cursor.getString(_cursorIndexOfSemesterId);
                final String _tmpSemester;
                _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
                // As with sections, the name is passed before the id.
                _item = new TeacherSemesterModel(_tmpSemester,_tmpSemesterId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TeacherClassModel> getTeacherClassses(final String teacherId) {
        // Same query and mapping as getTeacherClassListLive, but run once and returned as a plain
        // list.
        final String _sql = "select distinct className,programmid  from TeacherClass where " +
                "teacherId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (teacherId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teacherId);
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfProgrammid = CursorUtil.getColumnIndexOrThrow(_cursor, "programmid");
            final List<TeacherClassModel> _result = new ArrayList<TeacherClassModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TeacherClassModel _item;
                _item = new TeacherClassModel();
                final String _tmpClassName;
                _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                _item.setClassName(_tmpClassName);
                final String _tmpProgrammid;
                _tmpProgrammid = _cursor.getString(_cursorIndexOfProgrammid);
                _item.setProgrammid(_tmpProgrammid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
