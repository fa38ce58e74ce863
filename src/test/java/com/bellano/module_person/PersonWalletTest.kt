/*
 * Robolectric tests that drive the person module's wallet, bill, month-picker and recharge screens
 * against the in-process Backend, logging in before each test and stopping the Backend after it.
 * Each test writes serviceTypeKey as 2 through prefs before opening PersonalWalletFragment. It
 * follows the activity that a click starts, and polls with waitFor until asynchronous loads reach
 * the view model. It then checks view-model fields, toasts, and the calls and state that backend
 * recorded. pastClickGuard is called between successive taps in the same test.
 */
package com.bellano.module_person

import android.widget.NumberPicker
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBindingImpl
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.databinding.PersonDialogServicetypeBindingImpl
import com.bellano.module_person.dialog.RecordTimeSelectDialog
import com.bellano.module_person.ui.wallet.PersonalWalletFragment
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeFragment
import com.bellano.module_person.ui.wallet.record.PersonalRecordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNumberPicker
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonParser
import server.Backend

/**
 * Q2 wallet: the balance and records from the stand-in and the bill by income/spending; the
 * recharge centre (amount checked, WeChat pay started with the stand-in's charge; nothing pays,
 * so the balance stays).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonWalletTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun showsBalanceAndRecordsAndTheBill() {
        prefs(serviceTypeKey to 2)
        val wallet = open(PersonalWalletFragment::class.java)
        waitFor("balance") { wallet.binding.balanceText.text.toString() == "268.50" }
        waitFor("records") { wallet.viewModel.records.size == 2 }
        // The records keep the order the view model holds them in: the spending first, with a
        // minus sign, and then the recharge, with a plus sign.
        assertEquals(listOf("- 31.50", "+ 100.00"), wallet.viewModel.records.map { (it as TransactionRecordItemEntity).getMPrice() })

        (wallet.binding as com.bellano.module_person.databinding.PersonFragmentWalletBindingImpl).actionText.performClick()
        // follow() picks up the screen that the action text opened, and fragment<> takes its
        // PersonalRecordFragment.
        val bill = follow().fragment<PersonalRecordFragment>()
        // The bill opens on income, so only the recharge is listed.
        waitFor("income") { bill.viewModel.items.size == 1 }
        assertEquals("钱包充值", (bill.viewModel.items.single() as TransactionRecordItemEntity).title)
        // The summary holds both the spending and the income total, even though only one type is
        // listed.
        assertTrue(bill.viewModel.summary.get()!!.contains("31.50"))
        assertTrue(bill.viewModel.summary.get()!!.contains("100.00"))
        pastClickGuard()
        bill.binding.root.withText("支出").performClick()
        // singleOrNull gives null while the list holds zero or two items, so the wait polls until
        // exactly one item is left.
        waitFor("spending") { (bill.viewModel.items.singleOrNull() as TransactionRecordItemEntity?)?.title == "订单支出" }
        pastClickGuard()
        bill.binding.root.withText("收入").performClick()
        waitFor("income again") { (bill.viewModel.items.singleOrNull() as TransactionRecordItemEntity?)?.title == "钱包充值" }
    }

    @Test
    fun theBillIsForTheMonthTheWheelShows() {
        prefs(serviceTypeKey to 2)
        val wallet = open(PersonalWalletFragment::class.java)
        (wallet.binding as com.bellano.module_person.databinding.PersonFragmentWalletBindingImpl).actionText.performClick()
        val bill = follow().fragment<PersonalRecordFragment>()
        // The date is read before any dialog opens, and both checks below compare against it.
        val thisMonth = bill.viewModel.date.get()
        fun timeDialog(): RecordTimeSelectDialog {
            tap(bill.binding.tvSelectTime)
            settle()
            // The dialog is found by the text of its KClass, so this tag must match the one the
            // screen uses when it shows the dialog.
            return bill.requireActivity().supportFragmentManager.findFragmentByTag(RecordTimeSelectDialog::class.toString()) as RecordTimeSelectDialog
        }
        fun RecordTimeSelectDialog.wheel() = binding.wheelView.getChildAt(0) as NumberPicker

        // The driver turns the wheel two months back, then closes the dialog without confirming.
        val first = timeDialog()
        first.wheel().value = 2
        // Setting NumberPicker.value from code does not call the change listener, so the listener
        // that Robolectric's shadow holds is called by hand, from 0 to 2.
        Shadow.extract<ShadowNumberPicker>(first.wheel()).onValueChangeListener.onValueChange(first.wheel(), 0, 2)
        tap((first.binding.includeServiceTypeTitle as CertLayoutTopDialogBindingImpl).mboundView2)
        settle()
        // The turn alone leaves the bill's date unchanged.
        assertEquals(thisMonth, bill.viewModel.date.get())

        // Opened again, the wheel shows this month, and the driver confirms it.
        pastClickGuard()
        val again = timeDialog()
        // The picker is back at 0, so the earlier unconfirmed turn was not kept.
        assertEquals(0, again.wheel().value)
        tap((again.binding as PersonDialogServicetypeBindingImpl).mboundView1)
        settle()
        assertEquals(thisMonth, bill.viewModel.date.get())
    }

    @Test
    fun rechargeChecksTheAmountAndStartsWeChatPay() {
        prefs(serviceTypeKey to 2, "weChatModule" to 1)
        val wallet = open(PersonalWalletFragment::class.java)
        wallet.binding.rechargeButton.performClick()
        val recharge = follow().fragment<PersonalRechargeFragment>()
        waitFor("notice") { recharge.binding.tvMessage.text.toString() == "充值金额仅用于平台内消费" }

        recharge.binding.edRechargePrice.setText("10")
        recharge.binding.btnConfirm.performClick()
        settle(2)
        // An amount of 10 gives the recharge hint as a toast.
        assertEquals(app.getString(R.string.personal_recharge_hint), ShadowToast.getTextOfLatestToast())
        // The refused amount never reaches the backend.
        assertTrue(backend.calls("trade/recharge/pay").isEmpty())

        pastClickGuard()
        recharge.binding.edRechargePrice.setText("150")
        settle(2)
        recharge.binding.btnConfirm.performClick()
        // prepayId is set only after the pay call answers, so it marks the end of the request.
        waitFor("charge") { recharge.viewModel.prepayId != null }
        val call = backend.calls("trade/recharge/pay").single()
        assertEquals("1", call.params["payCode"])
        assertEquals("150", call.params["rechargePrice"])
        assertEquals("1", call.params["rechargeActiveId"]) // the award for 100 and more
        val order = backend.state().list("rechargeOrders")[0].asJsonObject
        // The view model keeps the prepayid that the backend stored on its first recharge order.
        assertEquals(order.get("prepayid").asString, recharge.viewModel.prepayId)
        // The balance is a Double, so it is compared within 0.001.
        assertEquals(268.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)
    }

    @Test
    fun aDepositRefundShowsAsMoneyIn() {
        // A type 5, payCode 4 entry of 50.0 for driver 10001 is added to the backend before the
        // wallet opens, so the first load already includes it.
        backend.state().list("transactions").add(JsonParser.parseString(
            """{ "id": 3, "userId": 10001, "title": "返还押金", "amount": 50.0, "type": 5, "payCode": 4, "createdAt": "2026-12-03 09:00:00" }"""))
        prefs(serviceTypeKey to 2)
        val wallet = open(PersonalWalletFragment::class.java)
        // Three records: the two the backend already had, plus the one added above.
        waitFor("records") { wallet.viewModel.records.size == 3 }
        // The added entry comes first, and its amount shows with a plus sign.
        assertEquals("+ 50.00", (wallet.viewModel.records.first() as TransactionRecordItemEntity).getMPrice())
    }
}
