package cn.seldenor.lpublic.router

import android.app.Activity

import com.google.android.gms.common.annotation.KeepName

/**
 * KeepName keeps this interface's name through code shrinking.
 */
@KeepName
interface CertRouterService {

    /**
     * 打开认证页面
     */
    fun openCertify(activity: Activity, id: Int, requestCode: Int)

    fun openCertifyResult(activity: Activity, certifyId: Int)

    /** 认证详情, under the name the main screen uses. */
    fun openCert(activity: Activity, certifyId: Int) = openCertifyResult(activity, certifyId)
}
