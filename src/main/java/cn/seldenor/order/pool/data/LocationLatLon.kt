/*
 * Holds a coordinate pair; create returns null unless both latitude and longitude are present.
 */
package cn.seldenor.order.pool.data

/**
 * 位置经纬度
 */
data class LocationLatLon(
    val lat: Double,
    val lon: Double,
) {
    companion object {
        fun create(
            lat: Double?,
            lon: Double?
        ): LocationLatLon? = if (lat != null && lon != null) {
            LocationLatLon(lat, lon)
        } else {
            null
        }
    }
}
