/*
 * Processes the order-detail response. On code 0 it marks the main service as having an order
 * under way, logs the origin and destination, stores the order in SpeciallyOrderDetailViewModel
 * and sets flowStatus. It then runs initOrderInfo and, depending on a stored preference, starts
 * the passenger timer. Code 1 only shows a toast.
 */
package cn.seldenor.mspecially.viewmodel

import android.util.Log
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.appjoint2.core.AppJoint2
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LoadOrderInfoObserver(
    private val model: SpeciallyOrderDetailViewModel,
    codes: MutableSharedFlow<Int>,
) : BaseObserver<Results<OrderInfo>>(codes) {
    override fun onSuccess(
        t: Results<OrderInfo>,
    ) {
        when (t.code) {
            // A zero code with null data does nothing at all.
            0 -> t.data?.let { data ->
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException(
                        "Service " + AppRouterService::class.java.name + " cannot resolved!!!"
                    )
                routerService.getMainService()?.setUnderwayStatus(1)
                if (Logutils.isDebug) {
                    Log.i(
                        "GLOBL_LOG_PREFIX-->${SpeciallyOrderDetailViewModel::class.simpleName}",
                        "订单详情请求成功"
                    )
                }
                // The origin's string form and the destination go into the remote log together, so
                // both ends of the order are traced.
                val s: String = data.origin.toString()

                TLogService.logd(
                    "SpeciallyOrderDetailViewModel",
                    "订单详情请求成功",
                    "---------" + s + "-----" + data.destination + "-----"
                )


//                设置页面数据
                model.orderInfo = data
//                设置流程状态
                model.flowStatus = model.orderInfo?.orderType!!
                // initOrderInfo runs only after orderInfo and flowStatus are set. A null orderType
                // throws on the line above, before this call is reached.
                model.initOrderInfo(model.orderInfo!!)
                // The hawkEye preference defaults to 1, so the timer starts unless another value
                // has been stored.
                if (SharePreferenceUtils.getValue(
                        model.application,
                        "hawkEye",
                        1
                    ) == 1
                ) {
                    model.startSendPassengerTimer()
                }
            }

            // Code 1 shows the server message, or the generic exception text when the message is
            // empty. Any other code is ignored here.
            1 -> if (t.msg.isNullOrEmpty()) {
                ToastSingleUtil.show(
                    model.application,
                    model.application.getString(R.string.public_server_request_exception)
                )
            } else {
                ToastSingleUtil.show(model.application, t.msg ?: "")
            }
        }
    }
}
