/*
 * Suspends until the activity's map stream emits its first map, then adds the activity's heat map
 * data to it.
 */
package cn.seldenor.lbaidu

import kotlinx.coroutines.flow.first

class HeatMapUpdater(
    private val activity: BaiduHotActivity
) {
    suspend fun run() {
        val baiduMap = activity.baiduMapStream.first()
        baiduMap.addHeatMap(activity.heatMapData)
    }
}
