/*
 * Turns each system back press into a Unit sent on the producer's channel, with interception
 * enabled from construction.
 */
package cn.seldenor.intercitybus.activity

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// 系统返回按钮的拦截
internal class InterCitySeatSelectBackEventCallback(
    private val scope: ProducerScope<Unit>,
) : OnBackPressedCallback(true) {

  override fun handleOnBackPressed() {
    // send suspends, so it runs in its own coroutine.
    scope.launch {
      scope.send(Unit)
    }
  }
}
