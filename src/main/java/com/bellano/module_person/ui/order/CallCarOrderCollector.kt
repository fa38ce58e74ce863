/*
 * Relays call-car orders from the fragment's view model to the fragment's handler.
 */
package com.bellano.module_person.ui.order

import kotlinx.coroutines.flow.collectLatest

internal class CallCarOrderCollector(
    private val fragment: PersonalOrderFragment
) {
    suspend fun collect() {
        // A newer order cancels handling that is still running.
        fragment.viewModel.callCarOrderFlow().collectLatest { order ->
            fragment.handleWxCallCarOrder(order)
        }
    }
}
