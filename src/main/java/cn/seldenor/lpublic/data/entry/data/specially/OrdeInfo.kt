package cn.seldenor.lpublic.data.entry.data.specially

/**
 * Every field has a default, so an instance can be built empty and filled in later. Note that
 * carType starts at 1 and serviceType at 2, so unset values read as a real choice rather than
 * "unknown".
 */
class OrdeInfo {

    /**
     * @param cityCode 城市编码
     */
    var cityCode: String = ""

    /**
     * @param mobile 乘客电话
     */
    var mobile: String? = null

    /**
     * 0.网约车 1.巴士
     */
    var carType = 1

    /**
     * @param orderSn 订单号
     */
    var orderSn: String? = null

    /**
     * @param strokeStatus 行程状态
     */
    var strokeStatus: Int = 0

    /**
     *  订单状态
     *  0:待支付=>10:等待接单=>20:司机接单=>30:到达目的地=>40:开始行程
     *  =>50:到达目的地=>60:待评价=>70:行程完成(已评价)=>80:取消订单=>90退款中=>100:退款完成
     */
    var orderStatus: Int = 0

    /**
     * @param price 订单金额
     */
    var price: Double? = null

    /**
     * 司机端订单 ID
     * @param ordersId 订单id
     */
    var ordersId: MutableList<Int>? = null

    /**
     * @param userMobile 订单用户电话
     */
    var userMobile: String? = null

    /**
     * @param userName 下单用户名称
     */
    var userName: String? = null


    /**
     * @param seatNum 乘车人数
     */
    var seatNum: Int = 0

    /**
     * @param avatar 乘客头像
     */
    var avatar: String? = null

    /**
     * @param appointmentTime 预约时间
     */
    var appointmentTime: Long = 0

    /**
     * @param isAppointment 是否预约（0：普通订单，1：预约单）
     */
    var isAppointment: Int = 0

    /**
     * @param routeOrigin 路线起始点名称
     */
    var routeOrigin: String? = null

    /**
     * @param routeDestination 路线终点名称
     */
    var routeDestination: String? = null

    /**
     * @param offerPrice 给司机报价价格
     */
    var offerPrice: Double? = null

    /**
     * @param driverPrice 司机预估收入
     */
    var driverPrice: Double? = null

    /**
     * @param startTime 乘车时间
     */
    var startTime: String? = null

    /**
     * Only the destination carries coordinates; the start point is held just by name in
     * routeOrigin. Null until assigned.
     */
    var destination: Location? = null

    /**
     * @param agentId 出票方租户id
     */
    var agentId: Int = 0

    /**
     * @param tenantId 接单方租户id
     */
    var tenantId: Int = 0

    /**
     * @param clientMobile 出票方电话
     */
    var clientMobile: String? = null

    /**
     * @param isFriendshake 是否拼车  0:否 1:是
     */
    var isFriendshake: Int? = null

    /**
     * Kept separate from isCharter, whose documented values start at 1, so 0 here does not map
     * onto that field.
     */
    var charterFlag: Int = 0

    /**
     * Nothing in this class keeps this in step with pricingModel, where 0 already means fixed
     * price.
     */
    var isOnePrice: Int = 0

    /**
     * 计费模式 0:一口价 1:动态 2:定制线路 3:摇号
     */
    var pricingModel = 0
    /**
     * Nullable but defaults to 0, so callers may see either 0 or null for "not set".
     */
    var outTime: Long? = 0// 港澳专车 机票接机时携带字段
    /**
     * 成人数
     */
    var adult: Int?= 0
    /**
     * 儿童数
     */
    var children: Int?= 0
    /**
     * 接单距乘客距离
     */
    var passengerDistance : Double? = null //M
    /**
     * 预估里程
     */
    var travelDistance : Double? = null //M
    /**
     * 备注
     */
    var remark: String? = ""
    /**
     * 秒抢/加价抢单类型 ,1秒抢,2加价抢
     */
    var charterType: Int ?=  0
    /**
     * 是否包车，1正常行程，2代驾包车
     */
    var isCharter: Int ?= 0
    /**
     * 服务类型（1是接机，2是送机，3是接站，4是送站）
     */
    var serviceType: Int = 2

    /**
     * 订单隐私电话
     */
    var privacyNumber: String? = null

    /**
     * 上车时间
     */
    var boardTime: Long? = null

    /**
     * 到达时间
     */
    var reachTime: Long? = null

    /**
     * 发出距离
     */
    var offerDistance: Double? = null

    /**
     * lat and lon are strings, so they must be parsed before any distance or map calculation.
     */
    class Location {

        /**
         * @param address 定位地址
         */
        var address: String? = null

        /**
         * @param lat 纬度
         */
        var lat: String? = null

        /**
         * @param lon 经度
         */
        var lon: String? = null

    }
}
