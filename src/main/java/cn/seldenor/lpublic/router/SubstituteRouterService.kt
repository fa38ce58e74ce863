/*
 * Declares the substitute module's tag and order-screen launcher.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface SubstituteRouterService {
    val substituteTag: String
    //打开代驾
    fun openSubstitute(activity: Activity, orderId: Int, location: Location, requestCode: Int)

    /**
     * Default alias forwarding all four arguments unchanged to openSubstitute, under the shared
     * startOrderDetail name.
     */
    fun startOrderDetail(activity: Activity, orderId: Int, location: Location, requestCode: Int) =
        openSubstitute(activity, orderId, location, requestCode)
}
