package com.bellano.module_person

import android.app.Activity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.person.OrderRewardBean
import cn.seldenor.lpublic.router.PersonalRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.databinding.PersonDialogBindingAccountManagerBindingImpl
import com.bellano.module_person.databinding.PersonFragmentBecomeManagerBindingImpl
import com.bellano.module_person.dialog.BlockPuzzleDialog
import com.bellano.module_person.ui.main.PersonalMainFragment
import com.bellano.module_person.ui.main.PersonalMainVModel
import com.bellano.module_person.ui.manager.auth.PersonalAuthingFragment
import com.bellano.module_person.ui.manager.become.BecomeManagerFragment
import com.bellano.module_person.ui.manager.earnings.ManagerEarningListFragment
import com.bellano.module_person.ui.manager.my.MyManagerFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.bellano.module_person.ui.manager.earnings.PromoteQrCodeDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Backend

/**
 * Q12 customer manager: applying takes the SMS code sent to the driver's phone (after the slider
 * captcha; a wrong code refused) and leaves the application under review; once the platform
 * approves it, the hub's manager entry opens the earnings from the people the driver brought in,
 * and the promotion dialog loads the manager's QR code from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonManagerTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    @Test
    fun appliesWithTheSmsCodeThenSeesEarningsOnceApproved() {
        prefs(serviceTypeKey to 2, certifyStatusKey to 1, "userPhone" to "13800000001")
        val become = open(BecomeManagerFragment::class.java)
        val binding = become.binding as PersonFragmentBecomeManagerBindingImpl
        binding.tvVerify.performClick()
        settle(3)
        val puzzle = become.childFragmentManager.findFragmentByTag(BlockPuzzleDialog::class.toString()) as BlockPuzzleDialog
        waitFor("captcha") { puzzle.viewModel.token.isNotEmpty() }
        puzzle.viewModel.verifyCaptcha(backend.captchaX(puzzle.viewModel.token).toDouble())
        waitFor("code sent") { backend.smsCode("13800000001") != null }
        val code = backend.smsCode("13800000001")!!

        pastClickGuard()
        binding.verificationCodeEdit.setText(if (code == "0000") "1111" else "0000")
        binding.mboundView4.performClick()
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        pastClickGuard()
        binding.verificationCodeEdit.setText(code)
        binding.mboundView4.performClick()
        waitFor("under review") { backend.state().driverById(10001).get("managerApplyStatus").asInt == 0 }
        waitFor("review screen") { nextStarted()?.let { (it.getSerializableExtra(SimpleFragmentActivity.EXTRA_SIMPLE_FRAGMENT) as SimpleClazzEntity).clazz } == PersonalAuthingFragment::class.java }
        assertEquals("0", SharePreferenceUtils.getValue(app, "managerApplyStatus", 2).toString())

        backend.state().driverById(10001).addProperty("managerApplyStatus", 1) // the platform approves
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppJoint2.l(PersonalRouterService::class.java)!!.openPersonal(home, "13800000001", 1)
        val hub = follow().fragment<PersonalMainFragment>()
        waitFor("profile") { SharePreferenceUtils.getValue(app, "managerApplyStatus", 2).toString() == "1" }
        val position = hub.dataBinding.model!!.items.indexOfFirst { it is PersonalMainVModel.MainItemBean && it.getItemId() == 14 }
        hub.dataBinding.rvMain.clickItem(position)
        val earnings = follow().fragment<ManagerEarningListFragment>()
        waitFor("earnings") { earnings.viewModel.items.isNotEmpty() }
        val reward = earnings.viewModel.items.single() as OrderRewardBean
        assertEquals(20.0 to "139****0011", reward.amount to reward.phone)

        earnings.binding.promoteQrcodeButton.performClick()
        settle(2)
        val dialog = earnings.parentFragmentManager.findFragmentByTag(PromoteQrCodeDialog::class.java.simpleName) as PromoteQrCodeDialog
        val qr = runBlocking { withTimeout(5000) { dialog.qrCodeStream.first() } }
        assertTrue(qr.width > 0)
        assertEquals("CM10001", backend.calls("manage/customerManager/qrCode").last().params["managerId"])
    }

    @Test
    fun bindsTheCustomerManagerByTheirPhone() {
        prefs(serviceTypeKey to 2, "userPhone" to "13800000001")
        val my = open(MyManagerFragment::class.java)
        assertEquals(0, my.viewModel.boundState.get())
        my.binding.goAddView.performClick()
        settle(3)
        val dialog = my.bindManagerDialog
        waitFor("bind dialog") { dialog.isAdded && dialog.view != null }
        dialog.binding.phoneEdit.setText("13800000021") // the approved manager's phone; no code while unbound
        (dialog.binding as PersonDialogBindingAccountManagerBindingImpl).mboundView6.performClick()
        waitFor("bound") { backend.state().driverById(10001).get("bindManagerId").asString == "CM10021" }
        waitFor("shown") { my.viewModel.boundState.get() == 1 }
        assertEquals("李经理", my.viewModel.boundText.get())
        assertEquals("13800000021", SharePreferenceUtils.getValue(app, "managerPhone", "").toString())
    }
}
