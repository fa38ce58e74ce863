/*
 * Keeps a small overlay window above other apps while this foreground service runs. The user can
 * drag the window along the screen edge, or tap it to open the app's launch activity. onCreate
 * fills the companion fields, then initFloatWindow builds the layout params and inflates the view,
 * then showFloatingWindow sets the status text, attaches the listeners and adds the view. The
 * touch listener moves the window by rewriting offsets in the shared layoutParams. onDestroy and
 * onTaskRemoved detach the view only when it holds a window token.
 */
package cn.seldenor.lpublic.other.videowindow

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.TextView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseForegroundService
import cn.seldenor.lpublic.util.DensityUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import kotlin.math.abs

open class FloatVideoWindowService : BaseForegroundService() {
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var layoutInflater: LayoutInflater? = null
    private var floatView: View? = null

    private var statusView: TextView? = null
    private var statusText = "听单中..."

    override fun getNotificationId(): Int = 103

    val serviceName = "桌面悬浮框服务"
    override fun getChannelId(): String = serviceName

    /**
     * Stores the params in layoutParams and also returns them. The overlay type depends on API
     * level, since TYPE_APPLICATION_OVERLAY exists only from Android O.
     */
    fun createLayoutParams(): WindowManager.LayoutParams {
        layoutParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams!!.format = PixelFormat.RGBA_8888
        // FLAG_NOT_FOCUSABLE leaves key input with other windows, and FLAG_NOT_TOUCH_MODAL lets
        // touches outside the small box reach the windows behind it.
        layoutParams!!.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

        layoutParams!!.width = DensityUtils.dipToPx(this, 88f)
        layoutParams?.height = DensityUtils.dipToPx(this, 49f)
        // With END gravity, x is an offset from the right edge and y an offset from the vertical
        // center, which the drag code relies on.
        layoutParams?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        return layoutParams as WindowManager.LayoutParams
    }


    /**
     * Must run before showFloatingWindow, which needs windowManager, layoutParams and floatView.
     * The view is inflated with no parent.
     */
    fun initFloatWindow() {
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = createLayoutParams()

        layoutInflater = LayoutInflater.from(applicationContext)
        floatView = layoutInflater?.inflate(R.layout.public_layout_window, null)
        statusView = floatView?.findViewById(R.id.tv_bg)

        updateStatus(statusText)
    }


    @SuppressLint("ClickableViewAccessibility")
    fun showFloatingWindow() {
        if (Logutils.enabled) {
            Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "收到home键--showFloatingWindow-----")
       }

        // A stored isUnderway of 0, or no stored value since the default is 0, picks the first
        // status text; any other value picks the second.
        if (SharePreferenceUtils.getValue(BaseApplication.context, "isUnderway", 0) == 0) {
            updateStatus("听单中")
        } else {
            updateStatus("接单中")
        }

        // The listeners are attached and the view is added only when StringUtils.hasPermission
        // returns true; otherwise the service runs with no visible window.
        if (StringUtils.hasPermission(this)) {
            floatView?.setOnClickListener {
                if (Logutils.enabled) {
                    Log.e("GLOBL_LOG_PREFIX-->" + FloatVideoWindowService::class.simpleName, "----点击悬浮框--1111---" + baseContext.packageName + "-")
               }
                //传context.getPackageName(),可以打开自己的主Activity
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                startActivity(intent)
            }
            floatView?.setOnTouchListener(FloatingListener())
            windowManager?.addView(this.floatView, layoutParams)
        }
    }

    /**
     * statusText keeps the latest value so initFloatWindow can apply it once statusView exists;
     * before that, the safe call skips the view.
     */
    fun updateStatus(state: String) {
        statusText = state
        statusView?.text = state
    }

    override fun onCreate() {
        super.onCreate()
        if (Logutils.enabled) {
            Log.e("GLOBL_LOG_PREFIX-->" + FloatVideoWindowService::class.simpleName, "---启动悬浮框--onCreate---")
       }
        running = true
        instance = this
        initFloatWindow()
        showFloatingWindow()
    }


    override fun onDestroy() {
        super.onDestroy()
        instance = null
        if (Logutils.enabled) {
            Log.e("GLOBL_LOG_PREFIX-->" + FloatVideoWindowService::class.simpleName, "---销毁悬浮框--onDestroy---" + windowManager + "----" + floatView)
       }
        if (this.windowManager != null && this.floatView != null) {
            if (Logutils.enabled) {
                Log.e("GLOBL_LOG_PREFIX-->" + FloatVideoWindowService::class.simpleName, "---销毁悬浮框--onDestroy-11--" + this.floatView?.windowToken)
           }
            // A view with no window token is not attached, and asking the window manager to remove
            // it would throw.
            if (this.floatView?.windowToken != null) {
                if (Logutils.enabled) {
                    Log.e("GLOBL_LOG_PREFIX-->" + FloatVideoWindowService::class.simpleName, "---销毁悬浮框--onDestroy-22--")
               }
                this.windowManager!!.removeView(this.floatView)
            }
            running = false
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        if (Logutils.enabled) {
            Log.e("GLOBL_LOG_PREFIX-->" + FloatVideoWindowService::class.simpleName, "---销毁悬浮框--onTaskRemoved---")
       }
        // Detaches the window when the app's task is removed, using the same windowToken check
        // that onDestroy applies before removing.
        if (this.windowManager != null) {
            if (this.floatView != null) {
                if (this.floatView?.windowToken != null) {
                    this.windowManager!!.removeView(this.floatView)
                }
                running = false
            }
        }
    }

    /**
     * Raw values are screen coordinates used for dragging. press and release values are also screen
     * coordinates and used to tell a drag from a tap.
     */
    private var startRawX: Int = 0
    private var startRawY: Int = 0
    private var touchRawX: Int = 0
    private var touchRawY: Int = 0
    private var pressX: Int = 0
    private var pressY: Int = 0
    private var releaseX: Int = 0
    private var releaseY: Int = 0
    private var moved = false

    inner class FloatingListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                // moved has just been reset, so this returns false and lets the view's own
                // handling see the press, which can later produce the click.
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    startRawX = event.rawX.toInt()
                    startRawY = event.rawY.toInt()
                    pressX = event.rawX.toInt()
                    pressY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    touchRawX = event.rawX.toInt()
                    touchRawY = event.rawY.toInt()
                    if (layoutParams != null) {
                        // Applies only the movement since the previous event. x counts from the right
                        // edge, so raw x 100 → 130 subtracts 30, then 130 → 135 subtracts 5.
                        layoutParams!!.x -= touchRawX - startRawX
                        layoutParams!!.y += touchRawY - startRawY
                    }
                    windowManager?.updateViewLayout(this@FloatVideoWindowService.floatView, layoutParams)
                    startRawX = touchRawX
                    startRawY = touchRawY
                }
                MotionEvent.ACTION_UP -> {
                    releaseX = event.rawX.toInt()
                    releaseY = event.rawY.toInt()
                    val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                    // 按下与抬起位置相差超过触摸阈值则视为拖动，消费事件不触发点击
                    if (abs(pressX - releaseX) > slop || abs(pressY - releaseY) > slop) {
                        moved = true
                    }
                }
            }
            // Returning true on ACTION_UP consumes the event, so the click listener does not fire.
            // moved stays true until the next ACTION_DOWN.
            return moved
        }
    }


    companion object {

        //悬浮框
        var instance: FloatVideoWindowService? = null
        /**
         * running and instance are set in onCreate. running is reset only when onDestroy or
         * onTaskRemoved finds a view, and instance is cleared in onDestroy.
         */
        var running: Boolean = false
    }
}
