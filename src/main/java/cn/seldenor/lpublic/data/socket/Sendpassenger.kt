package cn.seldenor.lpublic.data.socket

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 出租车行程-订单推送实体
 */
sealed class Sendpassenger {
    @Parcelize
    data class SendpassengerBran(
        var data: Data? = null,
        var id: Int = 0,
        var ordersId: String = "",
        var isDriver: Int = 1, // 是否司机推送
        var type: Int = 0,
        var orderId: Int = 0,
        var messageId: String = "",
        var uid: Int = 0)
        : Parcelable {
        // The callers' name for isDriver (whose JVM setter is already setDriver); no field of its own.
        var driver: Int
            @JvmName("getDriverAlias") get() = isDriver
            @JvmName("setDriverAlias") set(value) { isDriver = value }
    }
    /**
     * Unset fields read as zero or empty, so a 0.0 lon/lat looks the same as an unset position.
     */
    @Parcelize
    data class Data(
        var speed: Float = 0F, // 车速
        var direction: String = "", // 方向
        var distance: Int = 0, // 里程
        var duration: Int = 0, // 时间
        var price: String = "", // 价格
        var lon: Double = 0.0, // 经度
        var lat: Double = 0.0, // 纬度
        var navlon: Double = 0.0, // 导航经度
        var navlat: Double = 0.0, // 导航纬度
        var strokeStatus: Int = 0, // 行程状态
        var orderStatus: Int = 0, // 订单状态
        var time: Long = 0) // 时间戳
        : Parcelable

}
