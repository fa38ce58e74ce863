package cn.seldenor.lpublic.data.mqtt

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Sent on the client phone topic of an order before the ongoing location messages start.
 */
@Serializable
data class MqttClientPhoneMsg(
    val topic: String,
    val client_id: String,
    val publisher_type: Int,
    val publisher_id: Int,
    val order_id: String,
    val api: Int,           //服务类型
    val lng: Double,        //经度
    val lat: Double,        //纬度
    val time: Long          //发送的当前时间戳(毫秒)
) {
    companion object {
        val json = Json { encodeDefaults = true }
    }

    fun encodeToString(): String = json.encodeToString(serializer(), this)
}
