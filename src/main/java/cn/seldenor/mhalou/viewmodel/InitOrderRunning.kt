/*
 * Delegates loading the running order to loadRunningOrderBridge on the main view model.
 */
package cn.seldenor.mhalou.viewmodel

suspend fun initOrderRunning(HalouMainViewModel: HalouMainViewModel) {
  HalouMainViewModel.loadRunningOrderBridge()
}
