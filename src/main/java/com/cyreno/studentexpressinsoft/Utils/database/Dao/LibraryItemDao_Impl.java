/*
 * Writes and reads LibraryItem rows in the SQLite table LibraryItem through a shared RoomDatabase,
 * on behalf of the LibraryItemDao interface. The constructor builds three reusable statement
 * helpers: insert, update keyed on DbId, and delete-all. Each write method runs its helper inside
 * a transaction that commits only if no exception escapes. Each read method binds its arguments
 * into a pooled RoomSQLiteQuery, runs it with DBUtil.query and copies every column of each row, by
 * name, into a new LibraryItem. Two reads return LiveData that reruns the same bound query
 * whenever the invalidation tracker reports a change to LibraryItem; the others return a list
 * straight away on the calling thread.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here touches only the LibraryItem table, and every read maps all 29 of its columns,
 * so adding or renaming a column means changing the INSERT, the UPDATE, both bind methods and all
 * four row-mapping loops together.
 */
public final class LibraryItemDao_Impl implements LibraryItemDao {
  /**
   * Single database handle shared by all methods: it supplies the transactions for the writes, the
   * cursors for the reads and the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement for LibraryItem; the statement is compiled on first use and reused,
   * and its bind method fills the 29 placeholders from one item at a time.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLibraryItem;

  /**
   * Holds the UPDATE statement; handle binds an item and runs it, with placeholder 30 carrying the
   * DbId used in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLibraryItem;

  /**
   * Reusable DELETE statement; each use must pair acquire with release so the cached statement
   * goes back to the helper.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLibraryItem;

  /**
   * All three helpers are tied to the same database passed in here, so every write from this class
   * feeds the invalidation tracker that the LiveData reads watch.
   */
  public LibraryItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibraryItem = new EntityInsertionAdapter<LibraryItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a DbId that already exists, throws and
        // undoes this statement. nullif(?, 0) turns a bound DbId of 0 into NULL: an item whose
        // DbId is 0 is written with NULL in that column, while one with DbId 5 is written with 5.
        return "INSERT OR ABORT INTO `LibraryItem`(`DbId`,`transCode`,`catelogName`,`accesionNumber`,`callNumber`,`author`,`subject`,`publisher`,`collectiontype`,`volume`,`deposit`,`issuednepaliDate`,`issuedateeng`,`issuedTimeStampS`,`retuendTimeStampS`,`duedateTimeS`,`dudateEng`,`duedateNep`,`returnedDateEng`,`returndateNep`,`retunStatus`,`fine`,`itemType`,`stdRegNo`,`catelogeImageUrl`,`edition`,`issuedTimeStamp`,`returnedTimeStamp`,`dueTimeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryItem value) {
        // DbId is bound as a plain number with no null branch; the nullif in the SQL is what
        // treats 0 specially.
        stmt.bindLong(1, value.getDbId());
        // Android's bindString rejects null, so each text field is tested first and a null becomes
        // an SQL NULL; the same pattern repeats for every string column through position 26.
        if (value.getTransCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransCode());
        }
        if (value.getCatelogName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatelogName());
        }
        if (value.getAccesionNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccesionNumber());
        }
        if (value.getCallNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCallNumber());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPublisher());
        }
        if (value.getCollectiontype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectiontype());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVolume());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeposit());
        }
        if (value.getIssuednepaliDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIssuednepaliDate());
        }
        if (value.getIssuedateeng() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIssuedateeng());
        }
        // The string timestamp fields at positions 14 to 16 are stored separately from the numeric
        // timestamps at 27 to 29, so the two forms can hold different values for the same event.
        if (value.getIssuedTimeStampS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIssuedTimeStampS());
        }
        if (value.getRetuendTimeStampS() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRetuendTimeStampS());
        }
        if (value.getDuedateTimeS() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDuedateTimeS());
        }
        if (value.getDudateEng() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDudateEng());
        }
        if (value.getDuedateNep() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDuedateNep());
        }
        if (value.getReturnedDateEng() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReturnedDateEng());
        }
        if (value.getReturndateNep() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReturndateNep());
        }
        if (value.getRetunStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRetunStatus());
        }
        // fine is stored as text, so any numeric use of it must parse the string read back later.
        if (value.getFine() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFine());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getItemType());
        }
        if (value.getStdRegNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStdRegNo());
        }
        if (value.getCatelogeImageUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCatelogeImageUrl());
        }
        if (value.getEdition() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEdition());
        }
        // The three numeric timestamps are bound with bindLong and have no null branch, unlike the
        // text fields above.
        stmt.bindLong(27, value.getIssuedTimeStamp());
        stmt.bindLong(28, value.getReturnedTimeStamp());
        stmt.bindLong(29, value.getDueTimeStamp());
      }
    };
    this.__updateAdapterOfLibraryItem = new EntityDeletionOrUpdateAdapter<LibraryItem>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 29 columns of the row whose DbId matches the last placeholder. There is no
        // nullif here, so an item with DbId 0 only matches a row that really stores 0. OR ABORT
        // makes a conflict, for example a unique constraint broken by the new values, throw and
        // undo this statement.
        return "UPDATE OR ABORT `LibraryItem` SET `DbId` = ?,`transCode` = ?,`catelogName` = ?,`accesionNumber` = ?,`callNumber` = ?,`author` = ?,`subject` = ?,`publisher` = ?,`collectiontype` = ?,`volume` = ?,`deposit` = ?,`issuednepaliDate` = ?,`issuedateeng` = ?,`issuedTimeStampS` = ?,`retuendTimeStampS` = ?,`duedateTimeS` = ?,`dudateEng` = ?,`duedateNep` = ?,`returnedDateEng` = ?,`returndateNep` = ?,`retunStatus` = ?,`fine` = ?,`itemType` = ?,`stdRegNo` = ?,`catelogeImageUrl` = ?,`edition` = ?,`issuedTimeStamp` = ?,`returnedTimeStamp` = ?,`dueTimeStamp` = ? WHERE `DbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryItem value) {
        // Position 1 sets DbId and position 30 selects the row, both from getDbId, so an update
        // never moves a row to another key; it rewrites the row in place.
        stmt.bindLong(1, value.getDbId());
        if (value.getTransCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransCode());
        }
        if (value.getCatelogName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatelogName());
        }
        if (value.getAccesionNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccesionNumber());
        }
        if (value.getCallNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCallNumber());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPublisher());
        }
        if (value.getCollectiontype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectiontype());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVolume());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeposit());
        }
        if (value.getIssuednepaliDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIssuednepaliDate());
        }
        if (value.getIssuedateeng() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIssuedateeng());
        }
        if (value.getIssuedTimeStampS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIssuedTimeStampS());
        }
        if (value.getRetuendTimeStampS() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRetuendTimeStampS());
        }
        if (value.getDuedateTimeS() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDuedateTimeS());
        }
        if (value.getDudateEng() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDudateEng());
        }
        if (value.getDuedateNep() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDuedateNep());
        }
        if (value.getReturnedDateEng() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReturnedDateEng());
        }
        if (value.getReturndateNep() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReturndateNep());
        }
        if (value.getRetunStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRetunStatus());
        }
        if (value.getFine() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFine());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getItemType());
        }
        if (value.getStdRegNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStdRegNo());
        }
        if (value.getCatelogeImageUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCatelogeImageUrl());
        }
        if (value.getEdition() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEdition());
        }
        // The numeric timestamps fill positions 27 to 29, exactly as on insert, so both adapters
        // keep the same column-to-position mapping.
        stmt.bindLong(27, value.getIssuedTimeStamp());
        stmt.bindLong(28, value.getReturnedTimeStamp());
        stmt.bindLong(29, value.getDueTimeStamp());
        // WHERE key: only the row with this DbId changes, and if none exists nothing is written.
        stmt.bindLong(30, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteAllLibraryItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of every student and item type, not just
        // the current user's.
        String _query = "delete from LibraryItem";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LibraryItem libraryItem) {
    // The transaction makes the insert all-or-nothing: setTransactionSuccessful runs only when the
    // insert returns normally, and endTransaction in finally then commits or, after an exception,
    // rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryItem.insert(libraryItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<LibraryItem> libraryItems) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryItem.insert(libraryItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LibraryItem libraryItem) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that number is dropped here, so the caller
      // is not told whether any row matched the DbId.
      __updateAdapterOfLibraryItem.handle(libraryItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLibraryItem() {
    // The statement is taken before the transaction opens and handed back in finally, after
    // endTransaction, so it returns to the helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLibraryItem.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned; callers that need it would have to query before
      // deleting.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLibraryItem.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LibraryItem>> getLibItemItems(final String itemType, final String userId) {
    // "*from" without a space still parses in SQLite as select * from. The two filters are joined
    // with and, so a row must match both the item type and the registration number.
    final String _sql = "select *from LibraryItem where  itemType = ?  and stdRegNo = ?";
    // Takes a pooled query object sized for two arguments. It is held for the LiveData's lifetime
    // and given back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The LiveData reruns call whenever the tracker sees a write to LibraryItem, including the
    // insert, update and delete methods above. Each run reads a fresh list and does not patch the
    // earlier one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LibraryItem"}, new Callable<List<LibraryItem>>() {
      @Override
      public List<LibraryItem> call() throws Exception {
        // Opens a new cursor on the same bound statement for each run. The false argument leaves
        // the cursor uncopied, which is why it must stay open while the loop reads it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if the table lacks a column, so a schema change shows
          // up here on the first run.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "DbId");
          final int _cursorIndexOfTransCode = CursorUtil.getColumnIndexOrThrow(_cursor, "transCode");
          final int _cursorIndexOfCatelogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogName");
          final int _cursorIndexOfAccesionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accesionNumber");
          final int _cursorIndexOfCallNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumber");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfCollectiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "collectiontype");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfIssuednepaliDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuednepaliDate");
          final int _cursorIndexOfIssuedateeng = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedateeng");
          final int _cursorIndexOfIssuedTimeStampS = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedTimeStampS");
          final int _cursorIndexOfRetuendTimeStampS = CursorUtil.getColumnIndexOrThrow(_cursor, "retuendTimeStampS");
          final int _cursorIndexOfDuedateTimeS = CursorUtil.getColumnIndexOrThrow(_cursor, "duedateTimeS");
          final int _cursorIndexOfDudateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "dudateEng");
          final int _cursorIndexOfDuedateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "duedateNep");
          final int _cursorIndexOfReturnedDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedDateEng");
          final int _cursorIndexOfReturndateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "returndateNep");
          final int _cursorIndexOfRetunStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "retunStatus");
          final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfStdRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "stdRegNo");
          final int _cursorIndexOfCatelogeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogeImageUrl");
          final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
          final int _cursorIndexOfIssuedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedTimeStamp");
          final int _cursorIndexOfReturnedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTimeStamp");
          final int _cursorIndexOfDueTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dueTimeStamp");
          // Sized to the row count up front. With no matching rows the loop is skipped and an
          // empty list, never null, is delivered.
          final List<LibraryItem> _result = new ArrayList<LibraryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryItem _item;
            // A new object per row, so each list entry is independent and no instance is shared
            // between runs.
            _item = new LibraryItem();
            // DbId is read with getInt, so it comes back as an int even though it was bound with
            // bindLong.
            _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
            // getString returns null for an SQL NULL, so text fields stored as NULL by bind come
            // back as null, not as empty strings.
            _item.setTransCode(_cursor.getString(_cursorIndexOfTransCode));
            _item.setCatelogName(_cursor.getString(_cursorIndexOfCatelogName));
            _item.setAccesionNumber(_cursor.getString(_cursorIndexOfAccesionNumber));
            _item.setCallNumber(_cursor.getString(_cursorIndexOfCallNumber));
            _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
            _item.setSubject(_cursor.getString(_cursorIndexOfSubject));
            _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
            _item.setCollectiontype(_cursor.getString(_cursorIndexOfCollectiontype));
            _item.setVolume(_cursor.getString(_cursorIndexOfVolume));
            _item.setDeposit(_cursor.getString(_cursorIndexOfDeposit));
            _item.setIssuednepaliDate(_cursor.getString(_cursorIndexOfIssuednepaliDate));
            _item.setIssuedateeng(_cursor.getString(_cursorIndexOfIssuedateeng));
            _item.setIssuedTimeStampS(_cursor.getString(_cursorIndexOfIssuedTimeStampS));
            _item.setRetuendTimeStampS(_cursor.getString(_cursorIndexOfRetuendTimeStampS));
            _item.setDuedateTimeS(_cursor.getString(_cursorIndexOfDuedateTimeS));
            _item.setDudateEng(_cursor.getString(_cursorIndexOfDudateEng));
            _item.setDuedateNep(_cursor.getString(_cursorIndexOfDuedateNep));
            _item.setReturnedDateEng(_cursor.getString(_cursorIndexOfReturnedDateEng));
            _item.setReturndateNep(_cursor.getString(_cursorIndexOfReturndateNep));
            _item.setRetunStatus(_cursor.getString(_cursorIndexOfRetunStatus));
            _item.setFine(_cursor.getString(_cursorIndexOfFine));
            _item.setItemType(_cursor.getString(_cursorIndexOfItemType));
            _item.setStdRegNo(_cursor.getString(_cursorIndexOfStdRegNo));
            _item.setCatelogeImageUrl(_cursor.getString(_cursorIndexOfCatelogeImageUrl));
            _item.setEdition(_cursor.getString(_cursorIndexOfEdition));
            // The numeric timestamps are read with getInt, matching the int-valued setters, so
            // values outside int range would not come back as they were stored.
            _item.setIssuedTimeStamp(_cursor.getInt(_cursorIndexOfIssuedTimeStamp));
            _item.setReturnedTimeStamp(_cursor.getInt(_cursorIndexOfReturnedTimeStamp));
            _item.setDueTimeStamp(_cursor.getInt(_cursorIndexOfDueTimeStamp));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound because the next
          // invalidation runs it again.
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
  public List<LibraryItem> getUniqueLibItem(final String itemUniq, final String userId) {
    final String _sql = "select * from LibraryItem where transCode = ? and stdRegNo = ?";
    // Pooled query with two slots: slot 1 gets transCode and slot 2 gets the registration number,
    // matching the order of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemUniq == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemUniq);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Unlike the LiveData reads, the cursor is opened directly here, so the result is a snapshot
    // that does not follow later writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "DbId");
      final int _cursorIndexOfTransCode = CursorUtil.getColumnIndexOrThrow(_cursor, "transCode");
      final int _cursorIndexOfCatelogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogName");
      final int _cursorIndexOfAccesionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accesionNumber");
      final int _cursorIndexOfCallNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumber");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfCollectiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "collectiontype");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
      final int _cursorIndexOfIssuednepaliDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuednepaliDate");
      final int _cursorIndexOfIssuedateeng = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedateeng");
      final int _cursorIndexOfIssuedTimeStampS = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedTimeStampS");
      final int _cursorIndexOfRetuendTimeStampS = CursorUtil.getColumnIndexOrThrow(_cursor, "retuendTimeStampS");
      final int _cursorIndexOfDuedateTimeS = CursorUtil.getColumnIndexOrThrow(_cursor, "duedateTimeS");
      final int _cursorIndexOfDudateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "dudateEng");
      final int _cursorIndexOfDuedateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "duedateNep");
      final int _cursorIndexOfReturnedDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedDateEng");
      final int _cursorIndexOfReturndateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "returndateNep");
      final int _cursorIndexOfRetunStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "retunStatus");
      final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfStdRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "stdRegNo");
      final int _cursorIndexOfCatelogeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogeImageUrl");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final int _cursorIndexOfIssuedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedTimeStamp");
      final int _cursorIndexOfReturnedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTimeStamp");
      final int _cursorIndexOfDueTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dueTimeStamp");
      // Presized to the row count; a query with no match returns this empty list.
      final List<LibraryItem> _result = new ArrayList<LibraryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryItem _item;
        _item = new LibraryItem();
        // Same row mapping as the other reads: every column is copied by name, text through
        // getString and numbers through getInt.
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _item.setTransCode(_cursor.getString(_cursorIndexOfTransCode));
        _item.setCatelogName(_cursor.getString(_cursorIndexOfCatelogName));
        _item.setAccesionNumber(_cursor.getString(_cursorIndexOfAccesionNumber));
        _item.setCallNumber(_cursor.getString(_cursorIndexOfCallNumber));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setSubject(_cursor.getString(_cursorIndexOfSubject));
        _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
        _item.setCollectiontype(_cursor.getString(_cursorIndexOfCollectiontype));
        _item.setVolume(_cursor.getString(_cursorIndexOfVolume));
        _item.setDeposit(_cursor.getString(_cursorIndexOfDeposit));
        _item.setIssuednepaliDate(_cursor.getString(_cursorIndexOfIssuednepaliDate));
        _item.setIssuedateeng(_cursor.getString(_cursorIndexOfIssuedateeng));
        _item.setIssuedTimeStampS(_cursor.getString(_cursorIndexOfIssuedTimeStampS));
        _item.setRetuendTimeStampS(_cursor.getString(_cursorIndexOfRetuendTimeStampS));
        _item.setDuedateTimeS(_cursor.getString(_cursorIndexOfDuedateTimeS));
        _item.setDudateEng(_cursor.getString(_cursorIndexOfDudateEng));
        _item.setDuedateNep(_cursor.getString(_cursorIndexOfDuedateNep));
        _item.setReturnedDateEng(_cursor.getString(_cursorIndexOfReturnedDateEng));
        _item.setReturndateNep(_cursor.getString(_cursorIndexOfReturndateNep));
        _item.setRetunStatus(_cursor.getString(_cursorIndexOfRetunStatus));
        _item.setFine(_cursor.getString(_cursorIndexOfFine));
        _item.setItemType(_cursor.getString(_cursorIndexOfItemType));
        _item.setStdRegNo(_cursor.getString(_cursorIndexOfStdRegNo));
        _item.setCatelogeImageUrl(_cursor.getString(_cursorIndexOfCatelogeImageUrl));
        _item.setEdition(_cursor.getString(_cursorIndexOfEdition));
        _item.setIssuedTimeStamp(_cursor.getInt(_cursorIndexOfIssuedTimeStamp));
        _item.setReturnedTimeStamp(_cursor.getInt(_cursorIndexOfReturnedTimeStamp));
        _item.setDueTimeStamp(_cursor.getInt(_cursorIndexOfDueTimeStamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally returns both resources even
      // if the mapping throws part way through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LibraryItem> getALLLibraryItems() {
    final String _sql = "select * from LibraryItem";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the caller's thread, like getUniqueLibItem.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "DbId");
      final int _cursorIndexOfTransCode = CursorUtil.getColumnIndexOrThrow(_cursor, "transCode");
      final int _cursorIndexOfCatelogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogName");
      final int _cursorIndexOfAccesionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accesionNumber");
      final int _cursorIndexOfCallNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumber");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfCollectiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "collectiontype");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
      final int _cursorIndexOfIssuednepaliDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuednepaliDate");
      final int _cursorIndexOfIssuedateeng = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedateeng");
      final int _cursorIndexOfIssuedTimeStampS = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedTimeStampS");
      final int _cursorIndexOfRetuendTimeStampS = CursorUtil.getColumnIndexOrThrow(_cursor, "retuendTimeStampS");
      final int _cursorIndexOfDuedateTimeS = CursorUtil.getColumnIndexOrThrow(_cursor, "duedateTimeS");
      final int _cursorIndexOfDudateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "dudateEng");
      final int _cursorIndexOfDuedateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "duedateNep");
      final int _cursorIndexOfReturnedDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedDateEng");
      final int _cursorIndexOfReturndateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "returndateNep");
      final int _cursorIndexOfRetunStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "retunStatus");
      final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfStdRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "stdRegNo");
      final int _cursorIndexOfCatelogeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogeImageUrl");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final int _cursorIndexOfIssuedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedTimeStamp");
      final int _cursorIndexOfReturnedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTimeStamp");
      final int _cursorIndexOfDueTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dueTimeStamp");
      // For an empty table the loop is skipped and an empty list is returned.
      final List<LibraryItem> _result = new ArrayList<LibraryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryItem _item;
        _item = new LibraryItem();
        // Uses the same by-name mapping as the other reads, so all four reads produce identical
        // LibraryItem objects for the same row.
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _item.setTransCode(_cursor.getString(_cursorIndexOfTransCode));
        _item.setCatelogName(_cursor.getString(_cursorIndexOfCatelogName));
        _item.setAccesionNumber(_cursor.getString(_cursorIndexOfAccesionNumber));
        _item.setCallNumber(_cursor.getString(_cursorIndexOfCallNumber));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setSubject(_cursor.getString(_cursorIndexOfSubject));
        _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
        _item.setCollectiontype(_cursor.getString(_cursorIndexOfCollectiontype));
        _item.setVolume(_cursor.getString(_cursorIndexOfVolume));
        _item.setDeposit(_cursor.getString(_cursorIndexOfDeposit));
        _item.setIssuednepaliDate(_cursor.getString(_cursorIndexOfIssuednepaliDate));
        _item.setIssuedateeng(_cursor.getString(_cursorIndexOfIssuedateeng));
        _item.setIssuedTimeStampS(_cursor.getString(_cursorIndexOfIssuedTimeStampS));
        _item.setRetuendTimeStampS(_cursor.getString(_cursorIndexOfRetuendTimeStampS));
        _item.setDuedateTimeS(_cursor.getString(_cursorIndexOfDuedateTimeS));
        _item.setDudateEng(_cursor.getString(_cursorIndexOfDudateEng));
        _item.setDuedateNep(_cursor.getString(_cursorIndexOfDuedateNep));
        _item.setReturnedDateEng(_cursor.getString(_cursorIndexOfReturnedDateEng));
        _item.setReturndateNep(_cursor.getString(_cursorIndexOfReturndateNep));
        _item.setRetunStatus(_cursor.getString(_cursorIndexOfRetunStatus));
        _item.setFine(_cursor.getString(_cursorIndexOfFine));
        _item.setItemType(_cursor.getString(_cursorIndexOfItemType));
        _item.setStdRegNo(_cursor.getString(_cursorIndexOfStdRegNo));
        _item.setCatelogeImageUrl(_cursor.getString(_cursorIndexOfCatelogeImageUrl));
        _item.setEdition(_cursor.getString(_cursorIndexOfEdition));
        _item.setIssuedTimeStamp(_cursor.getInt(_cursorIndexOfIssuedTimeStamp));
        _item.setReturnedTimeStamp(_cursor.getInt(_cursorIndexOfReturnedTimeStamp));
        _item.setDueTimeStamp(_cursor.getInt(_cursorIndexOfDueTimeStamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are given back here, because nothing keeps this query
      // for later reruns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LibraryItem>> getRecenttransactionLive(final String userId, final String typ1,
      final String type2) {
    // The parentheses matter: without them "and" would bind tighter than "or", and rows of the
    // second type belonging to any student would be returned.
    final String _sql = "select * from LibraryItem where  stdRegNo = ? and (itemType =? or itemType = ?)   order by issuedTimeStamp desc ";
    // Three slots in placeholder order: slot 1 is the registration number, slot 2 the first type
    // and slot 3 the second type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (typ1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typ1);
    }
    _argIndex = 3;
    if (type2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type2);
    }
    // Watches only LibraryItem, so any write to that table, even a row for another student,
    // triggers a rerun and a new sorted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LibraryItem"}, new Callable<List<LibraryItem>>() {
      @Override
      public List<LibraryItem> call() throws Exception {
        // Each rerun executes the same ordered query, so the delivered list is re-sorted by the
        // database each time rather than in memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "DbId");
          final int _cursorIndexOfTransCode = CursorUtil.getColumnIndexOrThrow(_cursor, "transCode");
          final int _cursorIndexOfCatelogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogName");
          final int _cursorIndexOfAccesionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accesionNumber");
          final int _cursorIndexOfCallNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumber");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfCollectiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "collectiontype");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfIssuednepaliDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuednepaliDate");
          final int _cursorIndexOfIssuedateeng = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedateeng");
          final int _cursorIndexOfIssuedTimeStampS = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedTimeStampS");
          final int _cursorIndexOfRetuendTimeStampS = CursorUtil.getColumnIndexOrThrow(_cursor, "retuendTimeStampS");
          final int _cursorIndexOfDuedateTimeS = CursorUtil.getColumnIndexOrThrow(_cursor, "duedateTimeS");
          final int _cursorIndexOfDudateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "dudateEng");
          final int _cursorIndexOfDuedateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "duedateNep");
          final int _cursorIndexOfReturnedDateEng = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedDateEng");
          final int _cursorIndexOfReturndateNep = CursorUtil.getColumnIndexOrThrow(_cursor, "returndateNep");
          final int _cursorIndexOfRetunStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "retunStatus");
          final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfStdRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "stdRegNo");
          final int _cursorIndexOfCatelogeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogeImageUrl");
          final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
          final int _cursorIndexOfIssuedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedTimeStamp");
          final int _cursorIndexOfReturnedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedTimeStamp");
          final int _cursorIndexOfDueTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dueTimeStamp");
          // Presized to the row count; the loop keeps the descending issuedTimeStamp order that
          // the SQL produced.
          final List<LibraryItem> _result = new ArrayList<LibraryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryItem _item;
            _item = new LibraryItem();
            // Same column-by-name mapping as the other reads, with the numeric timestamps read
            // through getInt.
            _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
            _item.setTransCode(_cursor.getString(_cursorIndexOfTransCode));
            _item.setCatelogName(_cursor.getString(_cursorIndexOfCatelogName));
            _item.setAccesionNumber(_cursor.getString(_cursorIndexOfAccesionNumber));
            _item.setCallNumber(_cursor.getString(_cursorIndexOfCallNumber));
            _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
            _item.setSubject(_cursor.getString(_cursorIndexOfSubject));
            _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
            _item.setCollectiontype(_cursor.getString(_cursorIndexOfCollectiontype));
            _item.setVolume(_cursor.getString(_cursorIndexOfVolume));
            _item.setDeposit(_cursor.getString(_cursorIndexOfDeposit));
            _item.setIssuednepaliDate(_cursor.getString(_cursorIndexOfIssuednepaliDate));
            _item.setIssuedateeng(_cursor.getString(_cursorIndexOfIssuedateeng));
            _item.setIssuedTimeStampS(_cursor.getString(_cursorIndexOfIssuedTimeStampS));
            _item.setRetuendTimeStampS(_cursor.getString(_cursorIndexOfRetuendTimeStampS));
            _item.setDuedateTimeS(_cursor.getString(_cursorIndexOfDuedateTimeS));
            _item.setDudateEng(_cursor.getString(_cursorIndexOfDudateEng));
            _item.setDuedateNep(_cursor.getString(_cursorIndexOfDuedateNep));
            _item.setReturnedDateEng(_cursor.getString(_cursorIndexOfReturnedDateEng));
            _item.setReturndateNep(_cursor.getString(_cursorIndexOfReturndateNep));
            _item.setRetunStatus(_cursor.getString(_cursorIndexOfRetunStatus));
            _item.setFine(_cursor.getString(_cursorIndexOfFine));
            _item.setItemType(_cursor.getString(_cursorIndexOfItemType));
            _item.setStdRegNo(_cursor.getString(_cursorIndexOfStdRegNo));
            _item.setCatelogeImageUrl(_cursor.getString(_cursorIndexOfCatelogeImageUrl));
            _item.setEdition(_cursor.getString(_cursorIndexOfEdition));
            // issuedTimeStamp read here is the value the ORDER BY sorted on, so the list is in
            // descending order of this field.
            _item.setIssuedTimeStamp(_cursor.getInt(_cursorIndexOfIssuedTimeStamp));
            _item.setReturnedTimeStamp(_cursor.getInt(_cursorIndexOfReturnedTimeStamp));
            _item.setDueTimeStamp(_cursor.getInt(_cursorIndexOfDueTimeStamp));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes per run; the bound statement is kept for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
