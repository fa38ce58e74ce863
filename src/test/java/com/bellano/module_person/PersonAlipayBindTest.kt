package com.bellano.module_person

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * 29.2: from the withdraw screen's unbound Alipay row the driver opens the payout accounts and
 * binds Alipay: the stand-in's authorisation order reaches the Alipay app's step, which can't
 * complete here, so nothing is bound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonAlipayBindTest : PersonHomeBase() {

    @Test
    fun alipayBindingRunsUpToTheAlipayApp() {
        val hub = hub()
        hub.window.decorView.tapItem("我的钱包")
        tap(follow().window.decorView.text("提现"))
        follow().window.decorView.tapItem("支付宝")
        val screen = follow()
        val accounts = screen.page<PersonalWithdrawManagerFragment>()
        waitFor("states") { accounts.binding.tvAlipayStatus.text.toString() == app.getString(R.string.person_not_bound) }
        tap(accounts.binding.bandAlipay)
        waitFor("authorisation order") { accounts.viewModel.authInfo.startsWith("apiname=com.alipay.account.auth") }
        waitFor("the Alipay app's answer") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.person_authorization_failure) }
        assertTrue(backend.calls("user/bindAccount").isEmpty())
        assertEquals(app.getString(R.string.person_not_bound), accounts.binding.tvAlipayStatus.text.toString())
    }
}
