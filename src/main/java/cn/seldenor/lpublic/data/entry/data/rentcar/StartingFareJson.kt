/*
 * Groups six fare amounts as strings: weekday, workday and holiday, each with a matching halfOf
 * variant.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

/**
 * The amounts are not parsed here, so callers must convert them before doing arithmetic.
 */
data class StartingFareJson(val weekdayFare: String,
                            val workdayFare: String,
                            val holidayFare: String,
                            val halfOfHolidayFare: String,
                            val halfOfWeekdayFare: String,
                            val halfOfWorkdayFare: String)
