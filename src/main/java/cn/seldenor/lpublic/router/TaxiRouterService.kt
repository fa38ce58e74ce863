/*
 * Declares the taxi module's tag getter and order-screen launcher.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface TaxiRouterService {
    fun getTaxiTag():String
    //打开出租车
    fun openTaxi(activity: Activity, orderId: Int, location: Location, requestCode: Int)

    /**
     * Default alias forwarding all four arguments unchanged to openTaxi.
     */
    fun startOrderDetail(activity: Activity, orderId: Int, location: Location, requestCode: Int) =
        openTaxi(activity, orderId, location, requestCode)
}
