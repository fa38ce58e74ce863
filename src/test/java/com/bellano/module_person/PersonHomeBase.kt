package com.bellano.module_person

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.driver.MainActivity
import cn.seldenor.driver.databinding.ActivityMainBindingImpl
import cn.seldenor.driver.viewmodel.SplashViewModel
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The personal centre's jobs from the home: the driver of HomeTestBase with the settings the start
 * stores (the stand-in's system settings, read by SplashViewModel), reaching each screen by taps.
 */
abstract class PersonHomeBase : HomeTestBase() {

    @Before
    fun startSettings() {
        // A fresh process: no coroutine API client built for an earlier test's application.
        // A fresh process: Compose's main dispatcher has no dispatch pending from an earlier test
        // (whose queued runnable the host dropped with that test's main looper).
        val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            main.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java) // merged in from Picasso's manifest
        SplashViewModel().requestSystemSettings()
        waitFor("system settings") { SharePreferenceUtils.getValue(app, "takeCashDate", "").toString().isNotEmpty() }
    }

    protected fun home(): MainActivity = open(MainActivity::class.java).also { main ->
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
    }

    /** The home's avatar opens the hub. */
    protected fun hub(): SimpleFragmentActivity {
        tap((home().binding as ActivityMainBindingImpl).mboundView1)
        return follow() as SimpleFragmentActivity
    }

    /** Runs the screen the app started last. */
    protected fun follow(): Activity {
        waitFor("a screen started") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return open(cls, intent).also { settle() }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <F : Fragment> Activity.page(): F =
        (this as SimpleFragmentActivity).supportFragmentManager.findFragmentById(R.id.fl_fragment) as F

    protected fun settle(rounds: Int = 5) = repeat(rounds) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Waits out the view models' 800 ms guard against repeated taps. */
    protected fun pastClickGuard() {
        Thread.sleep(850)
        settle(1)
    }

    /** The shown view with [text] under this one (waits for it). */
    protected fun View.text(text: String): View {
        var found: View? = null
        waitFor("'$text' on screen") { found = find(text); found != null }
        return found!!
    }

    /** Taps the list row that shows [text], as the list laid it out. */
    protected fun View.tapItem(text: String) {
        var row = text(text)
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
