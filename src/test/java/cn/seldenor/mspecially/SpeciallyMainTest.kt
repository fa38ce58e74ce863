package cn.seldenor.mspecially

import cn.seldenor.lpublic.recordIn
import android.location.Location
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel
import cn.seldenor.order.pool.data.toMqttOrder
import com.appjoint2.core.AppJoint2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend

/**
 * E1: the specially main view model (as SpeciallyMainFragment drives it) grabs an announced order
 * through the month-card lookup of the simplified mode, opens the trip screen, and then finds the
 * order running; the order-taking mode and the carpool total are read from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpeciallyMainTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2900; longitude = 120.2100 }
        SharePreferenceUtils.putValue(app, serviceTypeKey, 2)
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun grabsAnnouncedOrderThenFindsItRunning() {
        SharePreferenceUtils.putValue(app, "taxiSimplifySwitch", 1)
        backend.grantMonthCard(2, 30)
        val vm = SpeciallyMainViewModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.uiEvent.recordIn(scope)
        try {
            waitFor("location") { vm.getCurrentLocation() != null }
            vm.mqttOrderModel.addOrder(NearOrderBean.Record().apply { orderId = 5001; orderType = 1; orderSn = "SP20261215001" }.toMqttOrder())
            waitFor("grab") { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(1, backend.calls("user/driverMonthCard/monthCardInfo").size)
            assertEquals(10001L, backend.order(5001)!!.get("driverId").asLong)
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(SpeciallyOrderDetailedNewActivity::class.java.name, opened.component!!.className)
            assertEquals(5001, opened.getIntExtra("orderId", 0))

            runBlocking { vm.loadOrderRunning() }
            waitFor("running order") { 4097 in events }
            assertEquals(5001, vm.priceOption)
            assertEquals(90, vm.ruleCode)

            // The driver takes pushed orders (mode 1): the list shows the push prompt.
            backend.state().driverByMobile("13800000001").add("orderModes", com.google.gson.JsonObject().apply { addProperty("2", 1) })
            vm.orderMode()
            waitFor("push prompt") { vm.items.any { it is SpeciallyMainViewModel.PushPromptBgBean } }
            // The grabbed order carries a passenger of a carpool: the total counts it.
            backend.order(5001)!!.addProperty("isPooling", 1)
            vm.initCarPoolTotal()
            waitFor("carpool total") { vm.orderCount.get() == 1 }
            assertEquals(5001, vm.payType)
            assertEquals("5001", vm.selectedTab)
        } finally {
            scope.cancel()
        }
    }
}
