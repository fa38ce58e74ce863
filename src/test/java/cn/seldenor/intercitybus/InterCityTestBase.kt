package cn.seldenor.intercitybus

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.driver.MainActivity
import cn.seldenor.intercitybus.fragment.InterCityBusMainFragment
import cn.seldenor.lpublic.descendants
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The intercity driver's home (service type 6): the home opens the intercity page, which lists the day's shifts. */
abstract class InterCityTestBase : HomeTestBase() {

    protected val today: LocalDate = LocalDate.now()

    protected fun shift(id: Int): JsonObject = backend.state().find("shifts", "id", "$id")!!

    /** The driver holds shift [id], leaving today at [time], with its booked orders. */
    protected fun holdShift(id: Int, time: String = "23:30") {
        shift(id).apply { addProperty("driverId", 10001); addProperty("outTime", "$today $time:00") }
        backend.state().list("orders").map { it.asJsonObject }.filter { it.has("shiftId") && it.get("shiftId").asInt == id }.forEach {
            it.addProperty("driverId", 10001); it.addProperty("orderStatus", 1); it.addProperty("strokeStatus", 90)
            it.addProperty("acceptTime", System.currentTimeMillis() / 1000)
        }
    }

    protected fun intercityHome(): MainActivity {
        businessOnly(6)
        SharePreferenceUtils.putValue(app, "claimSwitch", 1) // as the start stores the tenant's intercity config
        val main = open(MainActivity::class.java)
        waitFor("intercity page") { main.findNavController(cn.seldenor.driver.R.id.car_nav).currentDestination?.id == cn.seldenor.driver.R.id.intercity }
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
        return main
    }

    protected fun MainActivity.intercityPage(): InterCityBusMainFragment =
        supportFragmentManager.findFragmentById(cn.seldenor.driver.R.id.car_nav)!!.childFragmentManager.fragments.single() as InterCityBusMainFragment

    /** The binding of the row the list laid out at [position]. */
    protected fun <B : ViewDataBinding> RecyclerView.row(position: Int): B {
        scrollToPosition(position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return DataBindingUtil.getBinding(findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The intent of the screen [next] opened last. */
    protected lateinit var asked: Intent

    /** The screen the app started last, opened as Android would open it. */
    protected fun <T : Activity> next(cls: Class<T>): T {
        waitFor("${cls.simpleName} started") { shadowOf(app).peekNextStartedActivity() != null }
        asked = shadowOf(app).nextStartedActivity
        check(asked.component!!.className == cls.name) { "started ${asked.component}" }
        return open(cls, asked)
    }

    /** The result [screen] finished with, handed back to [caller] as the answer to [asked]. */
    protected fun answer(caller: Activity, screen: Activity, asked: Intent = this.asked) {
        waitFor("${screen.javaClass.simpleName} finished") { screen.isFinishing }
        shadowOf(caller).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A screen takes one tap per 800 ms (a row one per 2 s): the driver's pace between taps. */
    protected fun pace(ms: Long = 850) = Thread.sleep(ms)

    /** The view inside [root] that shows [text]. */
    protected fun withText(root: View, text: String): View =
        root.descendants().firstOrNull { it is TextView && it.text.toString() == text } ?: throw AssertionError("no view shows $text")
}
