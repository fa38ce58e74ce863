/*
 * Passes every string from `source` to the collector unchanged, one at a time, through an
 * anonymous forwarding collector.
 */
package cn.seldenor.intercitybus.viewmode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStringFlow(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                collector.emit(value)
            }
        })
    }
}
