/*
 * Holds one order's details as a kotlinx-serializable class of mutable properties, each with a
 * default, so decoding can fill any subset of them. Prices, phone numbers, times, status codes and
 * two forms of each endpoint sit side by side with no logic linking them.
 */
package cn.seldenor.lpublic.data.entry.data.halou

import kotlinx.serialization.Serializable

/**
 * A key missing from the input leaves the property's default in place instead of failing decoding.
 */
@Serializable
class OrderInfo {
    /**
     * 价格
     */
    var price: Double? = null

    /**
     * 需要支付的实际价格
     */
    var pasPayPrice: Double? = null

    /**
     * 乘客手机
     */
    var mobile: String? = null
    /**
     * Five phone-related strings are kept apart, and nothing here picks one over another.
     */
    var clientMobile: String? = null
    var phoneEndingNumber: String? = null
    var privacyNumber: String? = null
    var userMobile: String? = null

    /**
     * 乘客上车倒计时
     */
    @Serializable(with = SafeLongSerializer::class)
    var startTime: String? = ""

    /**
     * 上车时间 预约单
     */
    @Serializable(with = SafeLongSerializer::class)
    var appointmentTime: Long = 0L

    /**
     * 头像
     */
    var avatar: String? = null
    var userName: String? = null

    /**目的地*/
    var destination: Location? = null

    /**起点*/
    var origin: Location? = null

    /**
     * 路线状态
     */
    var strokeStatus: Int = 0

    /**
     * Status and flag codes are plain Int values with no checking, so any integer received is
     * stored as is.
     */
    var serviceStatus:Int=0
    var isAppointment: Int = 0

    @Serializable(with = SafeLongSerializer::class)
    var boardTime: String = "0"

    /**
     * 到达时间
     */
    @Serializable(with = SafeLongSerializer::class)
    var reachTime: Long = 0L

    /**
     * 司机报单价格
     */
    var offerPrice: Double? = null

    /**
     * 司机距离业务起点公里数
     */
    var offerDistance: Double? = null
    var passengerDistance: Double? = null
    var travelDistance: Double? = null

    var orderStatus: Int = 0

    /**
     * 司机收益
     */
    var driverPrice: Double? = null
    var orderSn: String? = null
    var isFriendshake: Int? = null
    var tenantId: Int = 0

    var pricingModel: Int = 0
    var seatNum: Int = 0
    var agentId: Int = 0
    var cityCode: String = ""
    var isOnePrice: Int = 0
    /**
     * These default to 1 and 2 rather than 0, so an order decoded without these keys reads as
     * those codes.
     */
    var carType: Int = 1
    var charterFlag: Int = 0
    var serviceType: Int = 2

    @Serializable(with = SafeLongSerializer::class)
    var outTime: Long = 0L
    /**
     * These start at 0 or empty but are nullable, so they become null only when the input sends an
     * explicit null.
     */
    var adult: Int? = 0
    var children: Int? = 0
    var remark: String? = ""
    var charterType: Int? = 0
    var isCharter: Int? = 0
    var ordersId: List<Int>? = null
    var orderType: Int? = 0

    @Serializable(with = SafeLongSerializer::class)
    var acceptTime: Long = 0

    /**
     * Unlike originLat and originLon, these coordinates are strings and must be parsed before
     * numeric use.
     */
    var acceptLon: String = ""
    var acceptLat: String = ""

    var originAddress: String = ""

    var destinationAddress: String = ""

    @Serializable(with = SafeLongSerializer::class)
    var earliestDepartureTime: Long = 0

    @Serializable(with = SafeLongSerializer::class)
    var latestDepartureTime: Long = 0

    @Serializable(with = SafeLongSerializer::class)
    var planDepartureTime: Long = 0

    /**--              起点经纬度              --*/
    var originLat: Double = 0.0
    var originLon: Double = 0.0

    /**--              终点经纬度              --*/
    var destinationLat: Double = 0.0
    var destinationLon: Double = 0.0

    var orderInsureFlag: Int = 0
    var insuranceFlag: Int = 0

    /**--              规划路线起点              --*/
    var routeOrigin: String = ""

    /**--              规划路线目的地--*/
    var routeDestination: String = ""

    /**
     * Backs origin and destination with string coordinates, kept apart from the flat Double fields
     * above.
     */
    @Serializable
    class Location {
        var address: String? = null
        var lon: String? = null
        var lat: String? = null
    }
}
