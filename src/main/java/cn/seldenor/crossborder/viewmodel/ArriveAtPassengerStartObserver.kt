/*
 * Reacts to a ReachTimeBean result: after the base onNext, any nonzero code posts event 20480,
 * while onSuccess calls onDriverArrived on code 0 and shows a toast on code 1.
 */
package cn.seldenor.crossborder.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 到达，接客
 */
class ArriveAtPassengerStartObserver(private val viewModel: CrossBorderOrderDetailViewModel, flow: MutableSharedFlow<Int>) : BaseObserver<Results<ReachTimeBean>>(flow) {
    override fun onNext(t: Results<ReachTimeBean>) {
        super.onNext(t)
        if (t.code != 0) {
            viewModel.eventCodes.post(20480)
        }
    }

    override fun onSuccess(t: Results<ReachTimeBean>) {
        when (t.code) {
            0 -> viewModel.onDriverArrived()
            // Code 1 toasts the server msg, or the shared server-request-exception string when msg
            // is null or empty; other codes do nothing.
            1 -> if (t.msg == null || t.msg!!.isEmpty()) {
                ToastSingleUtil.showToast(viewModel.application, viewModel.application.getString(R.string.public_server_request_exception))
            } else {
                ToastSingleUtil.showToast(viewModel.application, t.msg ?: "")
            }
        }
    }
}
