/*
 * Robolectric tests drive the login view models against the test backend and judge each outcome
 * three ways: the event codes and string events a view model emits (recorded by the base class's
 * events and texts), the backend's call log and stored SMS codes, and the last user row in the
 * Room database. Most tests first provoke a refusal, either input the phone rejects before any
 * request or an answer the backend rejects, and check that no login event, request or stored user
 * follows. Several then show the valid path still succeeds. Tests needing a session insert a
 * UserBean holding a token the backend issued.
 */
package cn.seldenor.mlogin

import android.app.Activity
import android.content.Intent
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.util.Foreground
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel
import cn.seldenor.mlogin.viewmodel.LoginMainViewModel
import cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel
import cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The branches and error paths the login jobs rest on, and the session-expiry rule of BaseObserver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginRulesTest : LoginTestBase() {

    /**
     * Mobile of a driver already present in the backend's state; the password logins, code
     * requests and driverByMobile all use it.
     */
    private val driverPhone = "13800000001"

    @Test
    fun phoneEntryRefusesMalformedNumbersAndSendsPasswordlessDriverToSms() {
        val vm = LoginMainViewModel()
        val codes = events(vm)
        val texts = texts(vm)
        // Null, empty, ten digits and twelve digits: each one is refused on the phone, one
        // illegal-number text per check.
        for (bad in listOf(null, "", "1380000000", "138000000012")) {
            vm.getMobile().set(bad)
            vm.checkMobile()
        }
        // Exactly four texts shows that no bad number slipped through and none was reported twice.
        assertEquals(4, texts.size)
        assertTrue(texts.all { it == app.getString(R.string.login_mobile_phone_illegal) })
        assertTrue(8224 !in codes)

        // A driver the SMS login registered has no password yet: 4098 (code, then set a password).
        val phone = "13800008888"
        // The number is first logged in by SMS so that the backend holds a driver without a
        // password for submitMobile to report on; the puzzle is needed because the base class
        // stores loginCode 1.
        val code = LoginAuthCodeViewModel().apply { this.phone = phone; imageAuthCode = solvePuzzle()!! }
        code.sendVerifyCode()
        waitFor("code sent") { backend.smsCode(phone) != null }
        // Recorded only after the code is sent, so these events come from the verify call alone.
        val loginCodes = events(code)
        code.verifyCodeLogin(backend.smsCode(phone)!!)
        waitFor("login") { 4098 in loginCodes }
        vm.submitMobile(phone)
        // Waiting for any of the three answers and then asserting which came makes a wrong branch
        // fail the assertion rather than time out.
        waitFor("answer") { codes.any { it in listOf(4096, 4097, 4098) } }
        assertEquals(4098, codes.last { it in listOf(4096, 4097, 4098) })
    }

    @Test
    fun sliderCaptchaMissedOrUnsolvedSendsNoCode() {
        // The piece dropped far from the hole is refused (20563) and the dialog loads a new puzzle.
        assertNull(solvePuzzle(x = 1))
        // Without a solved puzzle's answer the stand-in sends no code; the screen drops its countdown.
        val vm = LoginAuthCodeViewModel().apply { phone = driverPhone; imageAuthCode = "" }
        vm.sendVerifyCode()
        // Both the request in the call log and the countdown back at zero are needed: the request
        // proves the refusal came from the backend, and the zero shows the screen reacted to it.
        waitFor("refusal") { backend.calls("user/code/{mobile}").isNotEmpty() && vm.timeRemaining.get() == 0 }
        // Gives a late SMS code its chance to be stored before the null check.
        settle()
        assertNull(backend.smsCode(driverPhone))
        assertEquals(app.getString(R.string.login_code_sent_to_your_mobile), vm.hintText.get())
        // One solved puzzle vouches for one code only.
        val answer = solvePuzzle()!!
        vm.imageAuthCode = answer
        vm.sendVerifyCode()
        waitFor("code") { backend.smsCode(driverPhone) != null }
        val first = backend.smsCode(driverPhone)
        vm.sendVerifyCode()
        // Three requests by now: the empty answer, the solved one, and this reuse of it, which the
        // backend refuses, so the stored code is still the first.
        waitFor("second send") { backend.calls("user/code/{mobile}").size == 3 }
        settle()
        assertEquals("图形验证码校验失败", ShadowToast.getTextOfLatestToast())
        assertEquals(first, backend.smsCode(driverPhone))
    }

    @Test
    fun tenantWithoutCaptchaSendsTheCodeWithoutAPuzzle() {
        // The tenant's system setting loginCode 0: the app skips the puzzle and sends an empty answer.
        backend.state().section("systemSettings").getAsJsonObject("systemConfigurationVO").addProperty("loginCode", 0)
        SharePreferenceUtils.putValue(app, "loginCode", 0)
        val vm = LoginAuthCodeViewModel().apply { phone = driverPhone; imageAuthCode = "" }
        vm.sendVerifyCode()
        // A countdown above zero shows the screen treated the send as accepted.
        waitFor("code") { backend.smsCode(driverPhone) != null && vm.timeRemaining.get() > 0 }
    }

    @Test
    fun wrongOrMalformedSmsCodeIsRefused() {
        val vm = LoginAuthCodeViewModel().apply { phone = driverPhone; imageAuthCode = solvePuzzle()!! }
        val codes = events(vm)
        val texts = texts(vm)
        vm.sendVerifyCode()
        waitFor("code sent") { backend.smsCode(driverPhone) != null }
        val sent = backend.smsCode(driverPhone)!!

        // Not four characters: refused on the phone, nothing sent.
        vm.verifyCodeLogin("123")
        vm.verifyCodeLogin("12345")
        assertEquals(List(2) { app.getString(R.string.login_auth_code_invalid) }, texts.toList())
        assertTrue(backend.calls("auth/mobile/token/sms").isEmpty())

        // Picks a four-character code that is surely wrong whatever the backend generated: a sent
        // "0000" gives "1111", anything else gives "0000".
        val wrong = if (sent == "0000") "1111" else "0000"
        vm.verifyCodeLogin(wrong)
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Lets a late login event or user row arrive before asserting there is none.
        settle()
        assertTrue(4098 !in codes)
        assertNull(lastUser())
        // The right code still works afterwards.
        vm.verifyCodeLogin(sent)
        waitFor("login") { 4098 in codes }
    }

    @Test
    fun wrongPasswordIsRefusedAndStoresNoUser() {
        val vm = LoginPasswordViewModel()
        val codes = events(vm)
        vm.setMobile(driverPhone)
        vm.password.set("Driver2025")
        vm.login()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        settle()
        assertTrue(4098 !in codes)
        assertNull(lastUser())
    }

    @Test
    fun lastServiceTypeIsKeptOnlyWhileItIsOneOfTheDriversBusinesses() {
        val driver = backend.state().driverByMobile(driverPhone)
        // Rewrites the driver's business list and last service type on the backend, logs in with
        // the accepted password, and returns the service type the app stored under serviceTypeKey
        // (0 if none).
        fun loginWith(businessType: String, lastType: Int): Any? {
            driver.addProperty("businessType", businessType)
            driver.addProperty("thisServiceType", lastType)
            val vm = LoginPasswordViewModel()
            val codes = events(vm)
            vm.setMobile(driverPhone)
            vm.password.set("Driver2024")
            vm.login()
            waitFor("login") { 4098 in codes }
            return SharePreferenceUtils.getValue(app, serviceTypeKey, 0)
        }
        // 5 is one of "2,5", so the last type is kept.
        assertEquals(5, loginWith("2,5", 5))
        // The last type (2, special car) is no longer among them: the first listed one is taken,
        // not the "2" that only appears inside "20".
        assertEquals(10, loginWith("10,20", 2))
        // The business list is stored as the backend sent it.
        assertEquals("10,20", SharePreferenceUtils.getValue(app, "businessType", ""))
    }

    @Test
    fun weakNewPasswordIsRefusedBeforeAnyRequest() {
        runBlocking {
            // With a session in place, only the local password rule can keep forgetPassword out of
            // the call log.
            db.userDao().insert(UserBean(10001L).apply { accessToken = backend.tokenFor(driverPhone); tokenType = "bearer" })
        }
        val vm = LoginPasswordSetViewModel()
        val texts = texts(vm)
        vm.setMobile(driverPhone)
        // Digits only, letters only, four characters and seventeen characters: each breaks the
        // rule.
        for (weak in listOf("12345678", "abcdefgh", "a1b2", "abc123def456ghi78")) {
            vm.password.set(weak)
            vm.submitPassword()
        }
        settle()
        // One rule text per attempt; the string lives in the lpublic module's resources.
        assertEquals(List(4) { app.getString(cn.seldenor.lpublic.R.string.public_setpswd_rule) }, texts.toList())
        assertTrue(backend.calls("user/forgetPassword").isEmpty())
    }

    @Test
    fun expiredSessionClearsUserAndReportsOrOpensLogin() {
        val token = backend.tokenFor(driverPhone)
        runBlocking { db.userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" }) }
        // From here the backend refuses the token just stored.
        backend.expireSessions()

        // A view model's observer with its event flow reports 259; its screen then calls toLogin.
        val set = LoginPasswordSetViewModel()
        val codes = events(set)
        set.setMobile(driverPhone)
        set.password.set("Winter2026")
        set.submitPassword()
        // Both conditions are waited for: the 259 event, and the user row cleared by the observer.
        waitFor("session expired") { 259 in codes && lastUser() == null }

        // Without an event flow the observer opens the login screen itself, over whatever screen is on top.
        runBlocking { db.userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" }) }
        // Registering Foreground lets the observer find the screen on top to start the login from.
        Foreground.register(app)
        val top = Robolectric.buildActivity(Activity::class.java).setup()
        try {
            LoginMainViewModel().loadUserInfo()
            var opened: Intent? = null
            waitFor("login opened") {
                // nextStartedActivity consumes the intent it returns, so the first one seen is
                // kept across retries.
                opened = opened ?: shadowOf(app).nextStartedActivity
                opened != null && lastUser() == null
            }
            assertEquals(LoginMainActivity::class.java.name, opened!!.component!!.className)
            // The login is started with FLAG_ACTIVITY_NEW_TASK, read here from the application's
            // started activities.
            assertTrue(opened!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            // The user-info request reached the backend, so the expiry came from its answer.
            assertTrue(backend.calls("user/users-info/{uid}").isNotEmpty())
        } finally {
            // Destroyed even when an assertion fails, so the activity does not outlive the test.
            top.destroy()
        }
    }
}
