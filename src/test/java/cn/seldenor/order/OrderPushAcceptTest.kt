package cn.seldenor.order

import cn.seldenor.lpublic.recordIn
import android.location.Location
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.viewmodel.OrderPushViewModel
import com.appjoint2.core.AppJoint2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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
 * D2: the dispatched-order pop-up's view model (OrderPushViewModel, as OrderPushOrderActivity
 * drives it) reads the order from the stand-in and the driver accepts it: the stand-in gives the
 * order to the driver, and a second accept is refused with the stand-in's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderPushAcceptTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        // The driver's position, as the Baidu location service hands it to every screen.
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2900; longitude = 120.2100 }
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun readsDispatchedOrderAndAccepts() {
        val vm = OrderPushViewModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            waitFor("location") { vm.currentLocation != null }
            vm.requestOrderDetail(5, 5001)
            waitFor("order detail") { vm.orderInfo != null }
            assertEquals("杭州东站", vm.orderInfo!!.origin!!.address)
            assertEquals(0, vm.orderInfo!!.orderStatus)

            runBlocking { vm.specialSubmit() }
            waitFor("accept answer") { 4100 in events }
            assertEquals(10001L, backend.order(5001)!!.get("driverId").asLong)
            assertEquals(1, backend.order(5001)!!.get("orderStatus").asInt)

            // The pop-up of a second driver, or a second tap, is told the order is gone.
            runBlocking { vm.specialSubmit() }
            waitFor("refusal") { 4102 in events }
            assertTrue(vm.note.isNotEmpty())
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun orderCancelledByPassengerMeanwhileIsReported() {
        val vm = OrderPushViewModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            waitFor("location") { vm.currentLocation != null }
            // The passenger cancels while the pop-up counts down.
            backend.order(5001)!!.addProperty("orderStatus", 8)
            vm.requestOrderDetail(2, 5001)
            waitFor("cancelled notice") { 4098 in events }
        } finally {
            scope.cancel()
        }
    }
}
