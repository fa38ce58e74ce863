package cn.seldenor.lpublic.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lays out requestSize cells, spanCount to a row, each cell an equal share of the width; the last
 * row keeps empty cells so columns line up. item(index) draws each cell.
 */
@Composable
fun GridBounce(
    spanCount: Int,
    requestSize: Int,
    modifier: Modifier = Modifier,
    item: @Composable (Int) -> Unit,
) {
    Column(modifier = modifier) {
        for (rowStart in 0 until requestSize step spanCount) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (index in rowStart until rowStart + spanCount) {
                    Box(modifier = Modifier.weight(1f)) {
                        if (index < requestSize) item(index)
                    }
                }
            }
        }
    }
}
