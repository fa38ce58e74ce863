/*
 * Reads the driver currently held in the MutableState each time update runs and passes that
 * driver's carSeats2 to the supplied callback.
 */
package cn.seldenor.intercitybus.activity

import androidx.compose.runtime.MutableState

/**
 * 描述：更新座位图的 Update 函数
 */
internal class AvailableDriversPartCarSeatsUpdate(
    private val selectedCarSeatState: (CarSeats) -> Unit,
    private val selectedDriver: MutableState<FlightsDriver>,
) {
  fun update() {
    // 更新座位图
    val selectedDriverValue = selectedDriver.value

    selectedCarSeatState(selectedDriverValue.carSeats2)
  }
}
