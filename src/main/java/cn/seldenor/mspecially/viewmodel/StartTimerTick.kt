/*
 * Picks each tick's distance routine from the "hawkEye" preference. An unset value reads as 1,
 * which runs startCalculateDistance.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.util.SharePreferenceUtils

private suspend fun SpeciallyOrderDetailViewModel.startTimerTick() {
    if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
        startCalculateDistance()
    } else {
        startDistanceQuery()
    }
}
