/*
 * Wraps a parsed JSON tree so that decode can later turn it into any serializable type, using one
 * shared Json configuration.
 */
package cn.seldenor.order.pool.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/**
 * 多模式 Json 数据
 */
class MultiModeJsonData(
    val jsonData: JsonElement,
) {

    companion object {

        @get:JvmName("json")
        val json: Json = Json {
            // Extra input keys are ignored. With explicitNulls off, nullable properties missing
            // from the input decode as null.
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        fun getJson(): Json {
            return json
        }
    }

    /**
     * 将 jsonData 解析为指定类型
     */
    inline fun <reified R : Any> decode(): R {
        return getJson().decodeFromJsonElement(
            deserializer = getJson().serializersModule.serializer<R>(),
            element = jsonData,
        )
    }
}
