package cn.seldenor.driver

import android.Manifest
import android.location.Location
import android.os.Looper
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.appjoint2.core.AppJoint2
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A1 and A2: a logged-in, certified driver opens the home; the dashboard shows today's figures
 * from the stand-in (one paid specially order today), and tapping the dispatch button goes online:
 * updateOnlineDispatch is called and the car status turns to 1 on both sides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MainHomeTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase
        get() {
            repeat(100) {
                try { return app.database } catch (e: UninitializedPropertyAccessException) { Thread.sleep(50) }
            }
            return app.database
        }

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("seldenor.apiBaseUrl", backend.baseUrl())
        runBlocking {
            db.userDao().insert(UserBean(10001L).apply { accessToken = backend.tokenFor("13800000001"); tokenType = "bearer" })
        }
        SharePreferenceUtils.putValue(app, "isChoose", true)
        SharePreferenceUtils.putValue(app, "isFirstInstall", false)
        SharePreferenceUtils.putValue(app, certifyStatusKey, 1)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2600; longitude = 120.1700 }
        backend.order(5001)!!.apply {
            addProperty("driverId", 10001L)
            addProperty("orderStatus", 4)
            addProperty("driverPrice", 28.6)
            addProperty("startTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        }
    }

    @After
    fun stop() {
        Backend.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun dashboardLoadsAndDispatchGoesOnline() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = main.viewModel
        waitFor("dashboard") { vm.todayBilling.get().toString().isNotEmpty() }
        assertEquals(setOf("2"), backend.calls("user/driver-index").map { it.params["serviceType"] }.toSet())
        assertTrue(vm.todayBilling.get().toString(), vm.todayBilling.get().toString().startsWith("28.60"))
        assertEquals(app.getString(R.string.order_num, 1), vm.orderNum.get().toString())
        assertEquals(vm.todayBilling.get().toString(), main.binding.tvTodayBilling.text.toString())

        waitFor("location") { vm.currentLocation != null }
        main.binding.tvDispatchVehicle.performClick()
        waitFor("online") { vm.hasDriving == 1 }
        val put = backend.calls("user/online/dispatch").single()
        assertEquals("1", put.params["carStatus"])
        assertEquals("30.26", put.params["lat"])
        assertEquals(1, backend.state().driverById(10001L).get("carStatus").asInt)
        assertEquals("1", SharePreferenceUtils.getValue(app, carStatusKey, 0).toString())
    }
}
