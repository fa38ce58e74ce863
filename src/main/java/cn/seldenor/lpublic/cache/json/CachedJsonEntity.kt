package cn.seldenor.lpublic.cache.json

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * One row per key; writing an existing key replaces the whole row, timestamp included.
 */
@Entity(tableName = "cached_json_entity")
data class CachedJsonEntity(
    @PrimaryKey val key: String = "undefined",
    val timestamp: Long = System.currentTimeMillis(),
    val data: String = "{}"
) {
    // Decodes the cached JSON payload as T.
    inline fun <reified T> decode(): T =
        Json.decodeFromString(Json.serializersModule.serializer<T>(), data)
}
