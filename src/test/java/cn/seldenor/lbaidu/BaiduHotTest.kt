/*
 * Drives BaiduHotActivity under Robolectric against the Backend that startStandIn() returns, which
 * records each request the screen makes and holds the orders it answers with. start() creates a
 * fresh Backend for each test and stop() stops it, so recorded calls never carry over from one
 * test to the next. A driver counts as logged in only when login() has stored a UserBean with a
 * bearer token before open() builds the activity. The first test checks both the request's
 * serviceType and the drawn points, and the second checks that without that row nothing is asked
 * for or drawn.
 */
package cn.seldenor.lbaidu

import android.content.Intent
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend

/**
 * Heat map: BaiduHotActivity, opened for a service type, asks the platform for the points of the
 * orders waiting in that service and draws them as a heat map on its map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaiduHotTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = startStandIn()
    }

    @After
    fun stop() {
        Backend.stop()
    }

    /**
     * runBlocking makes the insert finish before the activity is built; the token is the one
     * backend.tokenFor issues for that phone number.
     */
    private fun login() = runBlocking {
        app.awaitDatabase().userDao().insert(UserBean(10001L).apply {
            accessToken = backend.tokenFor("13800000001"); tokenType = "bearer"
        })
    }

    private fun open(serviceType: Int) = Robolectric.buildActivity(
        BaiduHotActivity::class.java, Intent(app, BaiduHotActivity::class.java).putExtra(serviceTypeKey, serviceType)
    ).setup().get()

    @Test
    fun drawsTheWaitingOrdersOfTheServiceAsHeat() {
        login()
        val screen = open(5)
        val map = screen.mapFragment.baiduMap
        // The heat map is drawn only after the platform answers, so the assertions must wait for
        // it rather than run straight after setup().
        waitFor("heat map") { map.heatMaps.isNotEmpty() }

        assertEquals("5", backend.calls("order/heating").single().params["serviceType"])
        // Order 5301 is the taxi order waiting for a driver.
        val points = map.heatMaps.single().data.map { it.latitude to it.longitude }
        val o = backend.order(5301)!!
        assertEquals(listOf(o["originLat"].asDouble to o["originLon"].asDouble), points)
    }

    @Test
    fun noDriverLoggedInAsksNothing() {
        val screen = open(2)
        // Ten rounds of a 30 ms sleep followed by draining the main looper give background work
        // about 300 ms to post a request or a heat map, so the empty checks below are not passing
        // merely because nothing has run yet.
        repeat(10) { Thread.sleep(30); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertTrue(backend.calls("order/heating").isEmpty())
        assertTrue(screen.mapFragment.baiduMap.heatMaps.isEmpty())
    }
}
