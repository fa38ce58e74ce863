package cn.seldenor.taxi.compose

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

/**
 * Empty slot: the toolbar renders nothing.
 */
val toolbarContent: @Composable BoxScope.() -> Unit = {

}

/**
 * The label text is hardcoded rather than taken from string resources, so it is not localized.
 */
val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(4.dp),
        text = "确定",
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
