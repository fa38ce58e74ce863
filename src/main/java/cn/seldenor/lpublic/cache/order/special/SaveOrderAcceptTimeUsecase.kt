/*
 * Serializes an order accept record to JSON on the IO dispatcher and stores it under that record's
 * own cache key.
 */
package cn.seldenor.lpublic.cache.order.special

import cn.seldenor.lpublic.cache.json.CacheInsertUsecase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

object SaveOrderAcceptTimeUsecase {
    fun save(toSave: OrderAcceptInfo) {
        // save returns at once, and encoding and insert run later in a new coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            // 使用 cacheKey 以 JSON 格式保存
            val json = Json.encodeToString(OrderAcceptInfo.serializer(), toSave)
            CacheInsertUsecase.insert(toSave.cacheKey, json)
        }
    }
}
