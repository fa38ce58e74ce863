/*
 * Shows toasts one at a time. Every show method funnels into display, which keeps the current
 * Toast in a single field, cancels it and shows the new text on the main thread. Calls from other
 * threads are posted to a main-looper Handler, so their toast appears after the call returns. Most
 * methods are further names for showToast; only showLong changes the duration, and only
 * showCenterToast changes the gravity.
 */
package cn.seldenor.lpublic.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * 单例Toast：同一时间只显示一条，新的提示会替换正在显示的提示
 * - 可在任意线程调用，显示总是切到主线程
 */
object ToastSingleUtil {

    @SuppressLint("StaticFieldLeak")
    private var toast: Toast? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Some callers reach the methods through this name. */
    val instance: ToastSingleUtil get() = this

    fun show(context: Context?, msg: CharSequence?) = showToast(context, msg)

    fun showToast(context: Context?, msg: CharSequence?) = display(context, msg, Toast.LENGTH_SHORT, false)

    fun showShort(context: Context?, msg: CharSequence?) = display(context, msg, Toast.LENGTH_SHORT, false)

    fun showLong(context: Context?, msg: CharSequence?) = display(context, msg, Toast.LENGTH_LONG, false)

    fun showMessage(context: Context?, msg: CharSequence?) = showToast(context, msg)

    fun showErrorToast(context: Context?, msg: CharSequence?) = showToast(context, msg)

    fun showWarningToast(context: Context?, msg: CharSequence?) = showToast(context, msg)

    fun showActivityToast(context: Context?, msg: CharSequence?) = showToast(context, msg)

    fun showCenterToast(context: Context?, msg: CharSequence?) = display(context, msg, Toast.LENGTH_SHORT, true)

    /**
     * A null context gives a null text, which display then ignores.
     */
    fun showResToast(context: Context?, @StringRes resId: Int) = showToast(context, context?.getString(resId))

    fun showToastRes(context: Context?, @StringRes resId: Int) = showResToast(context, resId)

    fun showToast(context: Context?, @StringRes resId: Int) = showResToast(context, resId)

    /**
     * An empty text or a null context shows nothing. The previous toast is cancelled first, so
     * quick repeats never queue up.
     */
    private fun display(context: Context?, msg: CharSequence?, duration: Int, center: Boolean) {
        if (context == null || msg.isNullOrEmpty()) return
        // The toast is kept in a static field and built on the application context when one
        // exists; otherwise the given context is used.
        val appContext = context.applicationContext ?: context
        val action = Runnable {
            // Cancelling and replacing run together on the main thread, so calls from several
            // threads still leave only one toast showing.
            toast?.cancel()
            toast = Toast.makeText(appContext, msg, duration).apply {
                if (center) setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }
}
