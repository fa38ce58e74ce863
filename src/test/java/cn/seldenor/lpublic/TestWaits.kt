package cn.seldenor.lpublic

import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import org.robolectric.Shadows.shadowOf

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
