package cn.seldenor.taxi

import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.driver.MainActivity
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.typeInBoxes
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.composeNodes
import cn.seldenor.lpublic.composeTexts
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.PlatformPush
import cn.seldenor.lpublic.mqtt.TOPIC_DRIVER_GPS_NOTIFY
import cn.seldenor.lpublic.mqtt.TOPIC_MQTT_ORDER
import cn.seldenor.lpublic.mqtt.topicPrefix
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.slide
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.databinding.OrderDialogOrderRunningBindingImpl
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.ui.OrderPoolActivity
import cn.seldenor.taxi.databinding.TaxiCallcarFragmentMainBindingImpl
import cn.seldenor.order.ui.OrderRecordTipActivity
import cn.seldenor.order.databinding.OrderActivityRecordTipBindingImpl
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.taxi.compose.ConfirmPassengerBoardTaxiNewDialog
import cn.seldenor.taxi.databinding.TaxiActivityOrderDetailedNewBindingImpl
import cn.seldenor.taxi.fragment.TaxiCallCarMainFragment
import com.appjoint2.core.AppJoint2
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.bellano.module_person.ui.activity.PersonalMonthlyCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import kotlin.coroutines.ContinuationInterceptor
import java.time.format.DateTimeFormatter

/**
 * F1 and F3 from the home of a 出租车 (business 5) driver who went online, where the tenant runs
 * taxis in the simplified flow with month cards on (the settings the start keeps): the order the
 * platform pushes is listed on the taxi page; grabbing it without a month card brings the buy-card
 * prompt and sends nothing; with one (the test's own grantMonthCard) the stand-in gives the order to
 * the driver, whose trip screen guides to the pick-up point, takes the arrival, the boarding (the
 * passenger's phone tail; a wrong one refused) and the end, and opens the bill; its top row opens the
 * recording tip and cancels with a reason. The page's entries open the order pool and the last grab's prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaxiCallCarMainTest : HomeTestBase() {

    private lateinit var push: PlatformPush
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // As the start leaves a taxi driver: the tenant's taxi and month-card switches, mounted
        // storage, and the position with the address the location listener adds.
        businessOnly(5)
        SharePreferenceUtils.putValue(app, "taxiSimplifySwitch", 1)
        SharePreferenceUtils.putValue(app, "monthCard", 1)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        (AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value = Location("gps").apply {
            latitude = 30.2600; longitude = 120.1700
            extras = Bundle().apply { putString("address", "杭州市西湖区文三路"); putString("adcode", "330106") }
        }
        push = PlatformPush(backend)
        // Compose's main-thread dispatcher is static: a dispatch an earlier test left posted went with
        // that test's looper, and while it counts as posted the page would never recompose.
        AndroidUiDispatcher.Main[ContinuationInterceptor]!!.let { d ->
            for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) d.javaClass.getDeclaredField(f).apply { isAccessible = true }.setBoolean(d, false)
        }
    }

    @After
    fun stop() {
        push.stop()
    }

    /** The taxi page the home shows after the driver's tap on 出车, with order 5301 pushed and listed. */
    private fun taxiPageWithOrder(): TaxiCallCarMainFragment {
        main = onDuty()
        val page = main.page<TaxiCallCarMainFragment>()
        // A passenger's order for now: the page lists orders of the last five minutes.
        backend.order(5301)!!.addProperty("startTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        push.push(5301) { page.viewModel.orderPool.orders.value.isNotEmpty() }
        return page
    }

    @Test
    fun withoutMonthCardTheGrabIsRefusedWithTheBuyCardPrompt() {
        val page = taxiPageWithOrder()

        tapText("抢", main.window.decorView)
        waitFor("card checked") { backend.calls("user/driverMonthCard/monthCardInfo").isNotEmpty() }
        var prompt: View? = null
        waitFor("buy-card prompt") {
            prompt = page.parentFragmentManager.findFragmentByTag("WarmTipDialog")?.view
            prompt != null && "温馨提示，请购买月卡。" in composeTexts()
        }
        assertTrue(backend.calls("special/submit").isEmpty())
        assertEquals(0L, backend.order(5301)!!.get("driverId").asLong)

        tapText("立即购买", prompt)
        started(PersonalMonthlyCardActivity::class.java)
    }

    @Test
    fun thePagesEntriesOpenTheOrderPoolAndTheLastGrabsPrompt() {
        main = onDuty()
        val page = main.page<TaxiCallCarMainFragment>()
        val views = page.binding as TaxiCallcarFragmentMainBindingImpl

        tap(views.mboundView2)
        assertEquals(30.26, started(OrderPoolActivity::class.java).getParcelableExtra<Location>("location")!!.latitude, 1e-6)
        Thread.sleep(1100) // the page's entries take one tap a second
        tap(views.mboundView3)
        waitFor("prompt") { page.childFragmentManager.fragments.any { it is OrderPromptBooleanFormDialog && it.isResumed } }
    }

    @Test
    fun emptyMessagesOnTheDriversTopicsLeaveThePageListening() {
        val page = taxiPageWithOrder()
        // The platform clears what it retained on the position notice topic and the driver's own
        // topic, then the calling order 5301, which the page takes off its list.
        push.clear(TOPIC_DRIVER_GPS_NOTIFY)
        push.clear(TOPIC_MQTT_ORDER + "/driver/" + MqttClientInstance.clientId)
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        push.clear("${topicPrefix()}/callingOrder/5301")
        waitFor("order taken off") { page.viewModel.orderPool.orders.value.isEmpty() }
    }

    /** With a month card (the test's own purchase), the grab of order 5301 and its trip screen, opened from the running-order prompt. */
    private fun grabbedTrip(): TaxiOrderDetailedNewActivity {
        backend.grantMonthCard(5, 30)
        taxiPageWithOrder()
        tapText("抢", main.window.decorView)
        waitFor("order given") { backend.order(5301)!!.get("driverId").asLong == 10001L }
        waitFor("taken order on the page") { "已接订单" in composeTexts() }
        var running: OrderRunningDialog? = null
        waitFor("running order prompt") { running = main.supportFragmentManager.fragments.filterIsInstance<OrderRunningDialog>().firstOrNull { it.isResumed }; running != null }
        val prompt = running!!.viewBinding as OrderDialogOrderRunningBindingImpl
        assertEquals("浙江大学玉泉校区", prompt.mboundView2.text.toString())
        tap(prompt.mboundView4)
        return open(TaxiOrderDetailedNewActivity::class.java, started(TaxiOrderDetailedNewActivity::class.java))
    }

    @Test
    fun withMonthCardTheGrabbedOrderIsDrivenOnScreenToTheBill() {
        val trip = grabbedTrip()
        val views = trip.binding as TaxiActivityOrderDetailedNewBindingImpl
        fun stroke() = backend.order(5301)!!.get("strokeStatus").asInt
        // The map guides to the pick-up point; the card and the slider's word follow the trip.
        waitFor("guidance to the pick-up") { BaiduNaviManagerFactory.getRouteNodes().lastOrNull()?.let { it.latitude == 30.264 && it.longitude == 120.123 } == true }
        waitFor("card") { trip.shows("浙江大学玉泉校区") }
        waitFor("step word") { views.mboundView9.text.toString() == app.getString(cn.seldenor.order.R.string.order_arrvie_passenger_starting) }
        assertEquals(app.getString(cn.seldenor.order.R.string.order_pick_up) + "13900000031", views.mboundView7.text.toString())

        // Until the guidance reports, the slide sends nothing.
        slide(trip.binding.sbMapsetting)
        assertEquals(app.getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed), ShadowToast.getTextOfLatestToast())
        BaiduNaviManagerFactory.onDevicePosition(30.2630, 120.1250, 10f, 0f)
        waitFor("remaining distance and time") { views.mboundView11.text.toString() == "剩余222.0米22秒" }
        slide(trip.binding.sbMapsetting)
        waitFor("at pick-up") { stroke() == 100 }
        assertEquals(1, backend.calls("special/reach").size)
        waitFor("next step") { views.mboundView9.text.toString() == app.getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on) }

        slide(trip.binding.sbMapsetting)
        confirmTail(trip, "1234")
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "验证失败" }
        assertEquals(100, stroke())
        slide(trip.binding.sbMapsetting)
        confirmTail(trip, "0031")
        waitFor("on board") { stroke() == 110 }
        waitFor("guidance to the destination") { BaiduNaviManagerFactory.getRouteNodes().lastOrNull()?.let { it.latitude == 30.255 && it.longitude == 120.169 } == true }
        BaiduNaviManagerFactory.onDevicePosition(30.2551, 120.1689, 10f, 0f)
        waitFor("card shows the destination") { trip.shows("杭州市第一人民医院") }

        slide(trip.binding.sbMapsetting)
        waitFor("at destination") { stroke() == 130 && trip.isFinishing }
        val bill = open(OrderConfirmBillActivity::class.java, started(OrderConfirmBillActivity::class.java))
        assertEquals(5301, bill.intent.getIntExtra("orderId", 0))
        assertTrue(bill.binding.driverPayText.isShown)
    }

    @Test
    fun theTripsTopRowOpensTheRecordingTipAndCancelsWithAReason() {
        val trip = grabbedTrip()
        val views = trip.binding as TaxiActivityOrderDetailedNewBindingImpl
        waitFor("order loaded") { trip.viewModel.orderBean != null }

        tap(views.mboundView6)
        val tip = open(OrderRecordTipActivity::class.java, started(OrderRecordTipActivity::class.java)).binding as OrderActivityRecordTipBindingImpl
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(tip.recordTipText.top >= tip.includeRecordTipTitle.root.bottom && tip.includeRecordTipTitle.root.bottom > 0)
        Thread.sleep(1100) // the screen's views take one tap a second
        tap(views.mboundView5)
        var dialog: OrderCancelDialog? = null
        waitFor("cancel dialog") { dialog = trip.supportFragmentManager.fragments.filterIsInstance<OrderCancelDialog>().firstOrNull { it.isResumed }; dialog != null }
        val reasons = cancelWithTheSecondReason(trip, dialog!!)
        waitFor("cancelled and the trip closed") { backend.order(5301)!!.get("orderStatus").asInt == 8 && trip.isFinishing }
        assertEquals(shadowOf(reasons).resultIntent.getStringExtra("orderCancleReason"), backend.order(5301)!!.get("cancelReason").asString)
    }

    /** Whether the trip screen's own Compose content (its card) shows [text]. */
    private fun TaxiOrderDetailedNewActivity.shows(text: String) = composeNodes().any { (view, node) ->
        view.rootView === window.decorView && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    /** Types the passenger's phone tail into the boarding dialog's four boxes and confirms it. */
    private fun confirmTail(trip: TaxiOrderDetailedNewActivity, tail: String) {
        var dialog: ConfirmPassengerBoardTaxiNewDialog? = null
        waitFor("boarding dialog") { dialog = trip.supportFragmentManager.fragments.filterIsInstance<ConfirmPassengerBoardTaxiNewDialog>().firstOrNull { it.isResumed }; dialog != null }
        val root = dialog!!.requireDialog().window!!.decorView
        typeInBoxes(root, tail)
        tapText("确认上车", root)
    }
}
