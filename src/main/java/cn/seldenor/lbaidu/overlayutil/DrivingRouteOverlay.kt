package cn.seldenor.lbaidu.overlayutil

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.search.route.DrivingRouteLine

/**
 * Draws one driving route on a map: the line through its points and a marker at its end, whose icon is
 * the asset named by setIconName (none when unnamed).
 */
class DrivingRouteOverlay(private val baiduMap: BaiduMap) {
    private var routeLine: DrivingRouteLine? = null
    private var iconName: String? = null
    private val overlays = ArrayList<Overlay>()

    fun setData(line: DrivingRouteLine) {
        routeLine = line
    }

    fun setIconName(name: String?) {
        iconName = name
    }

    fun addToMap() {
        removeFromMap()
        val line = routeLine ?: return
        val points = line.points
        if (points.size >= 2) {
            overlays.add(baiduMap.addOverlay(PolylineOptions().points(points).width(10)))
        }
        val end = MarkerOptions().position(line.terminal)
        iconName?.let { end.icon(BitmapDescriptorFactory.fromAsset(it)) }
        overlays.add(baiduMap.addOverlay(end))
    }

    fun removeFromMap() {
        overlays.forEach { it.remove() }
        overlays.clear()
    }
}
