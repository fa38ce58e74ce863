package cn.seldenor.lbaidu.util

import android.view.Gravity
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker

/**
 * Marker点击操作
 *
 */
class MapDriverMarker(private val driverInfoWindow: DriverInfoWindow) {

    fun setupMarkerClick(mv: MapView) {
        mv.map.setOnMarkerClickListener { marker -> onMarkerClick(mv,marker) }
    }

    private fun onMarkerClick(mv: MapView,marker: Marker): Boolean {
        // The marker's screen position within the map, shifted by the map's place in the window, gives the popup offsets.
        val point = mv.map.projection.toScreenLocation(marker.position)
        val mapLocation = IntArray(2)
        mv.getLocationInWindow(mapLocation)
        driverInfoWindow.showAtLocation(mv, Gravity.TOP or Gravity.START, mapLocation[0] + point.x, mapLocation[1] + point.y)
        // Returning false leaves the click unconsumed.
        return false
    }
}
