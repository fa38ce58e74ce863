package cn.seldenor.mhalou

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel
import com.blankj.utilcode.util.GsonUtils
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
import org.robolectric.shadows.ShadowAlertDialog
import server.Backend

/**
 * H2: the hitch driver's running orders, handed to HalouRunningOrdersActivity as the trip screen
 * does, are listed; calling the passenger goes through the order's virtual number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HalouRunningOrdersTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        // The driver took Ms Chen's hitch order (two seats).
        backend.order(5101)!!.apply {
            addProperty("driverId", 10001)
            addProperty("orderStatus", 1)
            addProperty("strokeStatus", 90)
        }
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun listsRunningOrdersAndCallsPassengerThroughVirtualNumber() {
        val trip = HalouOrderDetailViewModel()
        waitFor("running orders") { trip.underwayOrderFlow.replayCache.isNotEmpty() }
        val running = trip.underwayOrderFlow.replayCache.single()
        assertEquals(1, running.totalOrder)
        assertEquals(2, running.spareSeat) // five seats, the driver's and two taken

        val screen = Robolectric.buildActivity(HalouRunningOrdersActivity::class.java,
            Intent(app, HalouRunningOrdersActivity::class.java).putExtra("orders", GsonUtils.toJson(running))).setup().get()
        waitFor("listed") { screen.model.runningOrderList.value.isNotEmpty() }
        val order = screen.model.runningOrderList.value.single()
        assertEquals(5101, order.orderId)
        assertEquals("杭州西站", order.originAddress)

        HalouRunningOrdersActivity.callUserAction(screen, order)
        waitFor("call dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val virtual = backend.state().find("virtualMobiles", "orderId", "5101")!!.get("virtualMobile").asString
        assertTrue(virtual != "13900000011")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.toString().endsWith(virtual.takeLast(4) + " ?"))

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var call: Intent? = null
        waitFor("call placed") { shadowOf(screen).nextStartedActivity?.also { call = it } != null }
        assertEquals(Intent.ACTION_CALL, call!!.action)
        assertEquals("tel:$virtual", call!!.data.toString())
    }

    /** A finished order gets no number: no dialog. */
    @Test
    fun finishedOrderGetsNoNumber() {
        backend.order(5101)!!.addProperty("orderStatus", 3)
        val screen = Robolectric.buildActivity(HalouRunningOrdersActivity::class.java,
            Intent(app, HalouRunningOrdersActivity::class.java)
                .putExtra("orders", """{"orders":[{"orderId":5101,"originAddress":"杭州西站"}],"spareSeat":2,"totalOrder":1}""")).setup().get()
        waitFor("listed") { screen.model.runningOrderList.value.isNotEmpty() }
        HalouRunningOrdersActivity.callUserAction(screen, screen.model.runningOrderList.value.single())
        waitFor("asked") { backend.calls("hitch/hitch-order/virtual-mobile/{orderId}").isNotEmpty() }
        Thread.sleep(200)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
    }
}
