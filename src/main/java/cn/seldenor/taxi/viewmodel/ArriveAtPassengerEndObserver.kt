/*
 * Handles the reply to the arrive-at-passenger-end request: a nonzero code posts event 20482 to
 * the view model, and a zero code calls its end-success handler.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import kotlinx.coroutines.flow.MutableSharedFlow

class ArriveAtPassengerEndObserver(
    private val model: TaxiOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<Any>>(flow) {

    override fun onNext(t: Results<Any>) {
        super.onNext(t)
        // 请求失败时发送事件码
        if (0 != t.code) {
            model.eventCodes.post(20482)
        }
    }

    override fun onSuccess(t: Results<Any>) {
        // The code is checked again here, so a nonzero code reaching onSuccess does nothing.
        if (0 == t.code) {
            model.arriveAtPassengerEndSuccess()
        }
    }

}
