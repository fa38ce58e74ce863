package cn.seldenor.lbaidu.util

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng

/**
 * Marker helpers for the car on the map.
 */
object LonLatUtil {

    /**
     * Rotation (degrees, counter-clockwise from north, as a marker takes it) of the heading from the
     * first point to the second, e.g. due east gives 270.
     */
    fun getAngle(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Double {
        val phi1 = Math.toRadians(lat1)
        val phi2 = Math.toRadians(lat2)
        val dLon = Math.toRadians(lon2 - lon1)
        val y = Math.sin(dLon) * Math.cos(phi2)
        val x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLon)
        val bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360
        return (360 - bearing) % 360
    }

    /**
     * Puts the marker at the target; a marker removed from the map is left alone.
     */
    fun moveMarker(marker: Marker?, target: LatLng, map: BaiduMap) {
        if (marker == null || !map.overlays.contains(marker)) return
        marker.position = target
    }
}
