/*
 * Lets non-coroutine callers pass a Runnable, which runs inside the activity's lifecycleScope only
 * if the suspending storage runner returns true.
 */
package com.baidu.ocr.ui.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PermissionJava(val activity: ComponentActivity) {
    val storageRunner: suspend () -> Boolean by activity.requestStoragePermissionsRunner()

    fun requestStorage(callback: Runnable) {
        activity.lifecycleScope.launch {
            // When the runner returns false the callback is skipped, and nothing reports the
            // refusal.
            if (storageRunner()) {
                callback.run()
            }
        }
    }
}
