/*
 * Serializable wrapper for one integer distance, cached per order under a key ending in the order
 * id.
 */
package cn.seldenor.lpublic.cache.order.special

import kotlinx.serialization.Serializable

@Serializable
data class SpecialCarOrderRoutePlanDistance(
    val distance: Int,
) {
    companion object {
        fun cacheKey(orderId: String): String {
            return "special_car_order_route_plan_distance_$orderId"
        }
    }
}
