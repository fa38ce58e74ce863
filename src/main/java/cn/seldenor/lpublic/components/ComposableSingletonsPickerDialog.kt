/*
 * Holds reusable picker dialog pieces as top-level composable lambdas, each built once and shared:
 * an empty slot, a 14dp close icon and a bold 16sp confirm label. The label has a RowScope
 * receiver, so it fits row-based slots such as a button's content.
 */
package cn.seldenor.lpublic.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.seldenor.lpublic.R

// Content that draws nothing
internal val pickerDialogEmptyContent: @Composable () -> Unit = {}

/**
 * The null content description means screen readers skip the icon, so the enclosing control has to
 * describe it.
 */
internal val pickerDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.mipmap.icon_closer_m),
        contentDescription = null,
        modifier = Modifier.size(14.dp)
    )
}

// Label of the dialog's confirm button
internal val pickerDialogConfirmText: @Composable RowScope.() -> Unit = {
    Text(
        text = "确定",
        modifier = Modifier.padding(4.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
