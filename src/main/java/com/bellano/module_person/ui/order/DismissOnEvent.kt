/*
 * A flow collector that dismisses the given dialog on every emitted Unit.
 */
package com.bellano.module_person.ui.order

import androidx.fragment.app.DialogFragment

internal class DismissOnEvent(private val dialog: DialogFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) = dialog.dismiss()
}
