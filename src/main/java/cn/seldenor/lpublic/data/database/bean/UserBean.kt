/*
 * Defines the Room entity for the USER table, keyed by uid, storing login response data: tokens,
 * profile fields, plate number and fleet info. Column names mix upper and camel case, so queries
 * must use them as written.
 */
package cn.seldenor.lpublic.data.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 登录信息返回信息
 */
@Entity(tableName = "USER")
class UserBean(@PrimaryKey @ColumnInfo(name = "UID") val uid: Long) {
    @ColumnInfo(name = "endDuration")
    var endDuration: Int = 0
    /**
     * The expiresIn property is stored in the TOKEN column.
     */
    @ColumnInfo(name = "TOKEN")
    var expiresIn: Int = 0
    @ColumnInfo(name = "flowNum")
    var flowNum: Int = 0
    @ColumnInfo(name = "ACCESS_TOKEN")
    var accessToken: String = ""
    @ColumnInfo(name = "REFRESH_TOKEN")
    var refreshToken: String = ""
    @ColumnInfo(name = "TOKEN_TYPE")
    var tokenType: String = ""
    @ColumnInfo(name = "userName")
    var userName: String = ""
    @ColumnInfo(name = "realName")
    var realName: String = ""
    @ColumnInfo(name = "avatar")
    var avatar: String = ""
    @ColumnInfo(name = "businessType")
    var businessType: String = ""
    @ColumnInfo(name = "CURRENT_LOCAL_SYSTEM_TIME")
    var currentLocalSystemTime: Long? = System.currentTimeMillis()
    /**
     * 过期时间-时间戳
     */
    @ColumnInfo(name = "expirationTime")
    var expirationTime: Long? = 0
    /**
     * 车牌号
     */
    @ColumnInfo(name = "licensePlate")
    var licensePlate: String = ""
    /**
     * 车队信息
     */
    @ColumnInfo(name = "fleetInfo")
    var fleetInfo: String = ""

    /**
     * Leaves out endDuration, flowNum and expirationTime.
     */
    override fun toString(): String {
        return "UserBean(uid=$uid, accessToken=$accessToken, refreshToken=$refreshToken, tokenType=$tokenType, expiresIn=$expiresIn, userName=$userName, realName=$realName,avatar=${avatar},currentLocalSystemTime=$currentLocalSystemTime,businessType=$businessType, fleetInfo=$fleetInfo,licensePlate=$licensePlate)"
    }

    /**
     * Joins type and access token with one space, e.g. Bearer and abc give "Bearer abc".
     */
    fun token(): String {
        return "${tokenType} ${accessToken}"
    }
}
