/*
 * Implements the intercity certification router service, marked @ServiceProvider for AppJoint2.
 * One method reports whether the foreground activity is a step of the certification flow. The
 * other starts CertAuthActivity for a result, packing its arguments into the extras that
 * CertAuthActivity reads back.
 */
package cn.seldenor.intercitycert.router

import android.app.Activity
import android.content.Intent
import android.util.Log
import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.CertModelActivity
import cn.seldenor.apublic.cert.CertReauthDetailActivity
import cn.seldenor.apublic.cert.CertTrafficPayActivity
import cn.seldenor.apublic.cert.fragment.CertAuthTwoFragment
import cn.seldenor.intercitycert.CertAuthActivity
import cn.seldenor.lpublic.router.IntercityCertRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Logutils
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class CertRouterServiceImpl: IntercityCertRouterService {
    override fun isIntercityCertified(): Boolean {

        // 在认证流程页面
        val currentActivityClass = ActivityManagerUtil.currentActivity()::class.toString()
        if(currentActivityClass == CertAuthActivity::class.toString() ||
            currentActivityClass == CertBrandActivity::class.toString() ||
            currentActivityClass == CertModelActivity::class.toString() ||
            currentActivityClass == CertReauthDetailActivity::class.toString() ||
            currentActivityClass == CertTrafficPayActivity::class.toString()) return true

        return false
    }

    override fun openIntercityCert(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean, isCoDriver: Boolean, isModification: Boolean, editVehicle: Boolean) {

        // Logged only when Logutils reports logging enabled, under CertAuthTwoFragment's tag.
        val message = "---isMainDriver===5555------$isReauth"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CertAuthTwoFragment::class.simpleName, message)
        }

        // These extra keys must stay in step with the names CertAuthActivity reads in release and
        // navigateToCertAuthTwo.
        val intent = Intent(activity, CertAuthActivity::class.java)
        intent.putExtra("flag", flag)
        intent.putExtra("certifyId", certifyId)
        intent.putExtra("isReauth", isReauth)
        intent.putExtra("isCoDriver", isCoDriver)
        intent.putExtra("isModification", isModification)
        intent.putExtra("editVehicle", editVehicle)
        // The caller receives its result under request code 16.
        activity.startActivityForResult(intent, 16)
    }
}
