package cn.seldenor.intercitybus

import cn.seldenor.lpublic.recordIn
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.seldenor.intercitybus.activity.InterCityShiftListActivity
import cn.seldenor.intercitybus.fragment.InterCityBusMainFragment
import cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel
import cn.seldenor.intercitybus.viewmode.InterCityDriverSelfBuiltTravelViewModel
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel
import cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend

/**
 * L: the intercity driver picks a shift task from the task list, reads the shift and its
 * passengers' orders as the order-details screen does, and builds a shift of their own on a route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InterCityShiftTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.3100; longitude = 120.1500; extras = Bundle() }
    }

    @After
    fun stop() {
        Backend.stop()
    }

    private fun events(flow: kotlinx.coroutines.flow.SharedFlow<Int>, scope: CoroutineScope) = flow.recordIn(scope)

    /** L2 from the intercity page: its task hint opens the task list, which lists the free shift tasks. */
    @Test
    fun pageTaskHintOpensTaskList() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = InterCityBusMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor("task hint") { page.viewModel.beanList.firstOrNull() is InterCityBusMainViewModel.TaskMangerBean }
        (page.viewModel.beanList[0] as InterCityBusMainViewModel.TaskMangerBean).onClickView(1)
        waitFor("task list opened") { shadowOf(host).peekNextStartedActivity() != null }
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(InterCityShiftListActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(InterCityShiftListActivity::class.java, opened).setup().get()
        waitFor("tasks") { list.viewModel.items.any { it is InterCityShiftListViewModel.ShiftBean } }
        assertEquals(listOf(701, 702), list.viewModel.items.filterIsInstance<InterCityShiftListViewModel.ShiftBean>().map { it.shiftId })
    }

    @Test
    fun picksShiftTaskAndReadsItsOrders() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        try {
            val list = InterCityShiftListViewModel()
            val listEvents = events(list.eventCodes, scope)
            list.reset()
            waitFor("task list") { 8193 in listEvents }
            val shifts = list.items.filterIsInstance<InterCityShiftListViewModel.ShiftBean>()
            assertEquals(listOf(701, 702), shifts.map { it.shiftId })
            assertEquals("杭州汽车北站", shifts[0].origin.get())
            assertTrue(shifts[0].remainingSeat.get()!!.endsWith("：6")) // seven seats, one sold

            shifts[0].let { list.getPickTask(it.shiftId) }
            waitFor("picked") { 24617 in listEvents }
            assertEquals(10001L, backend.state().find("shifts", "id", "701")!!.get("driverId").asLong)
            // A picked task leaves the list.
            list.reset()
            waitFor("task list again") { list.items.filterIsInstance<InterCityShiftListViewModel.ShiftBean>().map { it.shiftId } == listOf(702) }

            val details = InterCityOrderDetailsViewModel()
            waitFor("location") { details.getLatestLocation() != null }
            val detailEvents = events(details.eventCodes, scope)
            details.scheduleId = 701
            details.getBusListDetail()
            waitFor("shift") { backend.calls("intercity/driver/shiftDetails/{id}").isNotEmpty() }
            details.getOrderList(701)
            waitFor("orders") { 24610 in detailEvents && details.items.isNotEmpty() }
            val order = details.orderDetails.single()
            assertEquals(5401, order.orderId)
            assertEquals(90, order.strokeStatus)
            assertTrue(details.showEmpty.get())
            assertEquals(app.getString(cn.seldenor.order.R.string.order_all_arrvie_passenger_go_on), details.hintText.get())
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun buildsOwnShiftOnRoute() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        try {
            val vm = InterCityDriverSelfBuiltTravelViewModel()
            val events = events(vm.eventCodes, scope)
            vm.passengerCount = 31 // the route id, as the screen fills it from SHIFT_ROUTE_ID
            vm.selectedTimeSeconds = System.currentTimeMillis() / 1000 + 3 * 3600
            vm.selfBuiltShift("杭州汽车北站", "绍兴北站")
            waitFor("built") { 12290 in events }
            val built = backend.state().list("shifts").map { it.asJsonObject }.single { it.has("selfBuilt") }
            assertEquals(10001L, built.get("driverId").asLong)
            assertEquals(31L, built.get("routeId").asLong)

            // A departure time already past is refused: no success event.
            events.clear()
            vm.selectedTimeSeconds = System.currentTimeMillis() / 1000 - 60
            vm.selfBuiltShift("杭州汽车北站", "绍兴北站")
            waitFor("refusal") { backend.calls("intercity/driverSelfBuiltShift/self-built-shift").size == 2 }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(12290 !in events)
            assertEquals(1, backend.state().list("shifts").count { it.asJsonObject.has("selfBuilt") })
        } finally {
            scope.cancel()
        }
    }

    /** No task left to pick: one placeholder row, the list-failed/empty event, and no further paging. */
    @Test
    fun emptyTaskListShowsPlaceholderAndStopsPaging() {
        backend.state().list("shifts").forEach { it.asJsonObject.addProperty("driverId", 20002) }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        try {
            val list = InterCityShiftListViewModel()
            val events = events(list.eventCodes, scope)
            list.reset()
            waitFor("empty list") { 8194 in events }
            assertTrue(list.items.single() is InterCityShiftListViewModel.NullListBean)
            list.loadMore()
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, backend.calls("intercity/pickTaskList").size)
            assertEquals(1, list.page)
        } finally {
            scope.cancel()
        }
    }
}
