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
        // The marker's anchor fractions are truncated to Int before being used as popup offsets.
        driverInfoWindow.showAtLocation(mv, Gravity.TOP, marker.anchorX.toInt(), marker.anchorY.toInt())
        // Returning false leaves the click unconsumed.
        return false
    }
}
