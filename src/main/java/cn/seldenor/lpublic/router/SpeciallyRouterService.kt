/*
 * Declares the Specially module's tag and order-screen launcher, which also takes the client's
 * phone.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface SpeciallyRouterService {
    val speciallyTag: String
    //打开专车
    fun openSpecially(activity: Activity, orderId: Int, location: Location, clientPhone: String, requestCode: Int)

    /**
     * Alias forwarding all five arguments unchanged to openSpecially.
     */
    fun startOrderDetail(activity: Activity, orderId: Int, location: Location, clientPhone: String, requestCode: Int) =
        openSpecially(activity, orderId, location, clientPhone, requestCode)
}
