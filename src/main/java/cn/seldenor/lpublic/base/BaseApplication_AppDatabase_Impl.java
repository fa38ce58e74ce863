/*
 * Implements the app's Room database over five tables: USER, CONFIG, BDDISRANCE, BDLOCATION and
 * cached_json_entity. createOpenHelper hands RoomOpenHelper a delegate that creates the tables,
 * drops them on a destructive migration and, when asked, checks each live table's columns against
 * the layout it expects. The invalidation tracker watches the same five table names, and
 * clearAllTables empties them in one transaction. Each DAO getter lazily builds one DAO instance
 * per database object and returns that instance on later calls. No automatic migrations or
 * migration specs are declared, and each DAO's converter list is reported to the base class.
 */
package cn.seldenor.lpublic.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.seldenor.lpublic.cache.json.CachedJsonEntityDao;
import cn.seldenor.lpublic.cache.json.CachedJsonEntityDao_Impl;
import cn.seldenor.lpublic.data.database.dao.BDLocationDao;
import cn.seldenor.lpublic.data.database.dao.BDLocationDao_Impl;
import cn.seldenor.lpublic.data.database.dao.ConfigDao;
import cn.seldenor.lpublic.data.database.dao.ConfigDao_Impl;
import cn.seldenor.lpublic.data.database.dao.DistanceDao;
import cn.seldenor.lpublic.data.database.dao.DistanceDao_Impl;
import cn.seldenor.lpublic.data.database.dao.UserDao;
import cn.seldenor.lpublic.data.database.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the open helper, invalidation tracker, DAO instances and migration and converter
 * metadata that BaseApplication.AppDatabase declares.
 */
