package cn.seldenor.lpublic.update

import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.databinding.DataBindingUtil
import cn.seldenor.driver.SplashActivity
import cn.seldenor.driver.databinding.DialogCheckUpdateBindingImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.databinding.DialogUpdateBindingImpl
import com.bellano.module_person.dialog.UpdateInfoDialog
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import server.Backend

/**
 * App update: the start finds a newer build on the stand-in, the driver confirms, and the
 * update dialog (update/custom HttpUtils) downloads the build the version check named and hands
 * it to the package installer; the dialog's install button hands over the same file.
 * Runs under the app's own MainApp, as the start tests do.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateDownloadTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = startStandIn()
        SharePreferenceUtils.putValue(app, "isChoose", true)
        SharePreferenceUtils.putValue(app, "isFirstInstall", false)
        backend.state().section("appVersion").addProperty("versionCode", 99)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a phone's storage
        // MainApp's crash handler ends the process on a thread's crash; here the crash fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
    }

    @Volatile private var crash: Throwable? = null

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(null) // the app's handler would end later tests' JVM
        Backend.stop()
    }

    private fun settle(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun nextInstall(): Intent {
        var install: Intent? = null
        waitFor("installer") {
            install = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            if (crash != null) throw AssertionError("crashed", crash)
            install != null
        }
        return install!!
    }

    @Test
    fun downloadsTheNamedBuildAndHandsItToTheInstaller() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        settle(3)
        tap(DataBindingUtil.getBinding<DialogCheckUpdateBindingImpl>(shadowOf(app).latestPopupWindow.contentView)!!.tvPositive)

        val install = nextInstall()
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("cn.seldenor.driver.fileprovider", install.data!!.authority)
        assertEquals(1, backend.calls("files/driver.apk").size)
        // The file handed over is the build of the version record the check named.
        val file = File(FileUtil.getAppCacheDir(app), install.data!!.lastPathSegment!!)
        val record = ZipFile(file).use { zip -> zip.getInputStream(zip.getEntry("version.json")).reader().readText() }
        assertEquals("3.4.2", JsonParser.parseString(record).asJsonObject.get("appVersion").asString)

        // Done: the dialog offers to install again, with the same file.
        val dialog = splash.supportFragmentManager.findFragmentByTag(UpdateInfoDialog::class.toString()) as UpdateInfoDialog
        waitFor("finished") { dialog.viewModel.finished.get() == 1 }
        assertEquals("100%", dialog.viewModel.progressText.get())
        settle(2)
        tap((dialog.binding as DialogUpdateBindingImpl).mboundView3)
        assertEquals(install.data, nextInstall().data)
    }

    @Test
    fun onLegacyStorageTheUpdateGoesOnWithAllFilesAccess() {
        ShadowEnvironment.setIsExternalStorageLegacy(true)
        ShadowEnvironment.addExternalDir("emulated/0") // its shared storage
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED) // granted on its settings page
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle(3)
        tap(DataBindingUtil.getBinding<DialogCheckUpdateBindingImpl>(shadowOf(app).latestPopupWindow.contentView)!!.tvPositive)
        assertEquals("application/vnd.android.package-archive", nextInstall().type)
    }
}
