package cn.seldenor.mspecially

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.lbaidu.fragment.BaiduNavFragment
import cn.seldenor.lpublic.typeInBoxes
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.mqtt.PlatformPush
import cn.seldenor.lpublic.slide
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.waitFor
import cn.seldenor.lpublic.shownTexts
import cn.seldenor.mspecially.compose.ConfirmPassengerBoardNewDialog
import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailedNewBindingImpl
import cn.seldenor.mspecially.fragment.SpeciallyMainFragment
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolBean
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderEvaluationActivity
import cn.seldenor.order.ui.OrderEvaluationDetailActivity
import cn.seldenor.order.databinding.OrderActivityEvaluationBindingImpl
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailBindingImpl
import cn.seldenor.order.ui.route.OrderRouteDetailedActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * E2 from the home: the driver grabs the pushed order on the 专车 page and runs the trip on its
 * screen. The card shows the order; each step is the slider, held back until the guidance reports;
 * boarding asks the passenger's phone tail (a wrong one is refused); the end opens the bill, whose
 * collection leads to rating the passenger. The card's buttons reach the route detail, the
 * destination change and the cancel with a reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpeciallyTripTest : HomeTestBase() {

    private lateinit var push: PlatformPush

    @Before
    fun startPush() {
        // A device whose storage is mounted, where the navigation keeps its files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        push = PlatformPush(backend)
    }

    @After
    fun stopPush() {
        push.stop()
    }

    private fun stroke() = backend.order(5001)!!.get("strokeStatus").asInt

    /** The trip screen of order 5001, grabbed on the page and loaded. */
    private fun trip(): SpeciallyOrderDetailedNewActivity {
        val main = onDuty()
        val page = main.page<SpeciallyMainFragment>()
        push.push(5001) { page.viewModel.items.isNotEmpty() }
        tapText("抢", main.window.decorView)
        var opened: android.content.Intent? = null
        waitFor("trip") { opened = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SpeciallyOrderDetailedNewActivity::class.java.name } ?: opened; opened != null }
        val screen = open(SpeciallyOrderDetailedNewActivity::class.java, opened)
        waitFor("order loaded") { screen.viewModel.orderInfo != null }
        return screen
    }

    /** The guidance to the pick-up point runs and reports the device's position. */
    private fun guidanceReports(screen: SpeciallyOrderDetailedNewActivity) {
        waitFor("guidance") { screen.supportFragmentManager.fragments.any { it is BaiduNavFragment } && BaiduNaviManagerFactory.getRouteNodes().isNotEmpty() }
        // The device reports its position until the guidance, started on another thread, takes it.
        waitFor("guidance reported") { BaiduNaviManagerFactory.onDevicePosition(30.2966, 120.2193, 10f, 0f); screen.viewModel.navigationReady }
    }

    /** Types the passenger's phone tail into the boarding dialog and confirms it. */
    private fun confirmTail(screen: SpeciallyOrderDetailedNewActivity, tail: String) {
        var dialog: ConfirmPassengerBoardNewDialog? = null
        waitFor("boarding dialog") { dialog = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmPassengerBoardNewDialog>().firstOrNull { it.isAdded }; dialog != null }
        val root = dialog!!.dialog!!.window!!.decorView
        typeInBoxes(root, tail)
        tapText("确定", root)
    }

    @Test
    fun tripRunsFromPickUpToTheBillAndTheRating() {
        val screen = trip()
        val views = screen.binding as SpeciallyActivityOrderDetailedNewBindingImpl
        assertEquals("杭州东站", views.mboundView5.text.toString())
        assertEquals("西湖文化广场", views.mboundView6.text.toString())
        assertEquals("12月15日 09:00", views.mboundView7.text.toString())
        assertEquals(app.getString(cn.seldenor.order.R.string.order_arrvie_passenger_starting), views.mboundView19.text.toString())

        // Before the guidance reports, a slide sends nothing.
        slide(screen.binding.slideSeekBar)
        assertTrue(backend.calls("special/reach").isEmpty())

        guidanceReports(screen)
        slide(screen.binding.slideSeekBar)
        waitFor("at pick-up") { stroke() == 100 }
        waitFor("next step") { views.mboundView19.text.toString() == app.getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on) }

        slide(screen.binding.slideSeekBar)
        confirmTail(screen, "9999")
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "验证失败" }
        assertEquals(100, stroke())
        slide(screen.binding.slideSeekBar)
        confirmTail(screen, "0001")
        waitFor("on board") { stroke() == 110 }
        waitFor("end step") { views.mboundView19.text.toString() in listOf(cn.seldenor.order.R.string.order_arrvie_passenger_destination, cn.seldenor.order.R.string.order_arrvie_passenger_destination2).map(app::getString) }

        // The end waits for the countdown the guidance started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        slide(screen.binding.slideSeekBar)
        waitFor("at destination") { stroke() == 130 }
        val bill = open(OrderConfirmBillActivity::class.java, started(OrderConfirmBillActivity::class.java))
        assertEquals(3, backend.order(5001)!!.get("orderStatus").asInt)

        // The bill: its price shown, the driver asks the passenger to pay online and the rating of the
        // passenger follows.
        waitFor("price") { bill.binding.priceText.text.contains("28.60") }
        tap(bill.binding.passengerPayText)
        val rate = open(OrderEvaluationActivity::class.java, started(OrderEvaluationActivity::class.java))
        assertEquals(1, backend.calls("special/collect").size)
        val stars = rate.binding as OrderActivityEvaluationBindingImpl
        waitFor("passenger") { rate.binding.passengerNameText.text.toString() == "13900000001" }
        assertEquals("杭州东站", stars.mboundView6.text.toString())
        assertEquals(View.GONE, rate.binding.passengerNameText.visibility) // the intercity group
        tap(stars.mboundView13) // four stars
        waitFor("labels") { stars.evaluationList.shownTexts().isNotEmpty() }
        val label = stars.evaluationList.shownTexts().first() // the first label comes selected
        stars.mboundView17.setText("乘客很准时")
        Thread.sleep(1100)
        tap(stars.mboundView18)
        val rated = open(OrderEvaluationDetailActivity::class.java, started(OrderEvaluationDetailActivity::class.java))
        waitFor("rating shown") { (rated.binding as OrderActivityEvaluationDetailBindingImpl).tvScopeContent.text.toString() == app.getString(cn.seldenor.order.R.string.order_star_4) }
        assertEquals(View.GONE, rated.binding.tvPassengerName.visibility)
        waitFor("label row") { (rated.binding as OrderActivityEvaluationDetailBindingImpl).tvSendOrderRecyclerView.shownTexts() == listOf(label) }
        val comment = backend.order(5001)!!.getAsJsonObject("driverComment")
        assertEquals(4, comment.get("rank").asInt)
        assertEquals("乘客很准时", comment.get("content").asString)
        assertEquals(5, backend.order(5001)!!.get("orderStatus").asInt)
    }

    /**
     * D3-D5 from the trip's card: the route detail opens with the order, a new destination from the
     * map picker reaches the stand-in, and a cancel with the passenger's reason ends the order.
     */
    @Test
    fun cardButtonsOpenRouteDetailChangeDestinationAndCancel() {
        val screen = trip()
        guidanceReports(screen)
        val views = screen.binding as SpeciallyActivityOrderDetailedNewBindingImpl

        tap(views.mboundView14)
        val route = shadowOf(screen).nextStartedActivityForResult
        assertEquals(OrderRouteDetailedActivity::class.java.name, route.intent.component!!.className)
        assertEquals(5001, route.intent.getParcelableExtra<CarPoolBean>("routeBean")!!.orderId)
        // The route opened as the trip opens it offers the destination change while the order runs.
        val routeScreen = open(OrderRouteDetailedActivity::class.java, route.intent)
        waitFor("route row") { routeScreen.binding.loadRecyclerView.childCount == 1 }
        assertTrue(routeScreen.binding.loadRecyclerView.getChildAt(0).findViewById<android.view.View>(cn.seldenor.order.R.id.tv_item_route_update_end_address).isShown)
        routeScreen.finish()

        Thread.sleep(1100) // the card's buttons take one tap a second
        tap(views.mboundView15)
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(5, picker.requestCode)
        shadowOf(screen).receiveResult(picker.intent, 1001, Intent().putExtra("RESULT_TITLE", "杭州西站")
            .putExtra("RESULT_LAT", 30.427).putExtra("RESULT_LON", 119.949).putExtra("RESULT_ADCODE", "330106"))
        waitFor("new destination") { backend.calls("special/setDestination").isNotEmpty() }
        assertEquals("330106", backend.calls("special/setDestination").single().params["destinationAdCode"])

        Thread.sleep(1100)
        tap(views.mboundView13)
        var dialog: OrderCancelDialog? = null
        waitFor("cancel dialog") { dialog = screen.supportFragmentManager.fragments.filterIsInstance<OrderCancelDialog>().firstOrNull { it.isResumed }; dialog != null }
        waitFor("cancels left today") { dialog!!.binding.cancelTip.text.toString() == "今日取消次数还剩3次" }
        val reasons = cancelWithTheSecondReason(screen, dialog!!)
        assertEquals(5, reasons.viewModel.reasonList.size)
        waitFor("cancelled") { backend.order(5001)!!.get("orderStatus").asInt == 8 && screen.isFinishing }
        assertEquals(shadowOf(reasons).resultIntent.getStringExtra("orderCancleReason"), backend.order(5001)!!.get("cancelReason").asString)
    }

    /** A refresh of the order (as the running orders send it) loads the order once, not once per registration. */
    @Test
    fun refreshBroadcastLoadsTheOrderOnce() {
        val screen = trip()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val loads = backend.calls("order/order-info/{orderId}").size
        screen.sendBroadcast(Intent("refresh.action").setPackage(app.packageName).putExtra("orderId", 5001))
        waitFor("reloaded") { backend.calls("order/order-info/{orderId}").size > loads }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(loads + 1, backend.calls("order/order-info/{orderId}").size)
    }
}
