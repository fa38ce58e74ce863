/*
 * Reacts to a request result for the order detail view model: after the base onNext, any nonzero
 * code posts event 20482 to eventCodes, and code 0 in onSuccess calls finishTrip.
 */
package cn.seldenor.crossborder.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 到达
 */
class ArriveAtPassengerEndObserver(private val viewModel: CrossBorderOrderDetailViewModel, flow: MutableSharedFlow<Int>) : BaseObserver<Results<Any>>(flow) {
    override fun onNext(t: Results<Any>) {
        super.onNext(t)
        if (t.code != 0) {
            viewModel.eventCodes.post(20482)
        }
    }

    override fun onSuccess(t: Results<Any>) {
        when (t.code) {
            0 -> {
                viewModel.finishTrip()
            }
        }
    }
}
