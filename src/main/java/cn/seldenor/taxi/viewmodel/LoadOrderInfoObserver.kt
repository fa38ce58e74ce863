/*
 * Loads order details into the view model when the order-info request answers. Code 0 with data
 * stores the order, sets the order and stroke status, binds the order to the view, and may start
 * the passenger info timer. Code 1 shows the server message as a toast, and other codes are
 * ignored.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

class LoadOrderInfoObserver(
    private val model: TaxiOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<OrderInfo>>(flow) {

    override fun onSuccess(t: Results<OrderInfo>) {
        when (t.code) {
            0 -> {
                // Code 0 with no data leaves the view model untouched.
                if (t.data == null) return

                // 保存订单详情
                model.currentOrderInfo = t.data
                // 设置订单状态
                model.setOrderStatus(t.data!!.orderStatus)
                // 设置行程状态
                model.statusValue = t.data!!.strokeStatus
                // 绑定订单详情信息
                model.bindOrderInfo(model.currentOrderInfo!!)
                // hawkEye 为 0 时开始上报乘客信息
                if (SharePreferenceUtils.getValue(model.application, "hawkEye", 1) == 0) {
                    // The hawkEye flag defaults to 1 when absent, so the timer starts only once
                    // the flag has been saved as 0.
                    model.startPassengerInfoTimer()
                }
            }

            // A null message gives an empty toast text.
            1 -> ToastSingleUtil.showToast(model.application, t.msg ?: "")
        }
    }

}
