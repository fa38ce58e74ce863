/*
 * Picks one of two distance refreshes on the detail view model from the hawkEye preference; an
 * unset preference reads as 1, which selects onQueryDistanceTick.
 */
package cn.seldenor.mhalou.viewmodel

import android.app.Application
import cn.seldenor.lpublic.util.SharePreferenceUtils

suspend fun hawkEyeCheck(HalouOrderDetailViewModel: HalouOrderDetailViewModel) {
  if (SharePreferenceUtils.getValue(HalouOrderDetailViewModel.getApplication<Application>(), "hawkEye", 1) == 1) {
    HalouOrderDetailViewModel.onQueryDistanceTick()
  } else {
    HalouOrderDetailViewModel.triggerPollOrderDistance()
  }
}
