/*
 * Stores the passenger uid of a special-car order as JSON, under a key from
 * SpecialCarOrderPassengerUid.cacheKey, in a background IO coroutine.
 */
package cn.seldenor.lpublic.cache.order.special

import cn.seldenor.lpublic.cache.json.CacheInsertUsecase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

object SaveSpecialCarOrderPassengerUidUsecase {
    fun save(orderId: String, uid: String) {
        // The caller gets control back before the insert, and nothing here waits for its outcome
        // or reports it.
        CoroutineScope(Dispatchers.IO).launch {
            val key = SpecialCarOrderPassengerUid.cacheKey(orderId)
            val data = SpecialCarOrderPassengerUid(orderId, uid)
            val json = Json.encodeToString(SpecialCarOrderPassengerUid.serializer(), data)
            CacheInsertUsecase.insert(key, json)
        }
    }
}
