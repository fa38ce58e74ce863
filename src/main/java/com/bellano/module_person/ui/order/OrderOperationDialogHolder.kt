/*
 * Builds the Compose content of a dialog fragment that lists taxi order operations. The returned
 * OperationCallback renders OperationDialog and forwards the confirmed operation into
 * OrderOperationViewModel's operation flow.
 */
package com.bellano.module_person.ui.order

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

internal class OrderOperationDialogHolder(
    private val operations: List<TaxiOrderOperation.Operation>
) : DialogFragmentComposeContentHolder {
    override fun initialize(fragment: DialogFragment): ComposeContent {
        return object : OperationCallback<TaxiOrderOperation.Operation>() {
            @Composable
            override fun Content() {
                // Passing this lets the dialog report confirmations back, and the trailing lambda
                // dismisses the hosting fragment.
                OperationDialog(operations, this) {
                    fragment.dismiss()
                }
            }

            /** 将确认的操作发送到 ViewModel */
            override fun onOperationConfirmed(operation: TaxiOrderOperation.Operation) {
                // Scoped to this dialog fragment, so emissions reach only observers of that same
                // view model instance.
                val model by fragment.viewModels<PersonalOrderFragment.OrderOperationViewModel>()
                // emit suspends, so it runs in a coroutine that is cancelled with the fragment's
                // lifecycle.
                fragment.lifecycleScope.launch {
                    model.operationFlow().emit(operation)
                }
            }
        }
    }
}
