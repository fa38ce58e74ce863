/*
 * Holds one order's id, status codes, client phone and location, and exposes the location as a
 * StateFlow for LocatedOrderDetailsHolder. Its companion builds short-lived holders from only an
 * id and a location. It uses them to call mqttSendOngoingOrderStatus or acceptOrder, and after
 * acceptOrder it subscribes to that order's MQTT topic.
 */
package cn.seldenor.order.model

import android.location.Location
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.orderTopic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LiteralOrderStatusHolder(
    override var orderId: Int = 0,
    private var orderStatus: Int = 0,
    private var strokeStatus: Int = 0,
    private val location: Location,
    private var clientPhone: String = "",
) : LocatedOrderDetailsHolder {

    /**
     * Seeded with the constructor location and never updated here, so getLocation and locationFlow
     * report the same value.
     */
    private val _locationFlow = MutableStateFlow(location)

    override val locationFlow: StateFlow<Location?>
        get() = _locationFlow

    override var orderNo: String = ""

    override var userId: Int = 0

    override var userType: Int = 0

    fun getOrderStatus(): Int {
        return orderStatus
    }

    fun setOrderStatus(orderStatus: Int) {
        this.orderStatus = orderStatus
    }

    fun getStrokeStatus(): Int {
        return strokeStatus
    }

    fun setStrokeStatus(strokeStatus: Int) {
        this.strokeStatus = strokeStatus
    }

    fun getClientPhone(): String {
        return clientPhone
    }

    fun setClientPhone(clientPhone: String) {
        this.clientPhone = clientPhone
    }

    fun getLocation(): Location {
        return location
    }

    companion object {

        suspend fun sendOrder(orderId: Int, location: Location) {
            // The holder is new, so both status codes passed are their defaults, 0 and 0.
            LiteralOrderStatusHolder(orderId = orderId, location = location).run { mqttSendOngoingOrderStatus(getOrderStatus(), getStrokeStatus()) }
        }

        suspend fun sendAcceptOrder(orderId: Int, location: Location) {
            // acceptOrder is awaited before subscribing, so the subscription happens only after it
            // returns without throwing.
            LiteralOrderStatusHolder(orderId = orderId, location = location).acceptOrder()
            MqttClientInstance.subscribe(
                topic = orderTopic(orderId.toString())
            )
        }


    }

}
