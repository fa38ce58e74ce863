/*
 * Holds a driver's day and half-day fares, both kept as strings.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

data class DriverFareJson(
        val driverFareOfDay: String,
        val driverFareOfHalfDay: String
)
