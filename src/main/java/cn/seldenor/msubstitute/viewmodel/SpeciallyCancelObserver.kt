/*
 * Handles the cancel-trip response. On code 0 it resets and stops the wait counter of
 * singletonTime, if one exists, and then posts event 12288. Code 1 toasts the server message, and
 * other codes do nothing.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 专车取消行程接口回调观察者，负责更新状态与提示。
 *
 * @property viewModel 用于清理计时器并发送取消事件
 */
class SpeciallyCancelObserver(
    private val viewModel: SubstituteOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<Any>>(flow) {

    override fun onSuccess(t: Results<Any>) {
        when (t.code) {
            0 -> {
                // The wait count is zeroed before it is stopped. Both steps are skipped when
                // singletonTime is null, but 12288 is still posted.
                if (null != viewModel.singletonTime) {
                    viewModel.singletonTime?.setWaitCount(0)
                }
                if (null != viewModel.singletonTime) {
                    viewModel.singletonTime?.stopWaitCount()
                }
                viewModel.eventCodes.post(12288)
            }

            // A null msg is shown as an empty string.
            1 -> ToastSingleUtil.show(viewModel.application, t.msg ?: "")
        }
    }
}
