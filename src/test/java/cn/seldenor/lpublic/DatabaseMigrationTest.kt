/*
 * Checks that the Room database named "seldenor" opens over an older schema written by hand and
 * keeps the seeded user row. olderInstall builds the version-1 or version-3 tables with plain
 * SQLite, inserts uid 10001 and stamps the file's version. readBack then reads and writes through
 * the app's DAOs. Each older-install case writes the file before its first DAO call.
 * newInstallStoresUserRow skips olderInstall and works on a fresh database.
 */
package cn.seldenor.lpublic

import android.database.sqlite.SQLiteDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import kotlinx.coroutines.runBlocking
import om.yzcx.library_public.database.bean.ConfigBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** C6: the "seldenor" database opens at version 4 from older installs and keeps its rows. */
@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {

    /**
     * This is a getter, so it is read on each access and follows the application Robolectric
     * creates for each test; the cast fails if that application is not a BaseApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** BaseApplication.onCreate builds the database in a coroutine; it is there shortly after. */
    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    /** MainApp installs its crash handler JVM-wide; it would end a later test's JVM on a stray crash. */
    @After
    fun dropCrashHandler() = Thread.setDefaultUncaughtExceptionHandler(null)

    /** Writes the database of an older install: version 1 or 3, with one logged-in user. */
    private fun olderInstall(version: Int) {
        // getDatabasePath gives the path for the name "seldenor" under the app's database folder,
        // and mkdirs creates that folder when it is missing.
        val file = app.getDatabasePath("seldenor").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            val v3 = if (version >= 2) ", `expirationTime` bigint default 0" else ""
            db.execSQL("CREATE TABLE `USER` (`UID` INTEGER NOT NULL, `ACCESS_TOKEN` TEXT NOT NULL, `REFRESH_TOKEN` TEXT NOT NULL, `TOKEN_TYPE` TEXT NOT NULL, `TOKEN` INTEGER NOT NULL, `userName` TEXT NOT NULL, `realName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `businessType` TEXT NOT NULL, `CURRENT_LOCAL_SYSTEM_TIME` INTEGER$v3, PRIMARY KEY(`UID`))")
            db.execSQL("CREATE TABLE `CONFIG` (`cid` INTEGER NOT NULL, `REDIS_PORT` TEXT, `REDIS_HOST` TEXT, `REDIS_PASSWORD` TEXT, `REDIS_PERFIX` TEXT, `SOCKET_PORT` TEXT, `SOCKET_HOST` TEXT, PRIMARY KEY(`cid`))")
            db.execSQL("CREATE TABLE `BDDISRANCE` (`uniqueKey` INTEGER NOT NULL, `DISTANCE` REAL NOT NULL, `LOCATIONTIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL, PRIMARY KEY(`uniqueKey`))")
            db.execSQL("CREATE TABLE `BDLOCATION` (`uniqueKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ORDERID` INTEGER, `LOCATIONTIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL, `CITYCODE` TEXT, `ADDRESS` TEXT, `DISTANCE` INTEGER, `DURATION` INTEGER, `BRARING` REAL, `SPEED` REAL)")
            // cached_json_entity exists only from version 3, so a version-1 file lacks it.
            if (version >= 3) {
                db.execSQL("CREATE TABLE `cached_json_entity` (`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`key`))")
            }
            // readBack checks this row: uid 10001, access token 'tok', type 'bearer'. Neither
            // older USER table has a licensePlate column.
            db.execSQL("INSERT INTO USER (UID, ACCESS_TOKEN, REFRESH_TOKEN, TOKEN_TYPE, TOKEN, userName, realName, avatar, businessType, CURRENT_LOCAL_SYSTEM_TIME) VALUES (10001, 'tok', 'ref', 'bearer', 3600, '13800000001', 'Driver', '', '2', 1)")
            // This sets SQLite's user_version, which Room compares with its own version when it
            // picks migrations: 1 needs three steps and 3 needs one, as the test names say.
            db.version = version
        }
    }

    /**
     * The DAO calls run inside runBlocking, so every assertion finishes before the test returns.
     */
    private fun readBack() = runBlocking {
        val user = db.userDao().query(10001L)
        assertEquals("tok", user.accessToken)
        assertEquals("bearer", user.tokenType)
        // The row was written before licensePlate existed, so an empty string is what the migrated
        // row must read.
        assertEquals("", user.licensePlate)
        // The start stores the system settings as CONFIG row 1314.
        db.configDao().insert(ConfigBean(1314L).apply { socketHost = "127.0.0.1"; socketPort = "9099" })
        // Reading back the port just inserted shows that CONFIG takes writes after migrating.
        assertEquals("9099", db.configDao().query(1314L).socketPort)
        // 10001 is the only USER row, so queryLastUser must return it.
        assertEquals(10001L, db.userDao().queryLastUser()!!.uid)
    }

    @Test
    fun versionOneInstallMigratesThroughAllThreeSteps() {
        olderInstall(1)
        readBack()
    }

    @Test
    fun versionThreeInstallMigratesToFour() {
        olderInstall(3)
        readBack()
    }

    @Test
    fun newInstallStoresUserRow() = runBlocking {
        // No older file is written here, so this insert goes into a database created at the
        // current version.
        db.userDao().insert(UserBean(7L).apply { accessToken = "a"; tokenType = "bearer" })
        assertEquals("a", db.userDao().queryLastUser()!!.accessToken)
    }
}
