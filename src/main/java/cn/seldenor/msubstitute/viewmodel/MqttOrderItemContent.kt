/*
 * Composable wrapper that converts a UniversalOrder to its MQTT form and draws it with
 * OrderItemContent, using remember keyed on the order so conversion reruns only when the order
 * changes.
 */
package cn.seldenor.msubstitute.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cn.seldenor.order.pool.data.OrderItemContent
import cn.seldenor.order.pool.data.UniversalOrder
import cn.seldenor.order.pool.data.toMqttOrder

internal class MqttOrderItemContent(
    private val order: UniversalOrder,
    private val model: SubstituteMainViewModel
) {

    @Composable
    fun Content() {
        val mqttOrder = remember(order) { order.toMqttOrder() }
        OrderItemContent(mqttOrder, model.mqttOrderModel)
    }
}
