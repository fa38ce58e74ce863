/*
 * Handles the server reply to a non-WeChat payment request for the order details screen. On code 0
 * with data, payType decides which follow-up event is emitted. On code 1, it toasts the server
 * message, or a generic error if that message is null or empty.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

class DrivePayObserver(
    private val payType: Int,
    private val viewModel: InterCityOrderDetailsViewModel, // 引入ViewModel
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<RechargePaymentHttpBean>>(flow) {

    override fun onSuccess(t: Results<RechargePaymentHttpBean>) {

        // Codes other than 0 and 1 are ignored, and so are payTypes other than 2, 4 and 7 and a
        // code-0 reply with null data.
        when (t.code) {
            0 -> {
                if (t.data != null) {
                    when (payType) {
                        2 -> {
                            // Only payType 2 keeps the returned charge; it is stored in
                            // departureDate before the event so receivers can already read it.
                            viewModel.departureDate = t.data?.charge // 将数据传递给ViewModel
                            viewModel.eventCodes.sendEvent(4114)
                        }
                        4 -> {
                            viewModel.eventCodes.sendEvent(4115)
                        }
                        7 -> {
                            viewModel.eventCodes.sendEvent(4116)
                        }
                    }
                }
            }
            1 -> {
                if (t.msg.isNullOrEmpty()) {
                    ToastSingleUtil.showToast(viewModel.application, viewModel.application.getString(R.string.public_server_request_exception))
                } else {
                    ToastSingleUtil.showToast(viewModel.application, t.msg ?: "")
                }
            }
        }
    }
}
