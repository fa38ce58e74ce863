/*
 * Provides the router service that opens SpeciallyOrderDetailedNewActivity for an order. The
 * annotation registers it as a service provider, and each call builds an explicit Intent with the
 * order extras and starts it for a result.
 */
package cn.seldenor.mspecially.router

import android.app.Activity
import android.content.Intent
import android.location.Location
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.mspecially.SpeciallyOrderDetailedNewActivity
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class SpeciallyRouterServiceImpl : SpeciallyRouterService {
    /**
     * Built from the KClass toString output, so renaming or moving the activity class changes this
     * tag.
     */
    override val speciallyTag: String
        get() = SpeciallyOrderDetailedNewActivity::class.toString()

    override fun openSpecially(activity: Activity, orderId: Int, location: Location, clientPhone: String, requestCode: Int) {
        Intent(activity, SpeciallyOrderDetailedNewActivity::class.java).apply {
            // Extras are stored under string keys, and the receiving activity gets them only if it
            // reads the same keys.
            putExtra("orderId", orderId)
            putExtra("location", location)
            putExtra("clientPhone", clientPhone)
        }.also {
            activity.startActivityForResult(it, requestCode)
        }
    }
}
