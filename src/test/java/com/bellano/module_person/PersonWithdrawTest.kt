package com.bellano.module_person

import android.widget.TextView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.descendants
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import cn.seldenor.lpublic.windowRoots
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Q2 withdraw, from the home: hub, wallet, withdraw. The tip beside the withdrawable amount shows
 * its words; the driver picks the bound Alipay account;
 * more than the balance is refused on the screen, part of it is withdrawn (the balance drops) and
 * the withdrawal shows in the records. The recharge records (wallet, recharge) list the driver's recharges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonWithdrawTest : PersonHomeBase() {

    @Test
    fun withdrawsPartOfTheBalanceToTheBoundAccount() {
        backend.state().driverById(10001).addProperty("aliAccount", "2088000000000001")
        val hub = hub()
        hub.window.decorView.tapItem("我的钱包")
        val walletScreen = follow()
        val wallet = walletScreen.window.decorView
        wallet.text("可用余额 ￥268.50")
        tap(wallet.text("提现"))
        val screen = follow()
        val withdraw = screen.page<PersonalWithdrawFragment>()
        waitFor("accounts") { withdraw.binding.rvWithdrawType.childCount == 3 }
        tap(withdraw.binding.ivWithdrawableCash) // the tip beside the withdrawable amount
        val tip = app.getString(R.string.person_text_wallet_cash_tip3)
        waitFor("tip shown") { windowRoots().any { root -> root.descendants().any { it is TextView && it.text.toString() == tip && it.width > 0 } } }
        pastClickGuard()
        screen.window.decorView.tapItem("支付宝")
        val amount = withdraw.binding.etWithdrawPrice
        amount.setText("300")
        tap(withdraw.binding.btnConfirm)
        assertEquals(app.getString(R.string.person_amount_available_for_withdrawal_is_insufficient), ShadowToast.getTextOfLatestToast())

        pastClickGuard()
        amount.setText("100")
        tap(withdraw.binding.btnConfirm)
        waitFor("withdrawn") { screen.isFinishing }
        assertEquals(168.5, backend.state().driverById(10001).get("balance").asDouble, 0.001)
        assertEquals("1", backend.calls("trade/addWithdraw").single().params["type"])

        tap(wallet.text("提现记录"))
        val records = follow().window.decorView
        records.text("提现到支付宝")
        records.text("￥100.00")
    }

    @Test
    fun rechargeRecordsListTheDriversRecharges() {
        hub().window.decorView.tapItem("我的钱包")
        tap(follow().window.decorView.text("充值中心"))
        tap(follow().window.decorView.text("充值记录"))
        val records = follow()
        records.window.decorView.text("钱包充值")
        records.window.decorView.text("+ 100.00")
    }
}
