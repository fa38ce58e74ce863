/*
 * Reacts to the passenger-boarding response. A failure code is forwarded through eventCodes, and
 * on code 0 the returned start time is passed to the view model.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.BoardTimeBean
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 乘客登车接口回调观察者，成功后传递开始时间。
 *
 * @property viewModel 用于发送事件与处理登车结果
 */
class ArriveAtPassengerGoOnObserver(
    private val viewModel: SubstituteOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<BoardTimeBean>>(flow) {

    override fun onNext(t: Results<BoardTimeBean>) {
        super.onNext(t)
        // Non-zero codes post 20481, which is the same event DriverSetAddressObserver posts when
        // its request fails.
        if (t.code != 0) {
            viewModel.eventCodes.post(20481)
        }
    }

    override fun onSuccess(t: Results<BoardTimeBean>) {
        if (t.code == 0) {
            // With code 0, data and its startTime must both be non-null, or the !! throws a
            // NullPointerException.
            viewModel.arriveAtPassengerGoOnSuccess(t.data?.startTime!!)
        }
    }
}
