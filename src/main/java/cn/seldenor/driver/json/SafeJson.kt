package cn.seldenor.driver.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object SafeJson {
    /**
     * Built once and shared, so every caller gets the same configuration.
     */
    val json = Json { configureJson(this) }

    // Shared Json configuration
    private fun configureJson(json: JsonBuilder) {
        json.run {
            J(true)
            I(false)
        }
    }
}
