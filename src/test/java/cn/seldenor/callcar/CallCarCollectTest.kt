package cn.seldenor.callcar

import cn.seldenor.lpublic.recordIn
import android.os.Looper
import cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend

/**
 * K: the call-car pool's view model lists the passengers' voice calls waiting in the stand-in and
 * collects one; the app counts it taken only when the answer is its success text, and the
 * history tab then lists it. A second
 * collect of the same order is refused and raises no taken event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CallCarCollectTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun listsPoolAndCollectsOrderOnce() {
        val vm = CallCarOrderPoolsViewModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            vm.loadOrderPools()
            waitFor("pool") { vm.items.isNotEmpty() }
            val listed = vm.items.filterIsInstance<CallCarOrderPoolsViewModel.OrderPoolBean>()
            assertEquals(listOf(5501), listed.map { it.orderId })
            assertEquals("尾号0051", listed[0].mobileTail.get())
            assert(32771 in events) // a new order in the pool

            vm.submitCallOrder(5501)
            waitFor("collected") { 32768 in events }
            assertEquals(5501, vm.submittedOrderId)
            assertEquals(10001, vm.uid)
            assertEquals(10001L, backend.order(5501)!!.get("driverId").asLong)

            // The collected order shows in the history tab (the driver's picked orders).
            val history = cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel()
            history.getOrderPoolsList()
            waitFor("history") { history.orderList.isNotEmpty() }
            assertEquals(1, history.orderList.count { it is cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean })

            events.clear()
            vm.submitCallOrder(5501)
            waitFor("refusal") { backend.calls("call/call/submitCallOrder").size == 2 }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(32768 in events)
        } finally {
            scope.cancel()
        }
    }

    /**
     * The pool's refresh rules: an empty pool shows one placeholder row; the new-order event fires
     * only when an id not seen before appears, not on a refresh that brings nothing new.
     */
    @Test
    fun refreshShowsPlaceholderAndSignalsOnlyNewOrders() {
        backend.order(5501)!!.addProperty("orderStatus", 8) // the passenger hung up
        val vm = CallCarOrderPoolsViewModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            vm.loadOrderPools()
            waitFor("placeholder") { vm.items.isNotEmpty() }
            assertTrue(vm.items.single() is CallCarOrderPoolsViewModel.NullListBean)

            backend.order(5501)!!.addProperty("orderStatus", 0)
            vm.loadOrderPools()
            waitFor("order") { vm.items.any { it is CallCarOrderPoolsViewModel.OrderPoolBean } }
            assertEquals(1, events.count { it == 32771 })

            vm.loadOrderPools()
            waitFor("second refresh") { backend.calls("call/call/orderPool").size == 3 }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, events.count { it == 32771 })
        } finally {
            scope.cancel()
        }
    }
}
