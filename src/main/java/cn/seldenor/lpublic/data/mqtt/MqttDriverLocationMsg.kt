/*
 * Holds a driver position report and turns it into JSON, filling in the department id and topic by
 * default when the caller omits them.
 */
package cn.seldenor.lpublic.data.mqtt

import cn.seldenor.lpublic.mqtt.getDeptId
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class MqttDriverLocationMsg(
    val driverId: Long,
    val clientId: String, // 终端id

    val deptId: String = getDeptId().toString() ?: throw RuntimeException("Dept Id Not Found!!"),
    val lon: String, // 车辆位置经度
    val topic: String = "driverLocation",
    val serviceType: String,
    val time: String,
    val lat: String, // 车辆位置纬度
    val tenantId: String, // 租户id
    val onlineStatus: String
) {
    companion object {
        val json = Json {
            // Without this setting, defaulted fields such as topic and deptId would be left out of
            // the encoded JSON.
            encodeDefaults = true
        }
    }

    /**
     * Encodes through the companion's shared Json instance, so the defaulted fields are written
     * too.
     */
    fun encodeToString(): String {
        return json.encodeToString(this)
    }
}
