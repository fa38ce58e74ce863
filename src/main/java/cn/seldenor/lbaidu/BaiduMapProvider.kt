/*
 * Function object that returns the map fragment's BaiduMap, read anew on each call.
 */
package cn.seldenor.lbaidu

import com.baidu.mapapi.map.BaiduMap

class BaiduMapProvider(
    private val activity: BaiduHotActivity
) : () -> BaiduMap {
    override fun invoke(
    ): BaiduMap = activity.mapFragment.baiduMap
}
