/*
 * Serializes a location report with plate, fleet and service fields into a JSON string through one
 * shared Json configuration.
 */
package cn.seldenor.lpublic.data.socket

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class MqttPassengerMsg(
    val clientId: String,
    val lon: String,
    val topic: String = "driverLocation",
    val serviceType: String,
    val time: String,
    val lat: String,
    val fleetInfo: String,
    val plateNumber: String,
    val uid: String
) {
    fun encodeToString(): String {
        return json.encodeToString(this)
    }

    companion object {
        val json = Json {
            // Needed so the default topic value still appears in the output.
            encodeDefaults = true
        }
    }
}
