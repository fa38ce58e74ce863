/*
 * Draws a full-width 48dp Box whose children are layered in call order: the back IconButton, the
 * bold 17sp title, an end-aligned box for the right-hand slots, then the free slots. Later
 * children draw over earlier ones, so slot content can cover the title or the back button.
 */
package cn.seldenor.lpublic.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Title bar: back button at the start, centred title, and the caller's slots drawn over the bar
 * (placed with align). The back handler goes under any of its names; the first given is used.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    onBack: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null,
    backClick: (() -> Unit)? = null,
    navigate: (() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = toolbarBackIcon,
    actions: @Composable BoxScope.() -> Unit = {},
    action: @Composable BoxScope.() -> Unit = {},
    right: @Composable BoxScope.() -> Unit = {},
    test: @Composable BoxScope.() -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Takes the first non-null handler in this order. With none given, the button still shows but
    // clicks do nothing; e.g. onBack null and backClick set gives backClick.
    val back = onBack ?: onBackClick ?: onBackClicked ?: backClick ?: navigate ?: {}
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        IconButton(onClick = back, modifier = Modifier.align(Alignment.CenterStart)) {
            navigationIcon()
        }
        Text(
            text = title,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.align(Alignment.Center)
        )
        // right, test and action share one box at the end edge, so they stack on top of each other
        // rather than sitting side by side.
        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
            right()
            test()
            action()
        }
        // These run in the outer BoxScope, so they place themselves anywhere over the whole bar.
        actions()
        content()
    }
}
