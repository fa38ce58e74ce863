package cn.seldenor.taxi.viewmodel

import cn.seldenor.order.pool.data.MqttOrder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each order list to the model's announcement, then passes the same list on to the caller.
 */
class MappingCollector(
    private val collector: FlowCollector<List<MqttOrder>>,
    private val model: TaxiCallCarMainModel,
) : FlowCollector<List<MqttOrder>> {
    override suspend fun emit(value: List<MqttOrder>) {
        model.announceOrders(value)
        collector.emit(value)
    }
}
