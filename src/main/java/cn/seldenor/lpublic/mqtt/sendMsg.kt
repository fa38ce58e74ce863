/*
 * Publishes a string as a retained QoS 2 MQTT message after MqttClientInstance.ensureConnected
 * returns. Topics containing carLocationInfo wait eight seconds before publishing.
 */
package cn.seldenor.lpublic.mqtt

import android.util.Log
import kotlinx.coroutines.delay
import org.eclipse.paho.mqttv5.common.MqttMessage

suspend fun sendMsg(topic: String, msg: String) {
    Log.d("MqttClient", "Begin Send MQTT Msg :$topic $msg")
    MqttClientInstance.ensureConnected()
    // runCatching followed by getOrThrow rethrows any failure to the caller.
    runCatching {
        MqttMessage().also {
            it.setPayload(msg.toByteArray())
            it.setQos(2)
            it.setRetained(true)
        }.also {
            if (topic.contains("carLocationInfo")) {
                delay(8000)
            }
            Log.d("MqttClient", "MQTT Msg :$topic : $it")
            MqttClientInstance.mqttClient.publish(topic, it)
        }
    }.getOrThrow()
}
