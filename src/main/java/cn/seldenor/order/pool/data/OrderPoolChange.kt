/*
 * Publishes an order-pool change notice over MQTT. The notice carries the order ID and the current
 * time, and takes its service type, topic and client ID from the shared MQTT settings. It is
 * serialized to JSON and sent to the order-pool topic.
 */
package cn.seldenor.order.pool.data

import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.clientId
import cn.seldenor.lpublic.mqtt.orderPoolTopic
import cn.seldenor.lpublic.mqtt.serviceTypeSafe
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * 订单池变化数据类
 */
@Serializable
data class OrderPoolChange(
    val time: Long,
    val orderId: Int,
    @SerialName("serviceType")
    val serviceType1: Int = 0,
    @SerialName("servicetype")
    val serviceType2: Int = 0,
    val topic: String,
    val clientId: String
) {
    companion object {
        /**
         * 发布订单池变化消息
         */
        fun publishOrderPoolChange(orderId: Int) {
            val topic = orderPoolTopic
            // The default Json config leaves out fields that equal their defaults, so a zero
            // service type is left out of the message.
            val json = Json
            // The same service type goes under both "serviceType" and "servicetype", so readers of
            // either spelling get it.
            MqttClientInstance.publish(
                topic = topic,
                message = json.encodeToString(OrderPoolChange.serializer(), OrderPoolChange(
                    time = System.currentTimeMillis(),
                    orderId = orderId,
                    serviceType1 = serviceTypeSafe,
                    serviceType2 = serviceTypeSafe,
                    topic = orderPoolTopic,
                    clientId = clientId
                ))
            )
        }
    }
}
