/*
 * Shows a dialog whose UI comes from a ComposeDialogInitializer stored in the fragment arguments
 * under ComposeDialogInitializer.KEY. onCreateView returns a ComposeView that calls renderContent,
 * which remembers the ComposeContent built by passing this fragment to initialize and then draws
 * it. onCreate also runs initialize when an initializer is present, dropping the result.
 */
package cn.seldenor.lpublic.compose

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content

class ComposeDialogFragment : DialogFragment() {

    @Composable
    fun renderContent() {
        val content = remember {
            arguments?.run {
                // From API 33 the typed getSerializable overload is used; older versions fall back
                // to the untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(
                        ComposeDialogInitializer.KEY, ComposeDialogInitializer::class.java
                    ) as ComposeDialogInitializer<out ComposeContent>
                } else {
                    getSerializable(ComposeDialogInitializer.KEY) as? ComposeDialogInitializer<out ComposeContent>
                }
            }?.run {
                initialize(this@ComposeDialogFragment)
            } ?: throw RuntimeException("Compose content lost!!!")
        }
        content.Content()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            renderContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable(ComposeDialogInitializer.KEY) as? ComposeDialogInitializer<*>)
            ?.run {
                initialize(this@ComposeDialogFragment)
            }
    }
}
