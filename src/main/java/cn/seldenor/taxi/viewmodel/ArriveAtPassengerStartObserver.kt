/*
 * Handles the reply to the arrive-at-passenger-start request: a nonzero code posts event 20480,
 * and a zero code calls the start-success handler.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import kotlinx.coroutines.flow.MutableSharedFlow

class ArriveAtPassengerStartObserver(
    private val model: TaxiOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<ReachTimeBean>>(flow) {

    override fun onNext(t: Results<ReachTimeBean>) {
        super.onNext(t)
        // 请求失败时发送事件码
        if (0 != t.code) {
            model.eventCodes.post(20480)
        }
    }

    override fun onSuccess(t: Results<ReachTimeBean>) {
        if (0 == t.code) {
            // The ReachTimeBean payload is not read; only the code decides.
            model.arriveAtPassengerStartSuccess()
        }
    }

}
