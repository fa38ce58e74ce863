/*
 * Supplies the toolbar body used by the shared toolbar lambda; it takes a BoxScope receiver and
 * draws nothing.
 */
package com.bellano.module_person.ui.order

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsConfirmPassengerBoardTaxiOrderNewDialogKt1 {

    @Composable
    @JvmName("ToolbarContent")
    fun BoxScope.ToolbarContent() {
    }

    }
