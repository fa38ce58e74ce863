/*
 * Turns a successful CrossBorderOrderInfo response into the OrderInfo model the detail view model
 * works with. On code 0 it copies fields across, reads origin and destination as string fields
 * through JsonUtils, stores orderId on the view model, then sets viewModel.orderInfo and passes it
 * to applyOrderInfo; on code 1 it shows a toast.
 */
package cn.seldenor.crossborder.viewmodel

import android.util.Log
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.CrossBorderOrderInfo
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.alibaba.ha.adapter.service.tlog.TLogService
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 获取订单详情
 */
class LoadOrderInfoObserver(private val viewModel: CrossBorderOrderDetailViewModel, flow: MutableSharedFlow<Int>) : BaseObserver<Results<CrossBorderOrderInfo>>(flow) {
    override fun onSuccess(t: Results<CrossBorderOrderInfo>) {
        when (t.code) {
            0 -> {
                // Code 0 with null data returns without touching the view model.
                val bean = t.data ?: return
                val orderInfo = OrderInfo()
                orderInfo.orderStatus = bean.orderStatus
                val destination = OrderInfo.Location()
                // Each Location field is read by key from the raw origin or destination value with
                // JsonUtils.getStringValue.
                destination.address = JsonUtils.getStringValue(bean.destination, "address")
                destination.lat = JsonUtils.getStringValue(bean.destination, "lat")
                destination.lon = JsonUtils.getStringValue(bean.destination, "lon")
                orderInfo.destination = destination
                val mocation = OrderInfo.Location()
                mocation.address = JsonUtils.getStringValue(bean.origin, "address")
                mocation.lat = JsonUtils.getStringValue(bean.origin, "lat")
                mocation.lon = JsonUtils.getStringValue(bean.origin, "lon")
                orderInfo.origin = mocation
                // orderId must be stored before ordersId is built, because the single-element list
                // reads viewModel.orderId.
                viewModel.orderId = bean.orderId
                // serviceType 20 and isAppointment 1 are fixed for every order this observer
                // builds.
                orderInfo.serviceType = 20
                orderInfo.orderSn = bean.orderSn
                orderInfo.userName = bean.userName
                orderInfo.mobile = bean.userMobile
                orderInfo.strokeStatus = bean.strokeStatus
                orderInfo.isAppointment = 1
                orderInfo.agentId = bean.agentId
                orderInfo.tenantId = bean.tenantId
                orderInfo.boardTime = bean.boardTime.toString()
                orderInfo.avatar = bean.avatar
                orderInfo.appointmentTime = bean.appointmentTime
                orderInfo.clientMobile = bean.privacyNumber
                orderInfo.travelDistance = bean.travelDistance
                orderInfo.driverPrice = bean.driverPrice
                orderInfo.offerPrice = bean.offerPrice
                orderInfo.pricingModel = bean.pricingModel
                orderInfo.seatNum = bean.seatNum
                orderInfo.reachTime = bean.reachTime
                // startTime is formatted with TimeUtil.formatDateTimeSeconds, while boardTime
                // above is just bean.boardTime's toString.
                orderInfo.startTime = TimeUtil.formatDateTimeSeconds(bean.startTime)
                val ordersId = ArrayList<Int>()
                ordersId.add(viewModel.orderId)
                orderInfo.ordersId = ordersId
                // charterFlag 0 gives carType 10; any other value, such as 1, gives 1.
                orderInfo.carType = if (bean.charterFlag == 0) {
                    10
                } else {
                    1
                }
                // The Logcat line is written only when Logutils.isDebug() is true, while the TLog
                // entry with the raw origin and destination is always written.
                val logMessage = "订单详情请求成功p----" + viewModel.orderId + "-----" + orderInfo.ordersId
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailViewModel::class.simpleName, logMessage)
                }
                TLogService.logd("SpeciallyOrderDetailViewModel", "订单详情请求成功", "---------" + bean.origin + "-----" + bean.destination + "-----")
                // orderInfo is assigned before applyOrderInfo so the view model's field and the
                // argument are the same object.
                viewModel.orderInfo = orderInfo
                viewModel.applyOrderInfo(viewModel.orderInfo!!)
            }
            // Code 1 toasts msg or the shared exception string when msg is null or empty; other
            // codes are ignored.
            1 -> if (t.msg == null || t.msg!!.isEmpty()) {
                ToastSingleUtil.showToast(viewModel.application, viewModel.application.getString(R.string.public_server_request_exception))
            } else {
                ToastSingleUtil.showToast(viewModel.application, t.msg ?: "")
            }
        }
    }
}
