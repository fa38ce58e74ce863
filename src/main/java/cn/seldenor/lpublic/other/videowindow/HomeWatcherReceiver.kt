package cn.seldenor.lpublic.other.videowindow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the home key through the close-system-dialogs broadcast (reason "homekey") and calls
 * onHomePressed, e.g. to show the floating window.
 */
class HomeWatcherReceiver(private val onHomePressed: () -> Unit = {}) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS
            && intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY) == SYSTEM_DIALOG_REASON_HOME_KEY
        ) {
            onHomePressed()
        }
    }

    companion object {
        const val SYSTEM_DIALOG_REASON_KEY = "reason"
        const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
    }
}
