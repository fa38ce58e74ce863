/*
 * Room access for the cache table. The query returns at most one row for a key, and an insert with
 * REPLACE overwrites any existing row with that key.
 */
package cn.seldenor.lpublic.cache.json

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CachedJsonEntityDao {
    @Query("select * from cached_json_entity where `key` == :key limit 1")
    suspend fun queryByKey(key: String): CachedJsonEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newM: CachedJsonEntity)
}
