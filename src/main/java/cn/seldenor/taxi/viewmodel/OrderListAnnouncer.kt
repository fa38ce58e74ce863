/*
 * Passes an order list to the model's announceOrders, with the model as receiver.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.order.pool.data.MqttOrder

class OrderListAnnouncer(private val model: TaxiCallCarMainModel) {

    suspend operator fun invoke(list: List<MqttOrder>) =
        with(model) {
            announceOrders(list)
        }

}
