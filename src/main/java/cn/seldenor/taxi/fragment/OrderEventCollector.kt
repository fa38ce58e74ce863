package cn.seldenor.taxi.fragment

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until orderEventFlow completes; each emitted order opens the operation dialog.
 */
internal class OrderEventCollector(
    private val fragment: WxCallCarMainFragment,
) {
    // Handles only the most recent order; a newer one cancels the previous handling.
    suspend fun collectOrderEvents() {
        fragment.mainModel.eventFlow.collectLatest { order ->
            fragment.showOrderOperationDialog(order)
        }
    }
}
