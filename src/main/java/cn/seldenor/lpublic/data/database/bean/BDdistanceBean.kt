/*
 * Defines the Room entity for the BDDISRANCE table, holding a distance plus a time and coordinates
 * under a caller-supplied int key that Room does not generate.
 */
package cn.seldenor.lpublic.data.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BDDISRANCE")
data class BDdistanceBean(@PrimaryKey() val uniqueKey: Int) {
    @ColumnInfo(name = "DISTANCE")
    var distance: Double = 0.0
    @ColumnInfo(name = "LOCATIONTIME")
    var locationTime: Long? = 0
    @ColumnInfo(name = "LATITUDE")
    var latitude: Double? = 0.0
    @ColumnInfo(name = "LONGITUDE")
    var longitude: Double? = 0.0
}
