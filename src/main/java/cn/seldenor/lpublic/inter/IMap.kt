package cn.seldenor.lpublic.inter

import android.location.Location

interface IMap {
    // 显示终点
    fun showDestination(end: Location)

    fun drawRoute(type: Int, start: Location, end: Location)

    /**
     * Same signature as planDriveRoute; callers choose the variant by method name.
     */
    fun planRoute(start: Location, end: Location, portrait: String)

    fun planDriveRoute(start: Location, end: Location, portrait: String)

    // The name the taxi order screen calls drawRoute by.
    fun showRoute(type: Int, start: Location, end: Location) = drawRoute(type, start, end)
}
