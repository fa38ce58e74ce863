/*
 * Declares the Halou module's tag getter and order-screen launcher.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface HalouRouterService {
    fun getHalouTag():String
    fun openHalou(activity: Activity, orderId: Int, location: Location, requestCode: Int)

    /**
     * Default alias forwarding every argument unchanged to openHalou, under the startOrderDetail
     * name the other order routers also use.
     */
    fun startOrderDetail(activity: Activity, orderId: Int, location: Location, requestCode: Int) =
        openHalou(activity, orderId, location, requestCode)
}
