/*
 * Connects the dialog to a DialogFragment. Content renders it with dismissal sent to
 * fragment.dismiss(), and confirmation passes the chosen operation, with the fragment, to
 * onConfirmed.
 */
package cn.seldenor.lpublic.components

import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment

class OperationDialogCallback<T>(
    private val fragment: DialogFragment,
    private val onConfirmed: (DialogFragment, T) -> Unit,
    private val operations: List<OperationGroup<T>>
) : OperationCallback<T>() {
    @Composable
    override fun Content() {
        OperationDialog(
            operations = operations,
            callback = this,
            onDismissRequest = { fragment.dismiss() }
        )
    }

    override fun onOperationConfirmed(operation: T) {
        onConfirmed(fragment, operation)
    }
}
