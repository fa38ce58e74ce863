/*
 * Installs itself as the process-wide default handler for uncaught exceptions and turns each crash
 * into a report, a remote log entry, a toast and a saved file before ending the process. init must
 * run first, because it stores the Context and keeps the handler that was installed before. The
 * companion keeps one shared instance. uncaughtException reports the throwable, then calls
 * handleException, which builds the full stack-trace text and does the slow work on a new thread
 * with its own Looper. Meanwhile the crashing thread sleeps three seconds and then kills the
 * process.
 */
package cn.seldenor.driver.crash

import android.content.Context
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.Toast
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.service.tlog.TLogService
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * The handler that was installed before init; it is called only when handleException declines
     * the throwable.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    private var context: Context? = null

    var endpoint = "http://cn-hangzhou.log.aliyuncs.com"
    var project = "YOUR_PROJECT"
    var logStore = "666"
    var accessKeyId = "YOUR_ACCESS_KEY_ID"//"Your ID"
    var accessKeySecret = "YOUR_ACCESS_KEY_SECRET"//"Your Secret"
    var tag = ""

    companion object {
        //CrashHandler实例
        private var instance: CrashHandler? = null

        /** 单例模式 */
        @Synchronized
        fun getInstance(): CrashHandler =
            getOrCreate()!!

        /**
         * Creates the shared instance on first call and returns that same object afterwards,
         * unless setInstance has replaced it.
         */
        fun getOrCreate(): CrashHandler? {
            if (instance == null)
                instance =
                    CrashHandler()
            return instance
        }

        /**
         * Passing null makes the next getOrCreate build a fresh instance.
         */
        fun setInstance(instance: CrashHandler?) {
            CrashHandler.instance =
                instance
        }
    }

    /**
     * 初始化
     *
     * @param context
     */
    fun init(context: Context) {
        this.context = context
        // Read before replacing, so uncaughtException can still forward to the earlier handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            this
        )

    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    fun handleException(ex: Throwable?): Boolean {
        // A null throwable is declined, so the caller can fall back to the earlier handler.
        if (ex == null) {
            return false
        }

        // 获取错误信息
        val writer = StringWriter()
        val printer = PrintWriter(writer)
        ex.printStackTrace(printer)
        // Walks the cause chain and appends each cause's trace after the top trace.
        var cause: Throwable? = ex.cause
        while (cause != null) {
            cause.printStackTrace(printer)
            cause = cause.cause
        }
        val result = writer.toString()

        // Runs on a new thread because the crashing thread may be the main one; Looper.prepare
        // gives this thread a message queue, so the Toast can be shown from it.
        object : Thread() {
            override fun run() {

                Looper.prepare()

                TLogService.loge("seldenor_crash", "seldenor_crash", result)


                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->${CrashHandler::class.simpleName}", "----ewfefwe----$result")
                }
                Toast.makeText(context, "未知错误", Toast.LENGTH_LONG).show()
                // context is set only by init, so without init this call throws inside the
                // reporter thread.
                FileUtil.saveTextToFile(
                    context!!,
                    result,
                    "seldenor_background_crash",
                    true
                )
                // Blocks here so the toast's messages get processed, until the process is killed.
                Looper.loop()
            }
        }.start()
        return true
    }

    override fun uncaughtException(
        t: Thread,
        e: Throwable
    ) {
        // Every throwable is reported first, before the local handling.
        AliHaAdapter.getInstance().reportCrashError(e)
        // Forwards only when handleException declines and an earlier handler exists; in every
        // other case the process ends in this method.
        if (!handleException(e) && defaultHandler != null) {
            //如果没有处理则让系统默认的异常处理器来处理
            defaultHandler!!.uncaughtException(t, e)
        } else {
            try {
                // The pause gives the reporter thread time to log, show the toast and write the
                // file before the kill.
                Thread.sleep(3000)
            } catch (ee: InterruptedException) {
                ee.printStackTrace()
            }

            Process.killProcess(Process.myPid())
            // Reached only if killProcess has not already ended the process.
            exitProcess(1)
        }
    }
}
