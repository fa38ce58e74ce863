/*
 * Drives the designated-driver home page under Robolectric. Each test stores the driver's business
 * and service type, pushes order 5201 into the backend through PlatformPush, and taps the real
 * views. The first test grabs the pushed order from the page's list and confirms the tip dialog.
 * The second opens the taxation form and the order pool from the page's entries, then grabs from
 * the pool's first row. Both check that the backend records driver 10001 on the order and that the
 * trip screen starts with orderId 5201.
 */
package cn.seldenor.msubstitute

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.mqtt.PlatformPush
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.tapText
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.msubstitute.databinding.SubstituteFragmentMainBindingImpl
import cn.seldenor.msubstitute.fragment.SubstituteMainFragment
import cn.seldenor.msubstitute.fragment.SubstituteOrderTipDialog
import cn.seldenor.order.databinding.OrderFragmentMainItemOrderPoolBinding
import cn.seldenor.order.ui.OrderPoolActivity
import cn.seldenor.order.ui.OrderTaxationFormActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * G1 from the home of a 代驾 driver who went online: the pushed order is listed and grabbed on the
 * page (the tip's confirm opens the trip); the page's entries open the order pool, where the
 * stand-in's nearby order is grabbed from its row, and the taxation form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SubstituteMainTest : HomeTestBase() {

    private lateinit var push: PlatformPush

    @Before
    fun designatedDriver() {
        // These values are stored in @Before, so they are already in place when onDuty() builds
        // the home inside the test body.
        SharePreferenceUtils.putValue(app, "businessType", "2,4")
        SharePreferenceUtils.putValue(app, serviceTypeKey, 4)
        // A new PlatformPush is created over the backend for every test, and stopPush stops it
        // after each one, so every created instance gets exactly one stop call.
        push = PlatformPush(backend)
    }

    @After
    fun stopPush() {
        push.stop()
    }

    @Test
    fun pushedOrderIsGrabbedOnThePageAndTheTipOpensTheTrip() {
        val main = onDuty()
        val page = main.page<SubstituteMainFragment>()
        // The lambda becomes true once the page's view model lists at least one order, so the taps
        // below run only after the pushed order is on the page.
        push.push(5201) { page.viewModel.orderItems.isNotEmpty() }

        tapText("抢", main.window.decorView)
        // The grab is checked on the backend, not only in the UI: order 5201's driverId must
        // become 10001.
        waitFor("taken") { backend.order(5201)!!.get("driverId").asLong == 10001L }
        var tip: SubstituteOrderTipDialog? = null
        // The lambda assigns tip as a side effect, so the dialog found in the last successful poll
        // is the one tapped below; the tip is searched in the page's parent fragment manager.
        waitFor("tip") { tip = page.parentFragmentManager.fragments.filterIsInstance<SubstituteOrderTipDialog>().firstOrNull(); tip != null }
        tap(tip!!.requireView().findViewById(R.id.bt_confirm))
        assertEquals(5201, started(SubstituteOrderDetailedNewActivity::class.java).getIntExtra("orderId", 0))
    }

    @Test
    fun entriesOpenThePoolWhoseRowGrabsAndTheTaxationForm() {
        val main = onDuty()
        // The cast to the generated implementation reaches mboundView1 and mboundView3, the page's
        // entry views that carry no id in the binding interface.
        val views = main.page<SubstituteMainFragment>().binding as SubstituteFragmentMainBindingImpl

        tap(views.mboundView3)
        started(OrderTaxationFormActivity::class.java)

        Thread.sleep(1100) // the page's entries take one tap a second
        tap(views.mboundView1)
        val pool = open(OrderPoolActivity::class.java, started(OrderPoolActivity::class.java))
        // Robolectric's main looper only moves its clock when told, so idling it for one second
        // runs delayed work that plain waiting would not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pool loads half a second after it shows
        waitFor("pool lists the nearby order") { pool.viewModel.orderItems.isNotEmpty() }
        // tapRow finds row 0 of the pool's list and taps the view the lambda returns, the row's
        // applyOrderText, read from the row's data binding.
        tapRow(pool.binding.loadRecyclerView, 0) { row -> (androidx.databinding.DataBindingUtil.getBinding<OrderFragmentMainItemOrderPoolBinding>(row))!!.applyOrderText }
        waitFor("taken") { backend.order(5201)!!.get("driverId").asLong == 10001L }
        // Grabbing from the pool leads to the same trip screen with orderId 5201 as grabbing on
        // the page does.
        assertEquals(5201, started(SubstituteOrderDetailedNewActivity::class.java).getIntExtra("orderId", 0))
    }
}
