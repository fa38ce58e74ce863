/*
 * Checks that the app's crash handler, once installed as the JVM's default uncaught-exception
 * handler, writes a wrapped exception to the crash log with both exception lines. The test calls
 * handleException directly instead of throwing. It then polls the log file in the app cache
 * directory before asserting. The finally block puts the previous default handler back so this one
 * does not outlive the test.
 */
package cn.seldenor.driver

import cn.seldenor.driver.crash.CrashHandler
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.FileUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** A12, crash capture: the handler the app installs keeps the stack trace, causes included, in the crash log. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CrashHandlerTest {

    @Test
    fun crashIsWrittenToTheCrashLogWithItsCauses() {
        val app = RuntimeEnvironment.getApplication()
        // Saved so the finally block can restore it even when an assertion inside the try fails.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val handler = CrashHandler()
        try {
            handler.init(app)
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() === handler)
            assertTrue(handler.handleException(RuntimeException("trip failed", IllegalStateException("no order"))))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        val log = File(FileUtil.getAppCacheDir(app) + "/seldenor_background_crash")
        // Up to 100 checks 50 ms apart, about 5 s in all. Once the cause appears, return@repeat
        // ends each remaining pass before its sleep.
        repeat(100) { if (log.exists() && log.readText().contains("no order")) return@repeat; Thread.sleep(50) }
        val text = log.readText()
        assertTrue(text, text.contains("java.lang.RuntimeException: trip failed"))
        assertTrue(text, text.contains("java.lang.IllegalStateException: no order"))
    }
}
