/*
 * Groups four fare and fee amounts, all kept as strings rather than numbers.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

data class BaseFareJson(
    val baseServerFareDay: String,
    val baseServerFareHalfDay: String,
    val depositFare: String,
    val illegalFare: String
)
