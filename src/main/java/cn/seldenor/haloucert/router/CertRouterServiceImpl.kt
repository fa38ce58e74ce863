/*
 * Implements HalouCertRouterService, registered through @ServiceProvider, so callers can ask
 * whether one of the certification screens is on top and can start CertAuthActivity for a result.
 * Both open methods put an integer "flag" extra on the intent and differ in which extras and
 * request code they use.
 */
package cn.seldenor.haloucert.router

import android.app.Activity
import android.content.Intent

import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.CertModelActivity
import cn.seldenor.apublic.cert.CertReauthDetailActivity
import cn.seldenor.apublic.cert.CertTrafficPayActivity
import cn.seldenor.haloucert.CertAuthActivity
import cn.seldenor.lpublic.router.HalouCertRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil

import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class CertRouterServiceImpl : HalouCertRouterService {

    override fun isHalouCertified(): Boolean {
        // 获取当前界面
        val currentActivityName = ActivityManagerUtil.getTopActivity()::class.toString()

        return currentActivityName == CertAuthActivity::class.toString() ||
                currentActivityName == CertBrandActivity::class.toString() ||
                currentActivityName == CertModelActivity::class.toString() ||
                currentActivityName == CertReauthDetailActivity::class.toString() ||
                currentActivityName == CertTrafficPayActivity::class.toString()
    }

    override fun openHalouCert(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, CertAuthActivity::class.java)
        // The fixed flag 32 is one of the values CertAuthViewModel.updateStepsForFlag handles, and
        // it is grouped there with 18 to select step three.
        intent.putExtra("flag", 32)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openHalouCertAuth(
        activity: Activity,
        flag: Int,
        certifyId: Int,
        isReauth: Boolean
    ) {
        val intent = Intent(activity, CertAuthActivity::class.java)
        intent.putExtra("flag", flag)
        intent.putExtra("certifyId", certifyId)
        intent.putExtra("isReauth", isReauth)
        // The request code is always 16 here, whereas openHalouCert takes it from the caller, so
        // onActivityResult handling for this path has to match 16.
        activity.startActivityForResult(intent, 16)
    }
}
