/*
 * Pairs an incoming MQTT message with the concrete topic it arrived on.
 */
package cn.seldenor.lpublic.mqtt

import org.eclipse.paho.mqttv5.common.MqttMessage

data class MqttResponse(
    val topic: String,
    val message: MqttMessage,
) {
    val topicName: String get() = topic

    val payload: MqttMessage get() = message
}
