/*
 * Maps Notification objects to and from the Notification table through Room's adapters and
 * queries. Each write method (two inserts, update, delete, delete-all) runs its adapter or
 * statement between beginTransaction and endTransaction. It marks the transaction successful only
 * after that step returns, so a throw rolls the write back. The adapters and the shared delete-all
 * statement are built once in the constructor and reused for the life of this object. Each read
 * binds its argument, walks a cursor and builds one Notification per row from the 13 columns. The
 * live read wraps that work in a Callable that Room's invalidation tracker reruns when the
 * Notification table is written.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of NotificationDao over the Notification table of ExpressDatabase.
 * The queries filter on the table's real columns: getNotification matches notification_unkid and
 * getAllNotificationLive matches isDeleted (its callers pass a notification's unkid and "false").
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The database every adapter and query is bound to; its transaction calls bracket each write
  // method below.
  private final RoomDatabase __db;

  // Used by insert(Notification): a duplicate notification_id aborts.
  private final EntityInsertionAdapter __insertionAdapterOfNotification;

  // Used by insert(List): a duplicate notification_id replaces the stored row.
  private final EntityInsertionAdapter __insertionAdapterOfNotification_1;

  // Deletes by notification_id alone; no other field of the passed Notification is read.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotification;

  // Rewrites all 13 columns of the row whose notification_id matches the passed object.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotification;

  // Holds the delete-all SQL; deleteAllNotification takes its statement with acquire and hands it
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotification;

  // Each adapter's bind fills placeholders in the same column order as its SQL string. A column
  // added to Notification must go into both insert SQL strings, the update SQL and all three bind
  // methods, at matching positions.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the key for a notification whose id is still 0.
        return "INSERT OR ABORT INTO `Notification`(`notification_id`,`notification_unkid`,`tittle`,`description`,`key`,`toid`,`time`,`day`,`isDeleted`,`timestamp`,`isread`,`unixtime`,`isSeen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // bindString takes a non-null value, so each String getter is tested first and a null value
      // goes through bindNull instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getNotification_id());
        if (value.getNotification_unkid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotification_unkid());
        }
        if (value.getTittle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTittle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getToid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToid());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getDay() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDay());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsDeleted());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        final int _tmp;
        // The boolean isread is stored as 1 or 0; the read methods turn any nonzero value back
        // into true.
        _tmp = value.isIsread() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // unixtime is bound as a number, which lets getAllNotificationLive sort it numerically
        // rather than as text.
        stmt.bindLong(12, value.getUnixtime());
        if (value.getIsSeen() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsSeen());
        }
      }
    };
    this.__insertionAdapterOfNotification_1 = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Because nullif(?, 0) turns an id of 0 into NULL, such rows never collide on
        // notification_id and get fresh keys; only a nonzero id that is already stored replaces a
        // row. For example, a list with ids 0, 0 and 7, with 7 already stored, adds two rows and
        // overwrites row 7.
        return "INSERT OR REPLACE INTO `Notification`(`notification_id`,`notification_unkid`,`tittle`,`description`,`key`,`toid`,`time`,`day`,`isDeleted`,`timestamp`,`isread`,`unixtime`,`isSeen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Same bindings as the abort adapter above; both must stay in step with their identical
        // column lists.
        stmt.bindLong(1, value.getNotification_id());
        if (value.getNotification_unkid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotification_unkid());
        }
        if (value.getTittle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTittle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getToid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToid());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getDay() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDay());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsDeleted());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        final int _tmp;
        _tmp = value.isIsread() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getUnixtime());
        if (value.getIsSeen() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsSeen());
        }
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification` WHERE `notification_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // The insert methods return no generated key, so an object still holding id 0 matches no
        // stored row here unless a row really has id 0, and then nothing is deleted.
        stmt.bindLong(1, value.getNotification_id());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // notification_id is set to the value it is matched on, so the key never changes; an
        // object whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `Notification` SET `notification_id` = ?,`notification_unkid` = ?,`tittle` = ?,`description` = ?,`key` = ?,`toid` = ?,`time` = ?,`day` = ?,`isDeleted` = ?,`timestamp` = ?,`isread` = ?,`unixtime` = ?,`isSeen` = ? WHERE `notification_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getNotification_id());
        if (value.getNotification_unkid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotification_unkid());
        }
        if (value.getTittle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTittle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getToid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToid());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getDay() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDay());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsDeleted());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        final int _tmp;
        _tmp = value.isIsread() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getUnixtime());
        if (value.getIsSeen() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsSeen());
        }
        // The WHERE placeholder follows the 13 SET placeholders.
        stmt.bindLong(14, value.getNotification_id());
      }
    };
    this.__preparedStmtOfDeleteAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, whatever its isDeleted value.
        final String _query = "delete  from Notification";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Notification notification) {
    // If the insert throws, for example on ABORT when the id already exists,
    // setTransactionSuccessful is skipped. endTransaction in finally then rolls back before the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Notification> notifications) {
    // The whole list runs in one transaction: a failure partway rolls back the rows already
    // written in this call, and an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification_1.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Notification notification) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here; an update that matches
      // nothing still commits.
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Notification notification) {
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting an object that was never stored succeeds
      // silently.
      __deletionAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotification() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotification.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotification.release(_stmt);
    }
  }

  // Rows whose isDeleted equals the argument, newest first, refreshed on every Notification change.
  @Override
  public LiveData<List<Notification>> getAllNotificationLive(final String isDeleted) {
    // Newest first by unixtime: rows with 200 and 150 come out as 200, then 150.
    final String _sql = "select * from Notification where isDeleted = ? order by unixtime desc";
    // Acquired with one argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and isDeleted = NULL is never true in SQL, so it yields an empty
    // list rather than the rows whose isDeleted is null.
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    // The argument is bound once above, so every rerun of call() filters on that same isDeleted
    // value; a different value needs a new call to this method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run, before the row loop; a missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfNotificationUnkid = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_unkid");
          final int _cursorIndexOfTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "tittle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfToid = CursorUtil.getColumnIndexOrThrow(_cursor, "toid");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsread = CursorUtil.getColumnIndexOrThrow(_cursor, "isread");
          final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          // Sized from the row count; with no matching rows the loop never runs and an empty list,
          // not null, is returned.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            final int _tmpNotification_id;
            // Read with getInt even though the adapters bind it as a long.
            _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
            final String _tmpNotification_unkid;
            _tmpNotification_unkid = _cursor.getString(_cursorIndexOfNotificationUnkid);
            final String _tmpTittle;
            _tmpTittle = _cursor.getString(_cursorIndexOfTittle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpToid;
            _tmpToid = _cursor.getString(_cursorIndexOfToid);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpDay;
            _tmpDay = _cursor.getString(_cursorIndexOfDay);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final boolean _tmpIsread;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsread);
            _tmpIsread = _tmp != 0;
            final long _tmpUnixtime;
            _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
            final String _tmpIsSeen;
            _tmpIsSeen = _cursor.getString(_cursorIndexOfIsSeen);
            // Notification has no no-arg constructor, so every column goes through the 13-argument one.
            _item = new Notification(_tmpNotification_id,_tmpNotification_unkid,_tmpTittle,_tmpDescription,_tmpKey,_tmpToid,_tmpTime,_tmpDay,_tmpIsDeleted,_tmpTimestamp,_tmpIsread,_tmpUnixtime,_tmpIsSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, whether or not reading a row throws.
          _cursor.close();
        }
      }

      // The statement is reused by every rerun of call(), so it is released only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Notification> getAllNotification() {
    // SQLite matches table names without regard to case, so notification here is the same
    // Notification table; there is no ORDER BY, so row order is not fixed.
    final String _sql = "select * from notification ";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfNotificationUnkid = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_unkid");
      final int _cursorIndexOfTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "tittle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfToid = CursorUtil.getColumnIndexOrThrow(_cursor, "toid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsread = CursorUtil.getColumnIndexOrThrow(_cursor, "isread");
      final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        final int _tmpNotification_id;
        _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
        final String _tmpNotification_unkid;
        _tmpNotification_unkid = _cursor.getString(_cursorIndexOfNotificationUnkid);
        final String _tmpTittle;
        _tmpTittle = _cursor.getString(_cursorIndexOfTittle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpToid;
        _tmpToid = _cursor.getString(_cursorIndexOfToid);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        _tmpIsread = _tmp != 0;
        final long _tmpUnixtime;
        _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
        final String _tmpIsSeen;
        _tmpIsSeen = _cursor.getString(_cursorIndexOfIsSeen);
        // Notification has no no-arg constructor, so every column goes through the 13-argument one.
        _item = new Notification(_tmpNotification_id,_tmpNotification_unkid,_tmpTittle,_tmpDescription,_tmpKey,_tmpToid,_tmpTime,_tmpDay,_tmpIsDeleted,_tmpTimestamp,_tmpIsread,_tmpUnixtime,_tmpIsSeen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally returns the pooled query
      // object even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The stored rows with the given notification_unkid (at most one in practice).
  @Override
  public List<Notification> getNotification(final String notificationUnkid) {
    // As in the live query, a null argument binds NULL and so matches no row, giving an empty
    // list.
    final String _sql = "select * from Notification where notification_unkid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationUnkid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationUnkid);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfNotificationUnkid = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_unkid");
      final int _cursorIndexOfTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "tittle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfToid = CursorUtil.getColumnIndexOrThrow(_cursor, "toid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsread = CursorUtil.getColumnIndexOrThrow(_cursor, "isread");
      final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      // An unknown notification_unkid leaves the loop unrun and returns an empty list, never null.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        final int _tmpNotification_id;
        _tmpNotification_id = _cursor.getInt(_cursorIndexOfNotificationId);
        final String _tmpNotification_unkid;
        _tmpNotification_unkid = _cursor.getString(_cursorIndexOfNotificationUnkid);
        final String _tmpTittle;
        _tmpTittle = _cursor.getString(_cursorIndexOfTittle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpToid;
        _tmpToid = _cursor.getString(_cursorIndexOfToid);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        _tmpIsread = _tmp != 0;
        final long _tmpUnixtime;
        _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
        final String _tmpIsSeen;
        _tmpIsSeen = _cursor.getString(_cursorIndexOfIsSeen);
        // Notification has no no-arg constructor, so every column goes through the 13-argument one.
        _item = new Notification(_tmpNotification_id,_tmpNotification_unkid,_tmpTittle,_tmpDescription,_tmpKey,_tmpToid,_tmpTime,_tmpDay,_tmpIsDeleted,_tmpTimestamp,_tmpIsread,_tmpUnixtime,_tmpIsSeen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
