/*
 * Keeps the bottom-details screen state, which starts at Loading, and forwards UI events to
 * collectors through eventsFlow. event() emits on the given scope, which defaults to
 * Dispatchers.Default.
 */
package cn.seldenor.taxi.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OngoingOrderBottomDetailsViewModel(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) {
    val stateFlow = MutableStateFlow<TaxiOrderDetailState>(TaxiOrderDetailState.Loading)
    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    val eventsFlow = MutableSharedFlow<UIEvent>()


    interface UIEvent {
        data object ToMoreOperation : UIEvent
        data object CallPassenger : UIEvent
    }

    fun event(event: UIEvent) {
        scope.launch {
            eventsFlow.emit(event)
        }
    }
}
