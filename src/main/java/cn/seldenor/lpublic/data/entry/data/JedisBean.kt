/*
 * Mutable holder of a location: address, city code, coordinates, timestamp and the estimated trip
 * distance and duration.
 */
package cn.seldenor.lpublic.data.entry.data

class JedisBean {
    var address: String? = null
    var cityCode: String? = null
    var lat = 0.0
    var lon = 0.0
    var timestamp: String? = null// 时间戳
    var tvDistance = 0       // 预估距离
    var tvDuration = 0       // 预估时间
}
