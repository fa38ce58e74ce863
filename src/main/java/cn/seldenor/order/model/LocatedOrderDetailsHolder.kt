/*
 * Publishes order status updates over MQTT for an order that also has a location. cancelOrder and
 * acceptOrder pass a fixed state to updateOngoingStatus, which hands that state's order and stroke
 * codes to mqttSendOngoingOrderStatus. That method builds a message stamped with the latest
 * location and publishes it as JSON on the order's topic.
 */
package cn.seldenor.order.model

import cn.seldenor.lpublic.data.mqtt.MqttOrderStatusMsg
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.clientId
import cn.seldenor.lpublic.mqtt.orderTopic
import cn.seldenor.lpublic.mqtt.serviceType
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

interface LocatedOrderDetailsHolder : OrderDetailsHolder, LocationHolder {
    suspend fun cancelOrder() {
        updateOngoingStatus(OrderOngoingStatusState.CANCELED)
    }

    suspend fun acceptOrder() {
        updateOngoingStatus(OrderOngoingStatusState.ACCEPT_ORDER)
    }

    suspend fun updateOngoingStatus(state: OrderOngoingStatusState) {
        mqttSendOngoingOrderStatus(
            state.orderStatus,
            state.strokeStatus
        )
    }

    /**
     * The order status is sent as a string and the stroke status as an integer, which is 90 when
     * omitted.
     */
    suspend fun mqttSendOngoingOrderStatus(orderStatus: Int, strokeStatus: Int = 90) {

        val topic = orderTopic(orderId.toString())
        val statusMsg = buildStatusMsg(topic).copy(
            orderStatus = orderStatus.toString(),
            strokeStatus = strokeStatus
        )

        MqttClientInstance.publish(
            topic,
            json.encodeToString(MqttOrderStatusMsg.serializer(), statusMsg)
        )
    }

    // Builds a status message for the topic from the current location.
    suspend fun buildStatusMsg(topic: String): MqttOrderStatusMsg {
        // Suspends until the flow holds a non-null location, so no message goes out before the
        // first fix.
        val lastLocation = locationFlow.filterNotNull().first()

        return MqttOrderStatusMsg(
            topic = topic,
            clientId = clientId,
            serviceType = serviceType,
            orderId = orderId.toString(),
            time = System.currentTimeMillis(),
            lat = lastLocation.latitude,
            lon = lastLocation.longitude
        )
    }

    companion object {
        val json = Json {
            // Fields left at their default values are still written into the JSON.
            encodeDefaults = true
        }
    }

}
