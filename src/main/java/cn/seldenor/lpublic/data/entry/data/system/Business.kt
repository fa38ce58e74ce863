/*
 * Holds a business type and city name; either may be null.
 */
package cn.seldenor.lpublic.data.entry.data.system

data class Business(
    val businessType: String?,
    val cityName: String?,
)
