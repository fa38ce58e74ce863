/*
 * Stores and reads rows of the CONFIG table, each holding a long cid plus six nullable text
 * columns for Redis and socket settings. The constructor builds three statement adapters over one
 * RoomDatabase: an insert, a delete matched on cid, and an update matched on cid. The suspending
 * insert, update and delete methods each run one adapter inside an explicit begin/commit/end
 * transaction through CoroutinesRoom.execute. The query method binds cid to a pooled one-argument
 * statement, turns the first matching row into a ConfigBean, and frees the cursor and statement
 * afterward.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import om.yzcx.library_public.database.bean.ConfigBean;

@SuppressWarnings("unchecked")
public final class ConfigDao_Impl implements ConfigDao {
  /**
   * Shared by all three adapters and every query; each write opens and closes its transaction on
   * this handle.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the seven-column INSERT for each bean passed to insert.
   */
  private final EntityInsertionAdapter<ConfigBean> __insertionAdapterOfConfigBean;

  /**
   * Binds only the bean's cid, so the other fields of the bean passed to delete play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<ConfigBean> __deletionAdapterOfConfigBean;

  /**
   * Binds all seven columns plus cid a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ConfigBean> __updateAdapterOfConfigBean;

  public ConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT text must match bind indexes 1 to 7 below; changing one side
    // alone would write values into the wrong columns.
    this.__insertionAdapterOfConfigBean = new EntityInsertionAdapter<ConfigBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw rather than replace the existing row, so
        // insert never overwrites an existing row.
        return "INSERT OR ABORT INTO `CONFIG` (`cid`,`REDIS_PORT`,`REDIS_HOST`,`REDIS_PASSWORD`,`REDIS_PERFIX`,`SOCKET_PORT`,`SOCKET_HOST`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ConfigBean value) {
        // component1() supplies the cid value, bound as a long with no null branch.
        stmt.bindLong(1, value.component1());
        // Each text field takes SQL NULL when absent, since bindString does not accept a null
        // value.
        if (value.getRedisPort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRedisPort());
        }
        if (value.getRedisHost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRedisHost());
        }
        if (value.getRedisPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRedisPassword());
        }
        if (value.getRedisPrefix() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRedisPrefix());
        }
        if (value.getSocketPort() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSocketPort());
        }
        if (value.getSocketHost() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSocketHost());
        }
      }
    };
    this.__deletionAdapterOfConfigBean = new EntityDeletionOrUpdateAdapter<ConfigBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only cid decides which row goes; a bean whose cid matches no row deletes nothing.
        return "DELETE FROM `CONFIG` WHERE `cid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ConfigBean value) {
        stmt.bindLong(1, value.component1());
      }
    };
    this.__updateAdapterOfConfigBean = new EntityDeletionOrUpdateAdapter<ConfigBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // cid is both set and matched, so the key itself is never changed and only the six text
        // columns change.
        return "UPDATE OR ABORT `CONFIG` SET `cid` = ?,`REDIS_PORT` = ?,`REDIS_HOST` = ?,`REDIS_PASSWORD` = ?,`REDIS_PERFIX` = ?,`SOCKET_PORT` = ?,`SOCKET_HOST` = ? WHERE `cid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ConfigBean value) {
        stmt.bindLong(1, value.component1());
        if (value.getRedisPort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRedisPort());
        }
        if (value.getRedisHost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRedisHost());
        }
        if (value.getRedisPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRedisPassword());
        }
        if (value.getRedisPrefix() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRedisPrefix());
        }
        if (value.getSocketPort() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSocketPort());
        }
        if (value.getSocketHost() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSocketHost());
        }
        // Parameter 8 feeds the WHERE cid and repeats parameter 1; a bean with cid 3 rewrites only
        // the row whose cid is 3.
        stmt.bindLong(8, value.component1());
      }
    };
  }

  @Override
  public Object insert(final ConfigBean config, final Continuation<? super Long> p1) {
    // The true flag runs the callable in Room's transaction context; the explicit begin and end
    // below wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite rowid of the new row as a Long.
          Long _result = __insertionAdapterOfConfigBean.insertAndReturnId(config);
          // Reached only when the insert did not throw; without this mark, endTransaction rolls
          // the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on an exception, so the transaction is never left open.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object query(final long cid, final Continuation<? super ConfigBean> p1) {
    final String _sql = "SELECT * FROM CONFIG WHERE cid=?";
    // Takes a pooled statement with one argument slot; the finally block below must release it or
    // the pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction, since this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConfigBean>() {
      @Override
      @Nullable
      public ConfigBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before reading; a column absent from the
          // result throws instead of reading a wrong slot.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfRedisPort = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIS_PORT");
          final int _cursorIndexOfRedisHost = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIS_HOST");
          final int _cursorIndexOfRedisPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIS_PASSWORD");
          final int _cursorIndexOfRedisPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIS_PERFIX");
          final int _cursorIndexOfSocketPort = CursorUtil.getColumnIndexOrThrow(_cursor, "SOCKET_PORT");
          final int _cursorIndexOfSocketHost = CursorUtil.getColumnIndexOrThrow(_cursor, "SOCKET_HOST");
          final ConfigBean _result;
          // Only the first row is used; if no row has this cid the method resolves to null.
          if(_cursor.moveToFirst()) {
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            // The bean is built from cid alone and the six text fields are filled through setters,
            // each NULL column becoming a null field.
            _result = new ConfigBean(_tmpCid);
            final String _tmpRedisPort;
            if (_cursor.isNull(_cursorIndexOfRedisPort)) {
              _tmpRedisPort = null;
            } else {
              _tmpRedisPort = _cursor.getString(_cursorIndexOfRedisPort);
            }
            _result.setRedisPort(_tmpRedisPort);
            final String _tmpRedisHost;
            if (_cursor.isNull(_cursorIndexOfRedisHost)) {
              _tmpRedisHost = null;
            } else {
              _tmpRedisHost = _cursor.getString(_cursorIndexOfRedisHost);
            }
            _result.setRedisHost(_tmpRedisHost);
            final String _tmpRedisPassword;
            if (_cursor.isNull(_cursorIndexOfRedisPassword)) {
              _tmpRedisPassword = null;
            } else {
              _tmpRedisPassword = _cursor.getString(_cursorIndexOfRedisPassword);
            }
            _result.setRedisPassword(_tmpRedisPassword);
            final String _tmpRedisPrefix;
            if (_cursor.isNull(_cursorIndexOfRedisPrefix)) {
              _tmpRedisPrefix = null;
            } else {
              _tmpRedisPrefix = _cursor.getString(_cursorIndexOfRedisPrefix);
            }
            _result.setRedisPrefix(_tmpRedisPrefix);
            final String _tmpSocketPort;
            if (_cursor.isNull(_cursorIndexOfSocketPort)) {
              _tmpSocketPort = null;
            } else {
              _tmpSocketPort = _cursor.getString(_cursorIndexOfSocketPort);
            }
            _result.setSocketPort(_tmpSocketPort);
            final String _tmpSocketHost;
            if (_cursor.isNull(_cursorIndexOfSocketHost)) {
              _tmpSocketHost = null;
            } else {
              _tmpSocketHost = _cursor.getString(_cursorIndexOfSocketHost);
            }
            _result.setSocketHost(_tmpSocketHost);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, on success and on an
          // exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final ConfigBean config, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows matched the cid and were rewritten, so 0 means no row had
          // that cid.
          int _total = __updateAdapterOfConfigBean.handle(config);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final ConfigBean config, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the count of rows removed; 0 when the cid was not stored.
          int _total = __deletionAdapterOfConfigBean.handle(config);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * No type converters are needed because every column maps straight to a long or a String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
