/*
 * Handles the cross-border order price response: it stores the driver's remaining price, builds a
 * highlighted fee label from it and posts 8224. The label's colour comes from the lpublic R, while
 * its dimensions and currency string come from the order module's R. For code 1 it shows the
 * server message, or a generic request-exception text when that message is empty. Any other code
 * is ignored.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CrossBorderOrderPrice
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableSharedFlow

class OrderConfirmBillViewModelCrossBorderOrderPriceObserver(
    private val viewModel: OrderConfirmBillViewModel,
    eventCodes: MutableSharedFlow<Int>
): BaseObserver<Results<CrossBorderOrderPrice>>(eventCodes){
    override fun onSuccess(t: Results<CrossBorderOrderPrice>) {
        when (t.code) {
            0 -> {
                // Null data returns before prepayFlag is set, so the flag keeps its earlier value.
                if (t.data == null){
                    return
                }
                viewModel.prepayFlag = 1
                // A null price falls back to 0.0, the same fallback the label uses.
                viewModel.lastDistance = t.data?.driRemainedPrice ?: 0.0
                // format3(price, 2) is split on "." into integer and fraction parts. The label
                // text is integer + "." + fraction + order_yuan, and the two parts and the dot are
                // also passed separately for styling. For example, if format3 gives "12.50", the
                // text is "12.50" plus the yuan string, with the pieces "12", "." and "50".
                viewModel.feeLabel.set(SpannableUtil.applyHighlightStyles(
                    viewModel.application, R.color.public_app_color, cn.seldenor.order.R.dimen.order_order_price, cn.seldenor.order.R.dimen.order_order_guide_info,
                    BigDecimalUtil.format3(t.data?.driRemainedPrice ?: 0.0, 2).split(".")[0]
                            + "." + BigDecimalUtil.format3(t.data?.driRemainedPrice ?: 0.0, 2).split(".")[1]
                            + viewModel.application.getString(cn.seldenor.order.R.string.order_yuan)
                    , BigDecimalUtil.format3(t.data?.driRemainedPrice ?: 0.0, 2).split(".")[0], ".",
                    BigDecimalUtil.format3(t.data?.driRemainedPrice ?: 0.0, 2).split(".")[1]
                ))
                // Posted only after feeLabel has been set.
                viewModel.eventCodes.post(8224)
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
