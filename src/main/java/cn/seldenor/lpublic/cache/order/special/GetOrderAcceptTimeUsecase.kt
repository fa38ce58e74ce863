/*
 * Looks up the cache row whose key is built from a numeric order id and decodes its JSON as
 * OrderAcceptInfo. A missing row or a failed decode returns null rather than throwing.
 */
package cn.seldenor.lpublic.cache.order.special

import cn.seldenor.lpublic.cache.json.CacheQueryUsecase
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

object GetOrderAcceptTimeUsecase {
    suspend fun fetchAcceptTime(orderId: Int): OrderAcceptInfo? {
        return CacheQueryUsecase.query(OrderAcceptInfo.buildKey(orderId))?.let {
            runCatching {
                val serializer = Json.Default.serializersModule.serializer<OrderAcceptInfo>()
                Json.Default.decodeFromString(serializer, it.entityData)
            }.getOrNull()
        }
    }
}
