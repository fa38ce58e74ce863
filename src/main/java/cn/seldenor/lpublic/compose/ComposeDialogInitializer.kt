/*
 * A serializable factory that makes a value from a DialogFragment; KEY names its Bundle argument.
 */
package cn.seldenor.lpublic.compose

import androidx.fragment.app.DialogFragment
import java.io.Serializable

interface ComposeDialogInitializer<T : Any> : Serializable {

    fun initialize(fragment: DialogFragment): T

    companion object {
        const val KEY = "init"
    }
}
