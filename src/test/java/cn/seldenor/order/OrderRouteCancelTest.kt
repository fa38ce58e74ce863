/*
 * Exercises the route detail screen of a taken order, and the transfer, reroute, call and cancel
 * flows that start from its row. openRoute builds a carpool route from the order itself, and
 * openOnePriceRoute hands over a CarPoolBean row. Both wait for exactly one row in the list before
 * returning. Row taps go through tapInRow, dialogs are found by tag with shown(), and the
 * Thread.sleep calls give the screens' click throttling room between taps. Each test then checks
 * what the backend holds afterwards (driver, destination, status or cancel reason), along with the
 * toasts and the screens started.
 */
package cn.seldenor.order

import android.view.View
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolBean
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.order.databinding.OrderItemRouteDetailedBindingImpl
import android.app.Activity
import android.content.Intent
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBindingImpl
import cn.seldenor.order.databinding.OrderDialogOrderCancleBindingImpl
import cn.seldenor.order.databinding.OrderDialogTransferOfOrderTipBindingImpl
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.TransferOfOrderTipDialog
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.route.OrderRouteDetailedActivity
import cn.seldenor.order.viewmodel.OrderCancleReasonViewModel
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * D6 the carpool route detail (OrderRouteDetailedActivity, opened as the product lines' trip
 * screens open it), its transfer and reroute, and D4 the driver cancelling with a reason:
 * OrderCancelDialog with the day's cancel count, then OrderCancleReasonActivity's reasons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderRouteCancelTest : OrderScreenTestBase() {

    /**
     * Order 5001 taken at status 1 and marked isPooling; the intent asks for the pool route, so
     * the row comes from the backend.
     */
    private fun openRoute(): OrderRouteDetailedActivity {
        take(5001, 1, 90).addProperty("isPooling", 1)
        val route = open(OrderRouteDetailedActivity::class.java, Intent()
            .putExtra("routeIsPool", true).putExtra("passengerPhoneNumber", "13900000001"))
        waitFor("route") { route.binding.loadRecyclerView.childCount == 1 }
        return route
    }

    /** A one-price order's route, as the special-car trip opens it with the order's own row. */
    private fun openOnePriceRoute(): OrderRouteDetailedActivity {
        // isOnePrice is set before the row is built, and the bean's price and order number are
        // read from the same order, so the row matches what the backend holds.
        val o = take(5001, 1, 90).apply { addProperty("isOnePrice", 1) }
        val route = open(OrderRouteDetailedActivity::class.java, Intent().putExtra("routeIsPool", false)
            .putExtra("routeBean", CarPoolBean("西湖文化广场", 1, o.get("reckonPrice").asDouble, 5001, o.get("orderSn").asString, 1,
                "杭州东站", "13900000001", "李女士", 1, 0, 90, 1, 1)))
        waitFor("route") { route.binding.loadRecyclerView.childCount == 1 }
        return route
    }

    /** Taps the view [pick] names in the route's row, as the driver sees it. */
    private fun OrderRouteDetailedActivity.tapInRow(pick: (OrderItemRouteDetailedBindingImpl) -> View) =
        tapRow(binding.loadRecyclerView, 0) { pick(DataBindingUtil.getBinding(it)!!) }

    /**
     * Waits for a resumed DialogFragment under the tag; the cast to T is unchecked, so a wrong
     * type argument only fails where the caller uses the result.
     */
    private fun <T> OrderRouteDetailedActivity.shown(tag: String): T {
        var dialog: androidx.fragment.app.DialogFragment? = null
        waitFor(tag) {
            dialog = supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment?
            dialog?.isResumed == true
        }
        @Suppress("UNCHECKED_CAST")
        return dialog as T
    }

    /**
     * Collects every started screen until the main screen has been started and the route is
     * finishing; both must hold, since either can happen first.
     */
    private fun homeOpened(route: Activity) {
        val started = ArrayList<String>()
        waitFor("home") {
            generateSequence { nextStarted() }.forEach { started += it.component!!.className }
            "cn.seldenor.driver.MainActivity" in started && route.isFinishing
        }
    }

    @Test
    fun routeListsTheCarpoolOrderAndTransfersItToAnotherDriver() {
        // Adds driver 10002 so the transfer has a target that exists.
        backend.state().list("drivers").add(JsonObject().apply { addProperty("userId", 10002L); addProperty("mobile", "13800000002") })
        val route = openRoute()

        route.tapInRow { it.mboundView10 }
        // The dialog's tag is its KClass's toString().
        val dialog = route.shown<TransferOfOrderTipDialog>(TransferOfOrderTipDialog::class.toString())
        assertTrue(dialog.viewModel.transferTitle.get()!!.contains("3"))
        val views = dialog.binding as OrderDialogTransferOfOrderTipBindingImpl
        // The button bound to throttleClick(2) hands the order over (4114).
        views.mobileInput.setText("1380000")
        tap(views.cancelButton)
        // A seven-digit number is turned down with the format error toast.
        waitFor("malformed phone") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.order_turn_the_order_sheet_error_tip) }
        // Pause before the next tap, so the button accepts it again.
        Thread.sleep(900)
        views.mobileInput.setText("13800009999")
        tap(views.cancelButton)
        waitFor("unknown driver") { ShadowToast.getTextOfLatestToast() == "司机不存在" }
        // The unknown number leaves the order with driver 10001.
        assertEquals(10001L, backend.order(5001)!!.get("driverId").asLong)

        Thread.sleep(2100) // a row takes one tap in two seconds
        route.tapInRow { it.mboundView10 }
        val again = route.shown<TransferOfOrderTipDialog>(TransferOfOrderTipDialog::class.toString()).binding as OrderDialogTransferOfOrderTipBindingImpl
        again.mobileInput.setText("13800000002")
        tap(again.cancelButton)
        // A successful transfer moves the order to 10002 and sends the driver home.
        homeOpened(route)
        assertEquals(10002L, backend.order(5001)!!.get("driverId").asLong)
        assertEquals(app.getString(R.string.order_turn_single_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reroutingFromTheMapPickerAsksThePassenger() {
        val route = openRoute()
        route.tapInRow { it.mboundView3 }
        // The picker is started for a result, and the result below is delivered against this same
        // intent.
        val picker = shadowOf(route).nextStartedActivityForResult
        assertEquals(5, picker.requestCode)
        // Title, coordinates and adcode as the picker returns them; the screen sets the
        // destination on the backend and then closes.
        shadowOf(route).receiveResult(picker.intent, 1001, Intent().putExtra("RESULT_TITLE", "杭州西站")
            .putExtra("RESULT_LAT", 30.427).putExtra("RESULT_LON", 119.949).putExtra("RESULT_ADCODE", "330106"))
        waitFor("asked") { route.isFinishing }
        assertEquals("杭州西站", backend.order(5001)!!.get("destinationAddress").asString)
        // Exactly one setDestination call, with the adcode passed through.
        assertEquals("330106", backend.calls("special/setDestination").single().params["destinationAdCode"])
        assertEquals(app.getString(R.string.order_please_wait_for_passenger_confirmation), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun driverCancelsWithAPassengerReasonAfterTheDaysCount() {
        val route = openOnePriceRoute()
        route.tapInRow { it.navigationIcon }
        val dialog = route.shown<OrderCancelDialog>(OrderCancelDialog::class.toString())
        // The tip reads the day's remaining cancels, worked out by the backend.
        waitFor("count") { dialog.binding.cancelTip.text.toString() == "今日取消次数还剩3次" }
        Thread.sleep(900)
        tap((dialog.binding as OrderDialogOrderCancleBindingImpl).mboundView2)
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The `started ?:` keeps the first intent found, since nextStartedActivityForResult
        // removes what it returns and a later poll would lose it.
        waitFor("reasons opened") { started = started ?: shadowOf(route).nextStartedActivityForResult; started != null }
        assertEquals(OrderCancleReasonActivity::class.java.name, started!!.intent.component!!.className)
        // The result has to come back to the route under request code 16.
        assertEquals(16, started!!.requestCode)

        // The reasons screen opens from a copy of the started intent, as the system would open it.
        val reasons = open(OrderCancleReasonActivity::class.java, Intent(started!!.intent))
        // Five reasons load, with the first one preselected.
        waitFor("reasons") { reasons.viewModel.reasonList.size == 5 }
        assertEquals("乘客未按时到达上车点", reasons.viewModel.selectedReason!!.reason)
        val views = reasons.binding as OrderActivityOrderCancleReasonBindingImpl
        Thread.sleep(900)
        // Switching to the passenger's reasons leaves three, and the third is then picked by
        // calling its click handler directly.
        tap(views.mboundView3) // the passenger's reasons
        assertEquals(3, reasons.viewModel.reasonList.size)
        Thread.sleep(900)
        (reasons.viewModel.reasonList[2] as OrderCancleReasonViewModel.ReasonBean).onClickView(1)
        Thread.sleep(900)
        tap(views.mboundView6)
        waitFor("chosen") { reasons.isFinishing }
        val result = shadowOf(reasons)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The picked passenger reason comes back with isPersonal 0.
        assertEquals("乘客填错上车点", result.resultIntent.getStringExtra("orderCancleReason"))
        assertEquals(0, result.resultIntent.getIntExtra("isPersonal", 1))

        // Handing the result to the route runs the cancel call, which sets status 8, stores the
        // reason and sends isSelf as the string "0".
        shadowOf(route).receiveResult(started!!.intent, Activity.RESULT_OK, result.resultIntent)
        homeOpened(route)
        val order = backend.order(5001)!!
        assertEquals(8, order.get("orderStatus").asInt)
        assertEquals("乘客填错上车点", order.get("cancelReason").asString)
        assertEquals("0", backend.calls("special/cancel").single().params["isSelf"])
    }

    /** A tenant that sets no driver's reasons of its own: the reasons screen offers the four built-in ones, and the driver picks one. */
    @Test
    fun driverPicksABuiltInReasonWhenTheTenantSetsNone() {
        // Without cancelDriver, the reasons screen falls back to its four built-in reasons, with
        // the first preselected.
        backend.state().section("cancelReasons").remove("cancelDriver")
        val reasons = open(OrderCancleReasonActivity::class.java, Intent())
        waitFor("reasons") { reasons.viewModel.reasonList.size == 4 }
        assertEquals(app.getString(R.string.order_order_cancle_personal_reason_1), reasons.viewModel.selectedReason!!.reason)
        Thread.sleep(900)
        tap((reasons.binding as OrderActivityOrderCancleReasonBindingImpl).mboundView6)
        waitFor("chosen") { reasons.isFinishing }
        assertEquals(app.getString(R.string.order_order_cancle_personal_reason_1), shadowOf(reasons).resultIntent.getStringExtra("orderCancleReason"))
        // Built-in reasons come back with isPersonal 1.
        assertEquals(1, shadowOf(reasons).resultIntent.getIntExtra("isPersonal", 0))
    }

    @Test
    fun closedReasonsScreenHearsNoMoreBroadcasts() {
        val reasons = open(OrderCancleReasonActivity::class.java, Intent())
        reasons.finish()
        // onDestroy has to unregister the receiver for the check below to pass.
        destroyFinished()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is OrderCancleReasonActivity.CancelReceiver })
    }

    @Test
    fun cancelDialogWarnsOnTheLastCancelAndClosesWhenNoneAreLeft() {
        val limits = backend.state().section("systemSettings").getAsJsonObject("systemConfigurationVO")
        // A daily limit of 1 makes the dialog warn that this is the last cancel.
        limits.addProperty("dailyCancellations", 1)
        val route = openOnePriceRoute()
        route.tapInRow { it.navigationIcon }
        val last = route.shown<OrderCancelDialog>(OrderCancelDialog::class.toString())
        waitFor("last cancel") { last.binding.cancelTip.text.toString() == "今日取消次数还剩1次，本次取消后今日将无法接单" }
        last.dismiss()
        // Reset so the check below reads the dialog from the next tap and not this dismissed one.
        route.cancelDialog = null

        // One cancel of the driver's today uses the only one.
        backend.order(5003)!!.apply { addProperty("cancelBy", "driver"); addProperty("cancelTime", System.currentTimeMillis()) }
        Thread.sleep(2100) // a row takes one tap in two seconds
        route.tapInRow { it.navigationIcon }
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "今日取消次数已达上限，已无法取消订单" }
        settle()
        // After the refusal no dialog is showing, and order 5001 stays at status 1.
        assertFalse(route.cancelDialog!!.isAdded)
        assertEquals(1, backend.order(5001)!!.get("orderStatus").asInt)
    }

    /** The row's phone asks to call its passenger (the number the row hands over), the customer service the tenant's line. */
    @Test
    fun rowCallsThePassengerAndTheCustomerService() {
        SharePreferenceUtils.putValue(app, "customerPhone", "4000000000") // as the start keeps it
        val route = openOnePriceRoute()
        route.tapInRow { it.telIcon }
        val call = ShadowAlertDialog.getLatestAlertDialog()
        // The prompt masks the row's number, and confirming starts a tel: intent with the full
        // number.
        assertEquals("客服电话：139****0001 ?", shadowOf(call).message.toString())
        // CALL_PHONE is granted before confirming, so the call intent is started.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        tap(call.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        assertEquals("tel:13900000001", nextStarted()!!.data.toString())

        // Waits out the row's two-second tap throttle.
        Thread.sleep(2100)
        route.tapInRow { it.mboundView9 }
        // The second phone view prompts with the customerPhone value stored above.
        assertEquals("客服电话：4000000000 ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
