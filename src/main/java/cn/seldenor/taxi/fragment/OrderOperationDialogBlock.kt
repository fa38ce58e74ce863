package cn.seldenor.taxi.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.order.pool.data.MqttOrder
import cn.seldenor.taxi.fragment.TaxiCallCarMainFragment.OrderOperationViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private class OrderOperationDialogBlock(
    private val dialog: DialogFragment,
    private val fragment: TaxiCallCarMainFragment,
    private val order: MqttOrder,
) : () -> Unit {

    override fun invoke() {
        // The model is scoped to the dialog, so it is shared with anything else resolving the same
        // type from this dialog.
        val model by dialog.viewModels<OrderOperationViewModel>()

        // Collection is tied to the dialog's lifecycle and is cancelled when the dialog is
        // destroyed.
        dialog.lifecycleScope.launch {
            launch {// 操作结果
                model.operationFlow.collectLatest {
                    when (it) {
                        TaxiOrderOperation.Operation.CANCEL_ORDER -> fragment.modelOf.cancelOrder(order)
                        TaxiOrderOperation.Operation.GOT_PASSENGER -> TODO()
                        TaxiOrderOperation.Operation.DRIVER_ARRIVE -> TODO()
                    }
                }
            }

            // A separate child coroutine lets a dismiss signal arrive while operation handling is
            // still running.
            launch {// 操作信号
                model.signalFlow.collectLatest { dialog.dismiss() }
            }
        }
    }
}
