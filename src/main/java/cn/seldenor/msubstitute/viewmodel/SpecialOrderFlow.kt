/*
 * A flow of decoded order lists built on a flow of raw JSON batches, which it decodes through
 * SpecialOrderCollector.
 */
package cn.seldenor.msubstitute.viewmodel

import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.UniversalOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 代驾订单转换流
 */
class SpecialOrderFlow(
    private val source: Flow<List<MultiModeJsonData>>,
    private val viewModel: SubstituteMainViewModel,
) : Flow<List<UniversalOrder>> {
    override suspend fun collect(collector: FlowCollector<List<UniversalOrder>>) {
        // Each collect call collects the source again, and decoding happens only while a collector
        // is active.
        source.collect(
            SpecialOrderCollector(
                collector,
                viewModel
            )
        )
    }
}
