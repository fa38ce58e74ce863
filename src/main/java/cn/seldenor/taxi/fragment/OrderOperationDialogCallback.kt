/*
 * Compose content for an order operation dialog in a DialogFragment: it draws the operation groups
 * and, on a confirmed choice, dismisses the fragment and emits the choice on
 * OrderOperationViewModel.operationFlow.
 */
package cn.seldenor.taxi.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.OperationCallback
import cn.seldenor.lpublic.components.OperationDialog
import cn.seldenor.lpublic.components.OperationGroup
import cn.seldenor.lpublic.components.TaxiOrderOperation
import kotlinx.coroutines.launch

class OrderOperationDialogCallback(
    private val dialogFragment: DialogFragment,
    private val operations: List<OperationGroup<TaxiOrderOperation.Operation>>
) : OperationCallback<TaxiOrderOperation.Operation>() {
    @Composable
    override fun Content() {
        OperationDialog(operations,this,onDismissRequest = {
            dialogFragment.dismiss()
        })
    }

    override fun onOperationConfirmed(operation: TaxiOrderOperation.Operation) {
        // The viewModels delegate is lazy, so the model scoped to the dialog fragment is first
        // resolved where operationFlow is read, after dismiss.
        val model by dialogFragment.viewModels<TaxiCallCarMainFragment.OrderOperationViewModel>()
        dialogFragment.lifecycleScope.launch {
            dialogFragment.dismiss()
            val flowOfOperation = model.operationFlow
            flowOfOperation.emit(operation)
        }
    }
}
