/*
 * Pairs a city name with a city code, both mutable strings that start empty.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CityCode {
    var cityName: String = ""
    var cityCode: String = ""
}
