/*
 * Compose entry for the seat map; it hands the seats and modifier unchanged to CarSeatsContent.
 */
package cn.seldenor.intercitybus.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 座位图：按行排列整车座位，可点选的座位在已选与未选之间切换。
 */
@Composable
fun CarSeatsLayout(carSeats: CarSeats, modifier: Modifier = Modifier) {
    CarSeatsContent(carSeats, modifier)
}
