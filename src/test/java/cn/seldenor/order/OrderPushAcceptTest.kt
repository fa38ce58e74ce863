/*
 * Goes from a dispatch over MQTT to the order pop-up on the home screen, then checks taking,
 * refusing and cancelling on it. Before each test the activity stack is emptied and Foreground is
 * registered, because the dispatch reads them before starting the pop-up. The MQTT client is also
 * set up at the location service's current value. A PlatformPush built on the backend sends the
 * dispatches and is stopped after each test. popUp() catches the intent the app starts and opens
 * it as a real screen, and each test then changes the backend's order to see how the pop-up
 * reacts.
 */
package cn.seldenor.order

import android.content.Intent
import android.os.Looper
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.mqtt.PlatformPush
import cn.seldenor.lpublic.mqtt.mqttClientXAt
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Foreground
import com.appjoint2.core.AppJoint2
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mspecially.SpeciallyOrderDetailedNewActivity
import cn.seldenor.order.databinding.OrderDialogPromptBookingFormBindingImpl
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.ui.OrderPushOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * D2 from the home of a 专车 driver who went online: the platform dispatches an order over MQTT, the
 * pop-up shows it, and the driver takes it there; an order another driver took, or the passenger
 * cancelled, meanwhile is refused on the pop-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderPushAcceptTest : HomeTestBase() {

    /**
     * Made in startPush and stopped in stopPush; every test that calls popUp relies on it.
     */
    private lateinit var push: PlatformPush

    @Before
    fun startPush() {
        // What MainApp registers at the start: the screens' stack, which the dispatch reads before opening the pop-up.
        ActivityManagerUtil.getActivities().forEach { ActivityManagerUtil.removeActivity(it) }
        Foreground.register(app)
        // The !! fails here if the location flow holds no value yet.
        mqttClientXAt((AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value!!)
        push = PlatformPush(backend)
    }

    @After
    fun stopPush() {
        push.stop()
    }

    /** The pop-up the platform's dispatch of order [id] opens at the home. */
    private fun popUp(id: Int): OrderPushOrderActivity {
        var opened: Intent? = null
        // push() is handed a condition that reports whether the pop-up has been started.
        push.push(id, "backendDispatching") {
            // Drains every started intent and keeps the first that names the pop-up; the others
            // started along the way are dropped.
            opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == OrderPushOrderActivity::class.java.name }
            opened != null
        }
        // The caught intent is opened as a real screen, so its lifecycle runs as the system's
        // would.
        return open(OrderPushOrderActivity::class.java, opened)
    }

    @Test
    fun bookedOrderIsShownAndTakenOnThePopUp() {
        // isAppointment 1 marks a booked order, and onDuty must come before the dispatch.
        backend.order(5001)!!.addProperty("isAppointment", 1)
        onDuty()
        val screen = popUp(5001)
        waitFor("order shown") { screen.binding.tvPushOrderStart.text.toString() == "杭州东站" }
        assertEquals("西湖文化广场", screen.binding.tvPushOrderEnd.text.toString())
        // The grab button counts down, so its text ends in "s".
        assertTrue(screen.binding.tvPushOrderGrabAnOrder.text.toString().endsWith("s"))

        tap(screen.binding.tvPushOrderGrabAnOrder)
        assertEquals(5001, started(SpeciallyOrderDetailedNewActivity::class.java).getIntExtra("orderId", 0))
        // Taking the order writes driver 10001 and orderStatus 1 to the backend.
        assertEquals(10001L, backend.order(5001)!!.get("driverId").asLong)
        assertEquals(1, backend.order(5001)!!.get("orderStatus").asInt)
    }

    @Test
    fun bookedOrderTakenMeanwhileIsRefusedOnThePopUp() {
        backend.order(5001)!!.addProperty("isAppointment", 1)
        onDuty()
        val booked = popUp(5001)
        waitFor("order shown") { booked.binding.tvPushOrderStart.text.toString() == "杭州东站" }
        // Another driver takes it while the pop-up counts down.
        backend.order(5001)!!.apply { addProperty("driverId", 10002L); addProperty("orderStatus", 1) }
        tap(booked.binding.tvPushOrderGrabAnOrder)
        var prompt: OrderPromptBooleanFormDialog? = null
        waitFor("refusal") { prompt = booked.supportFragmentManager.fragments.filterIsInstance<OrderPromptBooleanFormDialog>().firstOrNull { it.isAdded }; prompt != null }
        val views = prompt!!.binding as OrderDialogPromptBookingFormBindingImpl
        // The binding's generated fields hold the prompt's message and its button.
        assertEquals("订单已被抢", views.mboundView3.text.toString())
        tap(views.mboundView4)
        waitFor("prompt closed") { !prompt!!.isAdded }
        assertEquals(10002L, backend.order(5001)!!.get("driverId").asLong)
    }

    @Test
    fun orderCancelledBeforeTheDriverConfirmsClosesThePopUp() {
        // Status 8 with this driver's id: the order is already cancelled by the time the driver
        // confirms.
        backend.order(5001)!!.apply { addProperty("driverId", 10001L); addProperty("orderStatus", 8) }
        onDuty()
        val now = popUp(5001)
        waitFor("order shown") { now.binding.tvPushOrderStart.text.toString() == "杭州东站" }
        tap(now.binding.tvPushOrderCommit)
        waitFor("closed") { now.isFinishing }
        assertEquals(app.getString(R.string.order_order_cancel), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelOfAnotherOrderLeavesThePopUpOpen() {
        // Opened directly with type 3 and no dispatch, since only the cancel receiver is under
        // test.
        val screen = open(OrderPushOrderActivity::class.java, Intent().putExtra("orderId", 5001).putExtra("type", 3))
        app.sendBroadcast(Intent("cancelorder.action").putExtra("orderId", 5002))
        // Idling the main looper delivers the broadcast before the check; the broadcast names
        // order 5002, not the open 5001, so the screen stays.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun closedPopUpHearsNoMoreCancels() {
        val screen = open(OrderPushOrderActivity::class.java, Intent().putExtra("orderId", 5001).putExtra("type", 3))
        screen.finish()
        // Takes the last controller off screens and runs pause, stop and destroy, so onDestroy
        // unregisters the receiver.
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is OrderPushOrderActivity.CancelReceiver })
    }
}
