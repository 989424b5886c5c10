/*
 * Stores, changes and reads the rows of the UsersTable SQLite table for the Room database passed
 * to the constructor, one UsersTable object per row. The constructor builds four reusable
 * statement holders: a 34-column insert, a delete by userId, a full-row update by userId and a
 * delete of every row. Each write method runs its statement inside its own transaction, so a
 * failure leaves the table as it was. The two readers both run a plain select of every row and
 * copy each column into a fresh UsersTable, one as a LiveData that reruns the query whenever the
 * table changes and one synchronously on the calling thread.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are declared without a type argument, so calls on them are unchecked; this
 * annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class UsersDao_Impl implements UsersDao {
  /**
   * Database that every statement here is compiled against and whose transactions the write
   * methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Insert holder; it compiles its SQL once and rebinds it per entity, so bulk inserts reuse one
   * statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUsersTable;

  /**
   * Delete holder that matches a single row by its userId value and ignores the other 33 fields of
   * the entity.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUsersTable;

  /**
   * Update holder that rewrites all 34 columns of the row whose userId matches the entity's
   * userId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUsersTable;

  /**
   * Parameterless statement that empties the table; it is borrowed with acquire and returned with
   * release on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  /**
   * Only builds the holders; no SQL runs here, each statement is prepared the first time a method
   * needs it.
   */
  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery gives the SQL and bind fills its placeholders from one entity,
    // in the same order as the column list.
    this.__insertionAdapterOfUsersTable = new EntityInsertionAdapter<UsersTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint clash, such as a second row with an existing unique key,
        // makes the statement throw and undo that statement's changes. The 34 column names and 34
        // placeholders must stay in the same order as the bind positions below.
        return "INSERT OR ABORT INTO `UsersTable`(`userId`,`UserName`,`imageUrl`,`isStudent`,`regno`,`gender`,`rollno`,`boardId`,`levelid`,`facultyId`,`programId`,`semester`,`dob_nep`,`dob_eng`,`classname`,`section`,`faculty`,`studentimage`,`studenttype`,`house`,`routeid`,`routeDiscription`,`mobileNo`,`active`,`userType`,`permanentaddress`,`temporaryaddress`,`email`,`citizenshipno`,`dateofjoin`,`department`,`designation`,`fathername`,`mothername`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsersTable value) {
        // Each text field follows one pattern: a null value is bound as SQL NULL, anything else as
        // text at a fixed 1-based position matching the column list.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        // isStudent is bound as an integer with no null branch, unlike every other column here.
        stmt.bindLong(4, value.getIsStudent());
        if (value.getRegno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegno());
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRollno());
        }
        if (value.getBoardId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoardId());
        }
        if (value.getLevelid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLevelid());
        }
        if (value.getFacultyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacultyId());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProgramId());
        }
        if (value.getSemester() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSemester());
        }
        // From dob_nep through active the entity's fields are read directly instead of through
        // getters; the matching read code writes the same fields directly.
        if (value.dob_nep == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.dob_nep);
        }
        if (value.dob_eng == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.dob_eng);
        }
        if (value.classname == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.classname);
        }
        if (value.section == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.section);
        }
        if (value.faculty == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.faculty);
        }
        if (value.studentimage == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.studentimage);
        }
        if (value.studenttype == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.studenttype);
        }
        if (value.house == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.house);
        }
        if (value.routeid == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.routeid);
        }
        if (value.routeDiscription == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.routeDiscription);
        }
        if (value.mobileNo == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.mobileNo);
        }
        if (value.active == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.active);
        }
        // Positions 25 to 34 go back to getters; the last one must be 34 to match the 34
        // placeholders.
        if (value.getUserType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserType());
        }
        if (value.getPermanentaddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPermanentaddress());
        }
        if (value.getTemporaryaddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTemporaryaddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmail());
        }
        if (value.getCitizenshipno() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCitizenshipno());
        }
        if (value.getDateofjoin() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDateofjoin());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDepartment());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDesignation());
        }
        if (value.getFathername() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFathername());
        }
        if (value.getMothername() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMothername());
        }
      }
    };
    // Delete adapter; handle binds one entity and runs the DELETE, and a userId that matches no
    // row deletes nothing without an error.
    this.__deletionAdapterOfUsersTable = new EntityDeletionOrUpdateAdapter<UsersTable>(__db) {
      @Override
      public String createQuery() {
        // When userId is null it is bound as NULL, and in SQL userId = NULL is never true, so such
        // an entity deletes no row.
        return "DELETE FROM `UsersTable` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsersTable value) {
        // Only the key is bound; this is the single placeholder in the DELETE.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    // Update adapter; it has 35 placeholders: the 34 new column values followed by the userId used
    // in WHERE.
    this.__updateAdapterOfUsersTable = new EntityDeletionOrUpdateAdapter<UsersTable>(__db) {
      @Override
      public String createQuery() {
        // userId appears both in SET and in WHERE, both taken from the same entity, so the key is
        // written back unchanged. For example an entity with userId "u1" binds "u1" at positions 1
        // and 35. If no row has that userId nothing changes and nothing is thrown.
        return "UPDATE OR ABORT `UsersTable` SET `userId` = ?,`UserName` = ?,`imageUrl` = ?,`isStudent` = ?,`regno` = ?,`gender` = ?,`rollno` = ?,`boardId` = ?,`levelid` = ?,`facultyId` = ?,`programId` = ?,`semester` = ?,`dob_nep` = ?,`dob_eng` = ?,`classname` = ?,`section` = ?,`faculty` = ?,`studentimage` = ?,`studenttype` = ?,`house` = ?,`routeid` = ?,`routeDiscription` = ?,`mobileNo` = ?,`active` = ?,`userType` = ?,`permanentaddress` = ?,`temporaryaddress` = ?,`email` = ?,`citizenshipno` = ?,`dateofjoin` = ?,`department` = ?,`designation` = ?,`fathername` = ?,`mothername` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsersTable value) {
        // Positions 1 to 34 repeat the insert binding exactly, since the SET list has the same
        // column order as the insert.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        // Same integer binding without a null branch as in the insert.
        stmt.bindLong(4, value.getIsStudent());
        if (value.getRegno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegno());
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRollno());
        }
        if (value.getBoardId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoardId());
        }
        if (value.getLevelid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLevelid());
        }
        if (value.getFacultyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacultyId());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProgramId());
        }
        if (value.getSemester() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSemester());
        }
        if (value.dob_nep == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.dob_nep);
        }
        if (value.dob_eng == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.dob_eng);
        }
        if (value.classname == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.classname);
        }
        if (value.section == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.section);
        }
        if (value.faculty == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.faculty);
        }
        if (value.studentimage == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.studentimage);
        }
        if (value.studenttype == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.studenttype);
        }
        if (value.house == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.house);
        }
        if (value.routeid == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.routeid);
        }
        if (value.routeDiscription == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.routeDiscription);
        }
        if (value.mobileNo == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.mobileNo);
        }
        if (value.active == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.active);
        }
        if (value.getUserType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserType());
        }
        if (value.getPermanentaddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPermanentaddress());
        }
        if (value.getTemporaryaddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTemporaryaddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmail());
        }
        if (value.getCitizenshipno() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCitizenshipno());
        }
        if (value.getDateofjoin() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDateofjoin());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDepartment());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDesignation());
        }
        if (value.getFathername() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFathername());
        }
        if (value.getMothername() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMothername());
        }
        // Position 35 fills the WHERE clause; a null userId here matches no row, so the update
        // changes nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUserId());
        }
      }
    };
    // Shared statement for deleteAllUsers; only createQuery is supplied because the SQL has no
    // parameters to bind.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of UsersTable is removed.
        final String _query = "delete from UsersTable";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity inside its own transaction; a constraint clash throws out of this method
   * and the transaction is rolled back.
   */
  @Override
  public void insert(final UsersTable user) {
    __db.beginTransaction();
    try {
      // Binds and executes the compiled INSERT for this one entity.
      __insertionAdapterOfUsersTable.insert(user);
      // Marking success is what makes endTransaction commit; if insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity of the list in one transaction, so the whole list is committed together
   * or not at all. For example with three users where the second clashes with an existing row, the
   * exception aborts the loop and the first user is rolled back too; an empty list commits an
   * empty transaction.
   */
  @Override
  public void insertList(final List<UsersTable> users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsersTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose userId equals the entity's userId; the other fields of the entity are
   * not compared.
   */
  @Override
  public void delete(final UsersTable user) {
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE; the count of removed rows it returns is not used
      // here.
      __deletionAdapterOfUsersTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row with the same userId; an entity whose userId has no row
   * leaves the table unchanged and reports nothing.
   */
  @Override
  public void update(final UsersTable user) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE with the 35 bindings built above; a constraint clash throws and
      // rolls back.
      __updateAdapterOfUsersTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a transaction; on an empty table it simply commits with no rows changed.
   */
  @Override
  public void deleteAllUsers() {
    // The statement is borrowed before the transaction starts and must be handed back through
    // release so the shared holder can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that reruns the full-table query each time UsersTable is reported changed
   * while the LiveData is observed, and posts a new list each run.
   */
  @Override
  public LiveData<List<UsersTable>> getUsersLive() {
    // select*from needs no spaces around the star; the query takes no parameters.
    final String _sql = "select*from UsersTable";
    // The second argument is the parameter count, zero here, since nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which table's writes should trigger a
    // rerun of the callable below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UsersTable"}, new Callable<List<UsersTable>>() {
      @Override
      public List<UsersTable> call() throws Exception {
        // The query runs inside the callable, so it runs each time the LiveData refreshes rather
        // than once when this method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run; a name missing from the result
          // makes getColumnIndexOrThrow throw instead of reading a wrong column.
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
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfPermanentaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentaddress");
          final int _cursorIndexOfTemporaryaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryaddress");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCitizenshipno = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipno");
          final int _cursorIndexOfDateofjoin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofjoin");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfFathername = CursorUtil.getColumnIndexOrThrow(_cursor, "fathername");
          final int _cursorIndexOfMothername = CursorUtil.getColumnIndexOrThrow(_cursor, "mothername");
          // The list is sized to the row count; an empty table yields an empty list, never null.
          final List<UsersTable> _result = new ArrayList<UsersTable>(_cursor.getCount());
          // One new UsersTable per row, filled column by column in the same order the bind methods
          // use.
          while(_cursor.moveToNext()) {
            final UsersTable _item;
            _item = new UsersTable();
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
            // isStudent is read as an int, matching the integer it was bound with.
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
            // dob_nep through active are assigned directly to fields, mirroring how the bind
            // methods read them.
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
            final String _tmpMobileNo;
            _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            _item.mobileNo = _tmpMobileNo;
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _item.active = _tmpActive;
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpPermanentaddress;
            _tmpPermanentaddress = _cursor.getString(_cursorIndexOfPermanentaddress);
            _item.setPermanentaddress(_tmpPermanentaddress);
            final String _tmpTemporaryaddress;
            _tmpTemporaryaddress = _cursor.getString(_cursorIndexOfTemporaryaddress);
            _item.setTemporaryaddress(_tmpTemporaryaddress);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpCitizenshipno;
            _tmpCitizenshipno = _cursor.getString(_cursorIndexOfCitizenshipno);
            _item.setCitizenshipno(_tmpCitizenshipno);
            final String _tmpDateofjoin;
            _tmpDateofjoin = _cursor.getString(_cursorIndexOfDateofjoin);
            _item.setDateofjoin(_tmpDateofjoin);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _item.setDepartment(_tmpDepartment);
            final String _tmpDesignation;
            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            _item.setDesignation(_tmpDesignation);
            final String _tmpFathername;
            _tmpFathername = _cursor.getString(_cursorIndexOfFathername);
            _item.setFathername(_tmpFathername);
            final String _tmpMothername;
            _tmpMothername = _cursor.getString(_cursorIndexOfMothername);
            _item.setMothername(_tmpMothername);
            _result.add(_item);
          }
          // Returns a fresh list each run; a list posted earlier is not changed by later runs.
          return _result;
        } finally {
          // The cursor is closed on every run, even when a column lookup throws.
          _cursor.close();
        }
      }

      // The query object is reused across every rerun of the callable, so it is released only when
      // the callable itself is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous read of every row on the calling thread, returning a new list; it does not follow
   * later changes to the table.
   */
  @Override
  public List<UsersTable> getUsers() {
    final String _sql = "select*from UsersTable";
    // Zero parameters, the same full-table query as the LiveData version.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor holds the result set until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Name lookups throw if the table no longer has one of these columns, which keeps each field
      // read from the matching column.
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
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfPermanentaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentaddress");
      final int _cursorIndexOfTemporaryaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryaddress");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCitizenshipno = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipno");
      final int _cursorIndexOfDateofjoin = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofjoin");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfFathername = CursorUtil.getColumnIndexOrThrow(_cursor, "fathername");
      final int _cursorIndexOfMothername = CursorUtil.getColumnIndexOrThrow(_cursor, "mothername");
      // Presized with the row count; zero rows give an empty list.
      final List<UsersTable> _result = new ArrayList<UsersTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UsersTable _item;
        _item = new UsersTable();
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
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.mobileNo = _tmpMobileNo;
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.active = _tmpActive;
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpPermanentaddress;
        _tmpPermanentaddress = _cursor.getString(_cursorIndexOfPermanentaddress);
        _item.setPermanentaddress(_tmpPermanentaddress);
        final String _tmpTemporaryaddress;
        _tmpTemporaryaddress = _cursor.getString(_cursorIndexOfTemporaryaddress);
        _item.setTemporaryaddress(_tmpTemporaryaddress);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCitizenshipno;
        _tmpCitizenshipno = _cursor.getString(_cursorIndexOfCitizenshipno);
        _item.setCitizenshipno(_tmpCitizenshipno);
        final String _tmpDateofjoin;
        _tmpDateofjoin = _cursor.getString(_cursorIndexOfDateofjoin);
        _item.setDateofjoin(_tmpDateofjoin);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpDesignation;
        _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        _item.setDesignation(_tmpDesignation);
        final String _tmpFathername;
        _tmpFathername = _cursor.getString(_cursorIndexOfFathername);
        _item.setFathername(_tmpFathername);
        final String _tmpMothername;
        _tmpMothername = _cursor.getString(_cursorIndexOfMothername);
        _item.setMothername(_tmpMothername);
        _result.add(_item);
      }
      // Each returned object is built here, so callers can change them without touching the
      // database.
      return _result;
    } finally {
      // The cursor is closed first and then the query object is released, on both the normal path
      // and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }
}
