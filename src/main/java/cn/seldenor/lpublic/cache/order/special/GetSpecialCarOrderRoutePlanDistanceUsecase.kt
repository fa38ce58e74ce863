/*
 * Finds the cache row for an order id, decodes it as SpecialCarOrderRoutePlanDistance and returns
 * its distance. A missing row or a decode failure silently yields null.
 */
package cn.seldenor.lpublic.cache.order.special

import cn.seldenor.lpublic.cache.json.CacheQueryUsecase
import kotlinx.serialization.json.Json

object GetSpecialCarOrderRoutePlanDistanceUsecase {
    suspend fun fetchRoutePlanDistance(orderId: String): Int? {
        return CacheQueryUsecase.query(SpecialCarOrderRoutePlanDistance.cacheKey(orderId))?.let {
            runCatching {
                Json.decodeFromString(
                    SpecialCarOrderRoutePlanDistance.serializer(),
                    it.entityData
                )
            }.getOrNull()
        }?.distance
    }
}
