/*
 * Provides the router service that opens the taxi certification activity, passing flag, certifyId
 * and isReauth as intent extras under those same key names so the activity can read them back.
 */
package cn.seldenor.taxi.cert.router

import android.app.Activity
import android.content.Intent
import cn.seldenor.lpublic.router.TaxiCertRouterService
import cn.seldenor.taxi.cert.TaxiCertAuthActivity
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class TaxiCertRouterServiceImpl : TaxiCertRouterService {

    override fun openTaxiCert(
        activity: Activity,
        flag: Int,
        certifyId: Int,
        isReauth: Boolean
    ) {
        Intent(activity, TaxiCertAuthActivity::class.java).apply {
            putExtra("flag", flag)
            putExtra("certifyId", certifyId)
            putExtra("isReauth", isReauth)
        }.also {
            // The outcome comes back to this activity's onActivityResult under request code 16.
            activity.startActivityForResult(it, 16)
        }
    }
}
