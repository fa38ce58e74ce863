/*
 * Tests the bill screen and the finished-order screens against the backend. openBill prepares
 * order 5001 through take, opens OrderConfirmBillActivity with the extras the screen reads, and
 * waits until the fare has loaded. paymentDialog and evaluationOpened wrap opening the
 * payment-mode dialog and checking that the evaluation screen comes next. The tests cover offline
 * payment with fees, balance payment, taxi cash fares under two locales and across a recreate, a
 * WeChat charge, and the path from a rated order to its bill and pricing page. Shared preference
 * flags written at the start of each test decide which payment options the screen offers.
 */
package cn.seldenor.order

import cn.seldenor.lpublic.tap
import android.content.Intent
import android.view.View
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.typeUrlKey
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.lpublic.shownTexts
import cn.seldenor.order.databinding.OrderActivitBillDetailBindingImpl
import cn.seldenor.order.databinding.OrderActivityOrderOverBindingImpl
import cn.seldenor.order.dialog.OrderSelectPaymentModeDialog
import cn.seldenor.order.dialog.PayExplainDialog
import cn.seldenor.order.ui.OrderBillDetailActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderEvaluationActivity
import cn.seldenor.order.ui.OrderOverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * D7 confirming the bill and collecting the fare (OrderConfirmBillActivity, opened as
 * OrderRouterServiceImpl.openOrderDetail does), and D8 the rated, finished order and its bill detail.
 * The passenger's online payment and the rating run from the trip's end (SpeciallyTripTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderBillTest : OrderScreenTestBase() {

    private fun openBill(): OrderConfirmBillActivity {
        take(5001, 3, 130)
        val screen = open(OrderConfirmBillActivity::class.java, Intent()
            .putExtra("orderId", 5001).putExtra("isPool", false).putExtra("location", here).putExtra("isAppointment", 0))
        // Waiting until lastFee is above zero means the fare has loaded before any test reads
        // priceText or pays.
        waitFor("price") { screen.viewModel.lastFee > 0 }
        return screen
    }

    /**
     * Taps the driver-pay entry, then waits for the payment-mode dialog, found under the tag equal
     * to its KClass's toString(), to be resumed. The nullable cast means a fragment not yet added
     * just keeps the wait going.
     */
    private fun OrderConfirmBillActivity.paymentDialog(): OrderSelectPaymentModeDialog {
        tap(binding.driverPayText)
        var dialog: OrderSelectPaymentModeDialog? = null
        waitFor("payment modes") {
            dialog = supportFragmentManager.findFragmentByTag(OrderSelectPaymentModeDialog::class.toString()) as OrderSelectPaymentModeDialog?
            dialog?.isResumed == true
        }
        return dialog!!
    }

    /**
     * next ?: nextStarted() keeps the first intent found across polls, so a later poll cannot
     * overwrite it. The intent must then name the evaluation screen and carry the given orderId.
     */
    private fun evaluationOpened(orderId: Int) {
        var next: Intent? = null
        waitFor("evaluation") { next = next ?: nextStarted(); next != null }
        assertEquals(OrderEvaluationActivity::class.java.name, next!!.component!!.className)
        assertEquals(orderId, next!!.getIntExtra("orderId", 0))
    }

    @Test
    fun billShowsThePriceAndOfflinePaymentWithFeesSettlesTheOrder() {
        // Written before openBill, so the flag is already stored when the bill screen starts.
        SharePreferenceUtils.putValue(app, "isCarOfflinePay", 1)
        val screen = openBill()
        assertTrue(screen.binding.priceText.text.contains("28.60"))
        assertEquals(View.VISIBLE, screen.binding.offlinePaymentText.visibility)
        assertEquals(View.VISIBLE, screen.binding.driverPayText.visibility)

        // Fees typed here are added to the fare: 28.60 + 5 + 3.5 = 37.1, which is the payPrice
        // asserted below.
        screen.binding.briefInput.setText("5")
        screen.binding.tollFeeInput.setText("3.5")
        tap(screen.binding.offlinePaymentText)
        evaluationOpened(5001)
        val order = backend.order(5001)!!
        assertEquals(4, order.get("orderStatus").asInt)
        assertEquals(37.1, order.get("payPrice").asDouble, 0.001)
        // The backend records payCode 8 on this offline path, against 4 on the balance path
        // further down.
        assertEquals(8, order.get("payCode").asInt)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun driverPaysFromTheBalanceOnlyWhenItCoversTheFare() {
        SharePreferenceUtils.putValue(app, "balancePaid", 1)
        // The assert below reads 239.9 from this same object after payment, so the backend deducts
        // from the very JsonObject the test edits here.
        val driver = backend.state().driverById(10001L)
        // A balance of 10.0 is below the 28.60 fare, so the first attempt is refused with a toast
        // and the order stays at orderStatus 3.
        driver.addProperty("balance", 10.0)
        val screen = openBill()
        val dialog = screen.paymentDialog()
        tap(dialog.binding.balanceText)
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(3, backend.order(5001)!!.get("orderStatus").asInt)
        assertFalse(screen.isFinishing)

        // At 268.5 the balance covers the fare, and paying takes off 28.60, leaving 239.9.
        driver.addProperty("balance", 268.5)
        Thread.sleep(1100) // the clicks' one-second guard
        // paymentDialog is called again: it taps the driver-pay entry once more and waits for a
        // resumed dialog before the balance option is tapped.
        tap(screen.paymentDialog().binding.balanceText)
        evaluationOpened(5001)
        assertEquals(239.9, driver.get("balance").asDouble, 0.001)
        assertEquals(4, backend.order(5001)!!.get("payCode").asInt)
        assertEquals(4, backend.order(5001)!!.get("orderStatus").asInt)
    }

    @Test
    fun taxiDriverEntersTheMeteredFareAndTakesCash() {
        // Service type 5 gives the taxi flow: the fare input layout is shown, and no order-price
        // call reaches the backend.
        SharePreferenceUtils.putValue(app, cn.seldenor.lpublic.config.serviceTypeKey, 5)
        take(5301, 3, 130)
        val screen = open(OrderConfirmBillActivity::class.java, Intent()
            .putExtra("orderId", 5301).putExtra("isPool", false).putExtra("location", here).putExtra("isAppointment", 0))
        settle()
        assertEquals(View.VISIBLE, screen.binding.carPriceLayout.visibility)
        assertTrue(backend.calls("order/order-price/{orderId}").isEmpty())
        // No fare entered: refused on the phone.
        tap(screen.binding.driverPayText)
        assertEquals(app.getString(R.string.order_confirm_fee), ShadowToast.getTextOfLatestToast())

        screen.binding.carFareInput.setText("23.5")
        Thread.sleep(900)
        tap(screen.binding.driverPayText)
        // Polls until a resumed explanation dialog exists; the run block hands it back as a
        // non-null value.
        val explain = run {
            var d: cn.seldenor.order.dialog.PayExplainDialog? = null
            waitFor("explanation") {
                d = screen.supportFragmentManager.fragments.filterIsInstance<cn.seldenor.order.dialog.PayExplainDialog>().firstOrNull { it.isResumed }
                d != null
            }
            d!!
        }
        // mboundView3 in the explanation's generated binding is its confirming button; the tap
        // takes the cash payment and the bill screen finishes.
        tap((explain.binding as cn.seldenor.order.databinding.OrderDialogPayExplainBindingImpl).mboundView3)
        waitFor("paid") { screen.isFinishing }
        val order = backend.order(5301)!!
        assertEquals(4, order.get("orderStatus").asInt)
        assertEquals(23.5, order.get("payPrice").asDouble, 0.001)
        // The typed 23.5 goes out with two decimals as "23.50", and single() also fails if the
        // cash call was made more than once.
        assertEquals("23.50", backend.calls("trade/taxiCashPay").single().params["fare"])
    }

    /** A phone that writes decimals with a comma: the metered fare still goes out with a dot, and the order is settled. */
    @Test
    fun taxiFareOnACommaLocalePhoneGoesOutWithADot() {
        // The default locale is saved here and restored in finally, so the German setting does not
        // carry over to later tests in the same JVM.
        val locale = java.util.Locale.getDefault()
        // The German locale writes decimals with a comma, so a fare formatted with the default
        // locale would read "23,50".
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            SharePreferenceUtils.putValue(app, cn.seldenor.lpublic.config.serviceTypeKey, 5)
            take(5301, 3, 130)
            val screen = open(OrderConfirmBillActivity::class.java, Intent()
                .putExtra("orderId", 5301).putExtra("isPool", false).putExtra("location", here).putExtra("isAppointment", 0))
            settle()
            screen.binding.carFareInput.setText("23.5")
            tap(screen.binding.driverPayText)
            var explain: cn.seldenor.order.dialog.PayExplainDialog? = null
            waitFor("explanation") {
                explain = screen.supportFragmentManager.fragments.filterIsInstance<cn.seldenor.order.dialog.PayExplainDialog>().firstOrNull { it.isResumed }
                explain != null
            }
            tap((explain!!.binding as cn.seldenor.order.databinding.OrderDialogPayExplainBindingImpl).mboundView3)
            waitFor("paid") { screen.isFinishing }
            assertEquals("23.50", backend.calls("trade/taxiCashPay").single().params["fare"])
            assertEquals(23.5, backend.order(5301)!!.get("payPrice").asDouble, 0.001)
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /** The phone turns while the payment explanation is open: it comes back with its text, and its button closes it. */
    @Test
    fun paymentExplanationOpenWhileThePhoneTurnsComesBackAndCloses() {
        SharePreferenceUtils.putValue(app, cn.seldenor.lpublic.config.serviceTypeKey, 5)
        take(5301, 3, 130)
        // Built through a controller so the test can call recreate() later and tear down the
        // activity itself in finally.
        val controller = Robolectric.buildActivity(OrderConfirmBillActivity::class.java, Intent(app, OrderConfirmBillActivity::class.java)
            .putExtra("orderId", 5301).putExtra("isPool", false).putExtra("location", here).putExtra("isAppointment", 0)).setup()
        try {
            settle()
            controller.get().binding.carFareInput.setText("23.5")
            tap(controller.get().binding.driverPayText)
            waitFor("explanation") { controller.get().supportFragmentManager.fragments.any { it is PayExplainDialog && it.isResumed } }

            val turned = controller.recreate().get()
            settle()
            // single() checks that exactly one explanation dialog exists in the recreated
            // activity's fragment manager.
            val explain = turned.supportFragmentManager.fragments.filterIsInstance<PayExplainDialog>().single()
            // The dialog must still show the offline-payment hint after the recreate, so its text
            // survives the turn.
            assertEquals(app.getString(R.string.below_the_line_payment_hint), explain.binding.payTipView.text.toString())
            tap((explain.binding as cn.seldenor.order.databinding.OrderDialogPayExplainBindingImpl).mboundView3)
            waitFor("closed") { turned.supportFragmentManager.fragments.none { it is PayExplainDialog } }
        } finally {
            // runCatching keeps an error from the teardown calls from replacing the test's own
            // result.
            runCatching { controller.pause().stop().destroy() }
        }
    }

    @Test
    fun weChatPaymentIsOnlyStarted() {
        val screen = openBill()
        tap(screen.paymentDialog().binding.wechatText)
        // The charge reaches the backend with payCode "1", but the order stays at orderStatus 3
        // and the bill screen stays open.
        waitFor("charge") { backend.calls("trade/drivePay").isNotEmpty() }
        // An extra second of settling lets any follow-up run before the assertions that nothing
        // else changed.
        settle(1000)
        assertEquals("1", backend.calls("trade/drivePay").single().params["payCode"])
        assertEquals(3, backend.order(5001)!!.get("orderStatus").asInt)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun ratedOrderShowsTheFinishedOrderAndItsBill() {
        // take's returned order gets a driverComment with rank 4, a content, and one label, which
        // the finished-order screen reads.
        take(5001, 5, 134).add("driverComment", com.google.gson.JsonObject().apply {
            addProperty("rank", 4); addProperty("content", "乘客很准时"); addProperty("label", app.getString(R.string.order_evaluation_1))
        })
        // The finished order, as openOrderDispatch opens it, and its bill.
        val over = open(OrderOverActivity::class.java, Intent().putExtra("orderId", 5001).putExtra("isAppointment", 0).putExtra("isHaLuo", false))
        waitFor("finished order") { over.viewModel.rank.get() == 4 && over.viewModel.labels.isNotEmpty() }
        val labelRows = (over.binding as OrderActivityOrderOverBindingImpl).rv
        // shownTexts compares the visible texts, so exactly one label row showing that label must
        // be on screen.
        waitFor("label row") { labelRows.shownTexts() == listOf(app.getString(R.string.order_evaluation_1)) }
        // Sleeps past the one-second click guard before tapping the price remark.
        Thread.sleep(1100)
        tap((over.binding as OrderActivityOrderOverBindingImpl).tvPriceRemark)
        var billIntent: Intent? = null
        // As in evaluationOpened, the first intent found is kept across polls.
        waitFor("bill") { billIntent = billIntent ?: nextStarted(); billIntent != null }
        assertEquals(OrderBillDetailActivity::class.java.name, billIntent!!.component!!.className)
        val bill = open(OrderBillDetailActivity::class.java, billIntent!!)
        val feeRows = (bill.binding as OrderActivitBillDetailBindingImpl).loadRecyclerView
        // The bill shows the mileage row for 6.8 km and its amount of 28.60, and no other row
        // texts.
        waitFor("fee rows") { feeRows.shownTexts() == listOf("里程费（6.8公里）", "28.60元") }
        Thread.sleep(1100)
        tap((bill.binding as OrderActivitBillDetailBindingImpl).tvPricingRule)
        var page: Intent? = null
        waitFor("pricing page") { page = page ?: nextStarted(); page != null }
        // The pricing page is the shared web view, and its address is read from shared preferences
        // under typeUrlKey. That address must end with the valuation path for order 5001 with
        // isAppointment 0.
        assertEquals("cn.seldenor.lpublic.SeldenorWebView", page!!.component!!.className)
        assertTrue(SharePreferenceUtils.getValue(app, typeUrlKey, "").toString().endsWith("/valuation/?orderId=5001&isAppointment=0"))
    }
}
