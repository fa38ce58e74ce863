/*
 * Holds two composable lambdas as object properties, so each is created once; each lambda calls
 * its content function inside the object that defines it.
 */
package com.bellano.module_person.ui.order

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsConfirmPassengerBoardTaxiOrderNewDialogKt {

    /**
     * Its BoxScope receiver means it can only be invoked from inside a Box.
     */
    val toolbarLambda: @Composable BoxScope.() -> Unit = {
        with(ComposableSingletonsConfirmPassengerBoardTaxiOrderNewDialogKt1) { ToolbarContent() }
    }

    val buttonLambda: @Composable RowScope.() -> Unit = {
        with(ComposableSingletonsConfirmPassengerBoardTaxiOrderNewDialogKt2) { ButtonContent() }
    }
}
