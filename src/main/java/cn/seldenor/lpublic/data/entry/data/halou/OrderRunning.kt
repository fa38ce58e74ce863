package cn.seldenor.lpublic.data.entry.data.halou

/**
 * Fields default to 0 or 1 rather than null, except date, serverTime, appointmentStrokeStatus and
 * appointmentOrderId.
 */
class OrderRunning {
    var exist: Int = 0 //	0：不存在订单，1：存在订单
    var orderSn: String? = null//	订单编号
        private set
    var date: Long? = null //	下单时间
    var originAddress: String? = null//	起点地址
    var destinationAddress: String? = null//	终点地址
    var origin: String? = null //	起始位置	格式：116,39
    var destination: String? = null//	终点位置	格式：116,39
    var serviceType: Int? = 0//	服务类型	0表示无服务类型，1代驾，2巴士，3通用，4机场巴士，5包车，6拼车
    var serverTime: Long? = null//	当前时间
    var orderId: Int? = 0//	订单id
    var carType: Int? = 1//	车型
    var strokeStatus: Int? = 0//	行程状态，0：未开始 1：已经开始
    var isOnePrice: Int? = 0//	是否为一口价，1是，0不是

    /**
     * Starts as null, unlike strokeStatus, so no status is distinct from 0.
     */
    var appointmentStrokeStatus: Int? = null//	预约单状态，-1：未在预约时间，0：未开始，1：已经开始
        private set
    var appointmentOrderId: Int? = null//	预约单ID
}
