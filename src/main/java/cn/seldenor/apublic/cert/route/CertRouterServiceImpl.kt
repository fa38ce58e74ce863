/*
 * Opens the certification screens for other modules through CertRouterService; each method builds
 * an explicit Intent carrying one Int extra and starts the activity for a result.
 */
package cn.seldenor.apublic.cert.route

import android.app.Activity
import android.content.Intent

import cn.seldenor.apublic.cert.CertAddCarActivity
import cn.seldenor.apublic.cert.CertReauthDetailActivity
import cn.seldenor.lpublic.router.CertRouterService

import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class CertRouterServiceImpl : CertRouterService {
    override fun openCertify(activity: Activity, mid: Int, requestCode: Int) {
        val intent = Intent(activity, CertAddCarActivity::class.java)
        intent.putExtra("mid", mid)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openCertifyResult(activity: Activity, certifyId: Int) {
        val intent = Intent(activity, CertReauthDetailActivity::class.java)
        intent.putExtra("certifyId", certifyId)
        // The request code is fixed at 17, not supplied by the caller, so the caller's
        // onActivityResult has to match 17.
        activity.startActivityForResult(intent, 17)
    }
}
