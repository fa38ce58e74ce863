package cn.seldenor.driver

import android.os.Looper
import cn.seldenor.lpublic.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.mlogin.LoginMainActivity
import cn.seldenor.mlogin.dialog.UserAgreementDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Backend
import java.time.Duration

/**
 * A1, the start: the launcher shows the agreement until the driver agrees; agreeing runs the
 * version check and system settings against the backend stand-in, a first install goes to the
 * guide pages, and the guide's last page opens login.
 */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = startStandIn()
    }

    @After
    fun stopBackend() {
        Backend.stop()
        // MainApp installed its CrashHandler for the whole JVM: it would end the test run on a later test's stray exception.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun agreeingOnFirstStartLeadsThroughTheGuideToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        settle()
        val agreement = splash.supportFragmentManager.findFragmentByTag("openUserAgreementDialog") as UserAgreementDialog
        tap(agreement.requireView().withText(app.getString(cn.seldenor.lpublic.R.string.public_agreement)))
        settle()

        assertEquals(1, backend.calls("user/getVersion").size)
        assertEquals(1, backend.calls("user/unifiedSystemSettings/{tenantId}").size)
        val guide = shadowOf(app).nextStartedActivity
        assertEquals(LeadActivity::class.java.name, guide.component!!.className)

        Robolectric.buildActivity(LeadActivity::class.java, guide).setup()
        settle(seconds = 8) // the guide pages turn on their own; the last one opens login after 3 s
        val login = shadowOf(app).nextStartedActivity
        assertNotNull(login)
        assertEquals(LoginMainActivity::class.java.name, login.component!!.className)
    }

    private fun View.withText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOf { i -> runCatching { getChildAt(i).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    private fun settle(seconds: Int = 3) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
    }
}
