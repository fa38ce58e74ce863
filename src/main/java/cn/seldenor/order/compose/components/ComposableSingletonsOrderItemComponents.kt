/*
 * Two fixed composable lambdas each show a GrabButton whose click does nothing. One puts the
 * button in a Row with a weighted spacer, and the other puts it in a 300 by 120 dp Box.
 */
package cn.seldenor.order.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsOrderItemComponents {
    private fun noOpAction() {}

    val weightedBoxContent: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
           
        ) {
            // With weight 1f and no other weighted child, this Box takes all width left after the
            // button, pushing the button to the row's end.
            Box(
                modifier = Modifier.weight(1f)
            )
            GrabButton(
                onClick = ComposableSingletonsOrderItemComponents::noOpAction
            )
        }
    }

    val sizedBoxContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(300.dp, 120.dp)
        ) {
            // Box's default top-start alignment places the button at the corner of the fixed area.
            GrabButton(
                onClick = ComposableSingletonsOrderItemComponents::noOpAction
            )
        }
    }
}
