/*
 * Holds one city name; as a data class, its equality, hashCode and copy come from that single
 * field.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class CityName(
    var cityName: String
)
