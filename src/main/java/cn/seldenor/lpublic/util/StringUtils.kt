/*
 * Small checks and helpers used across screens: text emptiness and password rules, network and
 * location state, overlay permission, dp conversion, screen metrics, and fetching or saving
 * images. Many methods are further names that forward to one implementation. A change to
 * isNetworkAvailable, isLocationEnabled, dpToPx, loadBitmap or saveBitmapToAlbum therefore applies
 * to all of their aliases. The object keeps no state.
 */
package cn.seldenor.lpublic.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import java.net.HttpURLConnection
import java.net.URL

/**
 * 字符串、网络、定位、屏幕等常用判断
 */
object StringUtils {

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * 拆分以逗号连接的文本，例如 "A,B" 得到 [A, B]
     */
    fun splitToList(text: String): List<String> = text.split(",")

    /**
     * Every character must be an ASCII letter; null or empty text is not a letter.
     */
    fun isLetter(text: String?): Boolean =
        !text.isNullOrEmpty() && text.all { it in 'A'..'Z' || it in 'a'..'z' }

    /**
     * 密码规则：6-16位，必须同时包含字母和数字
     */
    fun isPasswordValid(password: String?): Boolean =
        password != null && password.matches(Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$"))

    fun isValidPassword(password: String): Boolean = isPasswordValid(password)

    /**
     * 当前是否有可用的网络连接
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // Without a connectivity service, no network is reported.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From M the active network's capabilities are read, and no active network gives null
            // and so false. NET_CAPABILITY_INTERNET means the network claims internet access, not
            // that the access was validated.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isNetWorkAvailable(context: Context): Boolean = isNetworkAvailable(context)

    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    fun checkNetwork(context: Context): Boolean = isNetworkAvailable(context)

    /** 网络服务是否开启（检测页第一项） */
    fun isServiceOpen(context: Context): Boolean = isNetworkAvailable(context)

    /**
     * 系统定位服务（GPS 或网络定位）是否开启
     */
    fun isLocationEnabled(context: Context): Boolean {
        // Without a LocationManager, location counts as switched off.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        // From P a single switch covers all location. Before P, location counts as enabled if
        // either GPS or network location is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Unlike the other aliases, this one accepts a null context and then answers false.
     */
    fun isGpsEnabled(context: Context?): Boolean = context != null && isLocationEnabled(context)

    fun isGpsOpen(context: Context): Boolean = isLocationEnabled(context)

    fun isLocServiceEnable(context: Context): Boolean = isLocationEnabled(context)

    /**
     * Guards the order slider: when it is false the caller shows its GPS tip dialog, which leads
     * to the system location settings.
     */
    fun isAgreementAccepted(context: Context): Boolean = isLocationEnabled(context)

    /**
     * 应用是否在前台
     */
    fun isAppForeground(context: Context): Boolean = Foreground.getInstance().isInForeground()

    /**
     * 悬浮窗权限
     */
    fun hasOverlayPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    fun hasPermission(context: Context): Boolean = hasOverlayPermission(context)

    fun dp2px(context: Context, dpValue: Number): Int = dpToPx(context, dpValue.toFloat())

    /**
     * Rounds half up: 2 dp at density 2.75 is 5.5 + 0.5 = 6.0, which gives 6.
     */
    fun dpToPx(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPxInt(context: Context, dpValue: Int): Int = dpToPx(context, dpValue.toFloat())

    /**
     * 屏幕高度（含状态栏，不含导航栏）
     */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * The real display is taller than the usable area when a navigation bar takes space.
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val real = DisplayMetrics()
        val usable = DisplayMetrics()
        @Suppress("DEPRECATION")
        display.getRealMetrics(real)
        @Suppress("DEPRECATION")
        display.getMetrics(usable)
        // getMetrics leaves out system decorations such as the navigation bar. Any gap in height
        // or width therefore counts as a bar, for example a real height of 2340 against a usable
        // height of 2214.
        return real.heightPixels - usable.heightPixels > 0 || real.widthPixels - usable.widthPixels > 0
    }

    /**
     * 导航栏当前是否可见：内容区底部是否比屏幕底部高
     */
    fun isNavigationBarVisible(activity: Activity): Boolean {
        // Without a ViewGroup decor view there are no children to scan, so the bar counts as
        // hidden.
        val decorView = activity.window.decorView as? ViewGroup ?: return false
        for (i in 0 until decorView.childCount) {
            val child = decorView.getChildAt(i)
            // The view with this id sits behind the navigation bar, and its being VISIBLE is taken
            // to mean the bar is showing.
            if (child.id == android.R.id.navigationBarBackground && child.visibility == View.VISIBLE) {
                return true
            }
        }
        return false
    }

    /**
     * 后台线程下载图片，成功后把 Bitmap 作为 msg.obj 发给 [handler]；失败不发送
     */
    fun loadBitmap(url: String?, handler: Handler) {
        // A null or empty URL returns without starting a thread, so the handler never hears about
        // it.
        if (url.isNullOrEmpty()) return
        Thread {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                // use closes the stream. decodeStream gives null for data it cannot decode, and
                // then no message is sent.
                val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    // The message has what = 0 and the bitmap as obj, and the handler's looper
                    // decides which thread receives it.
                    handler.obtainMessage(0, bitmap).sendToTarget()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Disconnect runs on success and failure alike. Errors are only printed, so the
                // caller receives no message.
                connection?.disconnect()
            }
        }.start()
    }

    /**
     * The QR code is an image served at [url]; it is fetched like [loadBitmap].
     */
    fun createQrCode(url: String?, handler: Handler) = loadBitmap(url, handler)

    /**
     * 保存图片到系统相册，返回相册中的地址，失败返回 null
     */
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): String? {
        // The current time in milliseconds is used as the image title. insertImage returns the new
        // content URI as text, or null if the insert failed.
        return try {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.insertImage(
                context.contentResolver, bitmap, "${System.currentTimeMillis()}", null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveImageToAlbum(context: Context, bitmap: Bitmap): String? = saveBitmapToAlbum(context, bitmap)

    fun saveBitmap(context: Context, bitmap: Bitmap): String? = saveBitmapToAlbum(context, bitmap)
}
