/*
 * Starts both dialog listeners over one shared, lazily created view model: one for order
 * operations and one for dismiss requests.
 */
package com.bellano.module_person.ui.order

import androidx.fragment.app.DialogFragment
import cn.seldenor.lpublic.components.WxCallCarOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialogOperationLauncher(
    private val model: Lazy<PersonalOrderFragment.OrderOperationViewModel>,
    private val fragment: PersonalOrderFragment,
    private val order: WxCallCarOrder,
    private val dialog: DialogFragment,
) {
    /**
     * Each collector needs its own child coroutine because collect suspends until its flow ends,
     * so calling them in sequence would block the second.
     */
    suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            OperationCollector(model, fragment, order).invoke(this)
        }
        scope.launch {
            DismissCollector(model, dialog).invoke(this)
        }
    }
}
