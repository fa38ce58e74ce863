package cn.seldenor.lbaidu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.appjoint2.core.AppJoint2
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * C1/O1: the location foreground service, started as the driver's main screen starts it, starts
 * Baidu location (every 3 s, bd09ll) and publishes each fix of the device to the router service's
 * locationFlow and to its broadcast, with the city, area code and address in the extras.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaiduLocationTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val action = "cn.seldenor.lpublic.other.LocationForegroundService.Action"

    /** The device position is kept for the process: an earlier test's must not reach this one, nor this one's the next. */
    @Before
    @After
    fun forgetDevice() {
        LocationClient.setDeviceLocation(null)
    }

    private fun fix(lat: Double, lon: Double, city: String?, district: String) = BDLocation(lat, lon).apply {
        this.city = city; this.district = district; adCode = "330104"; addrStr = "浙江省杭州市江干区天城路1号"; speed = 8f
    }

    @Test
    fun serviceLocatesAndPublishesEachFix() {
        val broadcast = ArrayList<Location>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcast.add(intent.getParcelableExtra("location")!!)
            }
        }, IntentFilter(action))

        val service = Robolectric.buildService(LocationForegroundService::class.java, Intent(app, LocationForegroundService::class.java))
            .create().startCommand(0, 1).get()
        assertEquals(101, shadowOf(service).lastForegroundNotificationId)
        val flow = AppJoint2.service(BaiduRouterService::class.java)!!.locationFlow

        LocationClient.setDeviceLocation(fix(30.2966, 120.2193, "杭州市", "上城区"))
        shadowOf(Looper.getMainLooper()).idle()
        val first = flow.value!!
        assertEquals(30.2966, first.latitude, 1e-9)
        assertEquals(120.2193, first.longitude, 1e-9)
        assertEquals(8f, first.speed)
        assertEquals("杭州市", first.extras!!.getString("city"))
        assertEquals("330104", first.extras!!.getString("adcode"))
        assertEquals("330100", first.extras!!.getString("cityCode"))
        assertEquals("浙江省杭州市江干区天城路1号", first.extras!!.getString("address"))
        assertEquals("杭州市", SharePreferenceUtils.getValue(app, "city", ""))

        // The next fix, without a city: the district stands for it.
        LocationClient.setDeviceLocation(fix(30.2811, 120.1714, null, "西湖区"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30.2811, flow.value!!.latitude, 1e-9)
        assertEquals("西湖区", flow.value!!.extras!!.getString("city"))
        assertEquals(listOf(30.2966, 30.2811), broadcast.map { it.latitude }.takeLast(2))
        assertEquals(broadcast.last().longitude, flow.value!!.longitude, 1e-9)
    }

    @Test
    fun fixWithoutPositionIsNotPublished() {
        Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1)
        val flow = AppJoint2.service(BaiduRouterService::class.java)!!.locationFlow
        LocationClient.setDeviceLocation(fix(30.2966, 120.2193, "杭州市", "上城区"))
        shadowOf(Looper.getMainLooper()).idle()

        // The SDK's "no position" value (Double.MIN_VALUE) leaves the last published fix.
        LocationClient.setDeviceLocation(BDLocation())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30.2966, flow.value!!.latitude, 1e-9)
        assertTrue(flow.value!!.latitude != Double.MIN_VALUE)
    }
}
