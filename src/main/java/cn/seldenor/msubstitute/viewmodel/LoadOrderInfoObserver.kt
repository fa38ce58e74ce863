/*
 * Handles the order-detail response. On code 0 it stores the order and both its status values in
 * the view model, fills the order info, and starts the passenger info push only when the "hawkEye"
 * preference is 0. Code 1 shows the server message as a toast, and other codes are ignored.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 订单详情加载回调观察者，负责处理接口返回并刷新订单基础信息。
 *
 * @property viewModel 用于更新订单信息与触发后续状态
 */
class LoadOrderInfoObserver(
    private val viewModel: SubstituteOrderDetailViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<OrderInfo>>(flow) {

    override fun onSuccess(t: Results<OrderInfo>) {
        when (t.code) {
            0 -> {
                // A code-0 response with null data returns early and leaves the previous order
                // info and statuses untouched.
                val orderInfo = t.data ?: return
                viewModel.orderInfo = orderInfo
                viewModel.orderStatus = orderInfo.orderStatus
                viewModel.strokeStatus = orderInfo.strokeStatus
                // fillOrderInfo runs after orderInfo and both statuses are assigned.
                viewModel.fillOrderInfo(viewModel.orderInfo!!)
                // The default here is 1, so an unset preference skips the push. This is the
                // opposite check to HawkEyeCheck on the same key.
                if (SharePreferenceUtils.getValue(viewModel.application, "hawkEye", 1) == 0) {
                    // 鹰眼定位关闭时执行
                    viewModel.startPassengerInfoPush()
                }
            }

            // A null msg shows empty toast text.
            1 -> ToastSingleUtil.show(viewModel.application, t.msg ?: "")
        }
    }
}
