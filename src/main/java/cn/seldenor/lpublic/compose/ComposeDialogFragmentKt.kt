/*
 * Builds a ComposeDialogFragment whose arguments carry an anonymous serializable holder; when the
 * fragment calls initialize, the holder runs the given lambda with that fragment as receiver to
 * make its content.
 */
package cn.seldenor.lpublic.compose

import android.os.Bundle
import androidx.fragment.app.DialogFragment

fun <T : ComposeContent> createComposeDialog(initializer: DialogFragment.() -> T) =
    ComposeDialogFragment().also {
        it.arguments = Bundle().also { args ->
            args.putSerializable(
                ComposeDialogInitializer.KEY,
                object : DialogFragmentComposeContentHolder {
                    override fun initialize(fragment: DialogFragment): ComposeContent = fragment.initializer()
                }
            )
        }
    }
