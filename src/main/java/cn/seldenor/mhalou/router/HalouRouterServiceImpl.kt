/*
 * Service provider that lets other modules open the Halou order detail screen for a result and get
 * a tag for that screen.
 */
package cn.seldenor.mhalou.router

import android.app.Activity
import android.content.Intent
import android.location.Location
import cn.seldenor.lpublic.router.HalouRouterService
import cn.seldenor.mhalou.HalouOrderDetailedNewActivity
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class HalouRouterServiceImpl : HalouRouterService {

    override fun openHalou(activity: Activity, orderId: Int, location: Location, requestCode: Int) {
        activity.apply {
            val mIntent = Intent(this, HalouOrderDetailedNewActivity::class.java)
            mIntent.putExtra("orderId", orderId)
            mIntent.putExtra("location", location)
            // The detail screen's result comes back to the calling activity's onActivityResult
            // under requestCode.
            startActivityForResult(mIntent, requestCode)
        }
    }

    /**
     * KClass.toString gives "class " followed by the qualified name, not the simple name.
     */
    override fun getHalouTag(): String = HalouOrderDetailedNewActivity::class.toString()
}
