/*
 * Closed set of four singleton seat states, each mapping to the mipmap drawable that represents
 * it.
 */
package cn.seldenor.intercitybus.activity

import cn.seldenor.intercitybus.R

sealed interface SeatState {
    /**
     * Not unique: Sold and DriverSeat return the same drawable, so compare the states, not the
     * icons.
     */
    val iconRes: Int

    data object Sold : SeatState {
        override val iconRes: Int get() = R.mipmap.icon_sold
    }

    data object Selected : SeatState {
        override val iconRes: Int get() = R.mipmap.icon_selected_seat
    }

    data object Unsold : SeatState {
        override val iconRes: Int get() = R.mipmap.icon_not_sold
    }

    data object DriverSeat : SeatState {
        override val iconRes: Int get() = R.mipmap.icon_sold // Driver seat uses the sold icon
    }
}
