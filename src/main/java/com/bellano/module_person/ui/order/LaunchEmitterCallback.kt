/*
 * Adapts a suspending Unit emission into a plain no-argument callback.
 */
package com.bellano.module_person.ui.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchEmitterCallback(
    private val scope: CoroutineScope,
    private val model: Lazy<PersonalOrderFragment.OrderOperationViewModel>
) : () -> Unit {
    override fun invoke() {
        // Launching lets the non-suspending invoke reach the suspending emit, and the lazy view
        // model is resolved on first call.
        scope.launch {
            model.value.eventFlow().emit(Unit)
        }
    }
}
