/*
 * Handles the result of a cancel request. Code 0 posts event 12288 to the view model's eventCodes,
 * code 1 shows the server message as a toast, and any other code is ignored; the shared flow goes
 * straight to BaseObserver.
 */
package cn.seldenor.crossborder.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

class SpeciallyCancelObserver(
    private val viewModel: CrossBorderOrderDetailViewModel,
    ld: MutableSharedFlow<Int>
): BaseObserver<Results<Any>>(ld) {
    override fun onResult(t: Results<Any>) {
        when (t.code) {
            // cancelled successfully
            0 -> {
                viewModel.eventCodes.post(12288)
            }
            // failed: show the server message
            1 -> {
                // A null msg still shows a toast, just an empty one.
                ToastSingleUtil.showToast(viewModel.application, t.msg ?: "")
            }
        }
    }
}
