package cn.seldenor.order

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
import cn.seldenor.order.viewmodel.OrderPoolViewModel
import cn.seldenor.order.viewmodel.OrderPoolViewModelOld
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
 * D1: the order pool's view model (as OrderPoolActivity drives it) lists the stand-in's nearby
 * substitute orders, and grabbing one in the simplified mode goes through the month-card check:
 * without a card the order stays in the pool (4104 closes the pool); with a card the test's own
 * call granted, the stand-in gives the order to the driver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderPoolGrabTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2600; longitude = 120.1700 }
        SharePreferenceUtils.putValue(app, serviceTypeKey, 4)
        SharePreferenceUtils.putValue(app, "taxiSimplifySwitch", 1)
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun listsPoolAndGrabsOnlyWithMonthCard() {
        val vm = OrderPoolViewModelOld()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            waitFor("location") { vm.currentLocation != null }
            vm.refresh()
            waitFor("pool") { vm.items.isNotEmpty() }
            val listed = vm.items.filterIsInstance<OrderPoolViewModel.OrderBean>()
            assertEquals(listOf(5201), listed.map { it.orderId })
            assertEquals("滨江宝龙城", listed[0].end)

            val order = NearOrderBean.Record().apply { orderId = 5201; orderType = 3 }.toMqttOrder()
            vm.mqttOrderModel.acceptOrder(order)
            waitFor("no-card answer") { 4104 in events }
            assertEquals(0, backend.order(5201)!!.get("driverId").asLong)
            assertTrue(backend.calls("special/submit").isEmpty())

            events.clear()
            backend.grantMonthCard(4, 30)
            Thread.sleep(1100) // the pool's one-second guard against double taps
            vm.mqttOrderModel.acceptOrder(order)
            waitFor("accept") { 4104 in events && backend.calls("special/submit").isNotEmpty() }
            assertEquals(10001L, backend.order(5201)!!.get("driverId").asLong)
            assertEquals(1, backend.order(5201)!!.get("orderStatus").asInt)
        } finally {
            scope.cancel()
        }
    }
}
