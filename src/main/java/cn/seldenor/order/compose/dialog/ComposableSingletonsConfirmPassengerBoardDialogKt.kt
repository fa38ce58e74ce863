/*
 * Keeps two fixed composable lambdas as single shared values: an empty box-scoped slot and a
 * row-scoped bold white label.
 */
package cn.seldenor.order.compose.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Backing class for lambda singletons
internal object ComposableSingletonsConfirmPassengerBoardDialogKt {

    // Empty toolbar content
    val toolbarLambda: @Composable BoxScope.() -> Unit = {
    }

    /**
     * The 4 dp padding adds 8 dp to the label's width and height inside whatever row invokes it.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "确定",
            modifier = Modifier.padding(4.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
