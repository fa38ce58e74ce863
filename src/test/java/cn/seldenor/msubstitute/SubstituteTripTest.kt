/*
 * Runs a designated-driver trip from the home through the trip screen. grabbedTrip pushes order
 * 5201, grabs it, and confirms the tip. It then opens SubstituteOrderDetailedNewActivity with the
 * intent the home started and waits until the view model holds the order. One test slides the seek
 * bar step by step, checking after each slide the backend's strokeStatus and the screen's step
 * text, and ends when the bill screen is started. The other test cancels with a reason and checks
 * the order status and the result intent. The slides must run in this order, because each later
 * check assumes the earlier one has passed.
 */
package cn.seldenor.msubstitute

import android.content.Intent
import android.os.Environment
import android.os.Looper
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.lbaidu.fragment.BaiduNavFragment
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.mqtt.PlatformPush
import cn.seldenor.lpublic.slide
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.msubstitute.databinding.SubstituteActivityOrderDetailedNewBindingImpl
import cn.seldenor.msubstitute.fragment.SubstituteMainFragment
import cn.seldenor.msubstitute.fragment.SubstituteOrderTipDialog
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity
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
import java.time.Duration

/**
 * G2 from the home: the 代驾 driver grabs the pushed order and drives it on the trip screen. The
 * card shows the order; arriving at the pick-up point starts the waiting time; the passenger
 * boards, the trip ends and the bill opens, each step a slide that reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SubstituteTripTest : HomeTestBase() {

    private lateinit var push: PlatformPush

    @Before
    fun designatedDriver() {
        SharePreferenceUtils.putValue(app, "businessType", "2,4")
        SharePreferenceUtils.putValue(app, serviceTypeKey, 4)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        push = PlatformPush(backend)
    }

    @After
    fun stopPush() {
        push.stop()
    }

    /**
     * Reads strokeStatus from the backend's copy of order 5201; the !! throws if the backend does
     * not hold that order.
     */
    private fun stroke() = backend.order(5201)!!.get("strokeStatus").asInt

    /**
     * Drains the started-activity queue, the application's when from is null and otherwise the
     * given activity's, and keeps the last intent whose class matches. generateSequence stops at
     * the first null the queue returns, and waitFor repeats the drain until a match appears.
     * Intents for other classes are consumed and dropped along the way.
     */
    private fun started(from: android.app.Activity?, cls: Class<*>): Intent {
        var found: Intent? = null
        waitFor(cls.simpleName) {
            generateSequence { (if (from == null) shadowOf(app).nextStartedActivity else shadowOf(from).nextStartedActivity) }
                .forEach { if (it.component?.className == cls.name) found = it }
            found != null
        }
        return found!!
    }

    /** The trip's screen, loaded, after the driver on duty grabs the pushed order 5201 and confirms the tip. */
    private fun grabbedTrip(): SubstituteOrderDetailedNewActivity {
        val main = onDuty()
        val page = main.page<SubstituteMainFragment>()
        push.push(5201) { page.viewModel.orderItems.isNotEmpty() }
        tapText("抢", main.window.decorView)
        var tip: SubstituteOrderTipDialog? = null
        waitFor("tip") { tip = page.parentFragmentManager.fragments.filterIsInstance<SubstituteOrderTipDialog>().firstOrNull(); tip != null }
        tap(tip!!.requireView().findViewById(R.id.bt_confirm))
        // The screen opens with the exact intent the home started, so it gets orderId 5201 just as
        // the app sent it.
        return open(SubstituteOrderDetailedNewActivity::class.java, started(null, SubstituteOrderDetailedNewActivity::class.java))
            .also { screen -> waitFor("order loaded") { screen.viewModel.orderInfo != null } }
    }

    @Test
    fun tripRunsFromPickUpToTheBill() {
        val screen = grabbedTrip()
        val views = screen.binding as SubstituteActivityOrderDetailedNewBindingImpl
        // The card's texts are bound from the loaded order, so the test waits for the first one
        // and then reads the other two directly.
        waitFor("card") { views.mboundView5.text.toString() == "湖滨银泰" }
        assertEquals("滨江宝龙城", views.mboundView6.text.toString())
        assertEquals("12月15日 22:10", views.mboundView7.text.toString())

        slide(screen.binding.seekBar)
        // The first slide only starts guidance, so no reach call may have reached the backend yet.
        assertTrue(backend.calls("special/reach").isEmpty())
        // Guidance counts as started once a BaiduNavFragment is attached and the navigation
        // manager reports route nodes.
        waitFor("guidance") { screen.supportFragmentManager.fragments.any { it is BaiduNavFragment } && BaiduNaviManagerFactory.getRouteNodes().isNotEmpty() }
        // The device reports its position until the guidance, started on another thread, takes it.
        waitFor("guidance reported") { BaiduNaviManagerFactory.onDevicePosition(30.2590, 120.1650, 10f, 0f); screen.viewModel.navigationReady }

        slide(screen.binding.seekBar)
        // The stand-in marks the arrival before its answer reaches the screen.
        waitFor("at pick-up") { stroke() == 100 && screen.viewModel.reachTime > 0 }
        // The expected step text is read from the order module's string resource, so the
        // comparison follows that resource if it changes.
        waitFor("next step") { views.mboundView19.text.toString() == app.getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on) }

        slide(screen.binding.seekBar)
        // The third slide must move strokeStatus from 100 to 110 before the step text switches to
        // the destination prompt.
        waitFor("on board") { stroke() == 110 }
        waitFor("end step") { views.mboundView19.text.toString() == app.getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination) }

        // Advances the main looper's clock by 11 seconds, running any delayed work queued since
        // boarding, before the final slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        slide(screen.binding.seekBar)
        waitFor("at destination") { stroke() == 130 }
        // The bill is started from the trip screen itself, so that activity's started queue is
        // drained, not the application's.
        assertEquals(5201, started(screen, OrderConfirmBillActivity::class.java).getIntExtra("orderId", 0))
    }

    @Test
    fun aCancelWithAReasonEndsTheOrderAndClosesTheTrip() {
        val screen = grabbedTrip()

        // mboundView13 is the trip screen's view without an id whose tap opens OrderCancelDialog.
        tap((screen.binding as SubstituteActivityOrderDetailedNewBindingImpl).mboundView13)
        var dialog: OrderCancelDialog? = null
        // Only a resumed dialog is taken, so the tap never lands on one that is still being added
        // or already dismissed.
        waitFor("cancel dialog") { dialog = screen.supportFragmentManager.fragments.filterIsInstance<OrderCancelDialog>().firstOrNull { it.isResumed }; dialog != null }
        val reasons = cancelWithTheSecondReason(screen, dialog!!)
        // Both conditions must hold: the backend records orderStatus 8, and the trip screen is
        // finishing.
        waitFor("cancelled and the trip closed") { backend.order(5201)!!.get("orderStatus").asInt == 8 && screen.isFinishing }
        // The screen hands orderStatus 8 back in its result intent, so the activity that opened
        // the trip learns of the cancellation.
        assertEquals(8, shadowOf(screen).resultIntent.getIntExtra("orderStatus", 0))
    }
}
