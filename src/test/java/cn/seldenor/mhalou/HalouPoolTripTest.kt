package cn.seldenor.mhalou

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.driver.MainActivity
import cn.seldenor.driver.R
import cn.seldenor.lbaidu.fragment.BaiduNavFragment
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.slide
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mhalou.databinding.HalouActivityOrderDetailedNewBindingImpl
import cn.seldenor.mhalou.databinding.HalouFragmentMainBindingImpl
import cn.seldenor.mhalou.databinding.HalouFragmentMainItemOrderBindingImpl
import cn.seldenor.mhalou.fragment.HalouMainFragment
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBindingImpl
import cn.seldenor.order.databinding.OrderDialogOrderCancleBindingImpl
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.ui.OrderCancleReasonActivity
import com.appjoint2.core.AppJoint2
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import cn.seldenor.order.R as OrderR

/**
 * H: a hitch driver at the home switches to hitch (拼车) in the title pop-up; the page lists the stand-in's waiting
 * hitch orders. Taking one opens its trip screen, which the driver moves on by sliding: set off, at the pick-up
 * point, passenger on board, at the destination (the screen closes there); its buttons open the running orders and
 * cancel the order. Back at the home the pool is asked for again and a second order can be taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HalouPoolTripTest : HomeTestBase() {

    @Before
    fun hitchDriver() {
        SharePreferenceUtils.putValue(app, "businessType", "2,3,20")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the navigation engine keeps its data there
        // Where the driver is, as the location service reports it (with the city the pool is asked for).
        (AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value = Location("gps").apply {
            latitude = 30.4200; longitude = 119.9500
            extras = Bundle().apply { putString("cityCode", "179"); putString("city", "杭州市"); putString("adcode", "330110") }
        }
    }

    private fun settle(ms: Long) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun controller(screen: Activity) = screens.single { it.get() === screen }

    /** The home switched to hitch, its page showing the pool. */
    private fun hitchPage(): Pair<MainActivity, HalouMainFragment> {
        val main = open(MainActivity::class.java)
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
        main.switchBusiness(3)
        waitFor("hitch page") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.halou_ride_sharing_car }
        val page = main.supportFragmentManager.findFragmentById(R.id.car_nav)!!.childFragmentManager.fragments.single() as HalouMainFragment
        settle(600) // the pool is asked for 500 ms after the page resumes
        waitFor("pool listed") { page.binding.listView.childCount > 0 }
        return main to page
    }

    private fun row(page: HalouMainFragment, position: Int) =
        DataBindingUtil.getBinding<HalouFragmentMainItemOrderBindingImpl>(page.binding.listView.findViewHolderForAdapterPosition(position)!!.itemView)!!

    /** Taps the row's take button; the trip screen the app starts is opened over the home, which Android then stops. */
    private fun take(main: MainActivity, page: HalouMainFragment, position: Int): HalouOrderDetailedNewActivity {
        tapRow(page.binding.listView, position) { DataBindingUtil.getBinding<HalouFragmentMainItemOrderBindingImpl>(it)!!.actionView }
        val trip = open(HalouOrderDetailedNewActivity::class.java, started(HalouOrderDetailedNewActivity::class.java))
        controller(main).pause().stop()
        return trip
    }

    private val HalouOrderDetailedNewActivity.views get() = binding as HalouActivityOrderDetailedNewBindingImpl

    private fun HalouOrderDetailedNewActivity.action() = views.seekbarText.text.toString()

    @Test
    fun takesPoolOrderAndDrivesItToTheDestination() {
        val (main, page) = hitchPage()
        val listed = row(page, 0)
        assertEquals("一口价55.00元", listed.priceView.text.toString())
        assertEquals("・杭州西站", listed.startPointView.text.toString())
        assertEquals("・湖州站", listed.endTextView.text.toString())
        assertTrue(listed.timeTextView.text.endsWith(" 07:30-08:00"))

        val trip = take(main, page, 0)
        assertEquals(10001L, backend.order(5101)!!.get("driverId").asLong)
        waitFor("order shown") { trip.action() == app.getString(OrderR.string.order_ready_to_go) }
        assertEquals("杭州西站", trip.views.tvOrderDetailedStartAddress.text.toString())
        assertEquals("湖州站", trip.views.tvOrderDetailedEndAddress.text.toString())
        assertEquals("55.0", trip.views.priceText.text.toString())
        // The hint names the latest departure the pool listed.
        assertEquals("请08:00提前到达乘客上车点", trip.views.mboundView2.text.toString())

        slide(trip.views.slideSeekBar)
        waitFor("set off") { trip.action() == app.getString(OrderR.string.order_arrvie_passenger_starting) }
        assertEquals(1, backend.calls("hitch/call-hello/start-departure").size)
        // The steps after setting off wait for the guidance to the pick-up point to report.
        slide(trip.views.slideSeekBar)
        waitFor("held back") { ShadowToast.getTextOfLatestToast() == app.getString(OrderR.string.order_wait_for_the_navigation_to_succeed) }
        assertTrue(backend.calls("hitch/call-hello/arrive-start-point").isEmpty())
        waitFor("guidance") { trip.supportFragmentManager.fragments.any { it is BaiduNavFragment } && BaiduNaviManagerFactory.getRouteNodes().isNotEmpty() }
        // The device reports its position until the guidance, started on another thread, takes it.
        waitFor("guidance reported") { BaiduNaviManagerFactory.onDevicePosition(30.4210, 119.9500, 10f, 0f); trip.viewModel.navigationStarted }

        slide(trip.views.slideSeekBar)
        waitFor("at the pick-up point") { trip.action() == app.getString(OrderR.string.order_arrvie_passenger_go_on) }
        assertEquals(100, backend.order(5101)!!.get("strokeStatus").asInt)

        // The running orders: the order is listed; its guidance button brings it back to the trip screen.
        tap(trip.views.ivOrderDetailedMore)
        val running = open(HalouRunningOrdersActivity::class.java, started(HalouRunningOrdersActivity::class.java))
        controller(trip).pause()
        val loads = backend.calls("hitch/hitch-order/detail/{orderId}").size
        RunningOrderScreen(running).apply {
            waitFor("listed") { shows("杭州西站") }
            tap(buttons()[0])
        }
        waitFor("back to the trip") { running.isFinishing && backend.calls("hitch/hitch-order/detail/{orderId}").size > loads }
        controller(trip).resume()
        Thread.sleep(900) // the reload the guidance button started answers before the next slide

        slide(trip.views.slideSeekBar)
        waitFor("on board") { trip.action() == app.getString(OrderR.string.order_arrvie_passenger_destination2) }
        assertEquals(110, backend.order(5101)!!.get("strokeStatus").asInt)
        slide(trip.views.slideSeekBar)
        waitFor("trip closed") { trip.isFinishing }
        val done = backend.order(5101)!!
        assertEquals(3, done.get("orderStatus").asInt)
        assertEquals(130, done.get("strokeStatus").asInt)
        assertEquals(55.0, done.get("price").asDouble, 0.001)
    }

    /**
     * H2: the running orders, opened from the trip screen's more button, list the driver's hitch orders with the
     * seats left; calling a passenger from a row, or from the trip screen, goes through the order's virtual number.
     */
    @Test
    fun runningOrdersCallThePassengerThroughTheVirtualNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val (main, page) = hitchPage()
        val trip = take(main, page, 0)
        waitFor("order shown") { trip.action().isNotEmpty() }
        tap(trip.views.ivOrderDetailedCall)
        val virtual = called(trip)
        assertTrue(virtual != backend.order(5101)!!.get("ptel").asString)

        Thread.sleep(800) // the screen takes one tap in 800 ms
        tap(trip.views.ivOrderDetailedMore)
        val running = open(HalouRunningOrdersActivity::class.java, started(HalouRunningOrdersActivity::class.java))
        RunningOrderScreen(running).apply {
            waitFor("listed") { shows("湖州站") }
            assertTrue(shows("(2座)"))
            tap(buttons()[1])
        }
        assertEquals(virtual, called(running))
        assertEquals(2, backend.calls("hitch/hitch-order/virtual-mobile/{orderId}").size)
    }

    /** Confirms the call dialog [screen] shows; gives the number the call goes to. */
    private fun called(screen: Activity): String {
        waitFor("call dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        var call: Intent? = null
        waitFor("call placed") { shadowOf(screen).nextStartedActivity?.also { call = it } != null }
        assertEquals(Intent.ACTION_CALL, call!!.action)
        return call!!.data!!.schemeSpecificPart
    }

    /** Back at the home (the trip screen left with its back button), the pool is asked for again and lists the other order. */
    @Test
    fun secondOrderIsTakenAfterTheFirst() {
        backend.state().list("orders").add(backend.order(5101)!!.deepCopy().apply {
            addProperty("orderId", 5102); addProperty("orderSn", "HL20261215002"); addProperty("originAddress", "杭州东站")
        })
        val (main, page) = hitchPage()
        assertEquals(2, page.viewModel.listItems.size)
        val trip = take(main, page, 0)
        waitFor("order shown") { trip.action().isNotEmpty() }
        tap(trip.views.mboundView13)
        waitFor("trip left") { trip.isFinishing }
        val asked = backend.calls("hitch/hitch-order/pool").size
        controller(main).restart().resume()
        settle(600)
        waitFor("pool again") { backend.calls("hitch/hitch-order/pool").size > asked && page.binding.listView.childCount == 1 }
        assertEquals("・杭州东站", row(page, 0).startPointView.text.toString())
        Thread.sleep(1000) // a take within a second of the last is held back

        val second = take(main, page, 0)
        assertEquals(5102, second.intent.getIntExtra("orderId", 0))
        assertEquals(10001L, backend.order(5102)!!.get("driverId").asLong)
    }

    /** Cancelling from the trip screen: the cancel dialog, a reason, and the order is cancelled; the screen closes. */
    @Test
    fun tripScreenCancelsTheOrderWithAReason() = cancelFromTheTripScreen()

    /** The same for an order that is no carpool: the cancel names the order itself. */
    @Test
    fun tripScreenCancelsAnOrderThatIsNoCarpool() {
        backend.order(5101)!!.addProperty("isPooling", 0)
        cancelFromTheTripScreen()
    }

    private fun cancelFromTheTripScreen() {
        val (main, page) = hitchPage()
        val trip = take(main, page, 0)
        waitFor("order shown") { trip.action().isNotEmpty() }
        tap(trip.views.mboundView15)
        val reasons = confirmTheFirstReason(trip, shown<OrderCancelDialog>(trip))
        waitFor("cancelled") { trip.isFinishing }
        val order = backend.order(5101)!!
        assertEquals(8, order.get("orderStatus").asInt)
        assertEquals(shadowOf(reasons).resultIntent.getStringExtra("orderCancleReason"), order.get("cancelReason").asString)
    }

    /** Cancelling from the running orders: the reason chosen on the reasons screen is the one the cancel request sends. */
    @Test
    fun runningOrdersCancelTheOrderWithTheChosenReason() {
        val (main, page) = hitchPage()
        val trip = take(main, page, 0)
        waitFor("order shown") { trip.action().isNotEmpty() }
        tap(trip.views.ivOrderDetailedMore)
        val running = open(HalouRunningOrdersActivity::class.java, started(HalouRunningOrdersActivity::class.java))
        RunningOrderScreen(running).apply {
            waitFor("listed") { shows("杭州西站") }
            tap(buttons()[2])
        }
        val reasons = confirmTheFirstReason(running, shown<OrderCancelDialog>(running))
        waitFor("cancel sent") { backend.calls("hitch/call-hello/dri-cancel").isNotEmpty() }
        val sent = com.google.gson.JsonParser.parseString(backend.calls("hitch/call-hello/dri-cancel").single().body).asJsonObject
        assertEquals(shadowOf(reasons).resultIntent.getStringExtra("orderCancleReason"), sent.get("cancelReason").asString)
        assertEquals(8, backend.order(5101)!!.get("orderStatus").asInt)
    }

    /** From [screen]'s open cancel [dialog] on to the reasons, confirming the reason shown first; [screen] gets the answer. Gives the reasons screen. */
    private fun confirmTheFirstReason(screen: Activity, dialog: OrderCancelDialog): OrderCancleReasonActivity {
        tap((dialog.binding as OrderDialogOrderCancleBindingImpl).mboundView2)
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("reasons opened") { asked = asked ?: shadowOf(screen).nextStartedActivityForResult; asked != null }
        val reasons = open(OrderCancleReasonActivity::class.java, Intent(asked!!.intent))
        waitFor("reasons") { reasons.viewModel.reasonList.isNotEmpty() }
        Thread.sleep(900)
        tap((reasons.binding as OrderActivityOrderCancleReasonBindingImpl).mboundView6)
        waitFor("reason chosen") { reasons.isFinishing }
        shadowOf(screen).receiveResult(asked!!.intent, shadowOf(reasons).resultCode, shadowOf(reasons).resultIntent)
        return reasons
    }

    /** A driver with a hitch order under way sees it above the pool; tapping it opens the order's trip screen. */
    @Test
    fun runningOrderBannerOpensItsTrip() {
        backend.order(5101)!!.apply {
            addProperty("driverId", 10001); addProperty("orderStatus", 1); addProperty("strokeStatus", 90)
            addProperty("acceptTime", System.currentTimeMillis() / 1000)
        }
        backend.state().list("orders").add(backend.order(5101)!!.deepCopy().apply {
            addProperty("orderId", 5102); addProperty("driverId", 0); addProperty("orderStatus", 0)
        })
        val (_, page) = hitchPage()
        val banner = (page.binding as HalouFragmentMainBindingImpl).mboundView2
        waitFor("banner") { banner.isShown && banner.text.toString().startsWith("您有1个进行中的订单") }
        tap(banner)
        val trip = open(HalouOrderDetailedNewActivity::class.java, started(HalouOrderDetailedNewActivity::class.java))
        assertEquals(5101, trip.intent.getIntExtra("orderId", 0))
        waitFor("order shown") { trip.action() == app.getString(OrderR.string.order_ready_to_go) }
    }

    /**
     * An order another driver took meanwhile: the take is refused with the server's message in the prompt and no
     * trip screen opens; a second tap within a second sends nothing.
     */
    @Test
    fun takenMeanwhileIsRefusedAndDoubleTapIsHeldBack() {
        val (_, page) = hitchPage()
        backend.order(5101)!!.apply { addProperty("driverId", 20002); addProperty("orderStatus", 1) }
        val take = { tapRow(page.binding.listView, 0) { DataBindingUtil.getBinding<HalouFragmentMainItemOrderBindingImpl>(it)!!.actionView } }
        take()
        val prompt = shown<OrderPromptBooleanFormDialog>(page.requireActivity(), page.childFragmentManager)
        assertEquals("订单已被抢", prompt.viewModel.pushContent.get().toString())
        take()
        settle(300)
        assertEquals(1, backend.calls("hitch/call-hello/receive-order").size)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == HalouOrderDetailedNewActivity::class.java.name })
    }

    private inline fun <reified T : DialogFragment> shown(screen: Activity,
            manager: androidx.fragment.app.FragmentManager = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager): T {
        var dialog: T? = null
        waitFor(T::class.java.simpleName) { dialog = manager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }; dialog != null }
        return dialog!!
    }
}
