/*
 * Handles a tap on an order bean. It records the bean's id, appointment and order number on the
 * model. It then posts UI event 4102 when a pending appointment starts within the next hour, and
 * otherwise submits through specialSubmit.
 */
package cn.seldenor.mspecially.viewmodel

import android.util.Log

import cn.seldenor.lpublic.util.Logutils

private class SpeciallyMainViewModelOrderBeanOnClickView(private val model: SpeciallyMainViewModel,private val mOrderBean: SpeciallyMainViewModel.OrderBean) {

    operator suspend fun invoke() {
        model.selectedIndex = mOrderBean.orderId
        model.recommendCount = mOrderBean.appointment
        model.recommendTag = mOrderBean.orderSn.get()?: ""
        // Current time in seconds, which the model timestamp is compared against.
        val mTime = System.currentTimeMillis() / 1000
        val appointmentStatus = model.pendingCount
        val timestamp = model.timestamp
        if (appointmentStatus != 0 && timestamp != null) {
            val message = "----mOrderSn=${mOrderBean.orderSn.get()}"
            if (Logutils.isDebug()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, message)
            }
        }
        // A timestamp 1000 seconds ahead posts 4102. A timestamp 4000 seconds ahead, one in the
        // past, a null timestamp or a pendingCount of 0 all submit instead.
        if (appointmentStatus != 0 && timestamp != null && timestamp > mTime && (timestamp - mTime) <= 3600) {
            // 预约时间在一小时内
            model.uiEvent.post(4102)
        } else {
            model.specialSubmit(
                mOrderBean.orderId,
                mOrderBean.orderSn.get() ?: "",
                mOrderBean.appointment,
            )
        }
    }

}
