/*
 * Drives the driver's profile screens end to end against the in-process backend. Each test logs in
 * before and stops the backend after, opens PersonalCenterFragment through the shared open helper,
 * and follows each screen it starts with follow. Results are read both from view models and from
 * the backend's stored state and recorded calls. Clicks are spaced with pastClickGuard because the
 * view models drop a second click within 800 ms, and settle or waitFor pump the main looper until
 * requests land. The preferences written by prefs decide which profile variant loads, so they must
 * be set before open.
 */
package com.bellano.module_person

import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.databinding.PersonFragmentInfoBindingImpl
import com.bellano.module_person.dialog.BlockPuzzleDialog
import com.bellano.module_person.ui.center.PersonalCenterFragment
import com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneFragment
import android.widget.NumberPicker
import cn.seldenor.apublic.cert.databinding.PublicCertDialogCityBindingImpl
import cn.seldenor.apublic.cert.dialog.PublicCertCityDialog
import com.bellano.module_person.ui.center.changecompany.PersonalChangeCpmpanyFragment
import org.robolectric.shadows.ShadowNumberPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import server.Backend

/**
 * Q5 profile (PersonalCenterFragment): the phone is changed with a slider captcha
 * and the SMS code sent to the new phone (a wrong code refused); the company is changed to
 * another of the city's companies picked from the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonProfileTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    /**
     * Service type 2 and certify status 1 are written before the fragment opens, since the screen
     * reads them on load. Waiting for the real name means the profile request has returned before
     * any row is clicked.
     */
    private fun openProfile(): PersonalCenterFragment {
        prefs(serviceTypeKey to 2, certifyStatusKey to 1)
        val profile = open(PersonalCenterFragment::class.java)
        waitFor("profile") { profile.viewModel.realName.get() == "张师傅" }
        return profile
    }

    @Test
    fun changesPhoneWithCaptchaAndTheNewPhonesCode() {
        val profile = openProfile()
        (profile.binding as PersonFragmentInfoBindingImpl).flPhone.performClick()
        // The phone row starts a new screen rather than swapping the fragment, so the test must
        // run that started activity to reach the change flow.
        val activity = follow()
        val change = activity.fragment<PersonalCenterUpdatePhoneFragment>()
        change.requireView().withText("立即更换").performClick() // step 1 -> enter the new phone
        pastClickGuard()
        change.binding.phoneInput.setText("13800000009")
        change.requireView().withText("下一步").performClick() // -> the slider captcha
        // Three looper rounds let the captcha dialog be added to the child fragment manager before
        // it is looked up by its class-name tag.
        settle(3)
        val puzzle = change.childFragmentManager.findFragmentByTag(BlockPuzzleDialog::class.toString()) as BlockPuzzleDialog
        waitFor("captcha") { puzzle.viewModel.token.isNotEmpty() }
        // The backend reports the slider offset it expects for this token, so passing it back
        // solves the captcha. The SMS code for the new number exists only once that check has
        // passed.
        puzzle.viewModel.verifyCaptcha(backend.captchaX(puzzle.viewModel.token).toDouble())
        waitFor("code sent") { backend.smsCode("13800000009") != null }

        pastClickGuard()
        // Picks a code that cannot match: 0000, unless the real code is 0000, in which case 1111.
        // The first submit is therefore always refused.
        change.binding.codeInput.setText("0000".takeIf { it != backend.smsCode("13800000009") } ?: "1111")
        change.binding.submitButton.performClick()
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The mobile is still 13800000001 after the refusal, showing that the wrong code changed
        // nothing on the backend.
        assertEquals("13800000001", backend.state().driverById(10001).get("mobile").asString)

        pastClickGuard()
        change.binding.codeInput.setText(backend.smsCode("13800000009"))
        change.binding.submitButton.performClick()
        waitFor("changed") { backend.state().driverById(10001).get("mobile").asString == "13800000009" }
        waitFor("closed") { activity.isFinishing }
        // Exactly one send-code call may exist, since single throws otherwise, and it must carry
        // the new number rather than the old one.
        assertTrue(backend.calls("user/changeMobile/sendCode").single().params["newMobile"] == "13800000009")
    }

    @Test
    fun changesToAnotherCompanyOfTheCity() {
        // The service type 6 written here is checked again at the end as the serviceType parameter
        // of the change request.
        prefs(serviceTypeKey to 6, certifyStatusKey to 1)
        val profile = open(PersonalCenterFragment::class.java)
        waitFor("profile") { profile.viewModel.userInfo.get() != null }
        (profile.binding as PersonFragmentInfoBindingImpl).flChangeCompany.performClick()
        val activity = follow()
        val change = activity.fragment<PersonalChangeCpmpanyFragment>()
        // The change screen starts on the driver's current department, id 3 in 杭州市.
        assertEquals(3 to "杭州市", change.viewModel.deptId to change.viewModel.cityName.get())
        // withText throws NoSuchElementException when no TextView shows the word, so this call
        // alone asserts that the city is on screen.
        change.requireView().withText("杭州市")

        change.requireView().withText("西湖出行服务公司").performClick() // the company row
        settle(2)
        // The picker dialog is added to the activity's own fragment manager, not the change
        // fragment's, and is tagged with its class name.
        val picker = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag(PublicCertCityDialog::class.toString()) as PublicCertCityDialog
        val pickerBinding = picker.binding as PublicCertDialogCityBindingImpl
        // The wheel is ready once it holds the two companies at indexes 0 and 1, which makes
        // maxValue 1.
        waitFor("companies") { (pickerBinding.secondPicker.getChildAt(0) as NumberPicker).maxValue == 1 }
        val wheel = pickerBinding.secondPicker.getChildAt(0) as NumberPicker
        assertEquals(listOf("西湖出行服务公司", "钱塘网约车公司"), wheel.displayedValues.toList())
        wheel.value = 1 // the driver turns the wheel to the second company
        (org.robolectric.shadow.api.Shadow.extract<ShadowNumberPicker>(wheel)).onValueChangeListener.onValueChange(wheel, 0, 1)
        pickerBinding.mboundView1.performClick() // confirm
        settle(2)
        // Picking the second entry switches the department to id 5 before anything is submitted.
        assertEquals(5, change.viewModel.deptId)
        change.requireView().withText("钱塘网约车公司") // the company row shows the pick

        pastClickGuard()
        change.requireView().withText("提交").performClick()
        // The submit moves the driver to department 5 on the backend, which also stores the new
        // department's name.
        waitFor("moved") { backend.state().driverById(10001).get("deptId").asInt == 5 }
        assertEquals("钱塘网约车公司", backend.state().driverById(10001).get("deptName").asString)
        assertEquals("6", backend.calls("user/driverReplaceDept").single().params["serviceType"])
        waitFor("closed") { activity.isFinishing }
    }

    @Test
    fun reloadingTheProfileKeepsTheStoredUsersBusinessType() {
        // Edits the stored user row directly in the app database before the profile loads.
        val users = app.awaitDatabase().userDao()
        runBlocking { users.update(users.query(10001L).apply { businessType = "2" }) }
        openProfile()
        // The profile request rewrites the user row, and the business type set above must come
        // through it unchanged as 2.
        assertEquals("2", runBlocking { users.query(10001L).businessType })
    }
}
