/*
 * Returns the activity's ViewModelStore, so view models kept there live as long as that activity.
 */
package cn.seldenor.lbaidu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
