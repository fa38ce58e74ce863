/*
 * Handles a click on an order bean by checking the remote user's balance and timing, then either
 * calling specialSubmit or posting an event code. The codes are 4106 for no balance, 4105 when the
 * reserve exceeds the balance and 4102 when the appointment is within an hour.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.lpublic.base.fetchRemoteUser
import cn.seldenor.lpublic.util.SharePreferenceUtils

internal class OrderBeanClickAction(
    private val model: SubstituteMainViewModel,
    private val bean: SubstituteMainViewModel.OrderBean
) {

    suspend operator fun invoke() {
        val wrap = fetchRemoteUser(4)

        val balance = wrap?.second?.balance?.toDouble()
        if (wrap == null || wrap.second == null || balance == null) {
            // 未获取到用户余额
            model.eventCodes.post(4106)
            return
        }

        val amount1 = SharePreferenceUtils.getValue(model.application, "orderRestrictFlag", 0)

        // The reserve applies only when orderRestrictFlag is 1, and a stored value that is not a
        // Float counts as 0.
        if (amount1 == 1 &&
            (SharePreferenceUtils.getValue(model.application, "reserveAmount", 0f) as? Float ?: 0f) > balance
        ) {
            // 余额低于预留金额
            model.eventCodes.post(4105)
        } else {
            model.selectedStatus = bean.orderId
            model.retryCount = bean.appointment
            if (model.pageIndex != 0 && model.lastSeenOrderId != null) {
                val removeCode = System.currentTimeMillis() / 1000
                model.orderSn = bean.orderSnField.get() ?: ""
                // Both values are in epoch seconds. The order is submitted if lastSeenOrderId is
                // already past or more than 3600 s ahead. For example, 7200 s ahead submits, while
                // 1800 s ahead posts 4102.
                if (model.lastSeenOrderId!! <= removeCode || model.lastSeenOrderId!! - removeCode > 60 * 60) {
                    model.specialSubmit(bean.orderId, bean.orderSnField.get() ?: "", bean.appointment)
                } else {
                    // 预约时间在一小时内
                    model.eventCodes.post(4102)
                }
            } else {
                model.specialSubmit(bean.orderId, bean.orderSnField.get() ?: "", bean.appointment)
            }
        }
    }
}
