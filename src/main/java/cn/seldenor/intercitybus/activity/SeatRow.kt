/*
 * Pairs a position name with the seat items listed under it.
 */
package cn.seldenor.intercitybus.activity

data class SeatRow(val positionName: String, val seatList: List<SeatItem>)
