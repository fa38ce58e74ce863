/*
 * Holds one valuation record as an immutable value; every field is set once through the
 * constructor, and the class has no behaviour beyond what Kotlin generates for a data class.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

/**
 * Fares, limits and ids are all Strings, so callers must parse them before doing arithmetic;
 * limitRangeButton is the only Int. Generated equals, hashCode and copy cover every constructor
 * property.
 */
data class SystemValuation(
        val baseServerFareDay: String,
        val baseServerFareHalfDay: String,
        val carId: String,
        val cityCode: String,
        val cityName: String,
        val depositFare: String,
        val driverFareOfDay: String,
        val driverFareOfHalfDay: String,
        val gradeId: String,
        val gradeName: String,
        val halfOfHolidayFare: String,
        val halfOfWeekdayFare: String,
        val halfOfWorkdayFare: String,
        val holidayFare: String,
        val homeToHomeFare: String,
        val illegalFare: String,
        val limitRangeButton: Int,
        val mileageLimitDay: String,
        val mileageLimitHalfDay: String,
        val remake: String,
        val superMileageOne: String,
        val superMileageTwo: String,
        val timeLimitOne: String,
        val timeLimitTwo: String,
        val type: String,
        val valuationId: String,
        val weekdayFare: String,
        val workdayFare: String
)
