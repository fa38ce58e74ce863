/*
 * Handles the server reply to a WeChat payment request. On code 0 with data and payType 1, it
 * copies the five charge fields into view-model properties and then emits 4113. On code 1, it
 * toasts the server message or a generic error.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.RechargeWXPaymentHttpBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

class DrivePayWXObserver(
    private val payType: Int,
    private val viewModel: InterCityOrderDetailsViewModel, // 引入ViewModel
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<RechargeWXPaymentHttpBean>>(flow) {
    override fun onSuccess(t: Results<RechargeWXPaymentHttpBean>) {
        when (t.code) {
            0 -> {
                if (t.data != null) {
                    when (payType) {
                        1 -> {
                            // 将微信支付参数传递给ViewModel并通知UI
                            viewModel.startStation=t.data?.charge?.partnerid
                            viewModel.endStation= t.data?.charge?.prepayid
                            viewModel.remark= t.data?.charge?.noncestr
                            viewModel.originCity=t.data?.charge?.timestamp
                            viewModel.destCity=t.data?.charge?.sign
                            viewModel.eventCodes.sendEvent(4113)
                        }
                    }
                }
            }

            // Any other reply code, or a payType other than 1, produces neither an event nor a
            // toast.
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
