package cn.seldenor.taxi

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
import cn.seldenor.order.pool.data.toMqttOrder
import cn.seldenor.taxi.viewmodel.TaxiCallCarMainModel
import com.appjoint2.core.AppJoint2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend

/**
 * F1: the taxi main model (as TaxiCallCarMainFragment drives it) accepts an announced taxi order
 * only through the month-card check of the simplified mode: a driver who had a card and has none
 * live is refused (4104, nothing sent); with the card the test's own call granted, the stand-in
 * gives the order to the driver, who then watches it as the running order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TaxiCallCarMainTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2600; longitude = 120.1300 }
        SharePreferenceUtils.putValue(app, serviceTypeKey, 5)
        SharePreferenceUtils.putValue(app, "taxiSimplifySwitch", 1)
        SharePreferenceUtils.putValue(app, "monthCard", 1)
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun acceptsOnlyWithLiveMonthCardThenWatchesRunningOrder() {
        val vm = TaxiCallCarMainModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            waitFor("location") { vm.currentLocation != null }
            val order = NearOrderBean.Record().apply { orderId = 5301; orderType = 0; orderSn = "TX20261215001" }.toMqttOrder()

            vm.acceptOrder(order)
            waitFor("no-card answer") { 4104 in events }
            assertTrue(backend.calls("special/submit").isEmpty())
            assertEquals(0, backend.order(5301)!!.get("driverId").asLong)

            backend.grantMonthCard(5, 30)
            vm.acceptOrder(order)
            waitFor("accept") { 4097 in events }
            assertEquals(10001L, backend.order(5301)!!.get("driverId").asLong)
            assertEquals(5301, vm.currentOrderFlow.value!!.peekOrderId())

            vm.loadOrderRunning()
            waitFor("running order read") { backend.calls("order/order-run").size >= 2 }
            assertEquals(5301, vm.currentOrderId())
        } finally {
            scope.cancel()
        }
    }
}
