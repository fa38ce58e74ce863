/*
 * Holds a car's seat layout as a list of rows.
 */
package cn.seldenor.intercitybus.activity

data class CarSeats (val seats:List<SeatRow>)
