package cn.seldenor.lpublic.data.entry.data.specially

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
/**
 * startTime    订单下车时间，结束订单就是现在，预约单为预约时间
 * originAddress详细出发地址
 * destinationAddress详细目的地址
 * date 预约用车下单时间，或当前订单开始时间(立即用车)
 */
class OrderRunning() {
    /**
     * serverTime, date and startTime go through SafeLongSerializer, so a quoted, empty or "null"
     * value reads as 0 instead of failing the parse.
     */
    @Serializable(with = SafeLongSerializer::class)
    var serverTime = 0L
    var orderId = 0 //订单Id
    var orderType = 0 //订单类型，1：包天订单，2：即时订单，默认是普通订单  3旅游订单 ，4活动订单，5推送包天订单
    var orderStatus = 0 //消息码：2.订单取消，3.进入接单，4.进入等待，5.开始行程，6.进入付款
    var origin: String? = null //出发地
    var originAddress: String? = null //详细地址
    var destination: String? = null //目的地
    var destinationAddress: String? = null //详细地址
    @Serializable(with = SafeLongSerializer::class)
    var date = 0L //预约单 为预约时间，普通单为下单时间
    var ptel: String? = null //乘客电话
    var serviceType = 0 //0城际 1接送机 2时租
    @Serializable(with = SafeLongSerializer::class)
    var startTime = 0L //司机准备接客的时间
    var orderSn: String? = null //订单单号
    var exist = 0 //订单是否存在 1存在 0不存在
    var voiceFileUrl: String? = null //语音地址
    var wxMpOrderContentType = 0 //公众号订单客户填写的内容 0 文本 1语音  -1 没有
    var carType = 1//车型，1：出租车，2：快车
    var isAppointment = 0 //是否预约单 0 否 1是
    var isOnePrice = 0 //是否一口价
    var orderProcessSimplifySwitch = 0//订单精简开关 1 开 0 关
    /**
     * These two are nullable, so an absent value stays null rather than 0.
     */
    var appointmentOrderId: Int? = null//订单id
    var appointmentStrokeStatus: Int? = null//预约状态  0-发单  1-接单  2-抵达上车点  3-开始行程  4-点击付款  5-完成订单，同时推送一个code1消息给乘客说已点击开始付款，6-乘客点击了微信或支付宝支付都需要回调我们的支付回调通知，成功了在提供一个接口给我们司机端改变状态为7，7-本单完成
    var strokeStatus = 0//是否为顺风车/拼车  0-普通 1-顺风车 2-拼车
    var isFriendshake = 0
}
