/*
 * Opens three notice screens directly, with the extras their openers put, and checks what each
 * shows, what it writes to the backend and which broadcasts it sends. The intercity pop-up shows
 * the shift order and counts down. It hands the shift id back by broadcast whether the driver taps
 * it or leaves it for twenty seconds. The cancel notice shows the trip and leads to the main
 * screen. The destination screen agrees or refuses against the order's pendingDestination. Timers
 * are advanced with settle(), and finished screens are destroyed so the tests can check that their
 * receivers and countdowns are gone.
 */
package cn.seldenor.order

import cn.seldenor.lpublic.tap
import android.content.Intent
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.ui.OrderInterCityPushOrderActivity
import cn.seldenor.order.ui.OrderReceiveOrderCancleActivity
import cn.seldenor.order.ui.OrderUpdateAddressActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * D3 the intercity dispatch pop-up, D4 the passenger-cancelled notice and D5 the passenger's
 * changed destination, each opened with the extras OrderRouterServiceImpl puts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderPopUpsTest : OrderScreenTestBase() {

    /**
     * Filters every broadcast the application has sent so far by action; the list grows across the
     * whole test, so counts include earlier sends.
     */
    private fun broadcasts(action: String) = shadowOf(app).broadcastIntents.filter { it.action == action }

    @Test
    fun intercityPopUpShowsTheShiftOrderAndHandsItBackWhenSeen() {
        val screen = open(OrderInterCityPushOrderActivity::class.java, Intent()
            .putExtra("orderId", 5401).putExtra("shiftId", 701).putExtra("content", "您有新的城际订单"))
        // The order loads after the screen opens, so the test waits for the start address before
        // reading the other fields.
        waitFor("order shown") { screen.binding.startView.text.toString() == "杭州汽车北站" }
        assertEquals("杭州汽车北站 → 绍兴北站", screen.viewModel.routeField.get())
        assertTrue(screen.binding.piaoView.text.toString().contains("1"))
        assertEquals("绍兴北站", screen.viewModel.destinationField.get())
        // The order shown starts the countdown on the button.
        settle(1500)
        // After 1.5 s of looper time the button shows the seconds left, ending in "s".
        assertTrue(screen.binding.commitView.text.toString().endsWith("s"))

        tap(screen.binding.commitView)
        waitFor("handed back") { screen.isFinishing }
        // Exactly one broadcast carrying shift id 701; a second would mean both the tap and the
        // timer handed the shift back.
        assertEquals(listOf(701), broadcasts("intercityscanorder.action").map { it.getIntExtra("shiftId", 0) })
    }

    @Test
    fun intercityPopUpLapsesAfterTwentySeconds() {
        val screen = open(OrderInterCityPushOrderActivity::class.java, Intent()
            .putExtra("orderId", 5401).putExtra("shiftId", 701).putExtra("content", ""))
        waitFor("order shown") { screen.viewModel.originField.get() != null }
        // Still open at 19 s and closed by 21 s, which brackets the lapse at twenty seconds.
        settle(19_000)
        assertFalse(screen.isFinishing)
        settle(2_000)
        assertTrue(screen.isFinishing)
        // The lapse hands the shift back the same way the tap does.
        assertEquals(listOf(701), broadcasts("intercityscanorder.action").map { it.getIntExtra("shiftId", 0) })
    }

    @Test
    fun closedIntercityPopUpHearsNoMoreCancels() {
        val screen = open(OrderInterCityPushOrderActivity::class.java, Intent()
            .putExtra("orderId", 5401).putExtra("shiftId", 701).putExtra("content", ""))
        screen.finish()
        // Destroying runs onDestroy, where the receiver has to be unregistered for the check below
        // to pass.
        destroyFinished()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is OrderInterCityPushOrderActivity.CancelReceiver })
    }

    @Test
    fun passengerCancelledNoticeShowsTheTripAndLeadsHome() {
        // Status 8 with cancelBy set to passenger, which the notice shows as the passenger's
        // cancel text.
        take(5001, 8, 90).addProperty("cancelBy", "passenger")
        val screen = open(OrderReceiveOrderCancleActivity::class.java, Intent()
            .putExtra("orderId", 5001).putExtra("orderCancleType", 0).putExtra("type", 2))
        // This text comes from the extras at creation, so it is checked at once, while the trip
        // addresses load afterwards.
        assertEquals(app.getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_passenger), screen.binding.cancelContentText.text.toString())
        waitFor("trip shown") { screen.viewModel.originAddress.get() == "杭州东站" }
        assertEquals("西湖文化广场", screen.viewModel.destinationAddress.get())

        tap((screen.binding as cn.seldenor.order.databinding.OrderDialogReceiveOrderCancleBindingImpl).actionText)
        waitFor("home") { screen.isFinishing }
        // The next started intent must name the driver app's main screen, and exactly one
        // cancelfinish broadcast goes out.
        assertEquals("cn.seldenor.driver.MainActivity", nextStarted()!!.component!!.className)
        assertEquals(1, broadcasts("cancelfinish.action").size)
    }

    /**
     * Puts a pending destination on taken order 5001 and builds the matching intent; its address,
     * price and coordinates equal the pending entry, so agreeing can be checked against both.
     */
    private fun askNewDestination(): Intent {
        take(5001, 2, 110).add("pendingDestination", JsonObject().apply {
            addProperty("address", "杭州西站"); addProperty("lat", 30.427); addProperty("lon", 119.949); addProperty("price", 96.0)
        })
        return Intent().putExtra("orderId", 5001).putExtra("address", "杭州西站").putExtra("price", 96.0)
            .putExtra("countDown", 30).putExtra("endLat", 30.427).putExtra("endLng", 119.949)
    }

    @Test
    fun agreeingToTheChangedDestinationMovesTheOrder() {
        val screen = open(OrderUpdateAddressActivity::class.java, askNewDestination())
        assertTrue(screen.binding.contentText.text.toString().contains("杭州西站"))
        settle(2_000)
        // The countdown starts from the intent's countDown of 30, and the button's suffix tracks
        // the seconds left.
        assertTrue(screen.binding.confirmButton.text.toString().endsWith("(27)"))

        tap(screen.binding.confirmButton)
        waitFor("agreed") { screen.isFinishing }
        val order = backend.order(5001)!!
        assertEquals("杭州西站", order.get("destinationAddress").asString)
        assertEquals(96.0, order.get("reckonPrice").asDouble, 0.001)
        // single() fails if agreeing sends the broadcast twice or not at all; the broadcast is
        // limited to this app's package and carries the new coordinates.
        val told = broadcasts("passenger_update_address.action").single()
        assertEquals(5001, told.getIntExtra("orderId", 0))
        assertEquals(app.packageName, told.`package`)
        assertEquals(30.427, told.getDoubleExtra("endLat", 0.0), 1e-9)
    }

    @Test
    fun refusingOrLettingTheCountdownLapseKeepsTheDestination() {
        val screen = open(OrderUpdateAddressActivity::class.java, askNewDestination())
        tap(screen.binding.cancelButton)
        waitFor("refused") { screen.isFinishing }
        // Refusing keeps the old destination, removes pendingDestination and sends no update
        // broadcast.
        assertEquals("西湖文化广场", backend.order(5001)!!.get("destinationAddress").asString)
        assertFalse(backend.order(5001)!!.has("pendingDestination"))
        assertTrue(broadcasts("passenger_update_address.action").isEmpty())
        // Destroying the refused screen stops its countdown, so it cannot add a refusal during the
        // part below.
        destroyFinished()

        // Unanswered, the countdown refuses by itself.
        val lapsing = open(OrderUpdateAddressActivity::class.java, askNewDestination())
        // 31 s runs past the 30 s countdown.
        settle(31_000)
        waitFor("lapsed") { lapsing.isFinishing }
        // Two refusals in all: the tap above and this lapse.
        assertEquals(2, backend.calls("special/update-destination/refuse-update").size)
        assertEquals("西湖文化广场", backend.order(5001)!!.get("destinationAddress").asString)
    }

    @Test
    fun agreeingWhenThePassengerWithdrewTheChangeShowsTheRefusal() {
        val screen = open(OrderUpdateAddressActivity::class.java, askNewDestination())
        // Removing the pending entry after the screen opened makes the backend turn the agreement
        // down; the screen stays open and shows the refusal toast.
        backend.order(5001)!!.remove("pendingDestination")
        tap(screen.binding.confirmButton)
        waitFor("answer") { ShadowToast.getTextOfLatestToast() == "乘客未修改目的地" }
        assertFalse(screen.isFinishing)
    }
}
