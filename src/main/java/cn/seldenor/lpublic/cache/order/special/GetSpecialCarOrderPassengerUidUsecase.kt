/*
 * Finds the cache row for an order id, decodes it as SpecialCarOrderPassengerUid and returns its
 * uid. A missing row gives null, and a failed decode also gives null after printing the stack
 * trace.
 */
package cn.seldenor.lpublic.cache.order.special

import cn.seldenor.lpublic.cache.json.CacheQueryUsecase
import kotlinx.serialization.json.Json

object GetSpecialCarOrderPassengerUidUsecase {
    suspend fun fetchPassengerUid(orderId: String): String? {
        return CacheQueryUsecase
            .query(SpecialCarOrderPassengerUid.cacheKey(orderId))?.let { entity ->
                runCatching {
                    Json.decodeFromString(SpecialCarOrderPassengerUid.serializer(), entity.entityData)
                }.onFailure { it.printStackTrace() }.getOrNull()
            }
            ?.uid
    }
}
