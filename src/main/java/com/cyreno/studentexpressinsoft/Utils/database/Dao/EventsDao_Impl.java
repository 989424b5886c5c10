/*
 * Stores and reads event rows in the Events table through a Room database. The constructor
 * prepares one insert, one delete, one update and one delete-all statement. Each write method runs
 * its statement inside a transaction that commits only if the statement returned without throwing.
 * The two read methods bind their arguments once and hand a Callable to Room's invalidation
 * tracker, so the returned LiveData reruns that same query whenever the Events table changes while
 * it is observed. The bound query goes back to Room's pool only when that Callable is finalized.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // Database that owns every statement below; each write method opens its transaction on it.
  private final RoomDatabase db;

  // Writes one row per Events object; its statement aborts on a constraint conflict, which throws
  // and leaves the enclosing transaction uncommitted.
  private final EntityInsertionAdapter __insertionAdapterOfEvents;

  // Matches rows by event_id alone, so every other field of the passed Events object is ignored
  // when deleting.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEvents;

  // Rewrites all 15 columns of the row whose event_id equals the passed object's.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEvents;

  // Reusable statement that empties the table; it is acquired before each use and must be released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEvents = new EntityInsertionAdapter<Events>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions in bind(): 1 is event_id, 5 to 7 are
        // monthNum, year and day, 14 is hasImage and 15 is dayname.
        return "INSERT OR ABORT INTO `Events`(`event_id`,`eventtype`,`colourcode`,`eventTittle`,`monthNum`,`year`,`day`,`monthName`,`date`,`imageUrl`,`endDate`,`location`,`remarks`,`hasImage`,`dayname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Events value) {
        // event_id and the three int fields are bound directly, while each String field is checked
        // and bound as SQL NULL when it is null.
        stmt.bindLong(1, value.getEvent_id());
        if (value.getEventtype() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventtype());
        }
        if (value.getColourcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColourcode());
        }
        if (value.getEventTittle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventTittle());
        }
        stmt.bindLong(5, value.getMonthNum());
        stmt.bindLong(6, value.getYear());
        stmt.bindLong(7, value.getDay());
        if (value.getMonthName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMonthName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrl());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndDate());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        // hasImage is kept as text, not as an integer or boolean column.
        if (value.getHasImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHasImage());
        }
        if (value.getDayname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDayname());
        }
      }
    };
    this.__deletionAdapterOfEvents = new EntityDeletionOrUpdateAdapter<Events>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Events` WHERE `event_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Events value) {
        stmt.bindLong(1, value.getEvent_id());
      }
    };
    this.__updateAdapterOfEvents = new EntityDeletionOrUpdateAdapter<Events>(__db) {
      @Override
      public String createQuery() {
        // event_id is bound twice, at position 1 for the SET and at 16 for the WHERE, so the key
        // is rewritten to its own value; if no row has that id, nothing changes and no error is
        // raised.
        return "UPDATE OR ABORT `Events` SET `event_id` = ?,`eventtype` = ?,`colourcode` = ?,`eventTittle` = ?,`monthNum` = ?,`year` = ?,`day` = ?,`monthName` = ?,`date` = ?,`imageUrl` = ?,`endDate` = ?,`location` = ?,`remarks` = ?,`hasImage` = ?,`dayname` = ? WHERE `event_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Events value) {
        stmt.bindLong(1, value.getEvent_id());
        if (value.getEventtype() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventtype());
        }
        if (value.getColourcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColourcode());
        }
        if (value.getEventTittle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventTittle());
        }
        stmt.bindLong(5, value.getMonthNum());
        stmt.bindLong(6, value.getYear());
        stmt.bindLong(7, value.getDay());
        if (value.getMonthName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMonthName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrl());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndDate());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        if (value.getHasImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHasImage());
        }
        if (value.getDayname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDayname());
        }
        // Position 16 is the WHERE argument; it must stay last and carry the same id as position
        // 1.
        stmt.bindLong(16, value.getEvent_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so rows for every month and year are removed, not just the
        // ones on display.
        String _query = "delete from Events";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Events event) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the change back.
    db.beginTransaction();
    try {
      __insertionAdapterOfEvents.insert(event);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Events> eventList) {
    db.beginTransaction();
    try {
      // All rows share one transaction, so one conflict undoes the whole list: three events where
      // the second has an id already stored leave the table unchanged. An empty list commits with
      // no rows written.
      __insertionAdapterOfEvents.insert(eventList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Events event) {
    db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting an event that is not stored
      // passes silently.
      __deletionAdapterOfEvents.handle(event);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Events event) {
    db.beginTransaction();
    try {
      // As with delete, the row count is discarded; updating an id that has no row changes nothing
      // and reports nothing.
      __updateAdapterOfEvents.handle(event);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Events>> getEvents(final int yearIn, final int month) {
    // Year and month are bound once at creation; to watch a different month, call again and
    // observe the new LiveData.
    final String _sql = "select *from Events where year =? and monthNum =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yearIn);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    // Only the table is tracked, not the month, so any write to Events, including deleteAll or an
    // insert for another year, reruns this query and redelivers the list.
    return db.getInvalidationTracker().createLiveData(new String[]{"Events"}, new Callable<List<Events>>() {
      @Override
      public List<Events> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // With select * the column positions are not fixed, so each index is looked up by name;
          // a missing column throws here, before any row is read.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventtype = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
          final int _cursorIndexOfColourcode = CursorUtil.getColumnIndexOrThrow(_cursor, "colourcode");
          final int _cursorIndexOfEventTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTittle");
          final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "monthName");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfDayname = CursorUtil.getColumnIndexOrThrow(_cursor, "dayname");
          // When nothing matches, the loop never runs and an empty list, not null, is delivered to
          // observers.
          final List<Events> _result = new ArrayList<Events>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Events _item;
            final int _tmpEvent_id;
            _tmpEvent_id = _cursor.getInt(_cursorIndexOfEventId);
            final String _tmpEventtype;
            _tmpEventtype = _cursor.getString(_cursorIndexOfEventtype);
            final String _tmpColourcode;
            _tmpColourcode = _cursor.getString(_cursorIndexOfColourcode);
            final String _tmpEventTittle;
            _tmpEventTittle = _cursor.getString(_cursorIndexOfEventTittle);
            final int _tmpMonthNum;
            _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final String _tmpMonthName;
            _tmpMonthName = _cursor.getString(_cursorIndexOfMonthName);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final String _tmpHasImage;
            _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
            final String _tmpDayname;
            _tmpDayname = _cursor.getString(_cursorIndexOfDayname);
            // The arguments must follow the Events constructor's parameter order, which matches
            // the column order of the insert statement.
            _item = new Events(_tmpEvent_id,_tmpEventtype,_tmpColourcode,_tmpEventTittle,_tmpMonthNum,_tmpYear,_tmpDay,_tmpMonthName,_tmpDate,_tmpImageUrl,_tmpEndDate,_tmpLocation,_tmpRemarks,_tmpHasImage,_tmpDayname);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused on every rerun, so it cannot be released after a single
        // call; it returns to the pool only when this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Events> getEvent(final int id) {
    // Binds the id once; the LiveData keeps following that single id for its whole life.
    final String _sql = "select *from Events where event_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"Events"}, new Callable<Events>() {
      @Override
      public Events call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventtype = CursorUtil.getColumnIndexOrThrow(_cursor, "eventtype");
          final int _cursorIndexOfColourcode = CursorUtil.getColumnIndexOrThrow(_cursor, "colourcode");
          final int _cursorIndexOfEventTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTittle");
          final int _cursorIndexOfMonthNum = CursorUtil.getColumnIndexOrThrow(_cursor, "monthNum");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "monthName");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfDayname = CursorUtil.getColumnIndexOrThrow(_cursor, "dayname");
          final Events _result;
          // Only the first row is read; any further rows with the same event_id are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpEvent_id;
            _tmpEvent_id = _cursor.getInt(_cursorIndexOfEventId);
            final String _tmpEventtype;
            _tmpEventtype = _cursor.getString(_cursorIndexOfEventtype);
            final String _tmpColourcode;
            _tmpColourcode = _cursor.getString(_cursorIndexOfColourcode);
            final String _tmpEventTittle;
            _tmpEventTittle = _cursor.getString(_cursorIndexOfEventTittle);
            final int _tmpMonthNum;
            _tmpMonthNum = _cursor.getInt(_cursorIndexOfMonthNum);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final String _tmpMonthName;
            _tmpMonthName = _cursor.getString(_cursorIndexOfMonthName);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            final String _tmpHasImage;
            _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
            final String _tmpDayname;
            _tmpDayname = _cursor.getString(_cursorIndexOfDayname);
            _result = new Events(_tmpEvent_id,_tmpEventtype,_tmpColourcode,_tmpEventTittle,_tmpMonthNum,_tmpYear,_tmpDay,_tmpMonthName,_tmpDate,_tmpImageUrl,_tmpEndDate,_tmpLocation,_tmpRemarks,_tmpHasImage,_tmpDayname);
          } else {
            // With no matching row, for example after delete or deleteAll, the LiveData emits
            // null, so observers must handle null.
            _result = null;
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
}
