/*
 * A flow decorator: collecting it collects the delegate through an OrderInfoMapCollector, so
 * collectors receive mapped display states.
 */
package cn.seldenor.taxi.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderInfoMapFlow(
    private val delegate: Flow<Int>,
    private val model: TaxiOrderDetailViewModel
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        delegate.collect(OrderInfoMapCollector(collector, model))
    }

}
