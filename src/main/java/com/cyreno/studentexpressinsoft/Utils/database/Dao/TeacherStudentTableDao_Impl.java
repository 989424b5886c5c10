/*
 * Maps TeacherStudentTable objects to and from the TeacherStudentTable SQLite table through one
 * RoomDatabase held for the object's whole life. Writes go through three statement helpers built
 * once in the constructor: an insert adapter, an update adapter keyed on dbId, and a shared
 * delete-all statement. Each write method wraps its single call in a begin, mark-successful, end
 * transaction, so a thrown error rolls the work back. Reads build a RoomSQLiteQuery, run it, look
 * up every column index by name, and copy each cursor row into a new entity. Two reads return a
 * List at once on the calling thread, while getStudentOfClass returns LiveData that reruns its
 * query whenever the table is reported changed.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the same __db, so writes made by one method are seen by the reads of
 * the others, and the LiveData from getStudentOfClass is refreshed by writes made here.
 */
public final class TeacherStudentTableDao_Impl implements TeacherStudentTableDao {
  /**
   * The database every statement and transaction runs against; it also supplies the invalidation
   * tracker that getStudentOfClass uses to rerun its query.
   */
  private final RoomDatabase __db;

  /**
   * Holds one compiled INSERT that is rebound for each entity; both insert and insertList go
   * through it, so both share the same conflict rule and null handling.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTeacherStudentTable;

  /**
   * Runs the UPDATE keyed on dbId; its handle method returns how many rows changed, and update
   * discards that count.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTeacherStudentTable;

  /**
   * A reusable DELETE statement: each use must acquire it and later release it, as
   * deleteAllStudent does in its finally block, or the next acquire cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStudent;

  /**
   * Only builds the three helpers; no SQL runs here, because each createQuery is called lazily
   * when its statement is first acquired.
   */
  public TeacherStudentTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherStudentTable = new EntityInsertionAdapter<TeacherStudentTable>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions below: dbId is 1, userId 2, and so on to
        // AttendanceStatus at 26. nullif(?, 0) sends a dbId of 0 as NULL instead of 0, so dbId 0
        // becomes NULL while dbId 7 is written as 7. OR ABORT makes a constraint clash undo this
        // statement and throw, which keeps the calling method from marking its transaction
        // successful.
        return "INSERT OR ABORT INTO `TeacherStudentTable`(`dbId`,`userId`,`UserName`,`imageUrl`,`isStudent`,`regno`,`gender`,`rollno`,`boardId`,`levelid`,`facultyId`,`programId`,`semester`,`dob_nep`,`dob_eng`,`classname`,`section`,`faculty`,`studentimage`,`studenttype`,`house`,`routeid`,`routeDiscription`,`secId`,`semId`,`AttendanceStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherStudentTable value) {
        // dbId is bound with bindLong and no null check, as is isStudent at position 5; every
        // other column is a String that may be null.
        stmt.bindLong(1, value.getDbId());
        // A null String gets bindNull because bindString rejects null; the same check repeats for
        // each text column up to position 26.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        // isStudent is stored as a number, and the read methods bring it back with getInt.
        stmt.bindLong(5, value.getIsStudent());
        if (value.getRegno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRegno());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRollno());
        }
        if (value.getBoardId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBoardId());
        }
        if (value.getLevelid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLevelid());
        }
        if (value.getFacultyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFacultyId());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProgramId());
        }
        if (value.getSemester() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSemester());
        }
        // Positions 14 to 23 are read from public fields rather than getters; renaming any of
        // these fields means changing this binding, the update binding and all three read methods
        // together.
        if (value.dob_nep == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.dob_nep);
        }
        if (value.dob_eng == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.dob_eng);
        }
        if (value.classname == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.classname);
        }
        if (value.section == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.section);
        }
        if (value.faculty == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.faculty);
        }
        if (value.studentimage == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.studentimage);
        }
        if (value.studenttype == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.studenttype);
        }
        if (value.house == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.house);
        }
        if (value.routeid == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.routeid);
        }
        if (value.routeDiscription == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.routeDiscription);
        }
        // Positions 24 to 26 go back to getters; secId and semId here are two of the three columns
        // getStudentOfClass filters on.
        if (value.getSecId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSecId());
        }
        if (value.getSemId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSemId());
        }
        if (value.getAttendanceStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttendanceStatus());
        }
      }
    };
    // Overwrites all 26 columns of the row whose dbId equals the entity's dbId; when no row
    // matches, nothing changes and no error is raised.
    this.__updateAdapterOfTeacherStudentTable = new EntityDeletionOrUpdateAdapter<TeacherStudentTable>(__db) {
      @Override
      public String createQuery() {
        // Takes 27 placeholders: 1 to 26 are the new values in the same order as the insert, and
        // the 27th is the WHERE key. dbId is set to the same value it is matched on, so an update
        // never moves a row to another key.
        return "UPDATE OR ABORT `TeacherStudentTable` SET `dbId` = ?,`userId` = ?,`UserName` = ?,`imageUrl` = ?,`isStudent` = ?,`regno` = ?,`gender` = ?,`rollno` = ?,`boardId` = ?,`levelid` = ?,`facultyId` = ?,`programId` = ?,`semester` = ?,`dob_nep` = ?,`dob_eng` = ?,`classname` = ?,`section` = ?,`faculty` = ?,`studentimage` = ?,`studenttype` = ?,`house` = ?,`routeid` = ?,`routeDiscription` = ?,`secId` = ?,`semId` = ?,`AttendanceStatus` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherStudentTable value) {
        // Positions 1 to 26 are bound exactly as in the insert, except that dbId is bound as-is
        // with no nullif, so an entity with dbId 0 only updates a row whose dbId is 0.
        stmt.bindLong(1, value.getDbId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindLong(5, value.getIsStudent());
        if (value.getRegno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRegno());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRollno());
        }
        if (value.getBoardId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBoardId());
        }
        if (value.getLevelid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLevelid());
        }
        if (value.getFacultyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFacultyId());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProgramId());
        }
        if (value.getSemester() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSemester());
        }
        if (value.dob_nep == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.dob_nep);
        }
        if (value.dob_eng == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.dob_eng);
        }
        if (value.classname == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.classname);
        }
        if (value.section == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.section);
        }
        if (value.faculty == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.faculty);
        }
        if (value.studentimage == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.studentimage);
        }
        if (value.studenttype == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.studenttype);
        }
        if (value.house == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.house);
        }
        if (value.routeid == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.routeid);
        }
        if (value.routeDiscription == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.routeDiscription);
        }
        if (value.getSecId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSecId());
        }
        if (value.getSemId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSemId());
        }
        if (value.getAttendanceStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttendanceStatus());
        }
        // The WHERE key comes from the same getter as position 1, so the row is matched by the
        // entity's current dbId.
        stmt.bindLong(27, value.getDbId());
      }
    };
    // Removes every row in the table; the statement has no WHERE clause and no parameters.
    this.__preparedStmtOfDeleteAllStudent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TeacherStudentTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TeacherStudentTable student) {
    // The single insert runs in a transaction; setTransactionSuccessful is reached only if the
    // insert returns normally, and endTransaction then commits, or rolls back when it was not
    // reached.
    __db.beginTransaction();
    try {
      // A constraint clash throws here because of OR ABORT; the exception skips
      // setTransactionSuccessful and propagates to the caller after the rollback.
      __insertionAdapterOfTeacherStudentTable.insert(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<TeacherStudentTable> student) {
    // All entities go in under one transaction, so the list is all-or-nothing: if the third of
    // five entities clashes, the first two are rolled back as well. An empty list runs no INSERT
    // and ends an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherStudentTable.insert(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TeacherStudentTable student) {
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE once; the affected-row count is not passed back, so an
      // entity whose dbId matches no row is silently ignored.
      __updateAdapterOfTeacherStudentTable.handle(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStudent() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction in the finally block, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStudent.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped; running this on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStudent.release(_stmt);
    }
  }

  @Override
  public List<TeacherStudentTable> getUniqueTeacherStudent(final String regno) {
    // Returns every row whose regno equals the argument, with no ORDER BY and no limit, so the
    // list may hold zero, one or several rows.
    final String _sql = "select * from TeacherStudentTable where regno = ?";
    // Borrows a pooled query object sized for one argument; the finally block returns it to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null regno is bound as NULL, and since regno = NULL is never true in SQL, that call
    // returns an empty list.
    if (regno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regno);
    }
    // Runs on the calling thread and returns a cursor over the matches; nothing observes the table
    // afterwards, so later writes do not reach the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the order select *
      // returns columns in does not matter; a missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
      final int _cursorIndexOfRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "regno");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
      final int _cursorIndexOfLevelid = CursorUtil.getColumnIndexOrThrow(_cursor, "levelid");
      final int _cursorIndexOfFacultyId = CursorUtil.getColumnIndexOrThrow(_cursor, "facultyId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
      final int _cursorIndexOfDobNep = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_nep");
      final int _cursorIndexOfDobEng = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_eng");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
      final int _cursorIndexOfStudentimage = CursorUtil.getColumnIndexOrThrow(_cursor, "studentimage");
      final int _cursorIndexOfStudenttype = CursorUtil.getColumnIndexOrThrow(_cursor, "studenttype");
      final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfRouteDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDiscription");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
      final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "AttendanceStatus");
      // The list is pre-sized to the row count; with no matches the loop never runs and an empty
      // list, not null, is returned.
      final List<TeacherStudentTable> _result = new ArrayList<TeacherStudentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherStudentTable _item;
        // Each row gets a fresh entity filled column by column: dbId and isStudent come from
        // getInt, the rest from getString, which yields null for a NULL column.
        _item = new TeacherStudentTable();
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final int _tmpIsStudent;
        _tmpIsStudent = _cursor.getInt(_cursorIndexOfIsStudent);
        _item.setIsStudent(_tmpIsStudent);
        final String _tmpRegno;
        _tmpRegno = _cursor.getString(_cursorIndexOfRegno);
        _item.setRegno(_tmpRegno);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpBoardId;
        _tmpBoardId = _cursor.getString(_cursorIndexOfBoardId);
        _item.setBoardId(_tmpBoardId);
        final String _tmpLevelid;
        _tmpLevelid = _cursor.getString(_cursorIndexOfLevelid);
        _item.setLevelid(_tmpLevelid);
        final String _tmpFacultyId;
        _tmpFacultyId = _cursor.getString(_cursorIndexOfFacultyId);
        _item.setFacultyId(_tmpFacultyId);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final String _tmpSemester;
        _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
        _item.setSemester(_tmpSemester);
        final String _tmpDob_nep;
        _tmpDob_nep = _cursor.getString(_cursorIndexOfDobNep);
        // From dob_nep through routeDiscription the values are stored straight into public fields,
        // mirroring how the insert and update read them.
        _item.dob_nep = _tmpDob_nep;
        final String _tmpDob_eng;
        _tmpDob_eng = _cursor.getString(_cursorIndexOfDobEng);
        _item.dob_eng = _tmpDob_eng;
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.classname = _tmpClassname;
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        _item.section = _tmpSection;
        final String _tmpFaculty;
        _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
        _item.faculty = _tmpFaculty;
        final String _tmpStudentimage;
        _tmpStudentimage = _cursor.getString(_cursorIndexOfStudentimage);
        _item.studentimage = _tmpStudentimage;
        final String _tmpStudenttype;
        _tmpStudenttype = _cursor.getString(_cursorIndexOfStudenttype);
        _item.studenttype = _tmpStudenttype;
        final String _tmpHouse;
        _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
        _item.house = _tmpHouse;
        final String _tmpRouteid;
        _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
        _item.routeid = _tmpRouteid;
        final String _tmpRouteDiscription;
        _tmpRouteDiscription = _cursor.getString(_cursorIndexOfRouteDiscription);
        _item.routeDiscription = _tmpRouteDiscription;
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpSemId;
        _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
        _item.setSemId(_tmpSemId);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or a read
      // throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeacherStudentTable> getAllStudentTable() {
    // Same row mapping as getUniqueTeacherStudent but with no filter, so the whole table is loaded
    // into one in-memory list on the calling thread.
    final String _sql = "select * from TeacherStudentTable";
    // Zero arguments, so no binding step follows before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
      final int _cursorIndexOfRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "regno");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
      final int _cursorIndexOfLevelid = CursorUtil.getColumnIndexOrThrow(_cursor, "levelid");
      final int _cursorIndexOfFacultyId = CursorUtil.getColumnIndexOrThrow(_cursor, "facultyId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
      final int _cursorIndexOfDobNep = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_nep");
      final int _cursorIndexOfDobEng = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_eng");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
      final int _cursorIndexOfStudentimage = CursorUtil.getColumnIndexOrThrow(_cursor, "studentimage");
      final int _cursorIndexOfStudenttype = CursorUtil.getColumnIndexOrThrow(_cursor, "studenttype");
      final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfRouteDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDiscription");
      final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
      final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
      final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "AttendanceStatus");
      // An empty table yields an empty list rather than null.
      final List<TeacherStudentTable> _result = new ArrayList<TeacherStudentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherStudentTable _item;
        _item = new TeacherStudentTable();
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.setDbId(_tmpDbId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final int _tmpIsStudent;
        _tmpIsStudent = _cursor.getInt(_cursorIndexOfIsStudent);
        _item.setIsStudent(_tmpIsStudent);
        final String _tmpRegno;
        _tmpRegno = _cursor.getString(_cursorIndexOfRegno);
        _item.setRegno(_tmpRegno);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpBoardId;
        _tmpBoardId = _cursor.getString(_cursorIndexOfBoardId);
        _item.setBoardId(_tmpBoardId);
        final String _tmpLevelid;
        _tmpLevelid = _cursor.getString(_cursorIndexOfLevelid);
        _item.setLevelid(_tmpLevelid);
        final String _tmpFacultyId;
        _tmpFacultyId = _cursor.getString(_cursorIndexOfFacultyId);
        _item.setFacultyId(_tmpFacultyId);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final String _tmpSemester;
        _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
        _item.setSemester(_tmpSemester);
        final String _tmpDob_nep;
        _tmpDob_nep = _cursor.getString(_cursorIndexOfDobNep);
        _item.dob_nep = _tmpDob_nep;
        final String _tmpDob_eng;
        _tmpDob_eng = _cursor.getString(_cursorIndexOfDobEng);
        _item.dob_eng = _tmpDob_eng;
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        _item.classname = _tmpClassname;
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        _item.section = _tmpSection;
        final String _tmpFaculty;
        _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
        _item.faculty = _tmpFaculty;
        final String _tmpStudentimage;
        _tmpStudentimage = _cursor.getString(_cursorIndexOfStudentimage);
        _item.studentimage = _tmpStudentimage;
        final String _tmpStudenttype;
        _tmpStudenttype = _cursor.getString(_cursorIndexOfStudenttype);
        _item.studenttype = _tmpStudenttype;
        final String _tmpHouse;
        _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
        _item.house = _tmpHouse;
        final String _tmpRouteid;
        _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
        _item.routeid = _tmpRouteid;
        final String _tmpRouteDiscription;
        _tmpRouteDiscription = _cursor.getString(_cursorIndexOfRouteDiscription);
        _item.routeDiscription = _tmpRouteDiscription;
        final String _tmpSecId;
        _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
        _item.setSecId(_tmpSecId);
        final String _tmpSemId;
        _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
        _item.setSemId(_tmpSemId);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released here whether the mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TeacherStudentTable>> getStudentOfClass(final String programid,
      final String secId, final String semId) {
    // Matches rows on all three of programId, secId and semId at once; a row differing in any one
    // of them is left out.
    final String _sql = "select*from TeacherStudentTable where programId =? and secId=? and semId = ?";
    // This query object is reused by every later rerun of the callable, so it is not released in a
    // finally block like the synchronous reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound once, here, so the LiveData keeps filtering on the values given to this
    // call; a null argument matches no rows because column = NULL is never true.
    if (programid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programid);
    }
    _argIndex = 2;
    if (secId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secId);
    }
    _argIndex = 3;
    if (semId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, semId);
    }
    // The invalidation tracker watches only TeacherStudentTable; after any insert, update or
    // delete on it, while the LiveData has an active observer, call() runs again off the main
    // thread and the new list is posted to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherStudentTable"}, new Callable<List<TeacherStudentTable>>() {
      @Override
      public List<TeacherStudentTable> call() throws Exception {
        // Each run opens a new cursor on the same bound statement and closes it in finally,
        // leaving the statement bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
          final int _cursorIndexOfRegno = CursorUtil.getColumnIndexOrThrow(_cursor, "regno");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfRollno = CursorUtil.getColumnIndexOrThrow(_cursor, "rollno");
          final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
          final int _cursorIndexOfLevelid = CursorUtil.getColumnIndexOrThrow(_cursor, "levelid");
          final int _cursorIndexOfFacultyId = CursorUtil.getColumnIndexOrThrow(_cursor, "facultyId");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
          final int _cursorIndexOfDobNep = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_nep");
          final int _cursorIndexOfDobEng = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_eng");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
          final int _cursorIndexOfStudentimage = CursorUtil.getColumnIndexOrThrow(_cursor, "studentimage");
          final int _cursorIndexOfStudenttype = CursorUtil.getColumnIndexOrThrow(_cursor, "studenttype");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
          final int _cursorIndexOfRouteDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDiscription");
          final int _cursorIndexOfSecId = CursorUtil.getColumnIndexOrThrow(_cursor, "secId");
          final int _cursorIndexOfSemId = CursorUtil.getColumnIndexOrThrow(_cursor, "semId");
          final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "AttendanceStatus");
          // When no row matches, observers receive an empty list rather than null.
          final List<TeacherStudentTable> _result = new ArrayList<TeacherStudentTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeacherStudentTable _item;
            _item = new TeacherStudentTable();
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            _item.setDbId(_tmpDbId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.setImageUrl(_tmpImageUrl);
            final int _tmpIsStudent;
            _tmpIsStudent = _cursor.getInt(_cursorIndexOfIsStudent);
            _item.setIsStudent(_tmpIsStudent);
            final String _tmpRegno;
            _tmpRegno = _cursor.getString(_cursorIndexOfRegno);
            _item.setRegno(_tmpRegno);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
            final String _tmpBoardId;
            _tmpBoardId = _cursor.getString(_cursorIndexOfBoardId);
            _item.setBoardId(_tmpBoardId);
            final String _tmpLevelid;
            _tmpLevelid = _cursor.getString(_cursorIndexOfLevelid);
            _item.setLevelid(_tmpLevelid);
            final String _tmpFacultyId;
            _tmpFacultyId = _cursor.getString(_cursorIndexOfFacultyId);
            _item.setFacultyId(_tmpFacultyId);
            final String _tmpProgramId;
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmpSemester;
            _tmpSemester = _cursor.getString(_cursorIndexOfSemester);
            _item.setSemester(_tmpSemester);
            final String _tmpDob_nep;
            _tmpDob_nep = _cursor.getString(_cursorIndexOfDobNep);
            _item.dob_nep = _tmpDob_nep;
            final String _tmpDob_eng;
            _tmpDob_eng = _cursor.getString(_cursorIndexOfDobEng);
            _item.dob_eng = _tmpDob_eng;
            final String _tmpClassname;
            _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            _item.classname = _tmpClassname;
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            _item.section = _tmpSection;
            final String _tmpFaculty;
            _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
            _item.faculty = _tmpFaculty;
            final String _tmpStudentimage;
            _tmpStudentimage = _cursor.getString(_cursorIndexOfStudentimage);
            _item.studentimage = _tmpStudentimage;
            final String _tmpStudenttype;
            _tmpStudenttype = _cursor.getString(_cursorIndexOfStudenttype);
            _item.studenttype = _tmpStudenttype;
            final String _tmpHouse;
            _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            _item.house = _tmpHouse;
            final String _tmpRouteid;
            _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
            _item.routeid = _tmpRouteid;
            final String _tmpRouteDiscription;
            _tmpRouteDiscription = _cursor.getString(_cursorIndexOfRouteDiscription);
            _item.routeDiscription = _tmpRouteDiscription;
            final String _tmpSecId;
            _tmpSecId = _cursor.getString(_cursorIndexOfSecId);
            _item.setSecId(_tmpSecId);
            final String _tmpSemId;
            _tmpSemId = _cursor.getString(_cursorIndexOfSemId);
            _item.setSemId(_tmpSemId);
            final String _tmpAttendanceStatus;
            _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
            _item.setAttendanceStatus(_tmpAttendanceStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the garbage collector finalizes this callable,
        // which can happen only after the LiveData and its callable are no longer reachable.
        _statement.release();
      }
    });
  }
}
