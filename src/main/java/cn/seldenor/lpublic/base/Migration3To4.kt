/*
 * Adds four columns to USER when Room upgrades from version 3 to 4.
 */
package cn.seldenor.lpublic.base

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //添加字段 flowNum、endDuration、司机的车牌号、司机所属车队
        database.execSQL("ALTER TABLE USER add COLUMN flowNum int not null default 0")
        // SQLite adds one column per ALTER TABLE and accepts NOT NULL only with a non-null
        // default, so every existing row receives these defaults.
        database.execSQL("ALTER TABLE USER add COLUMN endDuration int not null default 0")
        database.execSQL("ALTER TABLE USER add COLUMN licensePlate text not null default ''")
        database.execSQL("ALTER TABLE USER add COLUMN fleetInfo text not null default ''")
    }
}
