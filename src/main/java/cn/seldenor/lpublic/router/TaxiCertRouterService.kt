/*
 * Declares one taxi certification launcher taking a flag, certify id and re-authorisation switch.
 */
package cn.seldenor.lpublic.router

import android.app.Activity

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface TaxiCertRouterService {

    /**
     * 打开认证页面
     */
    fun openTaxiCert(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean)
}
