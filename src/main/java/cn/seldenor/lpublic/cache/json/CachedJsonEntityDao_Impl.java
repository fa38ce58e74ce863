/*
 * Stores and reads JSON cache entries in the cached_json_entity table through Room's coroutine
 * API. The constructor builds one insertion adapter, and insert uses it; the adapter's SQL and
 * bind order are key, timestamp, then data. queryByKey builds its own pooled query on each call
 * and maps the first matching row back into a CachedJsonEntity. Both methods hand a Callable to
 * CoroutinesRoom.execute, which suspends the caller until the database work finishes, so they are
 * called from Kotlin suspend code with a Continuation.
 */
package cn.seldenor.lpublic.cache.json;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedJsonEntityDao_Impl implements CachedJsonEntityDao {
  public final RoomDatabase database;

  // Built once in the constructor and reused by every insert call rather than being rebuilt per
  // entity.
  public final EntityInsertionAdapter<CachedJsonEntity> insertionAdapter;

  public CachedJsonEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CachedJsonEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert whose row clashes on a unique or primary key delete the
        // earlier row and write the new one, instead of failing.
        return "INSERT OR REPLACE INTO `cached_json_entity` (`key`,`timestamp`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CachedJsonEntity entity) {
        // Placeholder indexes are 1-based and follow the column list in the query: 1 is key, 2 is
        // timestamp, 3 is data. Changing one side without the other writes values into the wrong
        // columns.
        statement.bindString(1, entity.getEntityKey());
        statement.bindLong(2, entity.getEntityTimestamp());
        statement.bindString(3, entity.getEntityData());
      }
    };
  }

  @Override
  public Object insert(final CachedJsonEntity entity, final Continuation<? super Unit> $completion) {
    // The true flag marks this callable as a write, so CoroutinesRoom runs it on Room's
    // transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. endTransaction in finally
        // rolls back whenever setTransactionSuccessful was not reached because insert threw.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryByKey(final String key,
      final Continuation<? super CachedJsonEntity> $completion) {
    // limit 1 caps the cursor at one row, so only the first matching entry is ever read.
    final String _sql = "select * from cached_json_entity where `key` == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // Cancelling the calling coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CachedJsonEntity>() {
      @Override
      @Nullable
      public CachedJsonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfEntityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfEntityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEntityData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final CachedJsonEntity _result;
          // An empty cursor yields null, so a key with no cached entry comes back as a null result
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpEntityKey;
            _tmpEntityKey = _cursor.getString(_cursorIndexOfEntityKey);
            final long _tmpEntityTimestamp;
            _tmpEntityTimestamp = _cursor.getLong(_cursorIndexOfEntityTimestamp);
            final String _tmpEntityData;
            _tmpEntityData = _cursor.getString(_cursorIndexOfEntityData);
            _result = new CachedJsonEntity(_tmpEntityKey,_tmpEntityTimestamp,_tmpEntityData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query object comes from a shared pool, so releasing it after the cursor closes
          // hands it back for later acquire calls.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because key, timestamp and data bind directly as string, long and
  // string, with no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
