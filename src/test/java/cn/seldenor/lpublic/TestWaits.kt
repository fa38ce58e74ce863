package cn.seldenor.lpublic

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Backend
import java.io.File
import java.util.Collections

/** The app's Room database: BaseApplication.onCreate builds it off the main thread, so this waits up to 5 s for it. */
fun BaseApplication.awaitDatabase(): BaseApplication.AppDatabase {
    repeat(100) {
        try { return database } catch (e: UninitializedPropertyAccessException) { Thread.sleep(50) }
    }
    return database
}

/** Runs the main looper until [done] holds; fails naming [what] after [tries] rounds of [pauseMs]. */
fun waitFor(what: String, tries: Int = 200, pauseMs: Long = 25, done: () -> Boolean) {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(pauseMs)
    }
    throw AssertionError("timed out waiting for $what")
}

/** A fresh backend stand-in, the one the app's requests reach (seldenor.apiBaseUrl). */
fun startStandIn(): Backend = Backend.start(0).also { System.setProperty("seldenor.apiBaseUrl", it.baseUrl()) }

/** What a login leaves: the driver 13800000001 (uid 10001) in Room USER with a token of [backend]; gives the token. */
fun BaseApplication.logInDriver(backend: Backend): String = backend.tokenFor("13800000001").also { token ->
    runBlocking { awaitDatabase().userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" }) }
}

/** The answer of an Rx call of the app's models: their requests run on the io scheduler and answer on the main looper. */
fun <T> Observable<Results<T>>.await(): Results<T> {
    var answer: Results<T>? = null
    var error: Throwable? = null
    val d = subscribe({ answer = it }, { error = it })
    repeat(200) {
        if (answer != null || error != null) return@repeat
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }
    d.dispose()
    error?.let { throw it }
    return answer ?: throw AssertionError("no answer")
}

/** [r], after checking it is a success (code 0). */
fun <T> ok(r: Results<T>): Results<T> {
    assertEquals(r.msg, 0, r.code)
    return r
}

/**
 * The device is online, as Android tells it: the active network has internet (the view models check
 * it) and the sticky connectivity broadcast is out, so a receiver that registers for it gets it at once
 * (the trip screens load their order on it).
 */
@Suppress("DEPRECATION")
fun android.app.Application.networkOnline() {
    val cm = getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
    sendStickyBroadcast(android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
}

/** Everything this flow emits from now on (a view model's event codes or messages), collected in [scope]. */
fun <T> Flow<T>.recordIn(scope: CoroutineScope): MutableList<T> =
    Collections.synchronizedList(ArrayList<T>()).also { out -> scope.launch { collect { out.add(it) } } }

/**
 * A driver's tap: [view] must be on screen (shown, laid out with a size, inside its window; a scroll
 * container is scrolled to it first, as a driver would) before it is clicked.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    val seen = Rect()
    if (!(view.isShown && view.getGlobalVisibleRect(seen))) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }
    val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.tag ?: view.javaClass.simpleName
    assertTrue("$name is not on screen", view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A driver's slide along a slide-to-act bar [bar] shown on screen: pressed at its start, dragged to its end, let go. */
fun slide(bar: SeekBar) {
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("slide bar is not on screen", bar.isShown && bar.width > 0 && bar.height > 0 && bar.getGlobalVisibleRect(Rect()))
    val t = SystemClock.uptimeMillis()
    val y = bar.height / 2f
    listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to bar.width * 0.3f, MotionEvent.ACTION_MOVE to bar.width - 1f,
        MotionEvent.ACTION_UP to bar.width - 1f).forEachIndexed { i, (action, x) ->
        MotionEvent.obtain(t, t + 50L * i, action, x, y, 0).also { bar.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the row at [position] as the list lays it out on screen (a row that is not laid out can't be tapped). */
fun tapRow(list: RecyclerView, position: Int, child: (View) -> View = { it }) {
    shadowOf(Looper.getMainLooper()).idle()
    list.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idle()
    val row = list.findViewHolderForAdapterPosition(position)?.itemView
        ?: throw AssertionError("row $position is not laid out (${list.childCount} rows on screen)")
    tap(child(row))
}

/** Draws the activity's window as the start does, each dialog's window centred over it, into a PNG [file]. */
fun Activity.drawScreen(file: File) {
    shadowOf(Looper.getMainLooper()).idle()
    val decor = window.decorView
    decor.jumpDrawablesToCurrentState()
    val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    decor.draw(canvas)
    (this as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach { dialog ->
        dialog.dialog?.window?.decorView?.let { view ->
            view.jumpDrawablesToCurrentState()
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
    }
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
