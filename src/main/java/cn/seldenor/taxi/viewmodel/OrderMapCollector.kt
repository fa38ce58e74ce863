package cn.seldenor.taxi.viewmodel

import cn.seldenor.order.pool.data.MqttOrder
import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.UniversalOrder
import cn.seldenor.order.pool.data.toMqttOrder

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.decodeFromJsonElement

class OrderMapCollector<T>(private val collector: FlowCollector<List<MqttOrder>>, private val model: TaxiCallCarMainModel) : FlowCollector<T> {
    /**
     * Should be used only to emit the value from within the body of [flow] function.
     * This function should not be called in a new coroutine.
     */
    override suspend fun emit(value: T) {
        // The cast is unchecked, so upstream must emit List<MultiModeJsonData>. Entries that fail
        // to decode or convert are dropped, so the emitted list can be shorter or empty.
        collector.emit((value as List<MultiModeJsonData>).mapNotNull { e ->
            runCatching {
                MultiModeJsonData.json.decodeFromJsonElement<UniversalOrder>(e.jsonData).toMqttOrder()
            }.getOrNull()
        })
    }
}
