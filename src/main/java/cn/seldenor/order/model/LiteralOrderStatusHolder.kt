package cn.seldenor.order.model

import android.location.Location
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.orderTopic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LiteralOrderStatusHolder(
    private var orderId: Int = 0,
    private var orderStatus: Int = 0,
    private var strokeStatus: Int = 0,
    private val location: Location,
    private var clientPhone: String = "",
) : LocatedOrderDetailsHolder {

    /**
     * The flow is seeded with the constructor location, and nothing in this class emits a new
     * value, so it keeps that location.
     */
    private val _locationFlow = MutableStateFlow(location)

    override fun getLocationFlow(): StateFlow<Location> {
        return _locationFlow
    }

    override fun getOrderId(): Int {
        return orderId
    }

    override fun setOrderId(orderId: Int) {
        this.orderId = orderId

    }

    override fun getOrderStatus(): Int {
        return orderStatus
    }

    override fun setOrderStatus(orderStatus: Int) {
        this.orderStatus = orderStatus
    }

    override fun getStrokeStatus(): Int {
        return strokeStatus
    }

    override fun setStrokeStatus(strokeStatus: Int) {
        this.strokeStatus = strokeStatus
    }

    override fun getClientPhone(): String {
        return clientPhone
    }

    override fun setClientPhone(clientPhone: String) {
        this.clientPhone = clientPhone
    }

    fun getLocation(): Location {
        return location
    }

    companion object {

        suspend fun sendOrder(orderId: Int, location: Location) {
            // This is a throwaway holder. Order and stroke status default to 0 and the phone
            // number to an empty string.
            LiteralOrderStatusHolder(orderId = orderId, location = location).sendStatusUpdate()
        }

        suspend fun sendAcceptOrder(orderId: Int, location: Location) {
            LiteralOrderStatusHolder(orderId = orderId, location = location).sendAcceptStatus()
            // Subscribing to the order topic happens only after the accept status send returns. If
            // that send throws, no subscription is made.
            MqttClientInstance.subscribe(
                topic = orderTopic(orderId.toString())
            )
        }


    }

}
