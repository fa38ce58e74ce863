/*
 * Builds an order-status message for one order, with the driver's client id, service type, time
 * and coordinates. It publishes this as JSON on that order's status topic. Any exception is
 * returned as a failed Result instead of being thrown, including a failure to parse the service
 * type or to publish.
 */
package cn.seldenor.lpublic.mqtt

import android.content.Context
import android.location.Location

import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.mqtt.MqttOrderStatusMsg
import cn.seldenor.lpublic.util.SharePreferenceUtils

import kotlinx.serialization.json.Json

object SendAcceptOrderUsecase {
    fun sendAcceptOrder(
        context: Context,
        orderId: String,
        location: Location
    ): Result<Unit> = runCatching {
        val topic = orderStatusTopic(orderId)
        val orderStatusMsg = MqttOrderStatusMsg().apply {
            this.topic = topic
            this.clientId = getClientId()
            // toString().toInt() throws on a non-numeric stored value, which runCatching then
            // captures.
            this.serviceType = SharePreferenceUtils.getValue(
                context,
                getServiceTypeKey(),
                2
            ).toString().toInt()
            this.orderId = orderId
            this.time = System.currentTimeMillis()
            this.orderStatus = "1"
            this.strokeStatus = 90
            this.lat = location.latitude
            this.lon = location.longitude
        }

        MqttClientInstance.publish(
            topic,
            Json.encodeToString(
                MqttOrderStatusMsg.serializer(), orderStatusMsg
            )
        )
    }
}
