/*
 * Emits the order's phone to the toast flow and skips null numbers.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.order.pool.data.MqttOrder

suspend fun toCallPassenger(order: MqttOrder, model: TaxiCallCarMainModel) {
    order.userPhone?.let {
        model.toastFlow.emit(it)
    }
}
