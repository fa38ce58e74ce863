/*
 * Wraps a path flow and prefixes each emitted path with "file:/" to mark it as a locally picked
 * image.
 */
package cn.seldenor.order.dialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeixinPickedPathFlow(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { collector.emit("file:/$it") }
    }
}
