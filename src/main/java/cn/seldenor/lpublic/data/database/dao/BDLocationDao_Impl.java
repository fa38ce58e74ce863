/*
 * Reads and writes BDLocationBean rows in the BDLOCATION table through Room, exposing
 * suspend-style methods that take a Continuation. The constructor prepares three reusable
 * statements: an insert, an update matched on uniqueKey, and a delete of every row. insert, update
 * and deleteAll run these inside explicit transactions. query and queryTime each build a pooled
 * query per call and copy every cursor row into a new bean. Binding and reading both go field by
 * field in one fixed column order, turning null bean fields into SQL NULL and back.
 */
package cn.seldenor.lpublic.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.seldenor.lpublic.data.database.bean.BDLocationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BDLocationDao_Impl implements BDLocationDao {
  // Database handle shared by all three adapters and every method; each method runs its work
  // against it via CoroutinesRoom.execute.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BDLocationBean> __insertionAdapterOfBDLocationBean;

  // Used only by update; its handle call returns the number of rows the UPDATE changed.
  private final EntityDeletionOrUpdateAdapter<BDLocationBean> __updateAdapterOfBDLocationBean;

  // Reusable statement for deleteAll. Each acquire must be paired with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BDLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBDLocationBean = new EntityInsertionAdapter<BDLocationBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a uniqueKey of 0 into NULL, so a bean with key 0 is inserted without
        // an explicit key; any other key is stored as given. OR ABORT makes a clash with an
        // existing key throw and undo this statement.
        return "INSERT OR ABORT INTO `BDLOCATION` (`uniqueKey`,`ORDERID`,`LOCATIONTIME`,`LATITUDE`,`LONGITUDE`,`CITYCODE`,`ADDRESS`,`DISTANCE`,`DURATION`,`BRARING`,`SPEED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BDLocationBean entity) {
        // uniqueKey is a primitive long and is always bound. Each boxed field after it is bound as
        // NULL when absent, otherwise with bindLong, bindDouble or bindString to match its type.
        statement.bindLong(1, entity.getUniqueKey());
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOrderId());
        }
        if (entity.getLocationTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocationTime());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLongitude());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCityCode());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddress());
        }
        if (entity.getDistance() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDistance());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDuration());
        }
        if (entity.getBearing() == null) {
          statement.bindNull(10);
        } else {
          // Bearing goes to the column spelled BRARING. The update and both readers use the same
          // spelling, so all four places must change together.
          statement.bindDouble(10, entity.getBearing());
        }
        if (entity.getSpeed() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSpeed());
        }
      }
    };
    this.__updateAdapterOfBDLocationBean = new EntityDeletionOrUpdateAdapter<BDLocationBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column, uniqueKey included, is rewritten, and the row is matched by uniqueKey. A
        // bean whose key is not in the table changes zero rows rather than failing.
        return "UPDATE OR ABORT `BDLOCATION` SET `uniqueKey` = ?,`ORDERID` = ?,`LOCATIONTIME` = ?,`LATITUDE` = ?,`LONGITUDE` = ?,`CITYCODE` = ?,`ADDRESS` = ?,`DISTANCE` = ?,`DURATION` = ?,`BRARING` = ?,`SPEED` = ? WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BDLocationBean entity) {
        // Placeholders 1 to 11 follow the SET list in the same order the insert binder uses.
        statement.bindLong(1, entity.getUniqueKey());
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOrderId());
        }
        if (entity.getLocationTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocationTime());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLongitude());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCityCode());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddress());
        }
        if (entity.getDistance() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDistance());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDuration());
        }
        if (entity.getBearing() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBearing());
        }
        if (entity.getSpeed() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSpeed());
        }
        // Placeholder 12 is the WHERE key. Because slot 1 receives the same uniqueKey, the key
        // itself never changes through this update.
        statement.bindLong(12, entity.getUniqueKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM bdlocation";
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag runs this write on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally,
        // after the transaction ends. It therefore goes back for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; the affected-row count is discarded and Unit is returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BDLocationBean location, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite row id of the new row, so a caller who passed key 0
          // learns which row was created.
          final Long _result = __insertionAdapterOfBDLocationBean.insertAndReturnId(location);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Rolls back unless setTransactionSuccessful ran, so an aborted insert leaves the table
          // unchanged.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object query(final long uniqueKey, final Continuation<? super BDLocationBean> $completion) {
    final String _sql = "SELECT * FROM bdlocation WHERE uniqueKey=?";
    // Pooled query with one placeholder; it is released in the finally below once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uniqueKey);
    // Cancelling the calling coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BDLocationBean>() {
      @Override
      @Nullable
      public BDLocationBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws rather than reading into the wrong field.
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDERID");
          final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONTIME");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITYCODE");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "BRARING");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
          final BDLocationBean _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getLong(_cursorIndexOfUniqueKey);
            // The key goes in through the constructor and every other field through a setter; each
            // NULL column becomes a null field.
            _result = new BDLocationBean(_tmpUniqueKey);
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _result.setOrderId(null);
            } else {
              _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
            }
            if (_cursor.isNull(_cursorIndexOfLocationTime)) {
              _result.setLocationTime(null);
            } else {
              _result.setLocationTime(_cursor.getLong(_cursorIndexOfLocationTime));
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.setLatitude(null);
            } else {
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.setLongitude(null);
            } else {
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _result.setCityCode(null);
            } else {
              _result.setCityCode(_cursor.getString(_cursorIndexOfCityCode));
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _result.setAddress(null);
            } else {
              _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            }
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _result.setDistance(null);
            } else {
              _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _result.setDuration(null);
            } else {
              _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            }
            if (_cursor.isNull(_cursorIndexOfBearing)) {
              _result.setBearing(null);
            } else {
              _result.setBearing(_cursor.getFloat(_cursorIndexOfBearing));
            }
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _result.setSpeed(null);
            } else {
              _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            }
          } else {
            // No row with that uniqueKey gives a null result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryTime(final long startTimeCursor, final long endTimeCursor,
      final Continuation<? super List<BDLocationBean>> $completion) {
    // BETWEEN includes both ends: start 100 and end 200 match times 100, 150 and 200 but not 201.
    // A start greater than the end matches nothing, and rows with a NULL location time never
    // match.
    final String _sql = "SELECT * FROM bdlocation WHERE locationTime Between (?) AND (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is the lower bound and slot 2 the upper bound; passing them in swapped order returns
    // an empty list.
    _statement.bindLong(_argIndex, startTimeCursor);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeCursor);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside the transaction executor, since it changes nothing.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BDLocationBean>>() {
      @Override
      @Nullable
      public List<BDLocationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDERID");
          final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONTIME");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CITYCODE");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "BRARING");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
          // The list is sized to the row count up front. An empty range returns an empty list,
          // never null.
          final List<BDLocationBean> _result = new ArrayList<BDLocationBean>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // cursor order.
          while(_cursor.moveToNext()) {
            final BDLocationBean _item;
            final long _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getLong(_cursorIndexOfUniqueKey);
            _item = new BDLocationBean(_tmpUniqueKey);
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _item.setOrderId(null);
            } else {
              _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
            }
            if (_cursor.isNull(_cursorIndexOfLocationTime)) {
              _item.setLocationTime(null);
            } else {
              _item.setLocationTime(_cursor.getLong(_cursorIndexOfLocationTime));
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _item.setLatitude(null);
            } else {
              _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _item.setLongitude(null);
            } else {
              _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _item.setCityCode(null);
            } else {
              _item.setCityCode(_cursor.getString(_cursorIndexOfCityCode));
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item.setAddress(null);
            } else {
              _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            }
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _item.setDistance(null);
            } else {
              _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.setDuration(null);
            } else {
              _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            }
            if (_cursor.isNull(_cursorIndexOfBearing)) {
              _item.setBearing(null);
            } else {
              _item.setBearing(_cursor.getFloat(_cursorIndexOfBearing));
            }
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _item.setSpeed(null);
            } else {
              _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query in finally frees both even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BDLocationBean location,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows the update changed; 0 means no row had that uniqueKey.
          final int _total = __updateAdapterOfBDLocationBean.handle(location);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every field maps straight to a long, double or string column,
  // with no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
