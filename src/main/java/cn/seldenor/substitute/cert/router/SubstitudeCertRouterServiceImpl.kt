/*
 * Implements SubstituteCertRouterService by starting SubstituteCertAuthInformationActivity for a
 * result. The three arguments are packed as extras under the same keys that activity reads back in
 * release().
 */
package cn.seldenor.substitute.cert.router

import android.app.Activity
import android.content.Intent
import cn.seldenor.lpublic.router.SubstituteCertRouterService
import cn.seldenor.substitute.cert.SubstituteCertAuthInformationActivity
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class SubstitudeCertRouterServiceImpl : SubstituteCertRouterService {
    override fun openSubstituteCert(
        activity: Activity,
        flag: Int,
        certifyId: Int,
        isReauth: Boolean
    ) {
        activity.apply {
            Intent(activity, SubstituteCertAuthInformationActivity::class.java).apply {
                putExtra("flag", flag)
                putExtra("certifyId", certifyId)
                putExtra("isReauth", isReauth)
            }.also {
                // The result comes back to the calling activity's onActivityResult with request
                // code 16.
                activity.startActivityForResult(it, 16)
            }
        }
    }
}
