/*
 * Records the clicked order's id, time, roundCount and orderFilter on the main view model. It then
 * either submits the order or emits an event on underwayOrderFlow. The event is emitted only when
 * refreshCount is nonzero and lastRefreshTime lies within the next hour. Every other case submits
 * the order.
 */
package cn.seldenor.mhalou.viewmodel

import android.util.Log
import cn.seldenor.lpublic.util.Logutils

suspend fun onClickViewAction(HalouMainViewModel: HalouMainViewModel, OrderBean: HalouMainViewModel.OrderBean) {
  HalouMainViewModel.pendingOrderId = OrderBean.orderId
  HalouMainViewModel.startTime = OrderBean.timeValue
  HalouMainViewModel.roundCount = cn.seldenor.mhalou.viewmodel.HalouMainViewModel.OrderBean.isAppointmentOf(OrderBean)
  HalouMainViewModel.orderFilter = (OrderBean.getOrderSnField().get()?:"")
  if (HalouMainViewModel.refreshCount != 0 && HalouMainViewModel.lastRefreshTime != null) {
    val currentTime = System.currentTimeMillis() / 1000
    val message = "----mOrderSn=${OrderBean.getOrderSnField().get()}"
    if (Logutils.isDebug) {
      Log.i("GLOBL_LOG_PREFIX-->" + cn.seldenor.mhalou.viewmodel.HalouMainViewModel::class.simpleName, message)
    }
    // Both times are in seconds. If lastRefreshTime is 1800 s ahead of now, the event fires; if it
    // is 4000 s ahead, or already in the past, the order is submitted instead.
    if (HalouMainViewModel.lastRefreshTime!! > currentTime && HalouMainViewModel.lastRefreshTime!! - currentTime <= 3600) {
      HalouMainViewModel.underwayOrderFlow.tryEmit(4102)
    } else {
      HalouMainViewModel.OrderBeanSubmitOrder(orderId = OrderBean.orderId, orderFilter =(OrderBean.getOrderSnField().get()?:""), timeValue =OrderBean.timeValue)
    }
  } else {
    HalouMainViewModel.OrderBeanSubmitOrder(orderId = OrderBean.orderId, orderFilter =(OrderBean.getOrderSnField().get()?:""), timeValue =OrderBean.timeValue)
  }
}
