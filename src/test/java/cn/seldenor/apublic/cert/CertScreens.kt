package cn.seldenor.apublic.cert

import android.Manifest
import cn.seldenor.lpublic.answerAlbum
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.NumberPicker
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.seldenor.apublic.cert.databinding.PublicCertDialogCityBindingImpl
import cn.seldenor.apublic.cert.databinding.PublicCertDialogTimePickerBindingImpl
import cn.seldenor.apublic.cert.dialog.PublicCertCityDialog
import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.driver.HomeTestBase
import cn.seldenor.driver.MainActivity
import cn.seldenor.lbaidu.faceutils.APIService
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.composeRunsHere
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.windowRoots
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import com.contrarywind.view.WheelView
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The cert tests' driver: an uncertified driver of a business at the home, and what a driver does
 * on the cert screens (taps, the camera and album answering with a picture, Compose rows, date wheels).
 */
abstract class CertScreens : HomeTestBase() {

    /** The face cloud's token belongs to this test's stand-in. */
    @After
    fun forgetFaceToken() {
        APIService.accessToken = null
    }

    /** The driver 10001 works in [serviceType] only and has handed in nothing yet. */
    protected fun uncertified(serviceType: Int) {
        businessOnly(serviceType)
        SharePreferenceUtils.putValue(app, certifyStatusKey, 3)
        backend.state().driverById(10001).addProperty("certifyStatus", 3)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    protected fun home(): MainActivity {
        val main = open(MainActivity::class.java)
        waitFor("home loaded") { main.viewModel.phone.isNotEmpty() }
        return main
    }

    /** The home's word [word] (the apply or progress button). */
    protected fun MainActivity.button(word: Int): View {
        val found = ArrayList<View>()
        waitFor(getString(word)) {
            found.clear()
            binding.root.findViewsWithText(found, getString(word), View.FIND_VIEWS_WITH_TEXT)
            found.size == 1
        }
        return found.single()
    }

    /** The screen of [cls] the app started, created as Android creates it. */
    protected fun <T : Activity> opened(cls: Class<T>): T = open(cls, started(cls))

    /** A tap after the screen's 800 ms guard against double taps, as a driver taps one thing after another. */
    protected fun press(view: View) {
        Thread.sleep(820)
        tap(view)
    }

    protected fun settle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** A picture the driver takes or picks (a small PNG in the app's cache). */
    protected fun picture(name: String): File = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs the screen [opener] started for a result (the camera, the face check, the contact), lets the driver [act] on it, and hands its result back. */
    @Suppress("UNCHECKED_CAST")
    protected fun answer(opener: Activity, cls: Class<out Activity>? = null, act: (Activity) -> Unit = {}) {
        var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("a screen started for a result") {
            settle(20)
            found = generateSequence { shadowOf(opener).nextStartedActivityForResult }.firstOrNull { cls == null || it.intent.component?.className == cls.name }
            found != null
        }
        val started = found!!
        val screen = open(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent)
        act(screen)
        shadowOf(opener).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    /** The system picker [opener] started answers with the picture [name]. */
    protected fun pick(opener: Activity, name: String) {
        settle()
        val started = shadowOf(opener).nextStartedActivityForResult ?: throw AssertionError("no picker")
        assertTrue(started.intent.action, started.intent.action == Intent.ACTION_GET_CONTENT)
        opener.answerAlbum(started.intent, picture(name))
        settle()
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown fragment of type [T] anywhere on [screen] (a step in the nav host, a dialog). */
    protected inline fun <reified T : Fragment> FragmentActivity.shown(): T = shown(this, T::class.java)

    protected fun <T : Fragment> shown(screen: FragmentActivity, cls: Class<T>): T {
        var found: T? = null
        waitFor(cls.simpleName) {
            settle(20)
            found = fragments(screen.supportFragmentManager).filterIsInstance(cls).lastOrNull { it.isResumed }
            found != null
        }
        return found!!
    }

    /** Confirms the city or company dialog at its first entry, once its list has loaded. */
    protected fun confirmFirst(screen: FragmentActivity, type: Int) {
        var dialog: PublicCertCityDialog? = null
        waitFor("list of type $type") {
            dialog = fragments(screen.supportFragmentManager).filterIsInstance<PublicCertCityDialog>().lastOrNull { it.isResumed }
            dialog?.viewModel?.selectionType == type && dialog!!.viewModel.displayNames.isNotEmpty()
        }
        settle()
        tap((dialog!!.binding as PublicCertDialogCityBindingImpl).mboundView1)
    }

    /** Turns the date wheel's year [years] on and confirms. */
    protected fun pickDate(screen: FragmentActivity, years: Int = 0) {
        val dialog = shown(screen, PublicCertTimePickerDialog::class.java)
        repeat(years) { turn(dialog.requireView().findViewById<WheelView>(R.id.year)) }
        tap((dialog.binding as PublicCertDialogTimePickerBindingImpl).mboundView1)
    }

    /** A driver's swipe on the wheel: one item on. */
    protected fun turn(wheel: WheelView) = turn(wheel.getChildAt(0) as NumberPicker)

    /** Turns the first wheel of the option picker shown in any window (a bottom sheet's) one item on. */
    protected fun turnOptions() {
        settle(50)
        val picker = windowRoots().flatMap { under(it) }.first { it is com.zyyoona7.picker.OptionsPickerView<*> && it.isShown }
        turn(under(picker).first { it is NumberPicker } as NumberPicker)
    }

    private fun under(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { under(view.getChildAt(it)) } else emptyList()

    private fun turn(picker: NumberPicker) {
        val before = picker.value
        picker.accessibilityNodeProvider.performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null)
        repeat(50) {
            if (picker.value == before) {
                picker.computeScroll()
                settle(20)
            }
        }
        assertTrue("the wheel did not turn", picker.value != before)
    }

    // ---- Compose content, in any window (dialogs and bottom sheets have their own) ----

    private fun nodes(merged: Boolean = true): List<SemanticsNode> = windowRoots().flatMap { under(it) }.filter { it is ViewRootForTest && it.isShown }.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(merged, true) }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** A driver's swipe up on the bottom sheet while it shows half open, until its [button] is in view. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    protected fun expandSheet(button: String = "确定") {
        composeRunsHere()
        waitFor("'$button' in view") {
            settle(20)
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            val roots = windowRoots().flatMap { under(it) }.filterIsInstance<ViewRootForTest>()
            roots.forEach { it.measureAndLayoutForTest() }
            nodes().firstOrNull { SemanticsActions.Expand in it.config }?.let { it.config[SemanticsActions.Expand].action!!.invoke() }
            nodes().any { button in it.texts() && it.boundsInWindow.height > 0 && it.boundsInWindow.bottom <= app.resources.displayMetrics.heightPixels }
        }
    }

    /** Taps the Compose picture (a tap target without words) right above the row showing [text]. */
    protected fun tapPictureAbove(text: String) {
        settle(20)
        val all = nodes()
        val row = all.first { SemanticsActions.OnClick in it.config && text in it.texts() }
        val picture = all.filter { it.root == row.root && SemanticsActions.OnClick in it.config && it.texts().isEmpty() && it.boundsInRoot.bottom <= row.boundsInRoot.top }
            .maxBy { it.boundsInRoot.bottom }
        assertTrue("the picture is not on screen", picture.boundsInRoot.width > 0 && picture.boundsInRoot.height > 0)
        picture.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the Compose field hinted [hint]. */
    protected fun enterText(hint: String, text: String) {
        fun under(n: SemanticsNode): List<String> = n.texts() + n.children.flatMap { under(it) }
        var node: SemanticsNode? = null
        waitFor("field '$hint'") {
            settle(20)
            node = nodes(false).firstOrNull { SemanticsActions.SetText in it.config && hint in under(it) }
            node != null
        }
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** The back button of the Compose title bar titled [title]. */
    protected fun tapBack(title: String) {
        settle()
        val all = nodes()
        val titleNode = all.first { title in it.texts() && SemanticsActions.OnClick !in it.config }
        val t = titleNode.boundsInRoot
        val back = all.filter { it.root == titleNode.root && SemanticsActions.OnClick in it.config }
            .filter { it.boundsInRoot.top < t.bottom && it.boundsInRoot.bottom > t.top && it.boundsInRoot.right <= t.left }
            .minBy { it.boundsInRoot.left }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
