/*
 * Draws a button's inside as an icon followed by a bold, dark-gray 12sp label; because it is a
 * RowScope extension, it must be called within a Row.
 */
package cn.seldenor.mhalou

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class OrderOperationButtonContent(
    private val painter: Painter,
    private val text: String
) {
    @Composable
    fun RowScope.drawContent() {
        // A null content description marks the icon as decorative, and the end padding separates
        // it from the label.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(end = 5.dp),
        )
        Text(
            text = text,
            color = Color.DarkGray,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
