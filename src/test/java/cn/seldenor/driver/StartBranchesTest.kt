package cn.seldenor.driver

import android.app.Activity
import cn.seldenor.lpublic.tap
import android.content.Intent
import android.view.View
import android.os.Looper
import cn.seldenor.driver.databinding.DialogCheckUpdateBindingImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.mlogin.LoginMainActivity
import com.bellano.module_person.dialog.UpdateInfoDialog
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Backend
import java.time.Duration

/**
 * A1, the branches of the start after consent (the app's own MainApp, as FirstStartTest): a newer
 * version on the stand-in stops the start at the update prompt; otherwise the system settings are
 * read and a start without a user opens login, a logged-in driver's start opens the stand-in's
 * advert (which counts down to the home), or the home at once when there is no advert.
 */
@RunWith(RobolectricTestRunner::class)
class StartBranchesTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start(0)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java) // merged in from Picasso's manifest
        System.setProperty("seldenor.apiBaseUrl", backend.baseUrl())
        SharePreferenceUtils.putValue(app, "isChoose", true)
        SharePreferenceUtils.putValue(app, "isFirstInstall", false)
        // The module applications AppJoint2 starts are BaseApplications too: the last one is the
        // instance the view models read, with its own handle on the same database file.
        BaseApplication.instance.awaitDatabase()
    }

    /** The screens a test opened, closed after it so none of their work reaches the next test. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stop() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        Backend.stop()
        // MainApp installed its CrashHandler for the whole JVM: it would end the test run on a later test's stray exception.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    private fun logIn() = runBlocking {
        app.awaitDatabase().userDao().insert(UserBean(10001L).apply {
            accessToken = backend.tokenFor("13800000001"); tokenType = "bearer"; userName = "13800000001"
        })
    }

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).also { screens += it }.setup().get()
        settle()
        return splash
    }

    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun settle(seconds: Int = 3) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun newerVersionShowsUpdatePromptAndConfirmOpensDownloadDialog() {
        backend.state().section("appVersion").addProperty("versionCode", 99)
        val splash = launch()

        // The start waits at the prompt: no settings yet, no next screen.
        assertEquals(0, backend.calls("user/unifiedSystemSettings/{tenantId}").size)
        assertEquals(null, next())
        val prompt = DataBindingUtil.getBinding<DialogCheckUpdateBindingImpl>(shadowOf(app).latestPopupWindow.contentView)!!
        assertEquals("修复已知问题", prompt.tvContentTitle.text.toString())
        assertEquals(View.GONE, prompt.tvNegative.visibility) // the seed's update is mandatory: no way to decline

        tap(prompt.tvPositive)
        settle(1)
        val dialog = splash.supportFragmentManager.findFragmentByTag(UpdateInfoDialog::class.toString())
        assertTrue(dialog is UpdateInfoDialog)
        assertEquals(backend.baseUrl() + "files/driver.apk", (dialog as UpdateInfoDialog).url)
    }

    @Test
    fun optionalUpdateCanBeDeclinedAndTheStartGoesOn() {
        backend.state().section("appVersion").apply { addProperty("versionCode", 99); addProperty("whetherMandatoryUpdate", 0) }
        launch()
        val prompt = DataBindingUtil.getBinding<DialogCheckUpdateBindingImpl>(shadowOf(app).latestPopupWindow.contentView)!!

        tap(prompt.tvNegative)
        settle()
        assertEquals(1, backend.calls("user/unifiedSystemSettings/{tenantId}").size)
        assertEquals(LoginMainActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun startWithoutUserOpensLogin() {
        launch()
        assertEquals(1, backend.calls("user/unifiedSystemSettings/{tenantId}").size)
        assertEquals(LoginMainActivity::class.java.name, next()!!.component!!.className)
        assertEquals(0, backend.calls("user/ad/getExtension").size)
    }

    /** The settings give the H5 address with its scheme and a path: the start keeps its host as the base. */
    @Test
    fun appUrlWithSchemeAndPathIsStoredAsItsHost() {
        backend.state().section("systemSettings").getAsJsonObject("systemConfigurationVO").addProperty("appUrl", "https://127.0.0.1/h5/index.html")
        launch()
        assertEquals("https://127.0.0.1/", SharePreferenceUtils.getValue(app, "appUrl", "").toString())
    }

    @Test
    fun loggedInStartShowsAdvertThenHome() {
        logIn()
        launch()
        val ad = next()!!
        assertEquals(AdvertingActivity::class.java.name, ad.component!!.className)
        assertEquals(backend.baseUrl() + "files/start-ad.png", ad.getStringExtra("advertingIma"))
        assertEquals("冬季安全出行", ad.getStringExtra("advertingName"))

        screens += Robolectric.buildActivity(AdvertingActivity::class.java, ad).setup()
        settle(8) // 2 s before the count, then 5 ticks of 1 s
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun loggedInStartWithoutAdvertOpensHome() {
        backend.state().section("adverts").remove("startAd")
        logIn()
        launch()
        assertEquals(1, backend.calls("user/ad/getExtension").size)
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }
}
