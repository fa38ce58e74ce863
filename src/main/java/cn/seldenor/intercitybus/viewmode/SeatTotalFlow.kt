/*
 * Turns a flow of seat selections into a flow of totals by collecting the source through
 * `SeatTotalCollector`, one sum per upstream value.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.intercitybus.activity.InterCitySeatSelectActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeatTotalFlow(private val source: Flow<InterCitySeatSelectActivity.SelectResult?>)  : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(SeatTotalCollector(collector))
    }
}
