/*
 * Implements the auth database on Room's runtime. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates the UsersTable, Topics and School tables, and the
 * SupportSQLiteOpenHelper it returns is what the base class opens. onOpen hands the live
 * connection to the base class and starts the invalidation tracker, which watches the same three
 * tables. clearAllTables empties all three in one transaction, and each DAO getter lazily builds
 * one implementation bound to this database and then reuses it.
 */
package com.cyreno.studentexpressinsoft.Utils.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.SchoolDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TopicsDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.TopicsDao_Impl;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpressAuthDatabase_Impl extends ExpressAuthDatabase {
  // Volatile so a DAO assigned inside a getter's synchronized block is seen fully built by threads
  // that read it without locking; null until the first getter call.
  private volatile UsersDao _usersDao;

  private volatile TopicsDao _topicsDao;

  private volatile SchoolDao _schoolDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version, and the two strings passed after the delegate are the identity
    // hash and an older-format hash; RoomOpenHelper checks them against the hash stored in
    // room_master_table to decide whether the file on disk matches this schema or must be
    // migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is the key and must be non-null; isStudent is the only other NOT NULL column, so
        // every other text field of a user row may be stored as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsersTable` (`userId` TEXT NOT NULL, `UserName` TEXT, `imageUrl` TEXT, `isStudent` INTEGER NOT NULL, `regno` TEXT, `gender` TEXT, `rollno` TEXT, `boardId` TEXT, `levelid` TEXT, `facultyId` TEXT, `programId` TEXT, `semester` TEXT, `dob_nep` TEXT, `dob_eng` TEXT, `classname` TEXT, `section` TEXT, `faculty` TEXT, `studentimage` TEXT, `studenttype` TEXT, `house` TEXT, `routeid` TEXT, `routeDiscription` TEXT, `mobileNo` TEXT, `active` TEXT, `userType` TEXT, `permanentaddress` TEXT, `temporaryaddress` TEXT, `email` TEXT, `citizenshipno` TEXT, `dateofjoin` TEXT, `department` TEXT, `designation` TEXT, `fathername` TEXT, `mothername` TEXT, PRIMARY KEY(`userId`))");
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows, so if the last Topics row
        // had id 5 and clearAllTables empties the table, the next insert gets 6, not 1; School
        // behaves the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Topics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `School` (`schoolDb_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `initial` TEXT, `logoUrl` TEXT, `school_code` TEXT, `schoolmotto` TEXT, `schoolemail` TEXT, `address` TEXT, `contactno` TEXT, `mobile` TEXT, `estd` TEXT, `aboutus` TEXT, `offdayonweek` TEXT, `schoolwebsite` TEXT, `teacherWiseProgramme` TEXT)");
        // room_master_table keeps one row whose hash is replaced on each create; the open helper
        // reads it later to detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"08463009d43c0bcb8f1ab97fff1ad461\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; when destructive fallback recreates them,
        // createAllTables rewrites the hash row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `UsersTable`");
        _db.execSQL("DROP TABLE IF EXISTS `Topics`");
        _db.execSQL("DROP TABLE IF EXISTS `School`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once when the file is first created, after createAllTables; callbacks added on the
        // builder run in list order, and a null list means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection and invalidation tracker are set before user onOpen callbacks so that a
        // callback querying this database finds a working connection and change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text-search sync triggers in the file before migrations run; none of the
        // three tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration, the actual schema is read from the file and compared table by table
      // with the expected one; the first table that differs throws IllegalStateException with both
      // descriptions, which stops the database from opening.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUsersTable = new HashMap<String, TableInfo.Column>(34);
        // Each Column gives name, declared type, NOT NULL flag and primary-key position: userId is
        // at position 1 as the only key column, while 0 on every other column means it is outside
        // the key. The map capacity of 34 matches the 34 columns.
        _columnsUsersTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsUsersTable.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsUsersTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        // Must match the CREATE statement exactly, so a migration that adds isStudent without NOT
        // NULL makes the comparison fail.
        _columnsUsersTable.put("isStudent", new TableInfo.Column("isStudent", "INTEGER", true, 0));
        _columnsUsersTable.put("regno", new TableInfo.Column("regno", "TEXT", false, 0));
        _columnsUsersTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUsersTable.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsUsersTable.put("boardId", new TableInfo.Column("boardId", "TEXT", false, 0));
        _columnsUsersTable.put("levelid", new TableInfo.Column("levelid", "TEXT", false, 0));
        _columnsUsersTable.put("facultyId", new TableInfo.Column("facultyId", "TEXT", false, 0));
        _columnsUsersTable.put("programId", new TableInfo.Column("programId", "TEXT", false, 0));
        _columnsUsersTable.put("semester", new TableInfo.Column("semester", "TEXT", false, 0));
        _columnsUsersTable.put("dob_nep", new TableInfo.Column("dob_nep", "TEXT", false, 0));
        _columnsUsersTable.put("dob_eng", new TableInfo.Column("dob_eng", "TEXT", false, 0));
        _columnsUsersTable.put("classname", new TableInfo.Column("classname", "TEXT", false, 0));
        _columnsUsersTable.put("section", new TableInfo.Column("section", "TEXT", false, 0));
        _columnsUsersTable.put("faculty", new TableInfo.Column("faculty", "TEXT", false, 0));
        _columnsUsersTable.put("studentimage", new TableInfo.Column("studentimage", "TEXT", false, 0));
        _columnsUsersTable.put("studenttype", new TableInfo.Column("studenttype", "TEXT", false, 0));
        _columnsUsersTable.put("house", new TableInfo.Column("house", "TEXT", false, 0));
        _columnsUsersTable.put("routeid", new TableInfo.Column("routeid", "TEXT", false, 0));
        _columnsUsersTable.put("routeDiscription", new TableInfo.Column("routeDiscription", "TEXT", false, 0));
        _columnsUsersTable.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0));
        _columnsUsersTable.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsUsersTable.put("userType", new TableInfo.Column("userType", "TEXT", false, 0));
        _columnsUsersTable.put("permanentaddress", new TableInfo.Column("permanentaddress", "TEXT", false, 0));
        _columnsUsersTable.put("temporaryaddress", new TableInfo.Column("temporaryaddress", "TEXT", false, 0));
        _columnsUsersTable.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUsersTable.put("citizenshipno", new TableInfo.Column("citizenshipno", "TEXT", false, 0));
        _columnsUsersTable.put("dateofjoin", new TableInfo.Column("dateofjoin", "TEXT", false, 0));
        _columnsUsersTable.put("department", new TableInfo.Column("department", "TEXT", false, 0));
        _columnsUsersTable.put("designation", new TableInfo.Column("designation", "TEXT", false, 0));
        _columnsUsersTable.put("fathername", new TableInfo.Column("fathername", "TEXT", false, 0));
        _columnsUsersTable.put("mothername", new TableInfo.Column("mothername", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsersTable = new TableInfo("UsersTable", _columnsUsersTable, _foreignKeysUsersTable, _indicesUsersTable);
        // TableInfo.read describes the table as it actually exists in the file, so the check
        // compares what is on disk with what this class expects.
        final TableInfo _existingUsersTable = TableInfo.read(_db, "UsersTable");
        if (! _infoUsersTable.equals(_existingUsersTable)) {
          throw new IllegalStateException("Migration didn't properly handle UsersTable(com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable).\n"
                  + " Expected:\n" + _infoUsersTable + "\n"
                  + " Found:\n" + _existingUsersTable);
        }
        // Topics expects id as a non-null INTEGER at key position 1 and topic as nullable TEXT;
        // the capacity 2 matches its two columns.
        final HashMap<String, TableInfo.Column> _columnsTopics = new HashMap<String, TableInfo.Column>(2);
        _columnsTopics.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTopics.put("topic", new TableInfo.Column("topic", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopics = new TableInfo("Topics", _columnsTopics, _foreignKeysTopics, _indicesTopics);
        final TableInfo _existingTopics = TableInfo.read(_db, "Topics");
        if (! _infoTopics.equals(_existingTopics)) {
          throw new IllegalStateException("Migration didn't properly handle Topics(com.cyreno.studentexpressinsoft.Utils.database.tables.Topics).\n"
                  + " Expected:\n" + _infoTopics + "\n"
                  + " Found:\n" + _existingTopics);
        }
        // School expects 15 columns: only schoolDb_id is non-null and in the key, and the other 14
        // are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSchool = new HashMap<String, TableInfo.Column>(15);
        _columnsSchool.put("schoolDb_id", new TableInfo.Column("schoolDb_id", "INTEGER", true, 1));
        _columnsSchool.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSchool.put("initial", new TableInfo.Column("initial", "TEXT", false, 0));
        _columnsSchool.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0));
        _columnsSchool.put("school_code", new TableInfo.Column("school_code", "TEXT", false, 0));
        _columnsSchool.put("schoolmotto", new TableInfo.Column("schoolmotto", "TEXT", false, 0));
        _columnsSchool.put("schoolemail", new TableInfo.Column("schoolemail", "TEXT", false, 0));
        _columnsSchool.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsSchool.put("contactno", new TableInfo.Column("contactno", "TEXT", false, 0));
        _columnsSchool.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsSchool.put("estd", new TableInfo.Column("estd", "TEXT", false, 0));
        _columnsSchool.put("aboutus", new TableInfo.Column("aboutus", "TEXT", false, 0));
        _columnsSchool.put("offdayonweek", new TableInfo.Column("offdayonweek", "TEXT", false, 0));
        _columnsSchool.put("schoolwebsite", new TableInfo.Column("schoolwebsite", "TEXT", false, 0));
        _columnsSchool.put("teacherWiseProgramme", new TableInfo.Column("teacherWiseProgramme", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchool = new TableInfo("School", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final TableInfo _existingSchool = TableInfo.read(_db, "School");
        if (! _infoSchool.equals(_existingSchool)) {
          throw new IllegalStateException("Migration didn't properly handle School(com.cyreno.studentexpressinsoft.Utils.database.tables.School).\n"
                  + " Expected:\n" + _infoSchool + "\n"
                  + " Found:\n" + _existingSchool);
        }
      }
    }, "08463009d43c0bcb8f1ab97fff1ad461", "74c6959dbb1cb3a7f952cfc107e45034");
    // The file name comes from the Room configuration and the callback is the one built above, so
    // every create, upgrade, downgrade and open of the file passes through the RoomOpenHelper
    // logic.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // there rather than in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and observers registered for
    // any of the three named tables are notified after writes to that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UsersTable","Topics","School");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting every row and vacuuming can block for
    // a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes share one transaction, so if one statement throws, endTransaction in the
    // finally block rolls back and no table is left half cleared.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UsersTable`");
      _db.execSQL("DELETE FROM `Topics`");
      _db.execSQL("DELETE FROM `School`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves write-ahead-log contents into the main file; query returns a
      // cursor, which is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction; for example, if the caller had already begun
      // one, the endTransaction above closes only the nested level, inTransaction stays true and
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UsersDao usersDao() {
    // The unlocked check is the fast path once the DAO exists; the second check under the lock
    // stops two threads that both saw null from creating two instances.
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  @Override
  public TopicsDao topicsDao() {
    // Same double-checked creation as usersDao, here for the topics DAO.
    if (_topicsDao != null) {
      return _topicsDao;
    } else {
      synchronized(this) {
        if(_topicsDao == null) {
          _topicsDao = new TopicsDao_Impl(this);
        }
        return _topicsDao;
      }
    }
  }

  @Override
  public SchoolDao schoolDao() {
    // Same double-checked creation as usersDao, here for the school DAO.
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
        return _schoolDao;
      }
    }
  }
}
