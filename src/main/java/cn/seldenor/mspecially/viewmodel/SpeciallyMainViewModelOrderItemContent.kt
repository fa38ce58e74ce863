/*
 * Shows a UniversalOrder's message content by converting it to an MQTT order for the shared
 * OrderItemContent composable.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cn.seldenor.order.pool.data.OrderItemContent
import cn.seldenor.order.pool.data.UniversalOrder
import cn.seldenor.order.pool.data.toMqttOrder

/**
 * 专车订单:消息内容展示
 */
class SpeciallyMainViewModelOrderItemContent(
    private val order: UniversalOrder,
    private val model: SpeciallyMainViewModel,
) {

    @Composable
    fun showOrderContent() {
        // The conversion is remembered per order and reruns only for a different order.
        val mqttOrder = remember(order) { order.toMqttOrder() }
        OrderItemContent(mqttOrder, model.mqttOrderModel)
    }


}
