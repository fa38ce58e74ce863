package cn.seldenor.mhalou

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The running orders (HalouRunningOrdersActivity, Compose) as the driver sees them: the texts shown and the buttons of the rows. */
class RunningOrderScreen(private val screen: Activity) {

    private fun nodes(): List<SemanticsNode> = generateSequence(listOf<View>(screen.window.decorView)) { views ->
        views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<ViewRootForTest>().single().semanticsOwner.getAllSemanticsNodes(true)

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    fun shows(text: String) = nodes().any { it.text() == text }

    /** The rows' buttons (under the first row's title), top to bottom and left to right: guidance, call, cancel, customer service. */
    fun buttons(): List<SemanticsNode> {
        val first = nodes().first { it.text() == "哈喽用户" }.boundsInRoot.top
        return nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top >= first }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
    }

    /** A driver's tap on [node]: it must be laid out with a size inside the window. */
    fun tap(node: SemanticsNode) {
        val b = node.boundsInRoot
        assertTrue("${node.text()} is not on screen", b.width > 0 && b.height > 0 && b.top < screen.window.decorView.height)
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
