/*
 * Holds ready-made composable lambdas for a dialog's toolbar slot and its button row. Each lambda
 * forwards its scope to a render function on a nested singleton. The toolbar lambda draws nothing,
 * and the button lambda draws one fixed bold label. The backticked get-prefixed vals point at the
 * same lambda objects as the plain vals.
 */
package cn.seldenor.mspecially.compose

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

object ComposableSingletonsConfirmPassengerBoardNewDialog {
    object ConfirmPassengerBoardNewDialogKt {
        /**
         * Points back at this object, so callers can reach the singleton through a field.
         */
        val instance: ConfirmPassengerBoardNewDialogKt = this

        object ToolbarContent {
            val instance: ToolbarContent = this

            // The toolbar shows no extra content
            @Composable
            fun renderContent(scope: BoxScope) {
            }
        }

        /**
         * Stored once as a val, so every read returns the same lambda object instead of building a
         * new one.
         */
        val toolbarContent: @Composable (BoxScope) -> Unit = {
            ToolbarContent.renderContent(it)
        }

        val `getToolbarContent`: @Composable (BoxScope) -> Unit = toolbarContent

        object ButtonContent {
            val instance: ButtonContent = this

            @Composable
            fun renderConfirmButton(scope: RowScope) {
                    // The label is white, 16sp and bold with 4dp padding, so it needs a darker
                    // button background to be visible.
                    Text(text="确定", modifier=Modifier.padding(4.dp), color=Color.White, fontSize=16.sp, fontWeight=FontWeight.Bold);
            }
        }

        val buttonContent: @Composable (RowScope) -> Unit = {
            ButtonContent.renderConfirmButton(it)
        }

        val `getButtonContent`: @Composable (RowScope) -> Unit = buttonContent
    }
}
