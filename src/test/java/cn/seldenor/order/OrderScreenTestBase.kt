package cn.seldenor.order

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import com.appjoint2.core.AppJoint2
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Backend
import java.time.Duration

/**
 * What the order screens' tests share: the backend stand-in, the seed's driver logged in (Room),
 * the driver's position as the Baidu location service hands it out, the service type the screens
 * read, and screens opened with the intents their openers build.
 */
abstract class OrderScreenTestBase {

    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var backend: Backend
    protected val here = Location("gps").apply { latitude = 30.2811; longitude = 120.1714 }
    private val opened = ArrayList<ActivityController<*>>()

    /** The service type the driver works in (SharedPreferences serviceTypeKey), read by the view models when made. */
    protected open val serviceType = 2

    @Before
    fun startBackend() {
        backend = startStandIn()
        app.logInDriver(backend)
        (AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value = here
        SharePreferenceUtils.putValue(app, serviceTypeKey, serviceType)
        // The payment modes the start keeps from the seed's system settings.
        for (module in listOf("weChatModule", "aliModule", "balancePaid", "driCollection")) SharePreferenceUtils.putValue(app, module, 1)
        // The phone is online (the payment calls check it first).
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    @After
    fun stopBackend() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        Backend.stop()
    }

    /** Starts the screen the intent names, as the system would, and keeps it to close after the test. */
    protected fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()
        opened += controller
        return controller.get()
    }

    /** Destroys the screens that finished, as the system soon does (their timers stop in onDestroy). */
    protected fun destroyFinished() {
        opened.filter { it.get().isFinishing }.forEach { opened -= it; it.pause().stop().destroy() }
    }

    /** Lets the main looper run for a while (timers, posted work) while the stand-in answers. */
    protected fun settle(ms: Long = 500) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The driver's order [id] taken by the driver and brought to [orderStatus]/[strokeStatus]. */
    protected fun take(id: Int, orderStatus: Int, strokeStatus: Int) = backend.order(id)!!.apply {
        addProperty("driverId", 10001L)
        addProperty("orderStatus", orderStatus)
        addProperty("strokeStatus", strokeStatus)
        if (orderStatus >= 3) {
            val price = get("reckonPrice").asDouble
            addProperty("price", price)
            addProperty("driverPrice", price)
            addProperty("acceptTime", System.currentTimeMillis() / 1000)
        }
    }

    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the app to start the screen [className], passing over the others it starts meanwhile. */
    protected fun awaitStarted(className: String): Intent {
        var found: Intent? = null
        waitFor(className) {
            generateSequence { nextStarted() }.forEach { if (it.component?.className == className) found = it }
            found != null
        }
        return found!!
    }
}
