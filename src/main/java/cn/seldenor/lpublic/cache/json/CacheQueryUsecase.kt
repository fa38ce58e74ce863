/*
 * Fetches the cached row for a key from the app database, or null when none exists.
 */
package cn.seldenor.lpublic.cache.json

import cn.seldenor.lpublic.base.BaseApplication

object CacheQueryUsecase {
    suspend fun query(key: String): CachedJsonEntity? {
        return BaseApplication.getInstance().database.cachedJsonEntityDao().queryByKey(key)
    }
}
