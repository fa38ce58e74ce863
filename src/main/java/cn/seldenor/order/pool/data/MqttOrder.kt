/*
 * Holds one order in the shape the pool uses, with non-null values for its identity, type and
 * status fields. Callers build it through create, which accepts every field as nullable and fills
 * in defaults. The peek accessors then read it back, exposing orderType and taxiOrderType as their
 * raw ints.
 */
package cn.seldenor.order.pool.data

/**
 * MQTT 订单实体
 */
data class MqttOrder(
    val orderId: Int,
    val orderType: OrderType,
    val orderMode: OrderMode,
    val isOnePrice: Boolean,
    val carType: CarType,
    val taxiOrderType: TaxiOrderType,
    val orderStatus: OrderStatus,
    val orderSn: String,
    val price: Double?,
    val origin: String?,
    val destination: String?,
    val timestamp: Long,
    val isAppointment: Int,
    val originLatLon: LocationLatLon?,
    val contentUrl: String?,
    val username: String?,
    val userPhone: String?,
    val isFriendShake: Boolean,
    val reckonDistance: Double?,
    val topic: String?,
) {

    // The names the order items read these fields under.
    fun peekOrderId() = orderId
    /**
     * Apart from the two type accessors, each peek accessor returns its field exactly as stored.
     */
    fun peekContentUrl() = contentUrl
    fun peekUserName() = username
    /**
     * Returns timestamp as stored: whatever unit the caller passed to create, or 0 when that was
     * null.
     */
    fun peekTimeInSeconds() = timestamp
    fun peekStartAddress() = origin
    fun peekEndAddress() = destination
    /**
     * Unwraps the int, so an order created with a null type reads back as 0.
     */
    fun peekOrderType() = orderType.value
    fun peekIsAppointment() = isAppointment
    fun peekTaxiOrderType() = taxiOrderType.value
    fun peekOrderStatus() = orderStatus
    fun peekOrderOrigin() = originLatLon
    fun peekCarType() = carType
    fun peekPrice() = price
    fun peekIsOnePrice() = isOnePrice

    companion object {

        /**
         * Missing numbers become 0 or false, a missing orderSn becomes an empty string, a missing
         * carType becomes Common, and a missing mode becomes OrderMode.default. Status comes from
         * orderStatus and strokeStatus together, and strokeStatus is not kept on its own. price,
         * the addresses, the coordinates, contentUrl and the contact fields stay null when absent,
         * but reckonDistance becomes 0.0. For example, create with orderId null and orderType null
         * yields orderId 0 and OrderType(0).
         */
        fun create(
            orderId: Int?,
            orderMode: OrderMode?,
            orderType: Int?,
            carType: CarType?,
            isOnePrice: Boolean?,
            taxiOrderType: Int?,
            orderStatus: Int?,
            strokeStatus: Int?,
            orderSn: String?,
            price: Double?,
            origin: String?,
            destination: String?,
            timestamp: Long?,
            isAppointment: Int?,
            originLatLon: LocationLatLon?,
            contentUrl: String?,
            username: String?,
            userPhone: String?,
            isFriendShake: Boolean?,
            reckonDistance: Double?,
            topic: String?,
        ): MqttOrder = MqttOrder(
            orderId = orderId ?: 0,
            orderMode = orderMode ?: OrderMode.default,
            orderType = OrderType(orderType ?: 0),
            isOnePrice = isOnePrice ?: false,
            carType = carType ?: CarType.Common,
            taxiOrderType = TaxiOrderType(taxiOrderType ?: 0),
            orderStatus = OrderStatus.create(orderStatus, strokeStatus),
            orderSn = orderSn ?: "",
            price = price,
            origin = origin,
            destination = destination,
            timestamp = timestamp ?: 0,
            isAppointment = isAppointment ?: 0,
            originLatLon = originLatLon,
            contentUrl = contentUrl,
            username = username,
            userPhone = userPhone,
            isFriendShake = isFriendShake ?: false,
            reckonDistance = reckonDistance ?: 0.0,
            topic = topic,
        )
    }
}
