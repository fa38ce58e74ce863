/*
 * Handles the server reply to a cancel-order request. Code 0 marks the order canceled in the view
 * model and posts an event, and code 1 shows the server message as a toast. Any other code is
 * ignored.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.model.OrderOngoingStatusState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * @Description: 取消订单回调
 */
class SpeciallyCancelObserver(
    private val viewModel: SpeciallyOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<Any>>(flow) {
    override fun onSuccess(t: Results<Any>) {
        when (t.code) {
            0 -> {
                //success
                viewModel.viewModelScope.launch {
                    // The status update runs in a coroutine, so the event below is posted without
                    // waiting for it.
                    viewModel.updateOngoingStatus(OrderOngoingStatusState.CANCELED)
                }
                viewModel.eventCodes.postEvent(12288)
            }

            1 -> {
                ToastSingleUtil.show(viewModel.application, t.msg ?: "")
            }
        }
    }
}
