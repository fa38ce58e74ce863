/*
 * Picks how distance querying starts for the view model: a "hawkEye" preference of 1, also the
 * default when unset, calls queryTrackDistanceOf; any other value calls startDistanceQueryOf.
 */
package cn.seldenor.crossborder.viewmodel

import cn.seldenor.lpublic.util.SharePreferenceUtils

class MStartTimerAction(private val viewModel: CrossBorderOrderDetailViewModel) {
    suspend operator fun invoke() {
        val hawkEye =
            SharePreferenceUtils.getValue(viewModel.application, "hawkEye", 1)
        if (hawkEye == 1) {
            queryTrackDistanceOf(viewModel)
        } else {
            startDistanceQueryOf(viewModel)
        }
    }
}
