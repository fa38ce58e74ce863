/*
 * Returns the first value that computeDistance emits for the distance from the given location to
 * the order's origin coordinates.
 */
package cn.seldenor.mhalou.viewmodel

import android.location.Location
import cn.seldenor.lbaidu.baidu.computeDistance
import kotlinx.coroutines.flow.first

suspend fun distanceFromOriginBlock(location: Location, OrderBean: HalouMainViewModel.OrderBean): Int {
  return computeDistance(location.latitude, location.longitude, OrderBean.originLat, OrderBean.originLon).first()
}
