/*
 * Connects the order-main model interface to SpeciallyMainViewModel for MQTT orders. Location
 * comes from the view model's flow. Adding an order submits it through specialSubmit with 0 as the
 * last argument, and removing does nothing.
 */
package cn.seldenor.mspecially.viewmodel

import android.location.Location

import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.util.instance
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.pool.data.MqttOrder

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SpeciallyMainViewModelMqttOrderModel(private val model: SpeciallyMainViewModel) :
    IOrderMainModel<MqttOrder> {
    override val locationFlow: StateFlow<Location?>
        get() = model.locationFlow


    override fun addOrder(order: MqttOrder) {
        model.viewModelScope.launch {
            // With the simplify setting on, an order is submitted only if a token exists and the
            // month card lookup returns non-null data. Otherwise, or on any exception, the order
            // is silently not submitted.
            if (isTaxiSimplifyEnabled(model.getApplication())) {
                model.viewModelScope.launch {
                    runCatching {
                        val token = getToken() ?: return@runCatching
                        val result = instance.fetchMonthCardInfo(token, model.serviceType)
                        result?.data ?: return@runCatching
                        model.specialSubmit(order.peekOrderId(), order.orderSn, 0)
                    }
                }
            } else {
                // Without the simplify setting, the order is submitted directly with no card
                // check.
                model.specialSubmit(order.peekOrderId(), order.orderSn, 0)
            }
        }
    }

    override fun removeOrder(order: MqttOrder) {
        //什么都不做
    }
}
