package cn.seldenor.driver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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

    /** The activity's window, with each dialog's window drawn over it. */
    private fun save(activity: Activity) {
        val decor = activity.window.decorView
        decor.jumpDrawablesToCurrentState()
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
                dialog.dialog?.window?.decorView?.let { drawCentered(canvas, it, bitmap) }
            }
        }
        val file = File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }

    private fun drawCentered(canvas: Canvas, view: View, bitmap: Bitmap) {
        view.jumpDrawablesToCurrentState()
        canvas.save()
        canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }
}
