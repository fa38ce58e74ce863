/*
 * Shows a call dialog for each phone number the view model emits, suspending while it collects.
 */
package com.bellano.module_person.ui.order

import kotlinx.coroutines.flow.collectLatest

internal class CallDialogCollector(
    private val fragment: PersonalOrderFragment
) {
    suspend fun collect() {
        fragment.viewModel.callDialogFlow().collectLatest { tel ->
            fragment.showCallDialog(tel)
        }
    }
}
