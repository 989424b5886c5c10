/*
 * Implements BusRoutesDao over Room for the bus_routes table, in the same shape as the points DAO:
 * statements built once in the constructor, each write in its own transaction, and reads delivered
 * as LiveData. Unlike points, routes are keyed by the text bus_route_id rather than a generated
 * number, and inserts abort on a duplicate key instead of replacing. The table is written as
 * bus_routes in some SQL and BUS_ROUTES in other SQL; SQLite treats identifiers
 * case-insensitively, so both name one table.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings( {"unchecked", "deprecation"})
public final class BusRoutesDao_Impl implements BusRoutesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBusRoutesTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBusRoutesTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BusRoutesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusRoutesTable = new EntityInsertionAdapter<BusRoutesTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a clash on a unique column throw SQLiteConstraintException; the row is
        // not written, and the enclosing transaction in insert or insertList is rolled back.
        return "INSERT OR ABORT INTO `bus_routes`(`bus_route_id`,`bus_route_discription`,`bus_route_discription_from`,`bus_route_discription_to`,`bus_route_vehicalalias`,`bus_route_vehicaltype`,`imei_no`,`drivername`,`drivermobile`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusRoutesTable value) {
        // The key is bound like every other text field, with null becoming SQL NULL because
        // bindString rejects null.
        if (value.getBus_route_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBus_route_id());
        }
        if (value.getBus_route_discription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBus_route_discription());
        }
        if (value.getBus_route_discription_from() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBus_route_discription_from());
        }
        if (value.getBus_route_discription_to() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBus_route_discription_to());
        }
        if (value.getBus_route_vehicalalias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBus_route_vehicalalias());
        }
        if (value.getBus_route_vehicaltype() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBus_route_vehicaltype());
        }
        if (value.getImei_no() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImei_no());
        }
        if (value.getDrivername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDrivername());
        }
        if (value.getDrivermobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDrivermobile());
        }
      }
    };
    this.__deletionAdapterOfBusRoutesTable = new EntityDeletionOrUpdateAdapter<BusRoutesTable>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on bus_route_id, so the other fields of the passed entity are
        // ignored.
        return "DELETE FROM `bus_routes` WHERE `bus_route_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusRoutesTable value) {
        // A null bus_route_id binds NULL, and `bus_route_id` = NULL matches no row, so nothing is
        // deleted.
        if (value.getBus_route_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBus_route_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BUS_ROUTES";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BusRoutesTable busroute) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusRoutesTable.insert(busroute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<BusRoutesTable> busroutesList) {
    // The whole list runs in one transaction. If the third of five routes duplicates an existing
    // id, the first two are rolled back too and the exception reaches the caller; an empty list
    // commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusRoutesTable.insert(busroutesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BusRoutesTable busroute) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBusRoutesTable.handle(busroute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Released after endTransaction in finally, so the shared statement is free for the next call
    // even when the delete fails.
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
  public LiveData<List<BusRoutesTable>> getAllRoute() {
    final String _sql = "select * from BUS_ROUTES";
    // The query takes no arguments, so the query object has zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has observers, the tracker reruns the callable off the main thread after
    // each write to BUS_ROUTES.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BUS_ROUTES"}, new Callable<List<BusRoutesTable>>() {
      @Override
      public List<BusRoutesTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are resolved by name once per run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfBusRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_route_id");
          final int _cursorIndexOfBusRouteDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_route_discription");
          final int _cursorIndexOfBusRouteDiscriptionFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_route_discription_from");
          final int _cursorIndexOfBusRouteDiscriptionTo = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_route_discription_to");
          final int _cursorIndexOfBusRouteVehicalalias = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_route_vehicalalias");
          final int _cursorIndexOfBusRouteVehicaltype = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_route_vehicaltype");
          final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_no");
          final int _cursorIndexOfDrivername = CursorUtil.getColumnIndexOrThrow(_cursor, "drivername");
          final int _cursorIndexOfDrivermobile = CursorUtil.getColumnIndexOrThrow(_cursor, "drivermobile");
          final List<BusRoutesTable> _result = new ArrayList<BusRoutesTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpBus_route_id;
            _tmpBus_route_id = _cursor.getString(_cursorIndexOfBusRouteId);
            final String _tmpBus_route_discription;
            _tmpBus_route_discription = _cursor.getString(_cursorIndexOfBusRouteDiscription);
            final String _tmpBus_route_discription_from;
            _tmpBus_route_discription_from = _cursor.getString(_cursorIndexOfBusRouteDiscriptionFrom);
            final String _tmpBus_route_discription_to;
            _tmpBus_route_discription_to = _cursor.getString(_cursorIndexOfBusRouteDiscriptionTo);
            final String _tmpBus_route_vehicalalias;
            _tmpBus_route_vehicalalias = _cursor.getString(_cursorIndexOfBusRouteVehicalalias);
            final String _tmpBus_route_vehicaltype;
            _tmpBus_route_vehicaltype = _cursor.getString(_cursorIndexOfBusRouteVehicaltype);
            final String _tmpImei_no;
            _tmpImei_no = _cursor.getString(_cursorIndexOfImeiNo);
            final String _tmpDrivername;
            _tmpDrivername = _cursor.getString(_cursorIndexOfDrivername);
            final String _tmpDrivermobile;
            _tmpDrivermobile = _cursor.getString(_cursorIndexOfDrivermobile);
            // Every column maps straight into the constructor, so unlike points no setter call
            // follows construction.
            final BusRoutesTable _item = new BusRoutesTable(_tmpBus_route_id,_tmpBus_route_discription,_tmpBus_route_discription_from,_tmpBus_route_discription_to,_tmpBus_route_vehicalalias,_tmpBus_route_vehicaltype,_tmpImei_no,_tmpDrivername,_tmpDrivermobile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes even if a row fails to map.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun uses the shared query object, so it returns to Room's pool only when this
        // callable is collected.
        _statement.release();
      }
    });
  }
}
