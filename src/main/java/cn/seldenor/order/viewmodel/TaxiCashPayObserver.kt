/*
 * Handles the taxi cash payment response: on code 0 it calls routeInfo only when offline mode is
 * on and priceMode is not 20, otherwise emits event 4097, then sets the current order's status to
 * 4 rather than 3. On code 1 it toasts the server message, or a generic request-error string if
 * that message is null or empty.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

internal class TaxiCashPayObserver(
    private val viewModel: OrderConfirmBillViewModel,
    flow: MutableSharedFlow<Int>,
) : BaseObserver<Results<String>>(flow) {

    override fun onSuccess(t: Results<String>) {
        when (t.code) {
            // The String payload is never read; only code and msg decide what happens.
            0 -> {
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
                viewModel.updateOrderStatus(viewModel.orderIdValue, 4)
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
