package com.bellano.module_person

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.R
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Backend
import java.time.Duration

/** The driver 13800000001 (uid 10001) logged in against a fresh stand-in, as the order tests do. */
abstract class PersonTestBase {

    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    protected fun login() {
        // The library provider the manifest merger adds in a real build: Picasso.get() reads its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        backend = startStandIn()
        app.logInDriver(backend)
    }

    /** Preferences the login and the home screen leave for the personal centre. */
    protected fun prefs(vararg values: Pair<String, Any>) = values.forEach { (k, v) -> SharePreferenceUtils.putValue(app, k, v) }

    /** Opens [fragment] the way the personal centre does (SimpleFragmentActivity.start) and runs the screen it starts. */
    protected fun <F : Fragment> open(fragment: Class<F>, args: Bundle? = null, toolbar: Boolean = false): F {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SimpleFragmentActivity.start(host, SimpleClazzEntity(fragment), args, toolbar)
        return follow().fragment()
    }

    /** Runs the activity the app started last. */
    protected fun follow(): Activity {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen started")
        return startScreen(intent)
    }

    protected fun startScreen(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <F : Fragment> Activity.fragment(): F =
        (this as SimpleFragmentActivity).supportFragmentManager.findFragmentById(R.id.fl_fragment) as F

    /** The next screen the app starts (null if none), its class name and extras. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    protected fun settle(rounds: Int = 10) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Waits out the view models' 800 ms guard against repeated clicks (wall-clock time). */
    protected fun pastClickGuard() {
        Thread.sleep(850)
        settle(1)
    }

    /** Lays out a list the way a frame would, so its items are bound. */
    protected fun androidx.recyclerview.widget.RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        settle(2)
    }

    /** Taps the list's item at [position] as the list shows it (a holder made and bound by its adapter). */
    @Suppress("UNCHECKED_CAST")
    protected fun androidx.recyclerview.widget.RecyclerView.clickItem(position: Int) {
        val adapter = adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
        settle(2)
    }

    protected fun View.withText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOf { i -> runCatching { getChildAt(i).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }
}
