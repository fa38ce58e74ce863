/*
 * Reads screen and display sizes, and rescales an activity's display metrics so that layouts scale
 * with width against a 370-unit design. The first adaptToDesignWidth call stores the original
 * density pair in this object, and later calls derive from those values, so repeated calls do not
 * compound.
 */
package cn.seldenor.lpublic.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.WindowManager

object ScreenJavaUtils {
    private val designWidth = 370f
    private var originalDensity = 0f
    private var originalScaledDensity = 0f

    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay.width
    }

    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay.height
    }

    fun getDisplayWidth(resources: Resources): Int {
        return resources.displayMetrics.widthPixels
    }

    fun getDisplayHeight(resources: Resources): Int {
        return resources.displayMetrics.heightPixels
    }

    fun adaptToDesignWidth(activity: Activity) {
        val displayMetrics = activity.resources.displayMetrics

        // 保存初始密度（仅首次调用）
        if (originalDensity == 0f) {
            originalDensity = displayMetrics.density
            originalScaledDensity = displayMetrics.scaledDensity
        }

        // 仅基于宽度保持等比缩放
        val newScale = displayMetrics.widthPixels / designWidth
        val scaledDensity = originalScaledDensity / originalDensity * newScale

        // 重置DPI以保持比例一致
        displayMetrics.density = newScale
        displayMetrics.scaledDensity = scaledDensity
        displayMetrics.densityDpi = (160 * newScale).toInt()
    }
}
