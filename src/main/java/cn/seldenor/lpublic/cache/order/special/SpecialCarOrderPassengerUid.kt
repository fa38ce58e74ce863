/*
 * Serializable record pairing an order id with a uid; cacheKey appends the order id to a fixed
 * prefix, one key per order.
 */
package cn.seldenor.lpublic.cache.order.special

import kotlinx.serialization.Serializable

@Serializable
data class SpecialCarOrderPassengerUid(
    val orderId: String,
    val uid: String,
) {
    companion object {
        fun cacheKey(orderId: String): String {
            return "special_car_order_passenger_uid_$orderId"
        }
    }
}
