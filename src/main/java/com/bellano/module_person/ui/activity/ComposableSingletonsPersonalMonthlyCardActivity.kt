package com.bellano.module_person.ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds composable lambdas as singletons so the same instance is reused across compositions.
 */
object ComposableSingletonsPersonalMonthlyCardActivity {
    @JvmField
    val monthlyCardButtonLambda: @Composable() RowScope.() -> Unit =
        @Composable { Text("立即支付", modifier = Modifier.padding(horizontal = 48.dp), fontSize = 16.sp) }
}
