/*
 * Implements the cross-border router service by exposing a tag for the order-detail screen and
 * launching that screen for a given order and location.
 */
package cn.seldenor.crossborder.router

import android.app.Activity
import android.content.Intent
import android.location.Location

import cn.seldenor.crossborder.CrossBorderOrderDetailedNewActivity
import cn.seldenor.lpublic.router.CrossBorderRouterService

import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class CrossBorderRouterServiceImpl : CrossBorderRouterService {
    /**
     * The tag is the KClass string form of the activity, not its simple class name.
     */
    override fun getCrossBorderTag(): String = CrossBorderOrderDetailedNewActivity::class.toString()

    override fun openCrossBorder(activity: Activity, orderId: Int, location: Location, requestCode: Int) {
        val intent = Intent(activity, CrossBorderOrderDetailedNewActivity::class.java).apply {
            putExtra("orderId", orderId)
            // Location is Parcelable, so it travels in the Intent as a parcel under the key
            // "location".
            putExtra("location", location)
        }
        // The result comes back to the caller's onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode)
    }
}
