package cn.seldenor.intercitybus

import android.app.Activity
import android.content.Intent
import cn.seldenor.intercitybus.activity.InterCityNewSelectAddressListActivity
import cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import com.baidu.mapapi.search.core.StandInPlaces
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend

/**
 * L5's sub-screens: the booking screen opens the station list for the passenger's boarding or
 * alighting end and reads back the chosen fixed station.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InterCitySubScreensTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        StandInPlaces.clear()
        StandInPlaces.add("杭州汽车北站", "莫干山路766号", "杭州市", "拱墅区", 30.3170, 120.1490, 330105, 179)
        StandInPlaces.add("绍兴北站", "越城区站前路", "绍兴市", "越城区", 30.0620, 120.5800, 330602, 293)
    }

    @After
    fun stop() {
        Backend.stop()
    }

    /**
     * L5: alighting after boarding at station 3101 lists only the fixed stations at the route's
     * other end; tapping one returns it to the booking screen with its fence, surcharge and city.
     */
    @Test
    fun alightingListsRouteStationsAndReturnsChosenOne() {
        val intent = Intent(app, InterCityNewSelectAddressListActivity::class.java)
            .putExtra("isGetOn", false)
            .putExtra("originCity", "杭州市")
            .putExtra("originAdCode", "330105")
            .putExtra("originName", "杭州汽车北站")
            .putExtra("originLat", 30.3170).putExtra("originLon", 120.1490)
            .putExtra("boardingFenceId", 3101)
        val screen = Robolectric.buildActivity(InterCityNewSelectAddressListActivity::class.java, intent).setup().get()
        waitFor("stations") { screen.viewModel.displayItems.isNotEmpty() }
        // The district fence (not a fixed station) is not offered.
        val station = screen.viewModel.displayItems.single() as NewSelectAddressListViewModel.RecommendBean
        assertEquals("绍兴北站下客点", station.name)
        assertEquals(1, backend.calls("intercity/approachSite").single().params["flag"]?.toInt())

        screen.onItemClick(station)
        waitFor("station chosen") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertFalse(result.getBooleanExtra("isGetOn", true))
        assertEquals("绍兴北站下客点", result.getStringExtra("name"))
        assertEquals(3102, result.getIntExtra("fenceId", 0))
        assertEquals(5.0, result.getDoubleExtra("fencePrice", 0.0), 0.001)
        assertEquals("330600", result.getStringExtra("adCode"))
        assertEquals(30.062, result.getDoubleExtra("lat", 0.0), 0.0001)
    }
}
