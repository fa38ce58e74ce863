package cn.seldenor.intercitybus.activity

import androidx.compose.runtime.MutableState

/**
 * 描述：收到返回事件时，把当前选中的座位回传并结束选座页面
 */
internal class IntercitySeatSelectBackEventCollector(
    private val activity: InterCitySeatSelectActivity,
    private val carSeats: MutableState<CarSeats?>
) : suspend (Unit) -> Unit {
  /**
   * Reads the seat map when the event arrives, so the latest taps are returned.
   */
  override suspend fun invoke(value: Unit) {
    activity.finishWithSelection(carSeats.value.getSelectedSeats())
  }
}
