/*
 * Checks that openRoute on the router service plans a route from start to end and starts
 * BaiduNavActivity for it. Before each test, initNavigation marks external storage as mounted and
 * calls BaiduInitConfig.init2, so navigation is already initialised when a test asks for a route.
 * Each test idles the main looper after a request and then reads the plan back through
 * BaiduNaviManagerFactory.getRouteNodes(). The guidance screen shows the start and end as "lat,lon
 * -> lat,lon" in the first child of its content view. The second test checks that a type 2 call to
 * NavUitl.startNavigation keeps the planned start and ignores the start it is given.
 */
package cn.seldenor.lbaidu

import android.app.Activity
import android.location.Location
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import cn.seldenor.lbaidu.util.BaiduInitConfig
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.router.BaiduRouterService
import com.appjoint2.core.AppJoint2
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * O3: an order screen opens the route from the driver's position to the passenger (openRoute): the
 * navigation plans start -> end and, once planned, BaiduNavActivity guides along it. During
 * guidance a new destination (type 2) replaces only the end of the route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaiduNavTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private fun at(lat: Double, lon: Double) = Location("gps").apply { latitude = lat; longitude = lon }

    @Before
    fun initNavigation() {
        // As the splash screen does once the privacy terms are agreed (navigation needs storage).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The storage state must be set before init2, because the later assertion on isInited
        // depends on storage being available when init2 runs.
        BaiduInitConfig.init2(app)
    }

    @Test
    fun openRouteGuidesFromStartToEnd() {
        assertTrue(BaiduInitConfig.isInited.value)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppJoint2.service(BaiduRouterService::class.java)!!.openRoute(host, at(30.29, 120.21), at(30.2966, 120.2193))
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity is taken from the host's shadow because openRoute starts the
        // guidance screen from the activity passed to it.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(BaiduNavActivity::class.java.name, started.component!!.className)
        val nodes = BaiduNaviManagerFactory.getRouteNodes()
        assertEquals(listOf(30.29 to 120.21, 30.2966 to 120.2193), nodes.map { it.latitude to it.longitude })

        // The recorded Intent is reused so that BaiduNavActivity is built the same way the route
        // started it.
        val nav = Robolectric.buildActivity(BaiduNavActivity::class.java, started).setup().get()
        val guide = nav.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("30.29,120.21 -> 30.2966,120.2193", guide.text.toString())
    }

    @Test
    fun newDestinationDuringGuidanceKeepsTheStart() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppJoint2.service(BaiduRouterService::class.java)!!.openRoute(host, at(30.29, 120.21), at(30.2966, 120.2193))
        shadowOf(Looper.getMainLooper()).idle()

        var outcome = ""
        // The start passed here (30.30,120.30) is meant to be discarded: with type 2 only the end
        // (30.2811,120.1714) replaces the planned destination, so the nodes become the old start
        // followed by the new end.
        NavUitl.startNavigation(2, at(30.30, 120.30), at(30.2811, 120.1714), object : NavUitl.CallBack {
            override fun onSuccess() { outcome = "planned" }
            override fun onFailure() { outcome = "failed" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = BaiduNaviManagerFactory.getRouteNodes()
        assertEquals(listOf(30.29 to 120.21, 30.2811 to 120.1714), nodes.map { it.latitude to it.longitude })
        // No new plan: neither callback runs.
        assertEquals("", outcome)
    }
}
