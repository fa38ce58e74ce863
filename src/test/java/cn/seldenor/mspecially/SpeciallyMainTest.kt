package cn.seldenor.mspecially

import android.content.Intent
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.mqtt.PlatformPush
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainBindingImpl
import cn.seldenor.mspecially.fragment.SpeciallyMainFragment
import cn.seldenor.order.ui.OrderPoolActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * E1 and D1 from the home of a 专车 driver who went online: the order the platform pushes over MQTT
 * is listed on the page and in the order pool; grabbing it on the page takes it on the stand-in and
 * opens the trip; in the pool a grab is refused while the month card is unbought and accepted once
 * the test's own call bought one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpeciallyMainTest : HomeTestBase() {

    private lateinit var push: PlatformPush

    @Before
    fun startPush() {
        push = PlatformPush(backend)
    }

    @After
    fun stopPush() {
        push.stop()
    }

    @Test
    fun pushedOrderIsListedAndGrabbingItOpensTheTrip() {
        val main = onDuty()
        val page = main.page<SpeciallyMainFragment>()
        push.push(5001) { page.viewModel.items.isNotEmpty() }

        tapText("抢", main.window.decorView)
        val trip = started(SpeciallyOrderDetailedNewActivity::class.java)
        assertEquals(5001, trip.getIntExtra("orderId", 0))
        assertEquals(10001L, backend.order(5001)!!.get("driverId").asLong)
        assertEquals(1, backend.order(5001)!!.get("orderStatus").asInt)
    }

    @Test
    fun poolRefusesTheGrabWithoutMonthCardAndTakesItWithOne() {
        // The tenant runs the simplified flow, whose grab checks the month card.
        SharePreferenceUtils.putValue(app, "taxiSimplifySwitch", 1)
        val main = onDuty()
        val page = main.page<SpeciallyMainFragment>()
        push.push(5001) { page.viewModel.items.isNotEmpty() }
        val entry = (page.binding as SpeciallyFragmentMainBindingImpl).mboundView3

        tap(entry)
        val pool = open(OrderPoolActivity::class.java, started(OrderPoolActivity::class.java))
        waitFor("pool lists the order") { pool.viewModel.orderItems.isNotEmpty() }
        tapText("抢", pool.window.decorView)
        waitFor("refused") { pool.isFinishing }
        assertEquals(1, backend.calls("user/driverMonthCard/monthCardInfo").size)
        assertTrue(backend.calls("special/submit").isEmpty())
        assertEquals(0L, backend.order(5001)!!.get("driverId").asLong)

        backend.grantMonthCard(2, 30)
        Thread.sleep(1100) // the page's entry takes one tap a second
        tap(entry)
        val again = open(OrderPoolActivity::class.java, started(OrderPoolActivity::class.java))
        waitFor("pool lists the order") { again.viewModel.orderItems.isNotEmpty() }
        tapText("抢", again.window.decorView)
        waitFor("taken") { backend.calls("special/submit").isNotEmpty() && again.isFinishing }
        assertEquals(10001L, backend.order(5001)!!.get("driverId").asLong)
    }

    @Test
    fun leftPoolHearsNoMoreLocations() {
        val pool = open(OrderPoolActivity::class.java)
        pool.finish()
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is OrderPoolActivity.LocationReceiver })
    }
}
