package cn.seldenor.mlogin

import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.config.typeTitleKey
import cn.seldenor.lpublic.config.typeUrlKey
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mlogin.model.LoginModel
import cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel
import cn.seldenor.mlogin.viewmodel.LoginMainViewModel
import cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel
import cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * B1-B5 through mlogin's view models and model against the backend stand-in, each step as the
 * login screens chain them (the event a view model emits is what its screen acts on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginJobsTest : LoginTestBase() {

    private val driverPhone = "13800000001"
    private val newPhone = "13800009999"

    /** LoginAuthCodeActivity: the code is sent with the puzzle's answer, then checked; 4098 = logged in. */
    private fun smsLogin(phone: String): LoginAuthCodeViewModel {
        val vm = LoginAuthCodeViewModel()
        val codes = events(vm)
        vm.phone = phone
        // The puzzle answer must be set before sendVerifyCode; the !! fails the test at once if
        // solvePuzzle gives none.
        vm.imageAuthCode = solvePuzzle()!!
        vm.sendVerifyCode()
        waitFor("code sent") { backend.smsCode(phone) != null && vm.timeRemaining.get() > 0 }
        // The hint shows the number with its middle four digits hidden.
        assertEquals(app.getString(R.string.login_code_sent_to_your_mobile) + phone.take(3) + "****" + phone.takeLast(4), vm.hintText.get())
        vm.verifyCodeLogin(backend.smsCode(phone)!!)
        waitFor("login") { 4098 in codes }
        return vm
    }

    /** The phone of the user a stored token stands for, read as the app reads it (getUserInfoByUid). */
    private fun liveUser(uid: Long, token: String): String? {
        var phone: String? = null
        // Errors are rethrown, and the wait below only ends on a non-null phone, so a user without
        // a mobile times out the wait.
        LoginModel(app).getUserInfo(uid, 1, 2, "bearer", token).subscribe({ phone = it.data?.mobile }, { throw it })
        waitFor("user info") { phone != null }
        return phone
    }

    @Test
    fun phoneEntryRoutesNewDriverToSmsAndKnownDriverToPassword() {
        val vm = LoginMainViewModel()
        val codes = events(vm)
        vm.getMobile().set(newPhone)
        vm.throttleClick(1)
        // Comparing the whole list also proves throttleClick(1) emitted no other code.
        assertEquals(listOf(8224), codes.toList())
        // The screen answers 8224 (agreement ticked) by asking the stand-in about the number.
        vm.submitMobile(newPhone)
        waitFor("new driver") { 4096 in codes }

        // Cleared so the wait below can only match the known driver's answer, and the next assert
        // proves that number was not also taken for a new one.
        codes.clear()
        vm.submitMobile(driverPhone)
        waitFor("known driver") { 4097 in codes }
        assertTrue(4096 !in codes)
    }

    @Test
    fun smsLoginWithSliderCaptchaStoresTokenAndUser() {
        // Stored before the login so a city is known when the login is reported.
        SharePreferenceUtils.putValue(app, "city", "杭州市")
        smsLogin(newPhone)

        val user = lastUser()!!
        // Read as Number and widened, so the check holds whether the uid was stored as Int or
        // Long.
        val uid = (SharePreferenceUtils.getValue(app, "uid", 0L) as Number).toLong()
        assertEquals(uid, user.uid)
        assertEquals(newPhone, user.userName)
        assertEquals("bearer", user.tokenType)
        assertEquals(newPhone, liveUser(user.uid, user.accessToken))
        assertEquals(2, SharePreferenceUtils.getValue(app, serviceTypeKey, 0))
        assertEquals("2", SharePreferenceUtils.getValue(app, "businessType", ""))
        assertEquals(uid, MqttClientInstance.driverId)
        // With a city known, the login is reported before the screen goes on.
        val log = backend.state().loginLogs().single()
        assertEquals(uid, log.get("userId").asLong)
        assertEquals("杭州市", log.get("cityName").asString)
    }

    @Test
    fun passwordLoginStoresToken() {
        val vm = LoginPasswordViewModel()
        val codes = events(vm)
        vm.setMobile(driverPhone)
        vm.password.set("Driver2024")
        // 4100 must be the last code emitted; the screen answers it by calling login, as the next
        // line does.
        vm.throttleClick(4)
        assertEquals(4100, codes.last())
        vm.login()
        waitFor("login") { 4098 in codes }
        val user = lastUser()!!
        assertEquals(10001L, user.uid)
        assertEquals(driverPhone, liveUser(user.uid, user.accessToken))
    }

    @Test
    fun forgotPasswordResetsItAndTheNewOneLogsIn() {
        // LoginPasswordActivity 4096 -> puzzle -> code screen (flag 32) -> LoginPasswordSetActivity.
        smsLogin(driverPhone)
        val set = LoginPasswordSetViewModel()
        val setCodes = events(set)
        set.setMobile(driverPhone)
        set.password.set("Winter2026")
        set.throttleClick(2)
        assertEquals(16384, setCodes.last())
        set.submitPassword()
        waitFor("reset") { 4098 in setCodes }

        val login = LoginPasswordViewModel()
        val codes = events(login)
        login.setMobile(driverPhone)
        login.password.set("Winter2026")
        login.login()
        waitFor("login with new password") { 4098 in codes }
    }

    @Test
    fun agreementAndPrivacyPagesOpenInTheH5Screen() {
        val vm = LoginMainViewModel()
        val codes = events(vm)
        vm.throttleClick(2)
        assertEquals(8225, codes.last())
        // 8225 -> saveWebViewConfig(1, "DriverAgreement"); 12336 -> SeldenorWebView.start(type 1).
        vm.saveWebViewConfig(1, "DriverAgreement")
        waitFor("agreement") { 12336 in codes }
        assertEquals("司机服务协议", SharePreferenceUtils.getValue(app, typeTitleKey, ""))
        // The URL is baseUrl + "h5/" + the type name + ".html", here h5/DriverAgreement.html.
        assertEquals(backend.baseUrl() + "h5/DriverAgreement.html", SharePreferenceUtils.getValue(app, typeUrlKey, ""))

        codes.clear()
        vm.saveWebViewConfig(1, "DriverPrivacyPolicy")
        waitFor("privacy") { 12336 in codes }
        assertEquals("隐私政策", SharePreferenceUtils.getValue(app, typeTitleKey, ""))
        // The request must carry the page's type name, which is how the privacy title is chosen.
        assertNotNull(backend.calls("user/ad/pageOtherViceByName").find { it.params["typeName"] == "DriverPrivacyPolicy" })
        SeldenorWebView.start(app, 1)
        // nextStartedActivity takes the intent that start queued, so it is checked exactly once.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(SeldenorWebView::class.java.name, page.component!!.className)
        assertEquals(1, page.getIntExtra(SeldenorWebView.EXTRA_TYPE, 0))
    }
}
