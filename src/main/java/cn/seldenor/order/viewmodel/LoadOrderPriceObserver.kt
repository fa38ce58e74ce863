/*
 * Handles the order-price response: on code 0 with non-null data it copies several price and order
 * fields into the shared OrderConfirmBillViewModel, builds a highlighted fee label from
 * driverPrice, then emits event code 8224 on the view model's event flow. On code 1 it toasts the
 * server message, or a generic request-error string when that message is null or empty.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrderPrice
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

internal class LoadOrderPriceObserver(
    private val viewModel: OrderConfirmBillViewModel,
    flow: MutableSharedFlow<Int>,
) : BaseObserver<Results<OrderPrice>>(flow) {
    override fun onSuccess(t: Results<OrderPrice>) {
        // 0: 成功 1: 失败，提示错误信息
        when (t.code) {
            0 -> {
                // Returning here skips every assignment below and the 8224 emit, so the view model
                // keeps its previous values; any code other than 0 or 1 is likewise ignored.
                t.data?: return
                viewModel.lastFee = t.data?.transactionPrice ?: 0.0
                viewModel.sceneTitle = t.data?.platform ?: ""
                viewModel.prepayFlag = t.data?.prepaySate ?: 0
                viewModel.lastDistance = t.data?.driverPrice?: 0.0
                viewModel.fareMode = t.data?.isEnterpriseCar ?: 0
                viewModel.routeType= t.data?.approval?:0
                viewModel.status=t.data?.approvalStatus?:0
                viewModel.tradeType=t.data?.orderType?:0
                // The label text is the about string, the integer and fractional parts of the
                // formatted driverPrice joined by a dot, and the yuan string; those three parts
                // are also passed separately to be highlighted. For example, if format3 returned
                // "12.50", the text is about + "12.50" + yuan, with "12", "." and "50"
                // highlighted.
                viewModel.feeLabel.set(
                    SpannableUtil.highlightParts(
                        viewModel.application,
                        R.color.public_app_color,
                        cn.seldenor.order.R.dimen.order_order_price,
                        cn.seldenor.order.R.dimen.order_order_guide_info,
                        viewModel.application.getString(cn.seldenor.order.R.string.order_about)
                                    +BigDecimalUtil.format3(
                                t.data?.driverPrice ?: 0.0,
                                2
                            ).split(".")[0] + "." + BigDecimalUtil.format3(
                                t.data?.driverPrice ?: 0.0, 2
                            ).split(".")[1] + viewModel.application.getString(cn.seldenor.order.R.string.order_yuan),
                        *arrayOf(
                            BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2).split(".")[0], ".",
                            BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2).split(".")[1]
                        ))
                )
                viewModel.eventCodes.tryEmit(8224)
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
