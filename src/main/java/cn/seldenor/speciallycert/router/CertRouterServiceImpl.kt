/*
 * Implements SpeciallyCertRouterService for the certification flow. One method checks whether the
 * current top activity is one of five certification screens. Two methods start CertAuthActivity
 * for a result, passing the flow's state as intent extras.
 */
package cn.seldenor.speciallycert.router

import android.app.Activity
import android.content.Intent

import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.CertModelActivity
import cn.seldenor.apublic.cert.CertReauthDetailActivity
import cn.seldenor.apublic.cert.CertTrafficPayActivity
import cn.seldenor.lpublic.router.SpeciallyCertRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.speciallycert.CertAuthActivity

import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class CertRouterServiceImpl : SpeciallyCertRouterService {

    //当前栈顶页面是否为认证流程中的页面
    override fun isSpeciallyCertified(): Boolean {
        val currentActivity =
            ActivityManagerUtil.getTopActivity()::class.toString()
        // Compares the KClass string forms, so only these exact classes match, and a subclass of
        // any of them gives false.
        return currentActivity == CertAuthActivity::class.toString()
                || currentActivity == CertBrandActivity::class.toString()
                || currentActivity == CertModelActivity::class.toString()
                || currentActivity == CertReauthDetailActivity::class.toString()
                || currentActivity == CertTrafficPayActivity::class.toString()
    }

    override fun openSpeciallyCert(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, CertAuthActivity::class.java)
        // Fixed flag 32, which CertAuthViewModel.applyStepStyle treats the same as 18, giving step
        // 3.
        intent.putExtra("flag", 32)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openSpeciallyCertAuth(
        activity: Activity,
        flag: Int,
        certifyId: Int,
        isReauth: Boolean
    ) {
        val intent = Intent(activity, CertAuthActivity::class.java)
        intent.putExtra("flag", flag)
        intent.putExtra("certifyId", certifyId)
        intent.putExtra("isReauth", isReauth)
        // The request code here is always 16, unlike openSpeciallyCert, which uses the caller's
        // requestCode.
        activity.startActivityForResult(intent, 16)
    }
}
