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
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import io.reactivex.Observable
import om.yzcx.library_public.database.bean.ConfigBean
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
import kotlin.coroutines.ContinuationInterceptor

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

/**
 * What a login and the start leave: the driver 13800000001 (uid 10001) in Room USER with a token of
 * [backend], and the server settings the start keeps in Room CONFIG (row 1314, from the seed's
 * serverThirdConfigurationVO); gives the token.
 */
fun BaseApplication.logInDriver(backend: Backend): String = backend.tokenFor("13800000001").also { token ->
    runBlocking {
        awaitDatabase().userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" })
        awaitDatabase().configDao().insert(ConfigBean(1314L).apply {
            redisHost = "127.0.0.1"; redisPort = "6379"; redisPassword = ""; socketHost = "ws://127.0.0.1"; socketPort = ":0"
        })
    }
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

/** The album picker [picker] that this screen started hands back the picture [photo], as a driver's pick does. */
fun Activity.answerAlbum(picker: android.content.Intent, photo: File) = shadowOf(this).receiveResult(picker, Activity.RESULT_OK,
    android.content.Intent().putStringArrayListExtra(com.yanzhenjie.album.Album.KEY_OUTPUT_IMAGE_LIST, arrayListOf(photo.absolutePath)))

/** This view and every view under it, breadth first. */
fun View.descendants(): Sequence<View> =
    generateSequence(listOf(this)) { views -> views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }.flatten()

/** The words a driver reads under this view (a list's rows): each shown text view's text, breadth first. */
fun View.shownTexts(): List<String> =
    descendants().filter { it is android.widget.TextView && it.isShown && it.height > 0 }.map { (it as android.widget.TextView).text.toString() }.toList()

/**
 * Types [text] into the Compose text boxes under [root] (a code entered a character a box), left to
 * right; there is a box for each character.
 */
fun typeInBoxes(root: View, text: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val boxes = root.descendants().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .filter { SemanticsActions.SetText in it.config }.sortedBy { it.boundsInWindow.left }.toList()
    assertEquals(text.length, boxes.size)
    text.forEachIndexed { i, c -> boxes[i].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(c.toString())); shadowOf(Looper.getMainLooper()).idle() }
}

/** The root views of the windows shown (the activities' and their dialogs' and sheets'). */
@Suppress("UNCHECKED_CAST")
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    return views.filter { it.isShown }
}

/** The Compose nodes (merged) of the shown windows, each with the view that hosts it. */
fun composeNodes(): List<Pair<View, androidx.compose.ui.semantics.SemanticsNode>> {
    shadowOf(Looper.getMainLooper()).idle()
    fun roots(v: View): List<androidx.compose.ui.platform.ViewRootForTest> = when (v) {
        is androidx.compose.ui.platform.ViewRootForTest -> if (v.view.isShown) listOf(v) else emptyList()
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun nodes(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    return windowRoots().flatMap { roots(it) }.flatMap { r -> nodes(r.semanticsOwner.rootSemanticsNode).map { r.view to it } }
}

/** The texts Compose shows in the shown windows. */
fun composeTexts(): List<String> =
    composeNodes().flatMap { (_, n) -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } }

/**
 * Compose's main-thread dispatcher is static: a dispatch an earlier test left posted went with that
 * test's looper, and while it counts as posted, nothing would run on this one.
 */
fun composeRunsHere() {
    AndroidUiDispatcher.Main[ContinuationInterceptor]!!.let { d ->
        for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) d.javaClass.getDeclaredField(f).apply { isAccessible = true }.setBoolean(d, false)
    }
}

/**
 * A driver's tap on Compose content under [root], or in any window on screen (the topmost first): the
 * clickable node that shows [text] (merged semantics, as a screen reader sees it), or else the first
 * clickable node beside that text (a switch in its row), must be laid out with a size before its click
 * runs; it is waited for while the screen loads. [nth] picks among several such nodes, in drawing order.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun tapText(text: String, root: View? = null, nth: Int = 0) {
    composeRunsHere()
    fun SemanticsNode.shows() = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    repeat(80) {
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
        val windows = root?.let { listOf(it) } ?: windowRoots().asReversed()
        val composeRoots = windows.flatMap { top -> top.descendants().filter { it.isShown }.filterIsInstance<ViewRootForTest>().toList() }
        composeRoots.forEach { it.measureAndLayoutForTest() } // Compose lays out as it draws, which nothing does here
        val found = composeRoots.flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(true).map { r to it } }
            .filter { (_, n) -> n.config.contains(SemanticsActions.OnClick) && n.shows() }
            .ifEmpty {
                composeRoots.flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(false).filter { it.shows() }.mapNotNull { label ->
                    label.parent?.children?.dropWhile { it.id != label.id }?.firstOrNull { it.config.contains(SemanticsActions.OnClick) }?.let { r to it }
                } }
            }.getOrNull(nth)
        if (found == null) { Thread.sleep(25); return@repeat }
        val (owner, node) = found
        val box = node.boundsInWindow
        if (box.width > 0 && box.height > 0 && box.bottom <= owner.view.rootView.height) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        // Out of view: its scrolling container brings it in, as a driver's swipe would.
        val list = generateSequence(node.parent) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }
        if (list != null) list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.positionInRoot.y + node.size.height / 2f - list.boundsInRoot.center.y)
        else node.boundsInRoot.let { owner.view.requestRectangleOnScreen(Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()), true) }
    }
    throw AssertionError("no clickable \"$text\" on screen")
}
