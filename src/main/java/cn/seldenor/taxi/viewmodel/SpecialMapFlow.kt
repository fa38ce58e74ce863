/*
 * Wraps an order-list flow so that each collection passes every emitted list through a
 * MappingCollector bound to the model before the caller's collector sees it.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.order.pool.data.MqttOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow(private val flow: Flow<List<MqttOrder>>, private val model: TaxiCallCarMainModel) : Flow<List<MqttOrder>> {
    override suspend fun collect(collector: FlowCollector<List<MqttOrder>>) {
       flow.collect(MappingCollector(collector, model))
    }
}
