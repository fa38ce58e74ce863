package cn.seldenor.crossborder

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Environment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import cn.seldenor.crossborder.databinding.CrossBorderActivityOrderDetailedNewBindingImpl
import cn.seldenor.crossborder.databinding.CrossBorderFragmentMainItemOrderBindingImpl
import cn.seldenor.crossborder.databinding.CrossBorderTabitemBindingImpl
import cn.seldenor.crossborder.fragment.CrossBorderMainFragment
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.driver.MainActivity
import cn.seldenor.driver.R
import cn.seldenor.lbaidu.BaiduSelectAddressActivity
import cn.seldenor.lbaidu.fragment.BaiduNavFragment
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.slide
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.databinding.OrderActivityConfirmBillBindingImpl
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBindingImpl
import cn.seldenor.order.databinding.OrderDialogDriverSetaddressBindingImpl
import cn.seldenor.order.databinding.OrderDialogOrderCancleBindingImpl
import cn.seldenor.order.databinding.OrderItemRouteDetailedBindingImpl
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.route.OrderRouteDetailedActivity
import com.appjoint2.core.AppJoint2
import com.baidu.mapapi.search.core.StandInPlaces
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import cn.seldenor.order.R as OrderR

/**
 * I: a cross-border driver who took Mr He's order (5701) switches to 跨境 in the title pop-up and goes online; the
 * page lists the order. Its trip screen: the guidance setting off reports the departure, then the slide reports the
 * pick-up point, the passengers on board and the destination, and the bill asks the passenger to pay (in their
 * own app). The screen's more button opens the route, which changes the destination and cancels the order. A row
 * of the page times the wait at the border.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CrossBorderTripTest : HomeTestBase() {

    @Before
    fun crossBorderDriver() {
        SharePreferenceUtils.putValue(app, "businessType", "2,3,20")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the navigation engine keeps its data there
        (AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value = Location("gps").apply {
            latitude = 22.5030; longitude = 113.9450
            extras = Bundle().apply { putString("adcode", "440305"); putString("cityCode", "340"); putString("address", "深圳湾口岸") }
        }
        // The driver took the order (as the pool's grab leaves it): to set out.
        backend.order(5701)!!.apply {
            addProperty("driverId", 10001); addProperty("orderStatus", 1); addProperty("strokeStatus", 80)
            addProperty("acceptTime", System.currentTimeMillis() / 1000)
        }
    }

    @After
    fun noPlaces() = StandInPlaces.clear()

    private fun controller(screen: Activity) = screens.single { it.get() === screen }

    /** The home switched to cross-border and online: the page lists the driver's orders under way. */
    private fun crossBorderPage(): Pair<MainActivity, CrossBorderMainFragment> {
        val main = open(MainActivity::class.java)
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
        main.switchBusiness(20)
        waitFor("switched") { main.viewModel.phone.isNotEmpty() && backend.calls("user/driver-index").any { it.params["serviceType"] == "20" } }
        Thread.sleep(800) // the dispatch button takes one tap in 800 ms
        tap(main.binding.tvDispatchVehicle)
        waitFor("cross-border page") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.cross_border }
        val page = main.supportFragmentManager.findFragmentById(R.id.car_nav)!!.childFragmentManager.fragments.single() as CrossBorderMainFragment
        waitFor("orders listed") { page.binding.brvLoad.childCount > 0 }
        return main to page
    }

    /** Taps the page's order and opens its trip screen over the home; the guidance to the pick-up point reports. */
    private fun trip(): CrossBorderOrderDetailedNewActivity {
        val (main, page) = crossBorderPage()
        tapRow(page.binding.brvLoad, 0)
        val trip = open(CrossBorderOrderDetailedNewActivity::class.java, started(CrossBorderOrderDetailedNewActivity::class.java))
        controller(main).pause().stop()
        waitFor("order shown") { trip.views.tvOrderDetailedStartAddress.text.toString() == "深圳湾口岸" }
        waitFor("guidance") { trip.supportFragmentManager.fragments.any { it is BaiduNavFragment } && BaiduNaviManagerFactory.getRouteNodes().isNotEmpty() }
        // The order loads on opening and again on the network broadcast; a load answered after the
        // departure would show the step before it, so the guidance reports once both are in.
        waitFor("order loaded twice") { backend.calls("crossborder-carpooling/order/details-driver").size >= 2 }
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The guidance setting off reports the departure.
        // The device reports its position until the guidance, started on another thread, takes it.
        waitFor("set off") { BaiduNaviManagerFactory.onDevicePosition(22.5035, 113.9450, 10f, 0f); trip.viewModel.navigationReady && trip.action() == app.getString(OrderR.string.order_arrvie_passenger_starting) }
        return trip
    }

    private val CrossBorderOrderDetailedNewActivity.views get() = binding as CrossBorderActivityOrderDetailedNewBindingImpl

    private fun CrossBorderOrderDetailedNewActivity.action() = views.seekbarText.text.toString()

    @Test
    fun drivesTheOrderAndAsksThePassengerToPay() {
        val trip = trip()
        assertEquals(90, backend.order(5701)!!.get("strokeStatus").asInt)
        assertEquals("香港国际机场", trip.views.tvOrderDetailedEndAddress.text.toString())

        slide(trip.views.seekbarBtn)
        waitFor("at the pick-up point") { trip.action() == app.getString(OrderR.string.order_arrvie_passenger_go_on) }
        assertEquals(100, backend.order(5701)!!.get("strokeStatus").asInt)
        slide(trip.views.seekbarBtn)
        waitFor("on board") { trip.action() == app.getString(OrderR.string.order_arrvie_passenger_destination) }
        assertEquals(110, backend.order(5701)!!.get("strokeStatus").asInt)
        slide(trip.views.seekbarBtn)
        waitFor("at the destination") { trip.isFinishing }
        assertEquals(3, backend.order(5701)!!.get("orderStatus").asInt)

        // The bill: the fare to collect, and the passenger is asked to pay.
        val bill = open(OrderConfirmBillActivity::class.java, started(OrderConfirmBillActivity::class.java))
        val views = bill.binding as OrderActivityConfirmBillBindingImpl
        waitFor("fare") { bill.viewModel.feeLabel.get().toString().startsWith("380.00") }
        tap(views.passengerPayText)
        waitFor("payment asked") { backend.calls("crossborder-carpooling/initiates-payment").isNotEmpty() && bill.isFinishing }
        val order = backend.order(5701)!!
        assertEquals(133, order.get("strokeStatus").asInt)
        assertEquals(3, order.get("orderStatus").asInt) // the passenger pays in their own app
    }

    /** I1: with the passengers on board the row times the wait at the border: one tap starts it, the next ends it. */
    @Test
    fun pageRowTimesTheBorderWait() {
        backend.order(5701)!!.apply { addProperty("orderStatus", 2); addProperty("strokeStatus", 110) }
        val (_, page) = crossBorderPage()
        val row = { DataBindingUtil.getBinding<CrossBorderFragmentMainItemOrderBindingImpl>(page.binding.brvLoad.getChildAt(0))!! }
        assertEquals("香港国际机场", row().tvEndText.text.toString())
        assertEquals("10:00", row().tvOrderTime.text.toString())
        assertEquals(app.getString(OrderR.string.order_wait_iming), row().tvSeatNum.text.toString())
        tapRow(page.binding.brvLoad, 0) { row().tvSeatNum }
        waitFor("timer started") { row().tvSeatNum.text.toString() == app.getString(OrderR.string.order_end_timing) }
        assertTrue(backend.order(5701)!!.has("timerStart"))

        Thread.sleep(2000) // a row takes one tap in two seconds
        tapRow(page.binding.brvLoad, 0) { row().tvSeatNum }
        waitFor("timer ended") { row().tvSeatNum.text.toString() == app.getString(OrderR.string.order_wait_iming) }
        assertTrue(backend.order(5701)!!.has("transitWaitSeconds"))
    }

    /** The page's day tab shows the orders' date as its day and the weekday as its week. */
    @Test
    fun pageTabShowsTheDateAndTheWeekday() {
        val (_, page) = crossBorderPage()
        val tab = DataBindingUtil.getBinding<CrossBorderTabitemBindingImpl>(page.binding.tabs.getTabAt(0)!!.customView!!)!!
        assertEquals(backend.order(5701)!!.get("startTime").asString.substring(0, 10), tab.textDay.text.toString())
        assertTrue(tab.textWeek.text.toString().startsWith("周"))
    }

    /** A driver with no orders under way: the page shows no day tabs and no rows. */
    @Test
    fun pageWithNoOrdersUnderWayIsEmpty() {
        backend.order(5701)!!.apply { addProperty("driverId", 0); addProperty("orderStatus", 0) }
        val main = open(MainActivity::class.java)
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
        main.switchBusiness(20)
        Thread.sleep(800)
        tap(main.binding.tvDispatchVehicle)
        waitFor("cross-border page") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.cross_border }
        waitFor("asked") { backend.calls("crossborder-carpooling/order/underway-orders").isNotEmpty() }
        val page = main.supportFragmentManager.findFragmentById(R.id.car_nav)!!.childFragmentManager.fragments.single() as CrossBorderMainFragment
        assertEquals(0, page.binding.brvLoad.childCount)
        assertEquals(0, page.binding.tabs.tabCount)
    }

    private fun route(trip: CrossBorderOrderDetailedNewActivity): OrderItemRouteDetailedBindingImpl {
        Thread.sleep(800) // the screen takes one tap in 800 ms
        tap(trip.views.ivOrderDetailedMore)
        waitFor("route opened") { shadowOf(trip).peekNextStartedActivityForResult() != null }
        val route = open(OrderRouteDetailedActivity::class.java, shadowOf(trip).nextStartedActivityForResult.intent)
        routeScreen = route
        waitFor("route listed") { route.binding.loadRecyclerView.childCount == 1 }
        return DataBindingUtil.getBinding(route.binding.loadRecyclerView.getChildAt(0))!!
    }

    private var routeScreen: OrderRouteDetailedActivity? = null

    @Test
    fun routeChangesTheDestinationFromTheMapPicker() {
        StandInPlaces.add("香港会议展览中心", "博览道1号", "香港", "湾仔区", 22.2833, 114.1739, 810000, 2912)
        SharePreferenceUtils.putValue(app, "city", "香港")
        val trip = trip()
        val row = route(trip)
        val route = routeScreen!!
        tap(row.mboundView3)
        val dialog = shown<OrderDriverSetAddressDialog>(route)
        tap((dialog.binding as OrderDialogDriverSetaddressBindingImpl).mboundView2)
        val asked = shadowOf(route).nextStartedActivityForResult
        assertEquals(2, asked.requestCode)
        val picker = open(BaiduSelectAddressActivity::class.java, asked.intent)
        picker.mBinding.etSearch.setText("会议展览")
        waitFor("found") { picker.mBinding.addressList.childCount > 0 }
        tapRow(picker.mBinding.addressList, 0)
        waitFor("picked") { picker.isFinishing }
        shadowOf(route).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor("changed") { backend.calls("crossborder-carpooling/change-destination").isNotEmpty() }
        waitFor("route shows it") { row.endAddressText.text.toString() == "香港会议展览中心" }
        val order = backend.order(5701)!!
        assertEquals("香港会议展览中心", order.get("destinationAddress").asString)
        assertEquals(22.2833, order.get("destinationLat").asDouble, 1e-6)
    }

    /** The passenger's confirmation of a new destination that comes without a price moves the end point. */
    @Test
    fun confirmedDestinationWithoutAPriceMovesTheEndPoint() {
        val trip = trip()
        trip.sendBroadcast(Intent("confirm_modification.action").setPackage(app.packageName)
            .putExtra("offerPrice", "").putExtra("endLat", "22.2833").putExtra("endLng", "114.1739"))
        waitFor("moved") { trip.viewModel.endLocation?.latitude == 22.2833 }
    }

    /** Once the passengers are on board, the route cancels the order with a reason and returns to the home. */
    @Test
    fun routeCancelsTheOrderWithAReason() {
        val trip = trip()
        slide(trip.views.seekbarBtn)
        waitFor("at the pick-up point") { trip.action() == app.getString(OrderR.string.order_arrvie_passenger_go_on) }
        slide(trip.views.seekbarBtn)
        waitFor("on board") { backend.order(5701)!!.get("strokeStatus").asInt == 110 }
        val row = route(trip)
        val route = routeScreen!!
        tap(row.navigationIcon)
        val dialog = shown<OrderCancelDialog>(route)
        Thread.sleep(800)
        tap((dialog.binding as OrderDialogOrderCancleBindingImpl).mboundView2)
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("reasons opened") { asked = asked ?: shadowOf(route).nextStartedActivityForResult; asked != null }
        val reasons = open(OrderCancleReasonActivity::class.java, Intent(asked!!.intent))
        waitFor("reasons") { reasons.viewModel.reasonList.isNotEmpty() }
        Thread.sleep(900)
        tap((reasons.binding as OrderActivityOrderCancleReasonBindingImpl).mboundView6)
        waitFor("reason chosen") { reasons.isFinishing }
        shadowOf(route).receiveResult(asked!!.intent, shadowOf(reasons).resultCode, shadowOf(reasons).resultIntent)
        waitFor("cancelled") { route.isFinishing }
        val order = backend.order(5701)!!
        assertEquals(8, order.get("orderStatus").asInt)
        assertEquals(shadowOf(reasons).resultIntent.getStringExtra("orderCancleReason"), order.get("cancelReason").asString)
        started(MainActivity::class.java) // back to the home
    }

    private inline fun <reified T : DialogFragment> shown(screen: FragmentActivity): T {
        var dialog: T? = null
        waitFor(T::class.java.simpleName) { dialog = screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }; dialog != null }
        return dialog!!
    }
}
