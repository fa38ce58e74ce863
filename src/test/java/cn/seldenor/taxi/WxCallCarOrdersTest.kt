package cn.seldenor.taxi

import cn.seldenor.lpublic.recordIn
import android.location.Location
import android.os.Bundle
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.taxi.viewmodel.TaxiOrderMainModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend

/**
 * F2: the WeChat mini-program taxi orders as WxCallCarMainFragment's model drives them - the order
 * sent to the driver is shown as the current one, the passenger gets in and is set down where the
 * car is (the finished order leaves the screen), or the driver cancels before the passenger got in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WxCallCarOrdersTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        SharePreferenceUtils.putValue(app, serviceTypeKey, 5)
    }

    @After
    fun stop() {
        scope.cancel()
        Backend.stop()
    }

    private fun wxOrder(): JsonObject = backend.state().find("wxMpOrders", "orderId", "5311")!!

    private fun model(): TaxiOrderMainModel {
        val vm = TaxiOrderMainModel()
        vm.location = Location("gps").apply {
            latitude = 30.2765; longitude = 120.1652
            extras = Bundle().apply { putString("address", "西湖文化广场东门") }
        }
        vm.refreshOrders()
        waitFor("received order") { vm.currentOrderFlow.value != null }
        return vm
    }

    @Test
    fun receivedOrderBoardedThenSetDown() {
        val vm = model()
        val events = vm.eventCodes.recordIn(scope)
        val order = vm.currentOrderFlow.value!!
        assertEquals(5311, order.orderId)
        assertEquals("何女士", order.userName)
        assertEquals("西湖文化广场东门", order.originAddress)
        assertEquals("在东门公交站等，穿红色外套", order.url)

        var dismissed = 0
        vm.gotPassengerOperation(order) { dismissed++ }
        waitFor("on board") { vm.currentOrderFlow.value?.strokeStatus == 110 }
        assertEquals(1, dismissed)
        assertEquals("西湖文化广场东门", wxOrder().get("boardAddress").asString)

        vm.location = Location("gps").apply {
            latitude = 30.2460; longitude = 120.2110
            extras = Bundle().apply { putString("address", "杭州东站西广场") }
        }
        vm.driverArriveOperation(vm.currentOrderFlow.value!!) { dismissed++ }
        // Set down: the order no longer shows as the current one.
        waitFor("set down") { 4097 in events && vm.currentOrderFlow.value == null }
        assertEquals(2, dismissed)
        assertEquals(130, wxOrder().get("strokeStatus").asInt)
        assertEquals(30.2460, wxOrder().get("arriveLat").asDouble, 1e-6)
    }

    @Test
    fun cancelledBeforeBoarding() {
        val vm = model()
        var dismissed = false
        vm.cancelOrderOperation(vm.currentOrderFlow.value!!) { dismissed = true }
        waitFor("cancelled") { dismissed && backend.calls("special/wx-mp-order/received-list").size == 2 }
        waitFor("no current order") { vm.currentOrderFlow.value == null }
        assertEquals(8, wxOrder().get("orderStatus").asInt)
        assertEquals("driver", wxOrder().get("cancelBy").asString)
        assertNull(vm.currentOrderFlow.value)
    }
}
