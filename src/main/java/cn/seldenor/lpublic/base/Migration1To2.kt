/*
 * Adds expirationTime, defaulting to 0, to USER when Room upgrades from version 1 to 2.
 */
package cn.seldenor.lpublic.base

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE USER add COLUMN expirationTime bigint default 0")
    }
}
