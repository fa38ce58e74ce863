/*
 * Builds the row as a white Column: the touchable, padded Row on top and an optional divider under
 * it. SpaceBetween pushes the title and the caller's content to opposite edges.
 */
package cn.seldenor.lpublic.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import cn.seldenor.lpublic.R

/**
 * One line of a settings-style list: title at the start, the caller's content at the end, and a
 * divider below unless showDivider is false. Clickable only when onClick is given.
 */
@Composable
fun MenuRow(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    showDivider: Boolean = true,
    content: @Composable RowScope.() -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth().background(Color.White)) {
        // clickable comes before padding, so the padded area is part of the touch target. Without
        // onClick no clickable modifier is added, so there is no ripple and no click semantics.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title)
            // The inner Row keeps the caller's items together and vertically centred at the end
            // edge.
            Row(verticalAlignment = Alignment.CenterVertically, content = content)
        }
        if (showDivider) {
            // The divider is inset 15dp on each side to match the row's padding, so it does not
            // reach the row's edges.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 15.dp),
                color = colorResource(id = R.color.public_gray_f0f)
            )
        }
    }
}
