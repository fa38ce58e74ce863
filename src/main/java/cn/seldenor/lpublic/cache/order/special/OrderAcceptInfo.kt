/*
 * Accept record of a special-car order; its cache key depends only on orderId, so readers need
 * just the id.
 */
package cn.seldenor.lpublic.cache.order.special

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * 专车订单接单信息
 */
@Serializable
data class OrderAcceptInfo(
    val orderId: Int,
    @OptIn(ExperimentalSerializationApi::class)
    @EncodeDefault
    val acceptTime: Long = System.currentTimeMillis(),
    val acceptLat: Double = 0.0,
    val acceptLon: Double = 0.0
) {
    val cacheKey: String
        get() = buildKey(orderId)

    companion object {
        // Example: orderId 42 gives special_car_order_accept_time_42.
        fun buildKey(orderId: Int): String {
            return "special_car_order_accept_time_$orderId"
        }
    }
}
