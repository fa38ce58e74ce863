/*
 * Declares intercity certification: a launcher with co-driver, modification and vehicle-edit
 * switches that default to false, and a certified check. toIntercityCertAuthActivity declares the
 * same defaults and forwards all seven arguments to openIntercityCert, so both names behave alike
 * when the switches are omitted.
 */
package cn.seldenor.lpublic.router

import android.app.Activity

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface IntercityCertRouterService {

    /**
     * 打开认证页面
     */
    fun toIntercityCertAuthActivity(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean, isCoDriver: Boolean = false, isModification: Boolean=false, editVehicle:Boolean=false) =
        openIntercityCert(activity, flag, certifyId, isReauth, isCoDriver, isModification, editVehicle)

    /** The name the implementation and most callers use. */
    fun openIntercityCert(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean, isCoDriver: Boolean = false, isModification: Boolean = false, editVehicle: Boolean = false)

    fun isIntercityCertified(): Boolean
}
