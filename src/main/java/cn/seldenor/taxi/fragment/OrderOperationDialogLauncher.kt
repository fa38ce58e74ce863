/*
 * Bridges an order-operation dialog to the main fragment's model. start launches two coroutines in
 * the caller's scope. The first collects requested operations and hands each one, for this order,
 * to the matching mainModel call. The second dismisses the dialog whenever unitFlow emits. Each
 * completion callback emits on unitFlow, so the dialog closes after the operation reports back,
 * not when it is requested.
 */
package cn.seldenor.taxi.fragment

import androidx.fragment.app.DialogFragment
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.components.WxCallCarOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * model is Lazy, so the view model is first resolved inside the coroutines rather than at
 * construction.
 */
class OrderOperationDialogLauncher(
    private val model: Lazy<WxCallCarMainFragment.OrderOperationViewModel>,
    private val fragment: WxCallCarMainFragment,
    private val order: WxCallCarOrder,
    private val dialog: DialogFragment
) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            model.value.operationFlow.collectLatest {
                when (it) {
                    TaxiOrderOperation.Operation.GOT_PASSENGER -> {
                        fragment.mainModel.gotPassengerOperation(order) {
                            // emit suspends, so the callback starts a new coroutine in the
                            // collector's scope to emit; it is not called directly.
                            this@launch.launch {
                                model.value.unitFlow.emit(Unit)
                            }
                        }
                    }
                    TaxiOrderOperation.Operation.CANCEL_ORDER -> {
                        fragment.mainModel.cancelOrderOperation(order) {
                            this@launch.launch {
                                model.value.unitFlow.emit(Unit)
                            }
                        }
                    }
                    TaxiOrderOperation.Operation.DRIVER_ARRIVE -> {
                        fragment.mainModel.driverArriveOperation(order) {
                            this@launch.launch {
                                model.value.unitFlow.emit(Unit)
                            }
                        }
                    }
                }
            }
        }
        // Close the dialog once an operation has signalled completion
        scope.launch {
            model.value.unitFlow.collectLatest {
                dialog.dismiss()
            }
        }
    }

}
