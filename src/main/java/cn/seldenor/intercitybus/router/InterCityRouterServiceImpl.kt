/*
 * Implements the router interface by starting this module's activities. openInterCityOrder copies
 * its arguments into Intent extras and starts the order details screen for a result, using the
 * caller's request code. The map and self-built travel screens are started without a result.
 */
package cn.seldenor.intercitybus.router

import android.app.Activity
import android.content.Intent
import android.location.Location
import cn.seldenor.intercitybus.activity.InterCityDriverReplaceActivity
import cn.seldenor.intercitybus.activity.InterCityDriverSelfBuiltTravelActivity
import cn.seldenor.intercitybus.activity.InterCityNavOrderDetailedNewActivity
import cn.seldenor.intercitybus.activity.InterCityOrderDetailsActivity
import cn.seldenor.lpublic.router.InterCityRouterService
import com.appjoint2.annotations.ServiceProvider

/**
 * Marks the class for the service-provider lookup that supplies this implementation of
 * InterCityRouterService.
 */
@ServiceProvider
class InterCityRouterServiceImpl : InterCityRouterService {

    /**
     * Returns the string form of the navigation order activity class, which is not one of the
     * screens opened below.
     */
    override fun getInterCityTag(): String = InterCityNavOrderDetailedNewActivity::class.toString()

    override fun openInterCityOrder(
        activity: Activity,
        orderId: Int,
        location: Location,
        currentRemainingSeat: Int,
        currentOrigin: String,
        currentRouteOriginAdCode: String,
        currentDestination: String,
        currentRouteDestinationAdCode: String,
        currentOriginFenceCityName: String,
        currentRouteDestinationCity: String,
        requestCode: Int
    ) {
        val intent = Intent(activity, InterCityOrderDetailsActivity::class.java)
        // These extra keys must match the keys the details activity reads; location is stored as a
        // Parcelable.
        intent.putExtra("orderId", orderId)
        intent.putExtra("location", location)
        intent.putExtra("remainNum", currentRemainingSeat)
        intent.putExtra("mStartAreaName", currentOrigin)
        intent.putExtra("mStartAreaAdcode", currentRouteOriginAdCode)
        intent.putExtra("mEndAreaName", currentDestination)
        intent.putExtra("mEndAreaAdcode", currentRouteDestinationAdCode)
        intent.putExtra("mStartCity", currentOriginFenceCityName)
        intent.putExtra("mEndCity", currentRouteDestinationCity)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openInterCityMap(activity: Activity, location: Location) {
        val intent = Intent(activity, InterCityDriverReplaceActivity::class.java)
        intent.putExtra("location", location)
        activity.startActivity(intent)
    }

    override fun openInterCity(activity: Activity) {
        activity.startActivity(Intent(activity, InterCityDriverSelfBuiltTravelActivity::class.java))
    }
}
