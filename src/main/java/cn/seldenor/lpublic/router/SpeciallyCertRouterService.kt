/*
 * Declares Specially certification: an entry screen opened with a request code, a step screen and
 * a certified check. The four-argument openSpeciallyCert overload forwards to
 * openSpeciallyCertAuth and differs from the entry overload only by its parameters.
 */
package cn.seldenor.lpublic.router

import android.app.Activity

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface SpeciallyCertRouterService {

    /**
     * 打开认证页面
     */
    fun openSpeciallyCert(activity: Activity, requestCode: Int)

    fun openSpeciallyCertAuth(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean)

    /**
     * 是否已认证
     */
    fun isSpeciallyCertified(): Boolean

    /** 打开认证步骤, under the name the main screen uses. */
    fun openSpeciallyCert(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean) =
        openSpeciallyCertAuth(activity, flag, certifyId, isReauth)
}
