/*
 * Adapts the view model to the order-model interface for MqttOrder values. Each added order goes
 * to viewModel.specialSubmit with its id, serial number and type 0. The location flow is the view
 * model's own. Removing an order has no effect.
 */
package cn.seldenor.msubstitute.viewmodel

import android.location.Location
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.util.instance
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.pool.data.MqttOrder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MqttOrderModel(private val viewModel: SubstituteMainViewModel) : IOrderMainModel<MqttOrder> {

    override val locationFlow: StateFlow<Location?> get() = viewModel.locationFlow

    override fun addOrder(order: MqttOrder) {
        viewModel.viewModelScope.launch {
            // With the simplify setting on, submission first needs a token and a non-null
            // month-card result. A missing token, null data or any thrown error silently drops the
            // order.
            if (isTaxiSimplifyEnabled(viewModel.application)) {
                viewModel.viewModelScope.launch {
                    runCatching {
                        val token = getToken()?: return@runCatching
                        val result = instance.fetchMonthCardInfo(token, viewModel.serviceType)
                        if (result?.data == null) return@runCatching
                        viewModel.specialSubmit(order.peekOrderId(),order.orderSn, 0)
                    }
                }
            } else {
                viewModel.specialSubmit(order.peekOrderId(),order.orderSn, 0)
            }
        }
    }

    override fun removeOrder(order: MqttOrder) { }
}
