/*
 * When invoked, starts order handling for a dialog, with the operation view model scoped to the
 * dialog itself.
 */
package com.bellano.module_person.ui.order

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.WxCallCarOrder
import kotlinx.coroutines.launch

internal class OrderOperationStarter(
    private val dialog: DialogFragment,
    private val fragment: PersonalOrderFragment,
    private val order: WxCallCarOrder,
) : () -> Unit {
    override fun invoke() {
        val model: Lazy<PersonalOrderFragment.OrderOperationViewModel> =
                dialog.viewModels<PersonalOrderFragment.OrderOperationViewModel>()
        // Because this runs in lifecycleScope, the listeners and their launched work are cancelled
        // when the dialog is destroyed.
        dialog.lifecycleScope.launch {
            DialogOperationLauncher(model, fragment, order, dialog).invoke(this)
        }
    }
}
