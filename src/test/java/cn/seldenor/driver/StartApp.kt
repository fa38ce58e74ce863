package cn.seldenor.driver

import android.app.Activity
import cn.seldenor.lpublic.drawScreen
import cn.seldenor.lpublic.networkOnline
import cn.seldenor.lpublic.startStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import server.Backend
import server.Channel
import java.io.File
import java.time.Duration

/**
 * The start, run the way the app's host runs it (README: `mvn test -Dtest=StartApp`): Robolectric
 * creates the Application the manifest names, this starts the launcher activity from the package
 * manager, follows each screen the app opens, and saves a screenshot of each to target/screens/.
 * The backend and WebSocket stand-ins start first, on this machine. Not a test: `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val channel = Channel.start(0)
        val backend = startStandIn()
        System.setProperty("seldenor.socketUrl", channel.url())
        try {
            val app = RuntimeEnvironment.getApplication()
            app.networkOnline()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val steps = Integer.getInteger("start.steps", 8)
            repeat(steps) {
                val next = intent ?: return
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(cls, next).setup().get()
                settle()
                save(activity)
                intent = shadowOf(app).nextStartedActivity
            }
        } finally {
            Backend.stop()
            Channel.stop()
        }
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun save(activity: Activity) {
        val file = File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        activity.drawScreen(file)
        println("screen: $file")
    }
}
