/*
 * Handles the special collect response, whose Any payload is never read: on code 0 it emits event
 * 4097 or calls routeInfo depending on offline mode and priceMode, then sets the current order's
 * status to 3. On code 1 it toasts the server message or a generic request-error text, and other
 * codes do nothing.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

internal class SpecialCollectObserver(
    private val viewModel: OrderConfirmBillViewModel,
    flow: MutableSharedFlow<Int>,
) : BaseObserver<Results<Any>>(flow) {

    override fun onSuccess(t: Results<Any>) {
        when (t.code) {
            0 -> {
                // 计价模式为 20 时直接发送事件码，其余模式先获取路线信息
                if(viewModel.isOfflineMode){
                    when (viewModel.priceMode) {
                        20 -> {
                            viewModel.eventCodes.tryEmit(4097)
                        }
                        else -> {
                            viewModel.routeInfo()
                        }
                    }
                }else{
                    viewModel.eventCodes.tryEmit(4097)
                }
                // Runs after the emit or routeInfo call, so status 3 is requested only once that
                // branch has returned.
                viewModel.updateOrderStatus(viewModel.orderIdValue, 3)
            }
            1 -> {
                if (t.msg.isNullOrEmpty()) {
                    ToastSingleUtil.showToast(
                        viewModel.application,
                        viewModel.application.getString(R.string.public_server_request_exception))
                } else
                ToastSingleUtil.showToast(viewModel.application,t.msg ?: "")
            }
        }
    }
}
