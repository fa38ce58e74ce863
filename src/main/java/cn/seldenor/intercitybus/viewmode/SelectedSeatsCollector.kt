/*
 * Emits the selected seat positions joined by commas, so positions 3 and 5 give "3,5". A null
 * result, a null list or an empty list emits an empty string.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.intercitybus.activity.InterCitySeatSelectActivity.SelectResult
import kotlinx.coroutines.flow.FlowCollector

class SelectedSeatsCollector(private val collector: FlowCollector<String>) :
    FlowCollector<SelectResult?> {

    override suspend fun emit(value: SelectResult?) {
        val seats = value?.seatList?.fold("") { acc, seat ->
            (if (acc.length > 0) "$acc," else acc) + seat.seatRecordValue.seatPosition
        } ?: ""
        collector.emit(seats)
    }
}
