/*
 * Registered as the taxi router service provider, so other modules can get a taxi tag string and
 * open the taxi order detail screen for a result.
 */
package cn.seldenor.taxi.router

import android.app.Activity
import android.content.Intent
import android.location.Location
import cn.seldenor.lpublic.router.TaxiRouterService
import cn.seldenor.taxi.TaxiOrderDetailedNewActivity
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class TaxiRouterServiceImpl : TaxiRouterService {

    override fun getTaxiTag(): String {
        return TaxiOrderDetailedNewActivity::class.toString()
    }

    override fun openTaxi(activity: Activity, orderId: Int, location: Location, requestCode: Int) {
        val intent = Intent(activity, TaxiOrderDetailedNewActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("location", location)
        // The outcome comes back to the calling activity's onActivityResult under the given
        // requestCode.
        activity.startActivityForResult(intent, requestCode)
    }
}
