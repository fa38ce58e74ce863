/*
 * Feeds each back event from the flow to a collector built from the activity and the selected-seat
 * state.
 */
package cn.seldenor.intercitybus.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 描述：处理 Android 的返回按钮
 */
internal class IntercitySeatSelectBackEvents(
    private val backEvent: Flow<Unit>, private val activity: InterCitySeatSelectActivity,
    // 选中的座位
    private val carSeats: MutableState<CarSeats?>
) {
  /**
   * collectLatest cancels an unfinished handler when a newer event arrives.
   */
  suspend fun collectBackEvents() =
      backEvent.collectLatest(IntercitySeatSelectBackEventCollector(activity, carSeats))
}
