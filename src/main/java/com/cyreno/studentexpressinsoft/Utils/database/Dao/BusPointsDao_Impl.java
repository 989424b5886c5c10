/*
 * Implements the BusPointsDao contract over Room for the bus_points table: each write wraps a
 * prebuilt statement in its own transaction, and reads come back as LiveData. The constructor
 * builds three statements once: an insert-or-replace adapter, a delete-by-id adapter and a shared
 * delete-all statement. Every method reuses them through the single RoomDatabase passed in.
 * getAllBusPoints binds the route id into one query object, which the invalidation tracker reruns
 * whenever bus_points changes, mapping each row back to a BusPointsTable.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.BusPointsTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings( {"unchecked", "deprecation"})
public final class BusPointsDao_Impl implements BusPointsDao {
  // Shared by every adapter and method; all transactions and queries below go through this one
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBusPointsTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBusPointsTable;

  // Reused across calls when free; each acquire must be matched by a release, or later calls would
  // compile a fresh statement every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BusPointsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusPointsTable = new EntityInsertionAdapter<BusPointsTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id; any non-zero id
        // is inserted as given, and a clash with an existing id replaces that row.
        return "INSERT OR REPLACE INTO `bus_points`(`id`,`bus_route_id`,`bus_point_id`,`bus_point_adress`,`bus_point_latitude`,`bus_point_longitude`,`bus_point_isStation`,`bus_point_pick_up_time`,`bus_point_drop_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusPointsTable value) {
        stmt.bindLong(1, value.getId());
        // Every nullable text field below follows the same pattern: a null getter value is bound
        // as SQL NULL, because bindString rejects null.
        if (value.getBus_route_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBus_route_id());
        }
        if (value.getBus_point_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBus_point_id());
        }
        if (value.getBus_point_adress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBus_point_adress());
        }
        if (value.getBus_point_latitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBus_point_latitude());
        }
        if (value.getBus_point_longitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBus_point_longitude());
        }
        if (value.getBus_point_isStation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBus_point_isStation());
        }
        if (value.getBus_point_pick_up_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBus_point_pick_up_time());
        }
        if (value.getBus_point_drop_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBus_point_drop_time());
        }
      }
    };
    this.__deletionAdapterOfBusPointsTable = new EntityDeletionOrUpdateAdapter<BusPointsTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bus_points` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusPointsTable value) {
        // Only the id is bound, so delete removes whatever row currently holds that id, whatever
        // the entity's other fields say; an id with no matching row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from bus_points";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BusPointsTable busPointsTable) {
    // The single insert runs in its own transaction; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusPointsTable.insert(busPointsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<BusPointsTable> busPointsTables) {
    // A whole list goes in as one transaction, so a single failed row rolls back every row in
    // the batch; an empty list commits without changes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusPointsTable.insert(busPointsTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BusPointsTable busPointsTable) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method drops.
      __deletionAdapterOfBusPointsTable.handle(busPointsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction in
    // the finally block, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BusPointsTable>> getAllBusPoints(final String routeid) {
    final String _sql = "select * from bus_points where bus_route_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null routeid is bound as NULL, and since bus_route_id=NULL is never true in SQL, the
    // result is an empty list rather than the points with a null route.
    if (routeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeid);
    }
    // While the LiveData is observed, Room reruns this callable off the main thread after each
    // write to bus_points, so every emission is a freshly built list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bus_points"}, new Callable<List<BusPointsTable>>() {
      @Override
      public List<BusPointsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the table's column order does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBusRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_route_id");
          final int _cursorIndexOfBusPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_point_id");
          final int _cursorIndexOfBusPointAdress = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_point_adress");
          final int _cursorIndexOfBusPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_point_latitude");
          final int _cursorIndexOfBusPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_point_longitude");
          final int _cursorIndexOfBusPointIsStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_point_isStation");
          final int _cursorIndexOfBusPointPickUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_point_pick_up_time");
          final int _cursorIndexOfBusPointDropTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_point_drop_time");
          final List<BusPointsTable> _result = new ArrayList<BusPointsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpBus_route_id;
            _tmpBus_route_id = _cursor.getString(_cursorIndexOfBusRouteId);
            final String _tmpBus_point_id;
            _tmpBus_point_id = _cursor.getString(_cursorIndexOfBusPointId);
            final String _tmpBus_point_adress;
            _tmpBus_point_adress = _cursor.getString(_cursorIndexOfBusPointAdress);
            final String _tmpBus_point_latitude;
            _tmpBus_point_latitude = _cursor.getString(_cursorIndexOfBusPointLatitude);
            final String _tmpBus_point_longitude;
            _tmpBus_point_longitude = _cursor.getString(_cursorIndexOfBusPointLongitude);
            final String _tmpBus_point_isStation;
            _tmpBus_point_isStation = _cursor.getString(_cursorIndexOfBusPointIsStation);
            final String _tmpBus_point_pick_up_time;
            _tmpBus_point_pick_up_time = _cursor.getString(_cursorIndexOfBusPointPickUpTime);
            final String _tmpBus_point_drop_time;
            _tmpBus_point_drop_time = _cursor.getString(_cursorIndexOfBusPointDropTime);
            final BusPointsTable _item = new BusPointsTable(_tmpBus_route_id,_tmpBus_point_id,_tmpBus_point_adress,_tmpBus_point_latitude,_tmpBus_point_longitude,_tmpBus_point_isStation,_tmpBus_point_pick_up_time,_tmpBus_point_drop_time);
            // id is not a constructor argument, so it is set afterwards; getInt narrows the stored
            // integer to int.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws; the query object
          // itself stays alive for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun reuses the query object, so it goes back to Room's pool only once this
        // callable is garbage collected.
        _statement.release();
      }
    });
  }
}
