/*
 * Handles the WeChat-style payment response. On code 0, only payCode 1 with non-null data copies
 * the charge fields into the view model and posts 4113. Every code 0 response then marks the order
 * status 4, and code 1 shows the server message or a fallback.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.RechargeWXPaymentHttpBean
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

class OrderConfirmBillViewModelDrivePayWXObserver(
    private val payCode: Int,
    private val viewModel: OrderConfirmBillViewModel,
    eventCodes: MutableSharedFlow<Int>
): BaseObserver<Results<RechargeWXPaymentHttpBean>>(eventCodes){
    override fun onSuccess(t: Results<RechargeWXPaymentHttpBean>) {
        when (t.code) {
            0 -> {
                // Null data or any payCode other than 1 skips the field copy and the event, but
                // not the status update below.
                if (t.data != null) {
                    if (payCode == 1) {
                        val data = t.data
                        // These are the same five fields that DrivePayObserver fills from
                        // wxCharge, taken here from charge.
                        viewModel.pickupAddress = data?.charge?.partnerid
                        viewModel.payOrderNo = data?.charge?.prepayid
                        viewModel.destAddress = data?.charge?.noncestr
                        viewModel.startAddress = data?.charge?.timestamp
                        viewModel.couponCode = data?.charge?.sign
                        viewModel.eventCodes.post(4113)
                    }
                }
                // Runs after the optional copy, even when nothing was copied.
                viewModel.updateOrderStatus(viewModel.orderIdValue, 4)
            }
            1 -> {
                // An empty or null msg falls back to public_server_request_exception.
                if (t.msg.isNullOrEmpty()) {
                    ToastSingleUtil.show(viewModel.application, viewModel.application.getString(
                        R.string.public_server_request_exception
                    ))
                }else{
                    ToastSingleUtil.show(viewModel.application, t.msg ?: "")
                }
            }
        }
    }

}
