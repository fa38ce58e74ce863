/*
 * Creates the cached_json_entity table keyed by key when Room upgrades from version 2 to 3, and
 * leaves an existing one untouched.
 */
package cn.seldenor.lpublic.base

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `cached_json_entity` (`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`key`))")
    }
}
