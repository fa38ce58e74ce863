/*
 * Turns a flow of nullable JSON values into a Boolean presence flow. Each collection collects the
 * source again, passing values through a PresenceCollector.
 */
package cn.seldenor.intercitybus.viewmode

import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PresenceFlow(private val source: Flow<JsonElement ?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            PresenceCollector(
                collector
            )
        )
    }
}
