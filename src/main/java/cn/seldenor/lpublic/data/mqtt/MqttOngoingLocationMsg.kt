package cn.seldenor.lpublic.data.mqtt

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class MqttOngoingLocationMsg(
    var topic: String = "",
    var action: String = "location", //非自定义属性，代表业务类型，location: 定位消息（默认） message: 其他业务类型
    var clientId: String = "",  //司机id
    var serviceType: Int = 2,   //服务类型: 1 帮我办事 2 约车
    var orderStatus: Int = 0,   //订单状态：1 为订单中，2 接驾中，3 运送中
    var strokeStatus: Int = 0,  // 行程状态：0 未开始，1 开始

    var orderId: String = "",   //若为帮我办事传公司id，约车传订单id
    var price: Int = 0,         //价格
    var time: Long = 0,              //发送的当前时间戳(毫秒)
    var lon: Double = 0.0,          //经度
    var lat: Double = 0.0,          //纬度
    var distance: Int = 0,          //剩余距离 单位（米）
    var duration: Int = 0,          //剩余时间  单位（秒）
) {
    companion object {
        /**
         * Without encodeDefaults, kotlinx.serialization omits fields still at their default, so
         * the JSON would drop action "location", serviceType 2 and every zeroed status or
         * coordinate.
         */
        val json = Json { encodeDefaults = true }
    }

    fun encodeToString(): String = json.encodeToString(serializer(), this)
}
