package cn.seldenor.driver.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts an Int collector so downstream receives Booleans.
 */
class MainViewModelBooleanCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Int> {
    // Emits true for every value other than 3
    override suspend fun emit(value: Int) {
        collector.emit(value != 3)
    }
}
