/*
 * Persists distance records in the BDDISRANCE table, each keyed by an int uniqueKey and holding a
 * distance, plus an optional long location time and optional latitude and longitude. The
 * constructor prepares insert, delete and update adapters keyed on uniqueKey, and one shared
 * statement that empties the table. The write methods run these inside explicit transactions
 * through CoroutinesRoom.execute. The two readers bind arguments to pooled queries: query returns
 * the first row for a key or null, and queryTime returns the rows for a key whose LOCATIONTIME
 * falls in an inclusive range.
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

import cn.seldenor.lpublic.data.database.bean.BDdistanceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class DistanceDao_Impl implements DistanceDao {
  private final RoomDatabase __db;

  /**
   * Binds the five columns of a bean into the INSERT for each call to insert.
   */
  private final EntityInsertionAdapter<BDdistanceBean> __insertionAdapterOfBDdistanceBean;

  /**
   * Binds only uniqueKey, so the bean's other fields do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<BDdistanceBean> __deletionAdapterOfBDdistanceBean;

  /**
   * Rewrites all five columns of the row whose uniqueKey matches the bean.
   */
  private final EntityDeletionOrUpdateAdapter<BDdistanceBean> __updateAdapterOfBDdistanceBean;

  /**
   * Compiled once and reused by deleteAll; each use must acquire it and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DistanceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBDdistanceBean = new EntityInsertionAdapter<BDdistanceBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a conflicting row throw instead of being replaced, so insert never
        // overwrites an existing record.
        return "INSERT OR ABORT INTO `BDDISRANCE` (`uniqueKey`,`DISTANCE`,`LOCATIONTIME`,`LATITUDE`,`LONGITUDE`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BDdistanceBean value) {
        // uniqueKey and distance are bound without null checks; the three optional fields below
        // become SQL NULL when absent.
        stmt.bindLong(1, value.getUniqueKey());
        stmt.bindDouble(2, value.getDistance());
        if (value.getLocationTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLocationTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
      }
    };
    this.__deletionAdapterOfBDdistanceBean = new EntityDeletionOrUpdateAdapter<BDdistanceBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A bean whose uniqueKey matches nothing deletes no rows and handle returns 0.
        return "DELETE FROM `BDDISRANCE` WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BDdistanceBean value) {
        stmt.bindLong(1, value.getUniqueKey());
      }
    };
    this.__updateAdapterOfBDdistanceBean = new EntityDeletionOrUpdateAdapter<BDdistanceBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // uniqueKey is both set and matched, so the key stays the same and only the other four
        // columns change.
        return "UPDATE OR ABORT `BDDISRANCE` SET `uniqueKey` = ?,`DISTANCE` = ?,`LOCATIONTIME` = ?,`LATITUDE` = ?,`LONGITUDE` = ? WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BDdistanceBean value) {
        stmt.bindLong(1, value.getUniqueKey());
        stmt.bindDouble(2, value.getDistance());
        if (value.getLocationTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLocationTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
        // Parameter 6 feeds the WHERE clause and repeats parameter 1; a bean keyed 7 updates only
        // the row keyed 7.
        stmt.bindLong(6, value.getUniqueKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lower-case name reaches the same table as the adapters because SQLite table names
        // ignore case; with no WHERE clause every row is removed.
        final String _query = "DELETE FROM bddisrance";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BDdistanceBean bdDistancePushDto, final Continuation<? super Long> p1) {
    // The true flag runs the callable in Room's transaction context around the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Resolves to the SQLite rowid of the new row.
          Long _result = __insertionAdapterOfBDdistanceBean.insertAndReturnId(bdDistancePushDto);
          // Without this mark, endTransaction in the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final BDdistanceBean bdDistancePushDto,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is 1 when a stored row had this uniqueKey and 0 when none did.
          int _total = __deletionAdapterOfBDdistanceBean.handle(bdDistancePushDto);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to its pool even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is dropped; callers only get Unit once the commit
            // succeeds.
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
    }, p0);
  }

  @Override
  public Object query(final int unique, final Continuation<? super BDdistanceBean> p1) {
    final String _sql = "SELECT * FROM bddisrance WHERE uniqueKey=?";
    // Pooled one-slot statement; it is released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unique);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BDdistanceBean>() {
      @Override
      @Nullable
      public BDdistanceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once; a missing column throws rather than
          // reading the wrong slot.
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfLOCATIONTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONTIME");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final BDdistanceBean _result;
          // Only the first row is read; an unknown key resolves to null.
          if(_cursor.moveToFirst()) {
            final int _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getInt(_cursorIndexOfUniqueKey);
            _result = new BDdistanceBean(_tmpUniqueKey);
            final Double _tmpDISTANCE;
            // DISTANCE is read straight into a Double, while the three later columns pass through
            // an isNull check so absent values stay null.
            _tmpDISTANCE = _cursor.getDouble(_cursorIndexOfDISTANCE);
            _result.setDistance(_tmpDISTANCE);
            final Long _tmpLOCATIONTIME;
            if (_cursor.isNull(_cursorIndexOfLOCATIONTIME)) {
              _tmpLOCATIONTIME = null;
            } else {
              _tmpLOCATIONTIME = _cursor.getLong(_cursorIndexOfLOCATIONTIME);
            }
            _result.setLocationTime(_tmpLOCATIONTIME);
            final Double _tmpLATITUDE;
            if (_cursor.isNull(_cursorIndexOfLATITUDE)) {
              _tmpLATITUDE = null;
            } else {
              _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
            }
            _result.setLatitude(_tmpLATITUDE);
            final Double _tmpLONGITUDE;
            if (_cursor.isNull(_cursorIndexOfLONGITUDE)) {
              _tmpLONGITUDE = null;
            } else {
              _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
            }
            _result.setLongitude(_tmpLONGITUDE);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen on success and on an exception
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object queryTime(final int unique, final long start, final long end,
      final Continuation<? super List<BDdistanceBean>> p3) {
    // BETWEEN includes both ends: with start 1000 and end 2000, rows timed 1000, 1500 and 2000
    // match but 999 does not. A NULL LOCATIONTIME never matches, and a start above the end yields
    // an empty list.
    final String _sql = "SELECT * FROM bddisrance WHERE uniqueKey=? AND LOCATIONTIME Between (?) AND (?)";
    // Three slots are bound in the order key, start, end, matching the three placeholders in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unique);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BDdistanceBean>>() {
      @Override
      @Nullable
      public List<BDdistanceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfLOCATIONTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONTIME");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          // The list is presized to the row count; no matches give an empty list, not null.
          final List<BDdistanceBean> _result = new ArrayList<BDdistanceBean>(_cursor.getCount());
          // moveToNext starts before the first row, so each matching row is visited once, in the
          // order SQLite returns them.
          while(_cursor.moveToNext()) {
            final BDdistanceBean _item;
            final int _tmpUniqueKey;
            _tmpUniqueKey = _cursor.getInt(_cursorIndexOfUniqueKey);
            // Each item is built from its key alone, and its other fields are filled by setters as
            // in query.
            _item = new BDdistanceBean(_tmpUniqueKey);
            final Double _tmpDISTANCE;
            _tmpDISTANCE = _cursor.getDouble(_cursorIndexOfDISTANCE);
            _item.setDistance(_tmpDISTANCE);
            final Long _tmpLOCATIONTIME;
            if (_cursor.isNull(_cursorIndexOfLOCATIONTIME)) {
              _tmpLOCATIONTIME = null;
            } else {
              _tmpLOCATIONTIME = _cursor.getLong(_cursorIndexOfLOCATIONTIME);
            }
            _item.setLocationTime(_tmpLOCATIONTIME);
            final Double _tmpLATITUDE;
            if (_cursor.isNull(_cursorIndexOfLATITUDE)) {
              _tmpLATITUDE = null;
            } else {
              _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
            }
            _item.setLatitude(_tmpLATITUDE);
            final Double _tmpLONGITUDE;
            if (_cursor.isNull(_cursorIndexOfLONGITUDE)) {
              _tmpLONGITUDE = null;
            } else {
              _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
            }
            _item.setLongitude(_tmpLONGITUDE);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement goes back only after the cursor is closed.
          _statement.release();
        }
      }
    }, p3);
  }

  @Override
  public Object update(final BDdistanceBean bdDistancePushDto,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Resolves to the number of rows rewritten, which is 0 when the key is not stored.
          int _total = __updateAdapterOfBDdistanceBean.handle(bdDistancePushDto);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * No type converters are needed because every column maps straight to an int, long or double.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
