/*
 * Reacts to the arrive-at-destination response. onNext hands each result to the base observer and
 * reports failures, and onSuccess notifies the view model only when the code is 0.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 到达目的地接口回调观察者，成功后通知viewModel。
 *
 * @property viewModel 用于发送事件与处理到达结果
 */
class ArriveAtPassengerEndHttpObserver(
    private val viewModel: SubstituteOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<Any>>(flow) {

    override fun onNext(t: Results<Any>) {
        super.onNext(t)
        // Any non-zero code posts event 20482, and code 0 posts nothing from onNext.
        if (t.code != 0) {
            viewModel.eventCodes.post(20482)
        }
    }

    override fun onSuccess(t: Results<Any>) {
        if (t.code == 0) {
            viewModel.arriveAtPassengerEndSuccess()
        }
    }
}
