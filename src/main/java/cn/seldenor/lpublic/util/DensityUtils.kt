/*
 * Converts dp to px by the display density. dipToPx rounds half up by adding 0.5, so 3 dp at
 * density 1.5 is 4.5 + 0.5, which gives 5.
 */
package cn.seldenor.lpublic.util

import android.content.Context
import kotlin.math.roundToInt

/**
 * dp 与 px 的换算
 */
object DensityUtils {

    fun dipToPx(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dip2px(context: Context, dpValue: Int): Int = dipToPx(context, dpValue.toFloat())

    fun dipToPxRounded(context: Context, dpValue: Int): Int =
        (dpValue * context.resources.displayMetrics.density).roundToInt()
}