public final class BaseApplication_AppDatabase_Impl extends BaseApplication.AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, under the lock on this database;
   * volatile lets a getter's unlocked null check see a fully built instance from another thread.
   */
  public volatile UserDao userDao;

  public volatile ConfigDao configDao;

  public volatile DistanceDao distanceDao;

  public volatile BDLocationDao bdLocationDao;

  public volatile CachedJsonEntityDao cachedJsonEntityDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Schema version 4 goes to the delegate, and RoomOpenHelper compares it with the file's stored
    // version to choose between create, migrate or plain open; the two strings after the delegate
    // are the identity hash and the legacy hash it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and the primary key here must agree with the USER
        // TableInfo built in onValidateSchema, or validation fails the next time it runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USER` (`UID` INTEGER NOT NULL, `ACCESS_TOKEN` TEXT NOT NULL, `REFRESH_TOKEN` TEXT NOT NULL, `TOKEN_TYPE` TEXT NOT NULL, `TOKEN` INTEGER NOT NULL, `userName` TEXT NOT NULL, `realName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `businessType` TEXT NOT NULL, `CURRENT_LOCAL_SYSTEM_TIME` INTEGER, `expirationTime` INTEGER, `flowNum` INTEGER NOT NULL, `endDuration` INTEGER NOT NULL, `licensePlate` TEXT NOT NULL, `fleetInfo` TEXT NOT NULL, PRIMARY KEY(`UID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFIG` (`cid` INTEGER NOT NULL, `REDIS_PORT` TEXT, `REDIS_HOST` TEXT, `REDIS_PASSWORD` TEXT, `REDIS_PERFIX` TEXT, `SOCKET_PORT` TEXT, `SOCKET_HOST` TEXT, PRIMARY KEY(`cid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BDDISRANCE` (`uniqueKey` INTEGER NOT NULL, `DISTANCE` REAL NOT NULL, `LOCATIONTIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL, PRIMARY KEY(`uniqueKey`))");
        // Only BDLOCATION declares AUTOINCREMENT, so SQLite assigns its key on insert and never
        // reuses the value of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BDLOCATION` (`uniqueKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ORDERID` INTEGER, `LOCATIONTIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL, `CITYCODE` TEXT, `ADDRESS` TEXT, `DISTANCE` INTEGER, `DURATION` INTEGER, `BRARING` REAL, `SPEED` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cached_json_entity` (`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // room_master_table holds a single row with the fixed id 42, and INSERT OR REPLACE keeps
        // it at one row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash string passed to RoomOpenHelper, or a
        // later open fails its integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed2b1aac3d94a51d69dd3ff84677b18b')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The tables are dropped first, so each callback's onDestructiveMigration sees a database
        // without them; RoomOpenHelper then rebuilds the tables through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `USER`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFIG`");
        _db.execSQL("DROP TABLE IF EXISTS `BDDISRANCE`");
        _db.execSQL("DROP TABLE IF EXISTS `BDLOCATION`");
        _db.execSQL("DROP TABLE IF EXISTS `cached_json_entity`");
        // The callbacks are skipped when mCallbacks is null; otherwise each one runs in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // Only the registered callbacks run here, because the tables themselves are built in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before the callbacks run, so code in an
        // onOpen callback already sees an open database with change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before a migration; none of these five tables is an FTS
        // table, so there are none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table in turn and compares it with what
        // TableInfo.read finds in the file. The first table that differs ends validation with a
        // message that names it and prints both layouts. The map capacity of 15 matches the USER
        // column count.
        final HashMap<String, TableInfo.Column> _columnsUSER = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for the single key column, 0 otherwise), default value and origin; in USER only
        // CURRENT_LOCAL_SYSTEM_TIME and expirationTime are nullable.
        _columnsUSER.put("UID", new TableInfo.Column("UID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("ACCESS_TOKEN", new TableInfo.Column("ACCESS_TOKEN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("REFRESH_TOKEN", new TableInfo.Column("REFRESH_TOKEN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("TOKEN_TYPE", new TableInfo.Column("TOKEN_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("TOKEN", new TableInfo.Column("TOKEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("realName", new TableInfo.Column("realName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("businessType", new TableInfo.Column("businessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("CURRENT_LOCAL_SYSTEM_TIME", new TableInfo.Column("CURRENT_LOCAL_SYSTEM_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("expirationTime", new TableInfo.Column("expirationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("flowNum", new TableInfo.Column("flowNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("endDuration", new TableInfo.Column("endDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("fleetInfo", new TableInfo.Column("fleetInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // USER declares no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSER = new TableInfo("USER", _columnsUSER, _foreignKeysUSER, _indicesUSER);
        // TableInfo.read inspects the live table, and equals compares it with the expected layout.
        final TableInfo _existingUSER = TableInfo.read(_db, "USER");
        if (! _infoUSER.equals(_existingUSER)) {
          // A false result makes RoomOpenHelper fail the open and report this text, so no query
          // runs against a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "USER(cn.seldenor.lpublic.data.database.bean.UserBean).\n"
                  + " Expected:\n" + _infoUSER + "\n"
                  + " Found:\n" + _existingUSER);
        }
        // cid is the only non-null CONFIG column; the six text settings may each be null.
        final HashMap<String, TableInfo.Column> _columnsCONFIG = new HashMap<String, TableInfo.Column>(7);
        _columnsCONFIG.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("REDIS_PORT", new TableInfo.Column("REDIS_PORT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("REDIS_HOST", new TableInfo.Column("REDIS_HOST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("REDIS_PASSWORD", new TableInfo.Column("REDIS_PASSWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("REDIS_PERFIX", new TableInfo.Column("REDIS_PERFIX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("SOCKET_PORT", new TableInfo.Column("SOCKET_PORT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONFIG.put("SOCKET_HOST", new TableInfo.Column("SOCKET_HOST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFIG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFIG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFIG = new TableInfo("CONFIG", _columnsCONFIG, _foreignKeysCONFIG, _indicesCONFIG);
        final TableInfo _existingCONFIG = TableInfo.read(_db, "CONFIG");
        if (! _infoCONFIG.equals(_existingCONFIG)) {
          return new RoomOpenHelper.ValidationResult(false, "CONFIG(om.yzcx.library_public.database.bean.ConfigBean).\n"
                  + " Expected:\n" + _infoCONFIG + "\n"
                  + " Found:\n" + _existingCONFIG);
        }
        // BDDISRANCE requires a REAL DISTANCE, while its time and coordinate columns may be null.
        final HashMap<String, TableInfo.Column> _columnsBDDISRANCE = new HashMap<String, TableInfo.Column>(5);
        _columnsBDDISRANCE.put("uniqueKey", new TableInfo.Column("uniqueKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDDISRANCE.put("DISTANCE", new TableInfo.Column("DISTANCE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDDISRANCE.put("LOCATIONTIME", new TableInfo.Column("LOCATIONTIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDDISRANCE.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDDISRANCE.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBDDISRANCE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBDDISRANCE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBDDISRANCE = new TableInfo("BDDISRANCE", _columnsBDDISRANCE, _foreignKeysBDDISRANCE, _indicesBDDISRANCE);
        final TableInfo _existingBDDISRANCE = TableInfo.read(_db, "BDDISRANCE");
        if (! _infoBDDISRANCE.equals(_existingBDDISRANCE)) {
          return new RoomOpenHelper.ValidationResult(false, "BDDISRANCE(cn.seldenor.lpublic.data.database.bean.BDdistanceBean).\n"
                  + " Expected:\n" + _infoBDDISRANCE + "\n"
                  + " Found:\n" + _existingBDDISRANCE);
        }
        // Every BDLOCATION column except the key is nullable, and its DISTANCE is INTEGER, whereas
        // BDDISRANCE stores DISTANCE as REAL.
        final HashMap<String, TableInfo.Column> _columnsBDLOCATION = new HashMap<String, TableInfo.Column>(11);
        _columnsBDLOCATION.put("uniqueKey", new TableInfo.Column("uniqueKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("ORDERID", new TableInfo.Column("ORDERID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("LOCATIONTIME", new TableInfo.Column("LOCATIONTIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("CITYCODE", new TableInfo.Column("CITYCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("DISTANCE", new TableInfo.Column("DISTANCE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("BRARING", new TableInfo.Column("BRARING", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBDLOCATION.put("SPEED", new TableInfo.Column("SPEED", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBDLOCATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBDLOCATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBDLOCATION = new TableInfo("BDLOCATION", _columnsBDLOCATION, _foreignKeysBDLOCATION, _indicesBDLOCATION);
        final TableInfo _existingBDLOCATION = TableInfo.read(_db, "BDLOCATION");
        if (! _infoBDLOCATION.equals(_existingBDLOCATION)) {
          return new RoomOpenHelper.ValidationResult(false, "BDLOCATION(cn.seldenor.lpublic.data.database.bean.BDLocationBean).\n"
                  + " Expected:\n" + _infoBDLOCATION + "\n"
                  + " Found:\n" + _existingBDLOCATION);
        }
        // cached_json_entity is keyed by the text column key, and all three of its columns are
        // non-null.
        final HashMap<String, TableInfo.Column> _columnsCachedJsonEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCachedJsonEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedJsonEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedJsonEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedJsonEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedJsonEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedJsonEntity = new TableInfo("cached_json_entity", _columnsCachedJsonEntity, _foreignKeysCachedJsonEntity, _indicesCachedJsonEntity);
        final TableInfo _existingCachedJsonEntity = TableInfo.read(_db, "cached_json_entity");
        if (! _infoCachedJsonEntity.equals(_existingCachedJsonEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "cached_json_entity(cn.seldenor.lpublic.cache.json.CachedJsonEntity).\n"
                  + " Expected:\n" + _infoCachedJsonEntity + "\n"
                  + " Found:\n" + _existingCachedJsonEntity);
        }
        // Reached only after all five tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ed2b1aac3d94a51d69dd3ff84677b18b", "e67d52ab9886ff2769c077250deda036");
    // The helper gets the configuration's context and name plus the callback above; with a null
    // name, SQLite's open helper keeps the database in memory instead of in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides the concrete helper, and the schema checks above run through
    // its callback whenever that helper opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and the tracker watches
    // exactly the five names listed, which must match the tables created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "USER","CONFIG","BDDISRANCE","BDLOCATION","cached_json_entity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since this deletes every row and may vacuum the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, and setTransactionSuccessful is reached only if
      // every DELETE succeeds, so a failure leaves all tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `USER`");
      _db.execSQL("DELETE FROM `CONFIG`");
      _db.execSQL("DELETE FROM `BDDISRANCE`");
      _db.execSQL("DELETE FROM `BDLOCATION`");
      _db.execSQL("DELETE FROM `cached_json_entity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. The FULL checkpoint moves write-ahead-log
      // content into the main file, and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Fast path without locking once the DAO exists; inside the lock the null check repeats, so
    // two threads racing on the first call still create only one UserDao_Impl.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public ConfigDao getConfigDao() {
    // Same double-checked creation as getUserDao, here for ConfigDao_Impl.
    if (configDao != null) {
      return configDao;
    } else {
      synchronized(this) {
        if(configDao == null) {
          configDao = new ConfigDao_Impl(this);
        }
        return configDao;
      }
    }
  }

  @Override
  public DistanceDao getDistanceDao() {
    if (distanceDao != null) {
      return distanceDao;
    } else {
      // The lock is this database object, so the first creation of this DAO waits while another
      // thread is creating any of the others.
      synchronized(this) {
        if(distanceDao == null) {
          distanceDao = new DistanceDao_Impl(this);
        }
        return distanceDao;
      }
    }
  }

  @Override
  public BDLocationDao getBdLocationDao() {
    if (bdLocationDao != null) {
      return bdLocationDao;
    } else {
      // Each DAO implementation gets this database as its constructor argument.
      synchronized(this) {
        if(bdLocationDao == null) {
          bdLocationDao = new BDLocationDao_Impl(this);
        }
        return bdLocationDao;
      }
    }
  }

  @Override
  public CachedJsonEntityDao getCachedJsonEntityDao() {
    if (cachedJsonEntityDao != null) {
      return cachedJsonEntityDao;
    } else {
      synchronized(this) {
        if(cachedJsonEntityDao == null) {
          // Later calls return this same instance until the database object itself is replaced.
          cachedJsonEntityDao = new CachedJsonEntityDao_Impl(this);
        }
        return cachedJsonEntityDao;
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so an empty list is returned whatever specs are passed
    // in.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration needs a spec instance.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so the base
    // class can match them against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistanceDao.class, DistanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BDLocationDao.class, BDLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedJsonEntityDao.class, CachedJsonEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
