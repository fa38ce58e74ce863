/*
 * Tests two flows behind the hub's customer manager entry, chosen by the driver record's
 * managerApplyStatus. Without a status, the entry opens the application form: the SMS code request
 * goes through the BlockPuzzleDialog captcha, solved with the offset the backend reports, then a
 * wrong code and the sent code are submitted with pastClickGuard between taps. With status 1 and a
 * manager id, the entry opens the earnings list, the QR code request carries that id, and the
 * rules screen waits for a device location set through LocationClient, which is cleared after
 * every test.
 */
package com.bellano.module_person

import android.widget.TextView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.composeTexts
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.bellano.module_person.databinding.PersonFragmentBecomeManagerBindingImpl
import com.bellano.module_person.dialog.BlockPuzzleDialog
import com.bellano.module_person.ui.manager.auth.PersonalAuthingFragment
import com.bellano.module_person.ui.manager.become.BecomeManagerFragment
import com.bellano.module_person.ui.manager.earnings.ManagerEarningListFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The hub's customer manager entry: the application form takes the SMS code sent to the driver's phone
 * (a wrong one refused) and leaves it under review; an approved manager's earnings list their rewards,
 * the promotion dialog loads the QR code, and the award rules are those of the city the driver is in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonManagerScreensTest : PersonHomeBase() {

    /**
     * Clears the location set by the rules check so it cannot reach later tests.
     */
    @After
    fun forgetDevice() = LocationClient.setDeviceLocation(null)

    @Test
    fun appliesWithTheSmsCode() {
        val hub = hub()
        hub.window.decorView.tapItem(app.getString(R.string.person_customer_manager))
        val form = follow()
        val become = form.page<BecomeManagerFragment>()
        val binding = become.binding as PersonFragmentBecomeManagerBindingImpl
        form.window.decorView.text("138****0001")
        tap(binding.tvVerify)
        // The captcha dialog is looked up by its tag, the KClass's toString, which is the tag it
        // is added under.
        val puzzle = become.childFragmentManager.findFragmentByTag(BlockPuzzleDialog::class.toString()) as BlockPuzzleDialog
        waitFor("captcha") { puzzle.viewModel.token.isNotEmpty() }
        // Verifying with the backend's offset for this token is what makes the backend send the
        // SMS code.
        puzzle.viewModel.verifyCaptcha(backend.captchaX(puzzle.viewModel.token).toDouble())
        waitFor("code sent") { backend.smsCode("13800000001") != null }
        val code = backend.smsCode("13800000001")!!

        pastClickGuard()
        // Always differs from the real code: "1111" when the code is "0000", otherwise "0000".
        binding.verificationCodeEdit.setText(if (code == "0000") "1111" else "0000")
        tap(form.window.decorView.text(app.getString(R.string.person_submit_applications)))
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        pastClickGuard()
        binding.verificationCodeEdit.setText(code)
        // mboundView4 is a view that only the binding's Impl class exposes; tapping it makes the
        // second submission, this time with the sent code.
        tap(binding.mboundView4)
        // The application counts as under review once the driver record's managerApplyStatus
        // becomes 0.
        waitFor("under review") { backend.state().driverById(10001).get("managerApplyStatus").asInt == 0 }
        // The form finishes itself after the application is accepted; the screen it starts is
        // checked next.
        waitFor("review screen") { form.isFinishing }
        assertEquals(PersonalAuthingFragment::class.java,
            (follow().intent.getSerializableExtra(SimpleFragmentActivity.EXTRA_SIMPLE_FRAGMENT) as SimpleClazzEntity).clazz)
    }

    @Test
    fun earningsPromotionQrCodeAndTheCitysAwardRules() {
        // Status 1 with a manager id makes the entry open the earnings list instead of the form;
        // the id is what the QR request must send.
        backend.state().driverById(10001).apply { addProperty("managerApplyStatus", 1); addProperty("applyManagerId", "CM10001") }
        val hub = hub()
        hub.window.decorView.tapItem(app.getString(R.string.person_customer_manager))
        val earnings = follow()
        earnings.window.decorView.text("139****0011")
        earnings.window.decorView.text("20.00元")

        tap(earnings.page<ManagerEarningListFragment>().binding.promoteQrcodeButton)
        waitFor("QR code") { backend.calls("manage/customerManager/qrCode").isNotEmpty() }
        assertEquals("CM10001", backend.calls("manage/customerManager/qrCode").single().params["managerId"])
        waitFor("promotion dialog") { "推广用户" in composeTexts() }

        // The rules screen waits for a fix of the location service that the home started.
        Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1)
        // The rules entry is the toolbar's right-hand text; the cast requires the earnings screen
        // to be a SimpleFragmentActivity.
        tap((earnings as SimpleFragmentActivity).toolbar!!.findViewById<TextView>(R.id.tv_toolbar_right))
        val rules = follow()
        // Set after the rules screen opens, so the screen has to take the fix when it arrives;
        // latitude 30.26 is then checked as the awardRule request's lat.
        LocationClient.setDeviceLocation(BDLocation(30.26, 120.17).apply { city = "杭州市"; district = "西湖区"; adCode = "330106"; addrStr = "杭州市西湖区文三路1号" })
        rules.window.decorView.text(app.getString(R.string.person_rule_city) + "杭州市")
        rules.window.decorView.text("邀请乘客注册成功，奖励5元\n活动时间：2026-12-01至2026-12-31\n")
        rules.window.decorView.text("邀请司机注册并完成首单，奖励50元\n活动时间：2026-12-01至2026-12-31\n")
        assertEquals("30.26", backend.calls("manage/merchantDistribution/awardRule").single().params["lat"])
    }
}
