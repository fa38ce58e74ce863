/*
 * Handles the offline payment response for OrderConfirmBillViewModel: on code 0 it first sets the
 * current order's status to 3, then either emits event 4097 or calls routeInfo. On code 1 it
 * toasts the server message or a generic request-error text, and other codes are ignored.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.DriverBalancePay
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

internal class OfflinePayObserver(
    private val viewModel: OrderConfirmBillViewModel,
    flow: MutableSharedFlow<Int>,
) : BaseObserver<Results<DriverBalancePay>>(flow) {

    override fun onSuccess(t: Results<DriverBalancePay>) {
        when (t.code) {
            0 ->{
                // The status update runs before the branch here, while the collect and taxi cash
                // handlers call it only after the branch.
                viewModel.updateOrderStatus(viewModel.orderIdValue, 3)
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
                    // When offline mode is off, priceMode is not checked and 4097 is emitted
                    // directly.
                    viewModel.eventCodes.tryEmit(4097)
                }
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
