/*
 * A seat-map entry is either a named divider or a real seat. A real seat keeps its state in
 * Compose MutableState, so any UI reading it recomposes when it changes.
 */
package cn.seldenor.intercitybus.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

sealed interface SeatItem {
    data class SeatDivider(val name: String) : SeatItem {
        val label: String get() = name
    }

    class RealSeat(val positionName: String, val price: Double, seatState: SeatState) :
        SeatItem {
        val seatState: MutableState<SeatState> = mutableStateOf(seatState)
    }
}
