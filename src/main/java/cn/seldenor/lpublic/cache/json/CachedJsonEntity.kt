/*
 * Defines the Room table for the JSON cache, with one row per key holding a write timestamp and a
 * raw JSON string. Callers decode that string into their own types, and malformed JSON makes
 * decode throw.
 */
package cn.seldenor.lpublic.cache.json

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Entity(tableName = "cached_json_entity")
data class CachedJsonEntity(
    @PrimaryKey @ColumnInfo(name = "key") val entityKey: String = "undefined",
    @ColumnInfo(name = "timestamp") val entityTimestamp: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "data") val entityData: String = "{}"
) {
    // Decodes the cached JSON payload as T.
    inline fun <reified T> decode(): T =
        Json.decodeFromString(Json.serializersModule.serializer<T>(), entityData)
}
