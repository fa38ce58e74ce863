/*
 * Hides the bottom sheet and, once that suspending hide returns, sets the picker-visibility flag
 * to false.
 */
package com.bellano.module_person.ui.activity

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Hide solution picker function
suspend fun hideSolutionPicker(
    sheetState: SheetState,
    showSolutionPicker: MutableState<Boolean>
) {
    sheetState.hide()
    showSolutionPicker.value = false
}
