/*
 * Accepts a pool order for the model. For type-50 orders or simplify mode, a month-card check can
 * stop it first. Otherwise the order is published to orderStateFlow and is then either submitted
 * or refused with event 4102, depending on orderPhase and lastTimestamp.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.instance
import cn.seldenor.order.pool.data.MqttOrder

class AcceptOrderAction(private val order: MqttOrder, private val model: TaxiCallCarMainModel) {

    suspend operator fun invoke(): Unit = with(model) {

        if (order.orderType.value == 50 || isTaxiSimplifyEnabled(application)) {
            // Any failure here, such as a missing token or a failed fetch, is swallowed and
            // acceptance goes on.
            runCatching {
                var monthCard = SharePreferenceUtils.getValue(application, "monthCard", 0).toString().toIntOrNull() ?: 0
                getToken()?.let {
                    instance.fetchMonthCardInfo(it, serviceType)?.data?.run {
                        // A stored nonzero monthCard with a status other than 2 emits 4104 and
                        // leaves invoke before orderStateFlow is set.
                        if (get("status").asInt != 2 && monthCard != 0) {
                            eventCodes.tryEmit(4104)
                            return@with
                        }
                    }
                }
            }
        }

        orderStateFlow.value = order

        val current = System.currentTimeMillis() / 1000
        // Times are in seconds: with a nonzero orderPhase, a lastTimestamp 1800 s ahead emits
        // 4102, while one 3601 s ahead submits.
        if (orderPhase == 0 || lastTimestamp == null || lastTimestamp!! <= current || lastTimestamp!! - current > 3600) {
            submitSpecialOrder(order)
        } else {
            eventCodes.tryEmit(4102)
        }
    }

}
