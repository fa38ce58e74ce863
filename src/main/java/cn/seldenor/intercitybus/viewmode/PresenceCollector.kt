/*
 * Forwards true to the wrapped collector for each non-null JSON value and false for null.
 */
package cn.seldenor.intercitybus.viewmode

import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

class PresenceCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<JsonElement ?> {

    override suspend fun emit(value: JsonElement?) {
        collector.emit(
            value != null
        )
    }
}
