package cn.seldenor.crossborder

import cn.seldenor.lpublic.recordIn
import cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend

/**
 * I1: the cross-border main model (as CrossBorderMainFragment drives it) lists the driver's
 * orders under way and starts and ends the waiting timer at the border on a row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CrossBorderMainTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        // The driver took Mr He's cross-border order.
        backend.order(5701)!!.apply {
            addProperty("driverId", 10001)
            addProperty("orderStatus", 1)
            addProperty("strokeStatus", 90)
            addProperty("acceptTime", System.currentTimeMillis() / 1000)
        }
    }

    @After
    fun stop() {
        scope.cancel()
        Backend.stop()
    }

    private fun row(vm: CrossBorderMainViewModel): CrossBorderMainViewModel.OrderBean {
        vm.orderItems.clear()
        vm.crossBorderRob()
        waitFor("underway orders") { vm.orderItems.isNotEmpty() }
        return vm.orderItems.single() as CrossBorderMainViewModel.OrderBean
    }

    @Test
    fun listsUnderwayOrdersAndTimesBorderWait() {
        val vm = CrossBorderMainViewModel()
        val events = vm.eventCodes.recordIn(scope)
        val first = row(vm)
        assertEquals(5701, first.orderId)
        assertEquals("香港国际机场", first.endAddress)
        assertEquals(2, first.seatNum)
        assertEquals(0, first.timerState)
        assertEquals("2026-12-17", vm.underwayList.single().date)

        first.onClickView(1)
        waitFor("timer started") { 8224 in events }
        assertEquals(1, first.timerState)
        assertTrue(backend.order(5701)!!.has("timerStart"))

        // Read again, the row shows the timer running; a click ends it.
        events.clear()
        val again = row(vm)
        assertEquals(1, again.timerState)
        again.onClickView(1)
        waitFor("timer ended") { 8224 in events }
        assertEquals(0, again.timerState)
        assertTrue(backend.order(5701)!!.has("transitWaitSeconds"))
    }
}
