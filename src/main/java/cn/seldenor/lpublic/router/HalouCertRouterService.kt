/*
 * Declares Halou certification: an entry screen opened with a request code, a step screen and a
 * certified check. The four-argument openHalouCert overload is a default that forwards to
 * openHalouCertAuth.
 */
package cn.seldenor.lpublic.router

import android.app.Activity

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface HalouCertRouterService {

    /**
     * 打开认证页面
     */
    fun openHalouCert(activity: Activity, requestCode: Int)

    fun openHalouCertAuth(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean)

    /**
     * 是否已认证
     */
    fun isHalouCertified(): Boolean

    /** 打开认证步骤, under the name the main screen uses. */
    fun openHalouCert(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean) =
        openHalouCertAuth(activity, flag, certifyId, isReauth)
}
