/*
 * Holds one nearby order's route, booking time, estimated price, seat count and optional extra
 * service labels, and serves as a record in a paged result.
 */
package cn.seldenor.lpublic.data.entry.data.cross

data class CrossBorderNearOrderBean(
    /**
     * 目的地城市编码
     */
    val adCode: String,
    /**
     * 预约出行时间
     */
    val appointmentTime: String,
    /**
     * 包车标志
     */
    val charterFlag: Int,
    /**
     * 城市编码
     */
    val cityCode: String,
    /**
     * 创建订单订单时间
     */
    val createdAt: String,
    /**
     * 目的地地址
     */
    val destinationAddress: String,
    /**
     * 距离
     */
    val distance: Double?,
    /**
     * 附加服务
     */
    val labels: List<Label>?,
    /**
     * 服务id
     */
    val labelsId: String,
    /**
     * 订单Id
     */
    val orderId: Int,
    /**
     * 订单编号
     */
    val orderSn: String,
    /**
     * 出发地地址
     */
    val originAddress: String,
    /**
     * 出发地纬度
     */
    val originLat: String,
    /**
     * 出发地经度
     */
    val originLon: String,
    /**
     * 预估费用
     */
    val reckonPrice: Double,
    /**
     * 拼车人数
     */
    val seatNum: Int,
    /**
     * 出行人员
     */
    val userName: String
)
