package cn.seldenor.taxi.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.OperationCallback
import cn.seldenor.lpublic.components.OperationDialog
import cn.seldenor.lpublic.components.OperationGroup
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.compose.ComposeContent
import cn.seldenor.lpublic.compose.DialogFragmentComposeContentHolder
import kotlinx.coroutines.launch

/**
 * The operation dialog's content. For the taxi main fragment the choice goes to
 * TaxiCallCarMainFragment.OrderOperationViewModel through OrderOperationDialogCallback; for the
 * WeChat call-car main fragment ([wxCallCar]) it goes to WxCallCarMainFragment.OrderOperationViewModel.
 */
class OrderOperationDialogHolder(
    private val operations: List<OperationGroup<TaxiOrderOperation.Operation>>,
    private val wxCallCar: Boolean = false,
) : DialogFragmentComposeContentHolder {
    /**
     * Each call builds a new callback for the given fragment, sharing this holder's operations
     * list.
     */
    override fun initialize(fragment: DialogFragment): ComposeContent {
        if (!wxCallCar) {
            return OrderOperationDialogCallback(fragment, operations)
        }
        return object : OperationCallback<TaxiOrderOperation.Operation>() {
            @Composable
            override fun Content() {
                OperationDialog(
                    operations,
                    this,
                    { fragment.dismiss() }
                )
            }

            // Forwards the chosen operation to the dialog's view model.
            override fun onOperationConfirmed(operation: TaxiOrderOperation.Operation) {
                // viewModels here is owned by the dialog fragment, not WxCallCarMainFragment, so
                // each dialog instance has its own model.
                val model by fragment.viewModels<WxCallCarMainFragment.OrderOperationViewModel>()
                // Emitting may suspend, so it is launched in the dialog's lifecycle scope and is
                // cancelled if the dialog is destroyed first.
                fragment.lifecycleScope.launch {
                    model.operationFlow.emit(operation)
                }
            }
        }
    }
}

/** Dialog content for the taxi main fragment's order operations. */
fun operationDialogInit(operations: List<OperationGroup<TaxiOrderOperation.Operation>>) =
    OrderOperationDialogHolder(operations)

/** Dialog content for the WeChat call-car main fragment's order operations. */
fun operationDialogContent(operations: List<OperationGroup<TaxiOrderOperation.Operation>>) =
    OrderOperationDialogHolder(operations, wxCallCar = true)
