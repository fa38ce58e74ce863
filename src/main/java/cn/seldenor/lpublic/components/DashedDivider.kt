/*
 * Draws a dashed horizontal line across its canvas width, turning the dp sizes into pixels at draw
 * time; the lowercase function only forwards its arguments.
 */
package cn.seldenor.lpublic.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    dashLength: Dp = 4.dp,
    strokeWidth: Dp = 2.dp,
    gapLength: Dp = 2.dp,
    color: Color = Color.Gray,
) {
    // Width comes only from modifier, so without one the line has zero length.
    Canvas(modifier) {
        // Phase 0 starts with a dash: with the defaults each 6dp repeat is 4dp of line, then 2dp
        // of gap.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), gapLength.toPx()), 0f)
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = pathEffect
        )
    }
}

@Composable
fun dashedDivider(
    modifier: Modifier = Modifier,
    dashLength: Dp = 4.dp,
    strokeWidth: Dp = 2.dp,
    gapLength: Dp = 2.dp,
    color: Color = Color.Gray,
) = DashedDivider(modifier, dashLength, strokeWidth, gapLength, color)
