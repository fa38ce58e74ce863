package cn.seldenor.lbaidu.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

object DriverInfoSpanUtils {
    /**
     * 工具函数：构建带颜色的 Spanned
     *
     * @param contentPrefix 字符串1
     * @param driverState 字符串2
     * @param contentSuffix 字符串3
     * @param color  driverState 的颜色
     * @return SpannedString 控件直接用 SetText(getSpanned()) 即可
     */
    fun buildSpan(contentPrefix: String, driverState: String, contentSuffix: String, color: Int): Spanned {
        val spannable = SpannableStringBuilder()
        spannable.append(contentPrefix)
        // start and end bracket only driverState. For example, prefix "ab" and state "xyz" give a
        // span over 2 to 5.
        val start = spannable.length
        spannable.append(driverState)
        val end = spannable.length
        val colorSpan = ForegroundColorSpan(color)
        // INCLUSIVE_EXCLUSIVE keeps the suffix appended at the end uncoloured.
        spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.append(contentSuffix)
        return SpannedString(spannable)
    }
}
