/*
 * Closes the dialog each time the view model's dismiss flow emits, for as long as the collecting
 * coroutine runs.
 */
package com.bellano.module_person.ui.order

import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.CoroutineScope

internal class DismissCollector(
    private val model: Lazy<PersonalOrderFragment.OrderOperationViewModel>,
    private val dialog: DialogFragment,
) {
    suspend fun invoke(scope: CoroutineScope) {
        model.value.dismissFlow().collect(DismissOnEvent(dialog))
    }
}
