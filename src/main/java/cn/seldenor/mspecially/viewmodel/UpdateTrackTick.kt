/*
 * One track-upload tick: asks mileageManager to prepare an upload, and does nothing when it is
 * null.
 */
package cn.seldenor.mspecially.viewmodel

import android.util.Log

private suspend fun SpeciallyOrderDetailViewModel.updateTrackTick() {
    //上传轨迹
    Log.e("mUpdateTrackTimer", "6666666666666")
    mileageManager?.prepareUpload(1)
}
