/*
 * Reloads the running order when the lifecycle settles in RESUMED, debouncing state changes by 500
 * ms.
 */
package cn.seldenor.taxi.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class OrderRunningWatcher(private val lifecycleOwner: LifecycleOwner, private val model: TaxiCallCarMainModel) {

    suspend operator fun invoke() {
        // Each reload first waits for a non-null locationFlow value, and collectLatest cancels
        // that wait if the state changes again.
        lifecycleOwner.lifecycle.currentStateFlow.debounce(500L).collectLatest { state ->
            model.locationFlow.first { it != null }
            when (state) {
                Lifecycle.State.RESUMED -> model.loadOrderRunning()
                else -> {

                }
            }
        }
    }

}
