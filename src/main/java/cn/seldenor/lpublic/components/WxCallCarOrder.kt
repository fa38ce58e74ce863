package cn.seldenor.lpublic.components

import java.io.Serializable

/**
 * Serializable so it can be put into a Bundle or Intent; any added property must be serializable
 * too.
 */
data class WxCallCarOrder(
    //订单类型
    val orderType : Int = 0,
    //订单id
    val orderId: Int,
    //订单编号
    val orderSn: String,
    //乘车人
    val userName: String?,
    //上车时间
    val startTime: String?,
    //上车地址
    val originAddress: String?,
    //目的地
    val destinationAddress: String?,
    //订单状态
    val orderStatus: Int,
    //行程状态
    val strokeStatus: Int,
    //行驶距离
    val distance: Double?,
    //乘车人手机号
    val phone: String?,
    //消息类型
    val type: Int,
    //跳转地址
    val url: String
): Serializable
