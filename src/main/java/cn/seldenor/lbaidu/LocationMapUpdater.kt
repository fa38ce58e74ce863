/*
 * Moves a Baidu map so that it is centered on a device location.
 */
package cn.seldenor.lbaidu

import android.location.Location
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng

class LocationMapUpdater(
    private val baiduMap: BaiduMap
) {
    fun update(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        // The update sets only the map center and carries no zoom level, so the other view
        // settings stay unchanged.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
    }
}
