/*
 * Saves a JSON string under a key, stamped with the current time, into the app database's cache
 * table.
 */
package cn.seldenor.lpublic.cache.json

import cn.seldenor.lpublic.base.BaseApplication

object CacheInsertUsecase {
    suspend fun insert(key: String, data: String) {
        val newEntity = CachedJsonEntity(key, System.currentTimeMillis(), data)
        BaseApplication.getInstance().database.cachedJsonEntityDao().insert(newEntity)
    }
}
