/*
 * Stores the planned route distance of a special-car order as JSON in a background IO coroutine,
 * under a key built from the order id.
 */
package cn.seldenor.lpublic.cache.order.special

import cn.seldenor.lpublic.cache.json.CacheInsertUsecase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

object SaveSpecialCarOrderRoutePlanDistanceUsecase {
    fun save(orderId: String, distance: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val key = SpecialCarOrderRoutePlanDistance.cacheKey(orderId)
            // Only the distance goes into the JSON, and the order id is carried only by the key.
            val data = SpecialCarOrderRoutePlanDistance(distance)
            val json = Json.encodeToString(SpecialCarOrderRoutePlanDistance.serializer(), data)
            CacheInsertUsecase.insert(key, json)
        }
    }
}
