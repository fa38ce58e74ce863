/*
 * Reacts to a BoardTimeBean result: after the base onNext, any nonzero code posts event 20481 to
 * the view model's eventCodes, and code 0 in onSuccess hands the returned startTime to
 * onPassengerBoard.
 */
package cn.seldenor.crossborder.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.BoardTimeBean
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 乘客上车
 */
class ArriveAtPassengerGoOnObserver(private val viewModel: CrossBorderOrderDetailViewModel, flow: MutableSharedFlow<Int>) : BaseObserver<Results<BoardTimeBean>>(flow) {
    override fun onNext(t: Results<BoardTimeBean>) {
        super.onNext(t)
        if (t.code != 0) {
            viewModel.eventCodes.post(20481)
        }
    }

    /**
     * Codes other than 0 take no action here.
     */
    override fun onSuccess(t: Results<BoardTimeBean>) {
        when (t.code) {
            0 -> {
                viewModel.onPassengerBoard(t.data?.startTime!!)
            }
        }
    }
}
