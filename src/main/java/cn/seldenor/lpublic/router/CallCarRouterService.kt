/*
 * Declares one parameterless launcher for the call-car screen.
 */
package cn.seldenor.lpublic.router

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface CallCarRouterService {

    /**
     * 打开叫车
     */
    fun openCallCar()
}
