/*
 * Reacts to the arrival-at-pickup response. It posts event 20480 on a non-zero code and hands the
 * returned reach time to the view model when the code is 0.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 到达上车点接口回调观察者，成功后传递到达时间。
 *
 * @property viewModel 用于发送事件与处理到达结果
 */
class ArriveAtPassengerStartObserver(
    private val viewModel: SubstituteOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<ReachTimeBean>>(flow) {

    override fun onNext(t: Results<ReachTimeBean>) {
        super.onNext(t)
        // super.onNext runs first, so the base observer's handling happens before the failure
        // event is posted.
        if (t.code != 0) {
            viewModel.eventCodes.post(20480)
        }
    }

    override fun onSuccess(t: Results<ReachTimeBean>) {
        if (t.code == 0) {
            // Code 0 requires data and reachTime to be non-null, or the !! throws.
            viewModel.arriveAtPassengerStartSuccess(t.data?.reachTime!!)
        }
    }
}
