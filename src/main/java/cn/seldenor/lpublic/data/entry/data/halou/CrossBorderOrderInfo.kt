package cn.seldenor.lpublic.data.entry.data.halou

/**
 * Only appointmentTime and boardTime default to 0 when omitted; every other field, including each
 * non-null String, must be supplied when constructing this class.
 */
data class CrossBorderOrderInfo(
    /**
     * 代驾信息
     */
    val agentId: Int, /**
     * 预约接单时间
     */
    val appointmentTime: Long = 0, /**
     * 头像
     */
    val avatar: String, /**
     * 上车时间
     */
    val boardTime: Long = 0, /**
     * 包车标识
     */
    val charterFlag: Int, /**
     * 目的地
     */
    val destination: String, /**
     * 司机修改后价格
     */
    val driverPrice: Double, /**
     * 报价
     */
    val offerPrice: Double, /**
     * 订单id
     */
    val orderId: Int, /**
     * 订单号
     */
    val orderSn: String, /**
     * 订单状态
     */
    val orderStatus: Int, /**
     * 出发地
     */
    val origin: String, /**
     * 计价方式
     */
    val pricingModel: Int,
    val privacyNumber: String, /**
     * 到达时间
     */
    val reachTime: Long, /**
     * 商品数量, 也作为成人数量
     */
    val seatNum: Int, /**
     * 起始时间
     */
    val startTime: Long, /**
     * 行程状态
     */
    val strokeStatus: Int, /**
     * 平台ID
     */
    val tenantId: Int, /**
     * 行程里程
     */
    val travelDistance: Double, /**
     * 乘客电话
     */
    val userMobile: String, /**
     * 乘客名字
     */
    val userName: String
)
