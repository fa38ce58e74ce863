/*
 * Stores and reads UserBean rows in the USER table through one RoomDatabase. Every public method
 * takes a Continuation and hands its work to CoroutinesRoom.execute. The constructor builds one
 * statement holder for each write: insert, delete by UID, full-row update by UID, and delete-all.
 * All four holders share the single __db passed in. Each write runs inside
 * beginTransaction/setTransactionSuccessful/endTransaction, so an exception skips the success mark
 * and the change is rolled back. The two reads bind a RoomSQLiteQuery, copy the first cursor row
 * into a UserBean column by column, and return null when no row matches.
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

import cn.seldenor.lpublic.data.database.bean.UserBean;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every adapter, shared statement, query and transaction in this class runs
  // against; it is fixed at construction.
  private final RoomDatabase __db;

  // Used only by insert; it compiles the INSERT once and rebinds it for each bean.
  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  // Used only by delete; it binds just the bean's UID.
  private final EntityDeletionOrUpdateAdapter<UserBean> __deletionAdapterOfUserBean;

  // Used only by update; it rewrites every column of the row whose UID matches.
  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  // Used only by deleteAll; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind positions below must follow the column order in createQuery: 15 placeholders,
    // numbered 1 to 15.
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `USER` (`UID`,`ACCESS_TOKEN`,`REFRESH_TOKEN`,`TOKEN_TYPE`,`TOKEN`,`userName`,`realName`,`avatar`,`businessType`,`CURRENT_LOCAL_SYSTEM_TIME`,`expirationTime`,`flowNum`,`endDuration`,`licensePlate`,`fleetInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserBean value) {
        // Column 5 (TOKEN) holds getExpiresIn. The read methods load TOKEN back through
        // setExpiresIn, so this column name and the field name differ on purpose and must change
        // together.
        stmt.bindLong(1, value.getUid());
        stmt.bindString(2, value.getAccessToken());
        stmt.bindString(3, value.getRefreshToken());
        stmt.bindString(4, value.getTokenType());
        stmt.bindLong(5, value.getExpiresIn());
        stmt.bindString(6, value.getUserName());
        stmt.bindString(7, value.getRealName());
        stmt.bindString(8, value.getAvatar());
        stmt.bindString(9, value.getBusinessType());
        // The two time values are nullable Long. A null is written with bindNull, because passing
        // it to bindLong would unbox null and throw a NullPointerException.
        if (value.getCurrentLocalSystemTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCurrentLocalSystemTime());
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getExpirationTime());
        }
        stmt.bindLong(12, value.getFlowNum());
        stmt.bindLong(13, value.getEndDuration());
        stmt.bindString(14, value.getLicensePlate());
        stmt.bindString(15, value.getFleetInfo());
      }
    };
    // Only the UID identifies the row to delete; every other field of the bean passed in is
    // ignored.
    this.__deletionAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `USER` WHERE `UID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserBean value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // This UPDATE has 16 placeholders. Positions 1 to 15 set every column, UID included, and
    // position 16 is the WHERE key.
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `USER` SET `UID` = ?,`ACCESS_TOKEN` = ?,`REFRESH_TOKEN` = ?,`TOKEN_TYPE` = ?,`TOKEN` = ?,`userName` = ?,`realName` = ?,`avatar` = ?,`businessType` = ?,`CURRENT_LOCAL_SYSTEM_TIME` = ?,`expirationTime` = ?,`flowNum` = ?,`endDuration` = ?,`licensePlate` = ?,`fleetInfo` = ? WHERE `UID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserBean value) {
        // Positions 1 and 16 both read getUid. For a bean with uid 7 the statement is SET UID = 7
        // ... WHERE UID = 7, so update can never move a row to a different UID.
        stmt.bindLong(1, value.getUid());
        stmt.bindString(2, value.getAccessToken());
        stmt.bindString(3, value.getRefreshToken());
        stmt.bindString(4, value.getTokenType());
        stmt.bindLong(5, value.getExpiresIn());
        stmt.bindString(6, value.getUserName());
        stmt.bindString(7, value.getRealName());
        stmt.bindString(8, value.getAvatar());
        stmt.bindString(9, value.getBusinessType());
        if (value.getCurrentLocalSystemTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCurrentLocalSystemTime());
        }
        if (value.getExpirationTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getExpirationTime());
        }
        stmt.bindLong(12, value.getFlowNum());
        stmt.bindLong(13, value.getEndDuration());
        stmt.bindString(14, value.getLicensePlate());
        stmt.bindString(15, value.getFleetInfo());
        // This is the WHERE key. It must come last because it fills the final placeholder.
        stmt.bindLong(16, value.getUid());
      }
    };
    // The statement has no WHERE clause, so it removes every row. The lowercase user refers to the
    // same table as `USER`, because SQLite matches identifiers without regard to case.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // The list is empty because every column maps to a primitive, a String or a Long, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final UserBean user, final Continuation<? super Long> $completion) {
    // The true argument marks this work as transactional. The explicit begin/end below are what
    // make the insert commit or roll back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id of the new row. Under OR ABORT a conflict throws
          // here, which skips setTransactionSuccessful.
          final Long _result = __insertionAdapterOfUserBean.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final UserBean user, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted. That is 0 when no row has the bean's UID,
          // and no exception is raised.
          final int _total = __deletionAdapterOfUserBean.handle(user);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserBean user, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // This returns the number of rows changed, or 0 when the UID is absent. An update never
          // inserts a missing row.
          final int _total = __updateAdapterOfUserBean.handle(user);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts. It is released in the
        // outer finally, after endTransaction, so it goes back for reuse even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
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
  public Object query(final long uid, final Continuation<? super UserBean> $completion) {
    // The query has one bound argument, the uid. It returns at most one bean, built from the first
    // matching row.
    final String _sql = "SELECT * FROM user WHERE uid=?";
    // The pooled query is sized for one argument. It must be released once the call finishes, and
    // the finally block at the end of the callable does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The signal lets Room cancel the running read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserBean>() {
      @Override
      @Nullable
      public UserBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if any of the 15 columns is missing, rather than
          // returning a bean that is only partly filled.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "REFRESH_TOKEN");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN_TYPE");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
          final int _cursorIndexOfCurrentLocalSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_LOCAL_SYSTEM_TIME");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfFlowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "flowNum");
          final int _cursorIndexOfEndDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "endDuration");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
          final int _cursorIndexOfFleetInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetInfo");
          final UserBean _result;
          // Only the first row is used. If no row matches the uid, the cursor is empty and the
          // method returns null rather than throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            // UID is the only value passed to the constructor; every other column is applied
            // through a setter.
            _result = new UserBean(_tmpUid);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _result.setAccessToken(_tmpAccessToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _result.setRefreshToken(_tmpRefreshToken);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _result.setTokenType(_tmpTokenType);
            final int _tmpExpiresIn;
            // The TOKEN column is read with getInt into expiresIn, mirroring position 5 in the
            // insert and update binds.
            _tmpExpiresIn = _cursor.getInt(_cursorIndexOfExpiresIn);
            _result.setExpiresIn(_tmpExpiresIn);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpRealName;
            _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            _result.setRealName(_tmpRealName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final String _tmpBusinessType;
            _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
            _result.setBusinessType(_tmpBusinessType);
            final Long _tmpCurrentLocalSystemTime;
            // A Cursor getLong cannot signal SQL NULL, so isNull is checked first. This keeps a
            // stored NULL as a null Long instead of turning it into 0.
            if (_cursor.isNull(_cursorIndexOfCurrentLocalSystemTime)) {
              _tmpCurrentLocalSystemTime = null;
            } else {
              _tmpCurrentLocalSystemTime = _cursor.getLong(_cursorIndexOfCurrentLocalSystemTime);
            }
            _result.setCurrentLocalSystemTime(_tmpCurrentLocalSystemTime);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
            final int _tmpFlowNum;
            // flowNum and endDuration are written with bindLong but read back with getInt,
            // matching the int setters.
            _tmpFlowNum = _cursor.getInt(_cursorIndexOfFlowNum);
            _result.setFlowNum(_tmpFlowNum);
            final int _tmpEndDuration;
            _tmpEndDuration = _cursor.getInt(_cursorIndexOfEndDuration);
            _result.setEndDuration(_tmpEndDuration);
            final String _tmpLicensePlate;
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
            _result.setLicensePlate(_tmpLicensePlate);
            final String _tmpFleetInfo;
            _tmpFleetInfo = _cursor.getString(_cursorIndexOfFleetInfo);
            _result.setFleetInfo(_tmpFleetInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released in finally, so both are freed
          // even when a getter or a setter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryLastUser(final Continuation<? super UserBean> $completion) {
    // DESC LIMIT 1 picks the row with the largest CURRENT_LOCAL_SYSTEM_TIME. SQLite sorts NULL as
    // the smallest value, so it comes last here. Example: for times 100, 250 and NULL the row with
    // 250 is returned. A row with a NULL time is returned only when every row has NULL.
    final String _sql = "SELECT * FROM user ORDER BY CURRENT_LOCAL_SYSTEM_TIME DESC LIMIT 1";
    // This query has no bind arguments, so the pooled query is acquired with 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserBean>() {
      @Override
      @Nullable
      public UserBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This row-to-bean mapping repeats the one in query. A column added or renamed must be
          // changed in both methods and in both bind blocks.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "REFRESH_TOKEN");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN_TYPE");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
          final int _cursorIndexOfCurrentLocalSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_LOCAL_SYSTEM_TIME");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfFlowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "flowNum");
          final int _cursorIndexOfEndDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "endDuration");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
          final int _cursorIndexOfFleetInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetInfo");
          final UserBean _result;
          // An empty table leaves the cursor with no first row, and the method returns null.
          if(_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result = new UserBean(_tmpUid);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _result.setAccessToken(_tmpAccessToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _result.setRefreshToken(_tmpRefreshToken);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _result.setTokenType(_tmpTokenType);
            final int _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getInt(_cursorIndexOfExpiresIn);
            _result.setExpiresIn(_tmpExpiresIn);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpRealName;
            _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            _result.setRealName(_tmpRealName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final String _tmpBusinessType;
            _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
            _result.setBusinessType(_tmpBusinessType);
            final Long _tmpCurrentLocalSystemTime;
            // As in query, a NULL time is kept as null and not read as 0.
            if (_cursor.isNull(_cursorIndexOfCurrentLocalSystemTime)) {
              _tmpCurrentLocalSystemTime = null;
            } else {
              _tmpCurrentLocalSystemTime = _cursor.getLong(_cursorIndexOfCurrentLocalSystemTime);
            }
            _result.setCurrentLocalSystemTime(_tmpCurrentLocalSystemTime);
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            _result.setExpirationTime(_tmpExpirationTime);
            final int _tmpFlowNum;
            _tmpFlowNum = _cursor.getInt(_cursorIndexOfFlowNum);
            _result.setFlowNum(_tmpFlowNum);
            final int _tmpEndDuration;
            _tmpEndDuration = _cursor.getInt(_cursorIndexOfEndDuration);
            _result.setEndDuration(_tmpEndDuration);
            final String _tmpLicensePlate;
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
            _result.setLicensePlate(_tmpLicensePlate);
            final String _tmpFleetInfo;
            _tmpFleetInfo = _cursor.getString(_cursorIndexOfFleetInfo);
            _result.setFleetInfo(_tmpFleetInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both resources are freed here whether the mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
