/*
 * Provides the router service that opens SubstituteOrderDetailedNewActivity for an order. The
 * annotated class builds an explicit Intent carrying the order id and location, then starts it for
 * a result.
 */
package cn.seldenor.mspecially.router

import android.app.Activity
import android.content.Intent
import android.location.Location
import cn.seldenor.lpublic.router.SubstituteRouterService
import cn.seldenor.msubstitute.SubstituteOrderDetailedNewActivity
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class SubstituteRouterServiceImpl : SubstituteRouterService {
    override val substituteTag: String
        get() = SubstituteOrderDetailedNewActivity::class.toString()

    override fun openSubstitute(activity: Activity, orderId: Int, location: Location, requestCode: Int) {
        Intent(activity, SubstituteOrderDetailedNewActivity::class.java).apply {
            putExtra("orderId", orderId)
            // Location is Parcelable, so the whole object goes into the Intent extras.
            putExtra("location", location)
        }.also {
            // The result returns to the calling activity's onActivityResult under this
            // requestCode.
            activity.startActivityForResult(it, requestCode)
        }
    }
}
