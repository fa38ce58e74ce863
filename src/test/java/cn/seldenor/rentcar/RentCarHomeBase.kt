package cn.seldenor.rentcar

import android.app.Activity
import cn.seldenor.lpublic.answerAlbum
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.driver.MainActivity
import cn.seldenor.driver.databinding.ActivityMainBindingImpl
import cn.seldenor.lpublic.config.SERVERTYPE
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The home of a rent-car (type 11) driver, as login and the start leave it, and the screens its jobs open. */
abstract class RentCarHomeBase : HomeTestBase() {

    @Before
    fun rentCarDriver() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java) // merged in from Picasso's manifest
        SharePreferenceUtils.putValue(app, "businessType", "11")
        SharePreferenceUtils.putValue(app, SERVERTYPE, 11)
    }

    protected fun home(): MainActivity = open(MainActivity::class.java).also { main ->
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
    }

    /** The owner's vehicles: the home's avatar, then the personal centre's vehicle manager. */
    protected fun vehicles(): Activity {
        tap((home().binding as ActivityMainBindingImpl).mboundView1)
        val hub = follow().list()
        tap(rowWith(hub, app.getString(com.bellano.module_person.R.string.person_vehicle_manager)))
        return follow().also { screen -> waitFor("vehicles") { screen.list().childCount > 0 } }
    }

    /** Runs the screen the app started last. */
    protected fun follow(): Activity {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen started")
        return open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /** Runs the screen [caller] started for a result; [back] later hands that result to [caller]. */
    protected fun followForResult(caller: Activity): Pair<Activity, () -> Unit> {
        val request = shadowOf(caller).nextStartedActivityForResult ?: throw AssertionError("no screen started")
        val screen = open(Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java), request.intent)
        return screen to {
            waitFor("${screen.javaClass.simpleName} closed") { screen.isFinishing }
            shadowOf(caller).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
    }

    /** The picture picker [host] opened answers with a picture, as the system picker returns it. */
    protected fun handPicture(host: Activity, name: String) {
        val picker = shadowOf(host).nextStartedActivityForResult ?: throw AssertionError("no picker opened")
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.answerAlbum(picker.intent, file)
    }

    /** The view models take a click 800 ms after the last one. */
    protected fun pastClickGuard() = Thread.sleep(850)

    protected fun View.withText(text: String): TextView = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { runCatching { getChildAt(it).withText(text) }.getOrNull() }
        else -> null
    } ?: throw AssertionError("no view shows \"$text\"")

    /** The row of [list] that shows [text], scrolled to once the list has it. */
    protected fun rowWith(list: RecyclerView, text: String): View {
        var found: View? = null
        waitFor("a row showing $text") {
            found = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { runCatching { it.withText(text) }.isSuccess }
            }
            found != null
        }
        return found!!
    }

    protected fun Activity.list(): RecyclerView = window.decorView.lists().first()

    private fun View.lists(): List<RecyclerView> = if (this is RecyclerView) listOf(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).lists() } } ?: emptyList()

    /** The fragment of [cls] shown in [activity], at any depth. */
    protected fun <F : Fragment> fragment(activity: Activity, cls: Class<F>): F {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return cls.cast(all((activity as FragmentActivity).supportFragmentManager.fragments).single { cls.isInstance(it) })
    }
}
