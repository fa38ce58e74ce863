/*
 * Defines the Room entity for the BDLOCATION table, where each row holds one location sample tied
 * to an order id: time, latitude and longitude, city code, address, distance, duration, bearing
 * and speed. Every field except the key is nullable and starts at zero or empty.
 */
package cn.seldenor.lpublic.data.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BDLOCATION")
data class BDLocationBean(@PrimaryKey(autoGenerate = true) var uniqueKey: Long) {
    @ColumnInfo(name = "ORDERID")
    var orderId: Int? = 0
    @ColumnInfo(name = "LOCATIONTIME")
    var locationTime: Long? = 0
    @ColumnInfo(name = "LATITUDE")
    var latitude: Double? = 0.0
    @ColumnInfo(name = "LONGITUDE")
    var longitude: Double? = 0.0
    @ColumnInfo(name = "CITYCODE")
    var cityCode: String? = ""
    @ColumnInfo(name = "ADDRESS")
    var address: String? = ""
    @ColumnInfo(name = "DISTANCE")
    var distance: Int? = 0
    @ColumnInfo(name = "DURATION")
    var duration: Int? = 0
    /**
     * The bearing property is stored under the column name BRARING, so SQL must use that spelling.
     */
    @ColumnInfo(name = "BRARING")
    var bearing: Float? = 0.0f
    @ColumnInfo(name = "SPEED")
    var speed: Float? = 0.0f

}
