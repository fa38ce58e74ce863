/*
 * Fixed composable lambdas for a running-order dialog: two empty slots, a close icon taken from
 * R.mipmap, and a bold 16 sp button label. None reads outside state, so each lambda can be shared
 * as one instance.
 */
package cn.seldenor.order.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.seldenor.lpublic.R

object ComposableSingletonsRunningOrderDialog {
    /**
     * Emits nothing, so a slot given this renders no content.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * Empty column header, so the sheet shows no header content.
     */
    val sheetHeaderContent: @Composable ColumnScope.() -> Unit = {}

    /**
     * With a null contentDescription, accessibility services treat the icon as decorative.
     */
    val closeIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.icon_closer_cricle),
            contentDescription = null
        )
    }

    /**
     * Label gets 4 dp vertical padding and none horizontally.
     */
    val enterButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "进入行程",
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
