/*
 * Invoking this function object launches a coroutine in the given scope that emits Unit into the
 * view model's unitFlow.
 */
package cn.seldenor.taxi.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EmitRefreshAction(
    private val scope: CoroutineScope,
    private val model: Lazy<WxCallCarMainFragment.OrderOperationViewModel>,
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, and the emission runs later in the scope.
        scope.launch {
            // The first access to the lazy model creates it.
            model.value.unitFlow.emit(Unit)
        }
    }
}
