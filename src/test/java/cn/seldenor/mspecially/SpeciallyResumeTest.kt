/*
 * A Robolectric test of resuming a trip: order 5001 is placed on the backend as taken by the
 * driver and at the pick-up point before the home opens. The 专车 page finds it and shows the
 * running-order dialog, whose confirm starts the trip screen. The test opens that intent and waits
 * for the slider to show the step after arrival.
 */
package cn.seldenor.mspecially

import android.content.Intent
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailedNewBindingImpl
import cn.seldenor.mspecially.fragment.SpeciallyMainFragment
import cn.seldenor.order.databinding.OrderDialogOrderRunningBindingImpl
import cn.seldenor.order.dialog.OrderRunningDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * E3: after a restart, the 专车 page finds the driver's running order on the stand-in and offers it
 * in the running-order dialog; its confirm opens the trip screen at the step the order is at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpeciallyResumeTest : HomeTestBase() {

    @Test
    fun runningOrderIsResumedAtItsStep() {
        // Taken before the restart and arrived at the pick-up point.
        backend.order(5001)!!.apply {
            addProperty("driverId", 10001L); addProperty("orderStatus", 1); addProperty("strokeStatus", 100); addProperty("acceptTime", System.currentTimeMillis() / 1000)
        }
        val main = onDuty()
        main.page<SpeciallyMainFragment>()
        var dialog: OrderRunningDialog? = null
        // The dialog appears asynchronously, so it is polled; isAdded skips instances already
        // dismissed.
        waitFor("running order offered") { dialog = main.supportFragmentManager.fragments.filterIsInstance<OrderRunningDialog>().firstOrNull { it.isAdded }; dialog != null }
        assertEquals("杭州东站", (dialog!!.binding as OrderDialogOrderRunningBindingImpl).mboundView2.text.toString())

        tap((dialog!!.binding as OrderDialogOrderRunningBindingImpl).mboundView4)
        var trip: Intent? = null
        // Started intents for other screens are consumed and dropped, while the first trip intent
        // found is kept across retries.
        waitFor("trip") { trip = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SpeciallyOrderDetailedNewActivity::class.java.name } ?: trip; trip != null }
        assertEquals(5001, trip!!.getIntExtra("orderId", 0))
        val screen = open(SpeciallyOrderDetailedNewActivity::class.java, trip)
        val views = screen.binding as SpeciallyActivityOrderDetailedNewBindingImpl
        // The slider's text and arrivalStage 1 both show the trip resumed after the arrival, not
        // at its start.
        waitFor("at its step") { views.mboundView19.text.toString() == app.getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on) }
        assertEquals(1, screen.viewModel.arrivalStage.get())
    }
}
