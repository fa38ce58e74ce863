package cn.seldenor.callcar

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import cn.seldenor.callcar.databinding.CallcarRecycleMainOrderHistoryItemBinding
import cn.seldenor.callcar.databinding.CallcarRecycleMainOrderItemBinding
import cn.seldenor.callcar.dialog.CallCarOrderMoreOperationDialog
import cn.seldenor.callcar.fragment.CallCarMainFragment
import cn.seldenor.callcar.fragment.CallCarOrdersHistoryFragment
import cn.seldenor.callcar.fragment.CallCarOrdersPoolFragment
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.driver.MainActivity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.waitFor
import com.baidu.tts.client.SpeechSynthesizer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * K from the home of a call-car driver (service type 10): the page's pool lists the passengers'
 * voice calls and collects one, which the history tab then lists with today's counts; the history
 * row's more-operations dialog finds a colleague by mobile and hands the order over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CallCarDeskTest : HomeTestBase() {

    /**
     * Opens the home already set to business 10 and returns the one fragment that car_nav's child
     * manager holds.
     */
    private fun callCarPage(): CallCarMainFragment {
        // The device plays the passenger's recorded call.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl() + "files/call-5501.mp3"), ShadowMediaPlayer.MediaInfo(3000, 0))
        // This must run before open(), since the home decides its page when it is created.
        businessOnly(10)
        val main = open(MainActivity::class.java)
        waitFor("call-car page") { main.findNavController(cn.seldenor.driver.R.id.car_nav).currentDestination?.id == cn.seldenor.driver.R.id.callCar }
        // single() fails if the nav host holds more than one child, so a stray extra page shows up
        // here.
        return main.supportFragmentManager.findFragmentById(cn.seldenor.driver.R.id.car_nav)!!.childFragmentManager.fragments.single() as CallCarMainFragment
    }

    private inline fun <reified T> CallCarMainFragment.tab(): T {
        // Only a resumed instance counts, so this does not return before the tab's views are set
        // up.
        waitFor("${T::class.java.simpleName}") { childFragmentManager.fragments.any { it is T && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The pool refreshes itself every 5 s: a second passes on the device's clock. */
    private fun afterASecond() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * startTime is set to today's date so the call falls into the "today" counts checked at the
     * end.
     */
    @Test
    fun poolCollectsACallAndTheHistoryListsIt() {
        backend.order(5501)!!.addProperty("startTime", "${LocalDate.now()} 11:40:00")
        val page = callCarPage()
        val pool = page.tab<CallCarOrdersPoolFragment>().binding.brvLoad
        waitFor("the call in the pool") { pool.adapter?.itemCount == 1 && pool.findViewHolderForAdapterPosition(0) != null &&
            DataBindingUtil.getBinding<CallcarRecycleMainOrderItemBinding>(pool.findViewHolderForAdapterPosition(0)!!.itemView) != null }
        // The pool row shows only the tail of the passenger's number, while the history row below
        // shows the full mobile.
        assertEquals("尾号0051", DataBindingUtil.getBinding<CallcarRecycleMainOrderItemBinding>(pool.findViewHolderForAdapterPosition(0)!!.itemView)!!.phoneNumberText.text.toString())

        tapRow(pool, 0) { DataBindingUtil.getBinding<CallcarRecycleMainOrderItemBinding>(it)!!.collectOrderView }
        // Collecting stores the logged-in driver 10001 on the order.
        waitFor("collected") { backend.order(5501)!!.get("driverId").asLong == 10001L }
        // After collecting, the page moves itself to the history tab at index 1, with no tap.
        waitFor("history tab") { page.binding.viewPager.currentItem == 1 }
        val history = page.tab<CallCarOrdersHistoryFragment>().binding.recycleView
        waitFor("history row") { history.adapter?.itemCount == 1 && history.findViewHolderForAdapterPosition(0) != null }
        val row = DataBindingUtil.getBinding<CallcarRecycleMainOrderHistoryItemBinding>(history.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("13900000051", row.phoneNumberText.text.toString())
        // This is a loose check: it passes once the counts text contains the digit 1.
        waitFor("today's counts") { page.binding.todayOrders.text.contains("1") }
    }

    /** The history row shows when the call came in (an afternoon one, on the 24-hour clock). */
    @Test
    fun historyRowHandsTheOrderToAColleague() {
        // The order is set up as already taken by 10001 (acceptTime in epoch seconds), so it shows
        // in history without a collect.
        backend.order(5501)!!.apply {
            addProperty("startTime", "${LocalDate.now()} 15:40:00")
            addProperty("driverId", 10001); addProperty("orderStatus", 1); addProperty("strokeStatus", 90)
            addProperty("acceptTime", System.currentTimeMillis() / 1000)
        }
        // A second driver is added for the mobile search to find.
        backend.state().list("drivers").add(JsonObject().apply {
            addProperty("userId", 10002); addProperty("mobile", "13800000002"); addProperty("realName", "王师傅")
        })
        val page = callCarPage()
        // Nothing switches tabs here, so the history tab is tapped by hand.
        tap(page.binding.tabLayout.getTabAt(1)!!.view)
        val history = page.tab<CallCarOrdersHistoryFragment>().binding.recycleView
        waitFor("history row") { history.adapter?.itemCount == 1 && history.findViewHolderForAdapterPosition(0) != null }
        val row = DataBindingUtil.getBinding<CallcarRecycleMainOrderHistoryItemBinding>(history.findViewHolderForAdapterPosition(0)!!.itemView)!!
        waitFor("the call's time") { row.timeText.text.isNotEmpty() }
        // 15:40 shows as "15:40", not as 3:40, after today's date in year-month-day form.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + " 15:40", row.timeText.text.toString())
        tapRow(history, 0) { DataBindingUtil.getBinding<CallcarRecycleMainOrderHistoryItemBinding>(it)!!.moreButton }
        val activity = page.requireActivity()
        waitFor("more operations") { activity.supportFragmentManager.fragments.any { it is CallCarOrderMoreOperationDialog && it.isResumed } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CallCarOrderMoreOperationDialog>().single().binding

        tap(dialog.layoutAssignDriver)
        // Choosing "assign" ticks the option, but confirm stays disabled until a colleague is
        // found.
        assertTrue(dialog.ctvAssignDriver.isChecked)
        assertFalse(dialog.btnConfirm.isEnabled)
        // A mobile of no colleague says so and leaves confirm off.
        dialog.etDriverPhone.setText("13800000009")
        waitFor("searched") { dialog.driverInfo.text.toString() == "未找到该司机" }
        assertFalse(dialog.btnConfirm.isEnabled)
        dialog.etDriverPhone.setText("13800000002")
        waitFor("driver found") { dialog.btnConfirm.isEnabled }
        // The found driver is shown as the mobile followed directly by the name, with no
        // separator.
        assertEquals("13800000002王师傅", dialog.driverInfo.text.toString())

        tap(dialog.btnConfirm)
        waitFor("handed over") { backend.order(5501)!!.get("driverId").asLong == 10002L }
        // The handover stores the new driver and records the previous one in handedBy.
        assertEquals(10001L, backend.order(5501)!!.get("handedBy").asLong)
    }

    /**
     * The pool's refresh rules: an empty pool shows its placeholder; the new-order call is announced
     * only when an order not seen before appears, not on a refresh that brings nothing new.
     */
    @Test
    fun refreshAnnouncesOnlyNewCalls() {
        backend.order(5501)!!.addProperty("orderStatus", 8) // the passenger hung up
        val pool = callCarPage().tab<CallCarOrdersPoolFragment>()
        // An empty pool holds a single NullListBean item rather than no items.
        waitFor("placeholder") { pool.viewModel.items.singleOrNull() is cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel.NullListBean }
        fun announced() = SpeechSynthesizer.getInstance().spoken().count { it == "有一条新订单" }
        val before = announced()

        backend.order(5501)!!.addProperty("orderStatus", 0)
        // Each poll advances the clock by a second until the reopened call is listed and has been
        // announced exactly once.
        waitFor("the call after a refresh") { afterASecond(); pool.binding.brvLoad.adapter?.itemCount == 1 && announced() == before + 1 }

        val refreshes = backend.calls("call/call/orderPool").size
        // Waits for at least one more pool request after the one that brought the call back.
        waitFor("another refresh") { afterASecond(); backend.calls("call/call/orderPool").size > refreshes }
        // The pause lets that response arrive, and idle() runs its handling on the main thread;
        // the count must still be before + 1.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, announced())
    }
}
