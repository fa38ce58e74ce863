package cn.seldenor.intercitybus.activity

/**
 * seats may mix SeatDivider and RealSeat entries.
 */
data class SeatRow(val name: String, val seats: List<SeatItem>)
