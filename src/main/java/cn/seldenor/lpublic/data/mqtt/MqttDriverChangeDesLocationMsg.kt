package cn.seldenor.lpublic.data.mqtt

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class MqttDriverChangeDesLocationMsg(
    var topic: String = "",//mqtt
    var action: String = "driverChangeDes",
    var clientId: String = "",
    var serviceType: Int = 2,//注意，1:表消息为接单，2:表消息修改目的地
    var orderId: String = "",
    var endAddress: String = "",//订单目的地
    var time: Int = 0,//确认地点时长
    var serverTime: Long = 0,//本消息的生成时间，10毫秒
    var recordTime: Long = 0,//本条消息记录时间,10毫秒
    var endLng: Double = 0.0,
    var endLat: Double = 0.0,
    var isDefaultConfirm: Int = 0,//1为默认地点确认
    var confirmTime: Int = 30
){
    companion object{

        /**
         * encodeDefaults is on, so fields still at their defaults, such as action and
         * serviceType, are written into the encoded JSON.
         */
        val json = Json {
            // Lets decoding accept messages that carry extra keys.
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }

    fun encodeToString(): String{
        return json.encodeToString(this)
    }
}
