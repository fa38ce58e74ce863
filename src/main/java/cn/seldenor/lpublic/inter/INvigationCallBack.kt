/*
 * Navigation callbacks for start, arrival, position updates, next-turn info and remaining distance
 * and time; only onNavigationStart has a default, empty body.
 */
package cn.seldenor.lpublic.inter

import android.graphics.Bitmap

interface INvigationCallBack {
    fun onNavigationStart() {}

    fun onArrive()

    fun onLocationChanged(
        lat: Double,
        lon: Double,
        speed: Float,
        direction: Float
    )

    fun onTurnInfo(distance: Int, roadName: String, turnIcon: Bitmap)

    fun onRemainInfo(remainDistance: Int, remainTime: Int)
}
