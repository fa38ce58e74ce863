/*
 * Groups the MainUnderwayOrder entries listed under one date and its weekday.
 */
package cn.seldenor.lpublic.data.entry.data.cross

data class CrossBorderMainUnderway(
    val date: String,
    val orderList: List<MainUnderwayOrder>,
    val week: String //星期
)
