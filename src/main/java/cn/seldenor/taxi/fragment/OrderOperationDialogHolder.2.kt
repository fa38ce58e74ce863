package cn.seldenor.taxi.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.OperationCallback
import cn.seldenor.lpublic.components.OperationDialog
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.compose.ComposeContent
import cn.seldenor.lpublic.compose.DialogFragmentComposeContentHolder
import kotlinx.coroutines.launch

class OrderOperationDialogHolder(
    private val operations: List<TaxiOrderOperation.Operation>,
) : DialogFragmentComposeContentHolder {
    override fun initialize(fragment: DialogFragment): ComposeContent =
        object : OperationCallback<TaxiOrderOperation.Operation>() {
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
