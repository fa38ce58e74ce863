/*
 * Handles the payment response for one payCode. On code 0 it copies that method's payment fields
 * into the view model, posts the event code for that method and then marks the order status 4. On
 * code 1 it shows a toast with the server message or a generic fallback.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

class OrderConfirmBillViewModelDrivePayObserver(
    private val payCode: Int,
    private val viewModel: OrderConfirmBillViewModel,
    eventCodes: MutableSharedFlow<Int>
): BaseObserver<Results<RechargePaymentHttpBean>>(eventCodes){
    override fun onSuccess(t: Results<RechargePaymentHttpBean>) {
        when (t.code) {
            0 -> {
                // Data may be null. The safe calls then store nulls instead of throwing, and the
                // event is still posted.
                val data = t.data
                when (payCode) {
                    1 -> {
                        // The five wxCharge values go into pickupAddress, payOrderNo, destAddress,
                        // startAddress and couponCode, and all are written before 4113 is posted.
                        viewModel.pickupAddress = data?.wxCharge?.partnerid
                        viewModel.payOrderNo = data?.wxCharge?.prepayid
                        viewModel.destAddress = data?.wxCharge?.noncestr
                        viewModel.startAddress = data?.wxCharge?.timestamp
                        viewModel.couponCode = data?.wxCharge?.sign
                        viewModel.eventCodes.post(4113)
                    }

                    2 -> {
                        // For payCode 2 the whole charge value is kept in remark.
                        viewModel.remark = data?.charge
                        viewModel.eventCodes.post(4114)
                    }

                    4 -> {
                        viewModel.eventCodes.post(4115)
                    }
                    // Codes 7 and 8 share one event, and any other payCode posts nothing.
                    7, 8 -> {
                        viewModel.eventCodes.post(4116)
                    }
                }
                // Runs for every code 0 response, after the payCode branch, whatever the payCode
                // and even when data was null.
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
