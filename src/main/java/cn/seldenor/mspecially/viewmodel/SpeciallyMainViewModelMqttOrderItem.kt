/*
 * Pairs one MqttOrder with the view model so that a composable can render it through
 * OrderItemContent using the model's mqttOrderModel.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.compose.runtime.Composable

import cn.seldenor.order.pool.data.MqttOrder
import cn.seldenor.order.pool.data.OrderItemContent

class SpeciallyMainViewModelMqttOrderItem(
    private val order: MqttOrder,
    private val model: SpeciallyMainViewModel,
) {

    @Composable
    fun showMqttOrder() {
        OrderItemContent(order, model.mqttOrderModel)
    }

}
