/*
 * Decodes each batch of raw JSON entries into UniversalOrder values and emits the decoded list to
 * the wrapped collector.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.UniversalOrder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 代驾订单转换收集者
 */
class SpecialOrderCollector(
    private val collector: FlowCollector<List<UniversalOrder>>,
    private val viewModel: SubstituteMainViewModel,
) : FlowCollector<List<MultiModeJsonData>> {
    override suspend fun emit(value: List<MultiModeJsonData>) {
        // An entry that fails to decode is skipped instead of failing the batch, so the emitted
        // list can be shorter than the input, or empty.
        val orders = value.mapNotNull {
            runCatching {
                MultiModeJsonData.json.decodeFromJsonElement(UniversalOrder.serializer(), it.jsonData)
            }.getOrNull()
        }
        collector.emit(orders)
    }
}
