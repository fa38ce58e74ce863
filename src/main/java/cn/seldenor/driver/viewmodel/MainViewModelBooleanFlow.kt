/*
 * Adapts an Int flow to a Boolean flow by collecting through MainViewModelBooleanCollector, which
 * emits true unless the value is 3.
 */
package cn.seldenor.driver.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelBooleanFlow(private val source: Flow<Int>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MainViewModelBooleanCollector(collector))
    }
}
