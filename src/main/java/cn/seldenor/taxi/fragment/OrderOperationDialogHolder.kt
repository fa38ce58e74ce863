package cn.seldenor.taxi.fragment

import androidx.fragment.app.DialogFragment
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.compose.ComposeContent
import cn.seldenor.lpublic.compose.DialogFragmentComposeContentHolder

class OrderOperationDialogHolder(private val operations: List<TaxiOrderOperation.Operation>) :
    DialogFragmentComposeContentHolder {
    /**
     * Each call builds a new callback for the given fragment, sharing this holder's operations
     * list.
     */
    override fun initialize(fragment: DialogFragment): ComposeContent {
        return OrderOperationDialogCallback(fragment,operations)
    }
}
