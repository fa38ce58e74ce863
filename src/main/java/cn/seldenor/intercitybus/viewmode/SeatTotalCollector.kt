/*
 * For each selection result, adds up the price of every seat in its `seatList` and emits that
 * total. A null result or null list emits 0.0, and two seats priced 12.5 and 7.5 emit 20.0.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.intercitybus.activity.InterCitySeatSelectActivity
import kotlinx.coroutines.flow.FlowCollector

class SeatTotalCollector(private val collector: FlowCollector<Double>) :
    FlowCollector<InterCitySeatSelectActivity.SelectResult?> {
    override suspend fun emit(value: InterCitySeatSelectActivity.SelectResult?) {
        var sum = 0.0
        value?.seatList?.forEach { Seat ->
            sum += Seat.seatRecordValue.price
        }
        collector.emit(sum)
    }
}
