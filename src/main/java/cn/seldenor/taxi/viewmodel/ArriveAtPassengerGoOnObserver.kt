/*
 * Handles the reply to the continue-trip request. A nonzero code posts event 20481, the same code
 * DriverSetAddressObserver posts. A zero code hands the returned board start time to the view
 * model.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.BoardTimeBean
import kotlinx.coroutines.flow.MutableSharedFlow

class ArriveAtPassengerGoOnObserver(
    private val model: TaxiOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<BoardTimeBean>>(flow) {

    override fun onNext(t: Results<BoardTimeBean>) {
        super.onNext(t)
        // 请求失败时发送事件码
        if (0 != t.code) {
            model.eventCodes.post(20481)
        }
    }

    override fun onSuccess(t: Results<BoardTimeBean>) {
        if (0 == t.code) {
            // Only the first pair of the nested check applies: a zero code with null data or a
            // null startTime throws NullPointerException here.
            model.arriveAtPassengerGoOnSuccess(t.data?.startTime!!)
        }
    }

}
