/*
 * Declares the cross-city module's tag getter and order-screen launcher; startOrderDetail forwards
 * unchanged to openCrossBorder.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface CrossBorderRouterService {
    fun getCrossBorderTag():String
    //打开跨城
    fun openCrossBorder(activity: Activity, orderId: Int, location: Location, requestCode: Int)

    /**
     * Default alias; the arguments pass through in the same order.
     */
    fun startOrderDetail(activity: Activity, orderId: Int, location: Location, requestCode: Int) =
        openCrossBorder(activity, orderId, location, requestCode)
}
