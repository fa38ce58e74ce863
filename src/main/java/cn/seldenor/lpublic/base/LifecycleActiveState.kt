package cn.seldenor.lpublic.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * True while the owner is at least STARTED (visible), false otherwise; follows the owner's
 * lifecycle until it is destroyed.
 */
fun lifecycleActiveState(owner: LifecycleOwner): StateFlow<Boolean> {
    val lifecycle = owner.lifecycle
    val state = MutableStateFlow(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            state.value = source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
            }
        }
    })
    return state
}
