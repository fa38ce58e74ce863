/*
 * Robolectric tests that build FloatVideoWindowService and inspect the views it added to its
 * window manager's shadow. The overlay permission is switched per test through ShadowSettings and
 * turned off after each one. The "isUnderway" preference picks which status text the window shows.
 */
package cn.seldenor.lpublic.other.videowindow

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.SharePreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** C5: the floating window shows over other apps while the driver is away, and a tap brings the app back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FloatVideoWindowServiceTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * Turns the overlay permission back off, so the next test starts without it.
     */
    @After
    fun reset() = ShadowSettings.setCanDrawOverlays(false)

    /**
     * Lists the views the service added through its own window manager, read from the Robolectric
     * shadow.
     */
    private fun windows(service: FloatVideoWindowService): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    @Test
    fun showsListeningStateAndTapOpensTheApp() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(FloatVideoWindowService::class.java).create().get()

        val window = windows(service).single()
        // With no "isUnderway" stored, the window shows the listening text.
        assertEquals("听单中", window.findViewById<TextView>(R.id.tv_bg).text.toString())
        assertTrue(FloatVideoWindowService.running)

        window.performClick()
        val opened = shadowOf(app).nextStartedActivity
        // The tap has to start the app's launcher component.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, opened.component)
    }

    @Test
    fun showsTakingOrdersWhileUnderwayAndNothingWithoutOverlayPermission() {
        // Stored before either service is built. The first build has no overlay permission yet and
        // must add no window.
        SharePreferenceUtils.putValue(app, "isUnderway", 1)
        val denied = Robolectric.buildService(FloatVideoWindowService::class.java).create()
        assertTrue(windows(denied.get()).isEmpty())
        denied.destroy()

        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(FloatVideoWindowService::class.java).create()
        assertEquals("接单中", windows(service.get()).single().findViewById<TextView>(R.id.tv_bg).text.toString())
        // Leaving removes the window.
        service.destroy()
        // Destroying the service empties the window list and clears the running flag.
        assertTrue(windows(service.get()).isEmpty())
        assertEquals(false, FloatVideoWindowService.running)
    }
}
