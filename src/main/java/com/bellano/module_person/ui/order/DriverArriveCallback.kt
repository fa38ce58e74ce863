/*
 * Bridges a plain callback into coroutines: each invocation launches resolveDriverArrival on the
 * shared model in the held scope.
 */
package com.bellano.module_person.ui.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DriverArriveCallback(
    private val scope: CoroutineScope,
    private val model: Lazy<PersonalOrderFragment.OrderOperationViewModel>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { resolveDriverArrival(model) }
    }
}
