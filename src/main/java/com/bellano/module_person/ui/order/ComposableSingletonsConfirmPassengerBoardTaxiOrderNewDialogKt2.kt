/*
 * Supplies the button body used by the shared button lambda: one bold white text label at 16 sp
 * with 4 dp padding, shown inside a RowScope.
 */
package com.bellano.module_person.ui.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsConfirmPassengerBoardTaxiOrderNewDialogKt2 {

    @Composable
    @JvmName("ButtonContent")
    fun RowScope.ButtonContent() {
        // The padding goes on the text's own modifier, so the 4 dp sits inside whatever space the
        // row gives the label.
        Text(
            text = "确定",
            modifier = Modifier.padding(4.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
    }

    }
