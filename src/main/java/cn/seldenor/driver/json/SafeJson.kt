/*
 * Shares one kotlinx Json instance that skips unknown keys when decoding. With explicitNulls off,
 * it omits null properties when encoding and reads missing nullable fields as null.
 */
package cn.seldenor.driver.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object SafeJson {
    val json = Json { configureJson(this) }

    // The names CertAlarmViewModel reads.
    val instance: SafeJson get() = this
    val jsnon: Json get() = json

    // Shared Json configuration
    @OptIn(ExperimentalSerializationApi::class)
    private fun configureJson(json: JsonBuilder) {
        json.run {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}
