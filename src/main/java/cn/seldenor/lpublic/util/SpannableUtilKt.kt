/*
 * A top-level applyPartSpans, which Java code reaches as SpannableUtilKt.applyPartSpans. It finds
 * each part in order the same way SpannableUtil.applyPartSpans does. For style codes 1 to 3 it
 * adds color and/or size, and then it bolds every matched part.
 */
@file:JvmName("SpannableUtilKt")

package cn.seldenor.lpublic.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 *
 * 分段设置文字颜色、大小并加粗
 */
fun applyPartSpans(context: Context, style: Int,
                   @ColorRes color: Int, size: Int,
                   charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
    // Same input rules as SpannableUtil.applyPartSpans: a SpannableStringBuilder is styled in
    // place, and any other text is copied.
    var builder: SpannableStringBuilder?
    var text: String?
    if (charSequence !is Spanned) {
        builder = SpannableStringBuilder(charSequence)
        text = charSequence.toString()
    } else {
        builder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
        text = charSequence.toString()
    }
    // Each search resumes after the previous match, so parts must follow their order in the text.
    var index = 0
    indexString.forEach {
        val start = text!!.indexOf(it, index, false)
        // from start到end为需要设置的文本
        val end = start + it.length
        index = end
        when (style) {
            1 -> {
                val colori = ContextCompat.getColor(context, color)
                builder!!.setSpan(ForegroundColorSpan(colori),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Unlike code 3, code 2 passes size to AbsoluteSizeSpan unconverted, so here it is
            // read as pixels.
            2 -> {
                builder!!.setSpan(AbsoluteSizeSpan(size), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            3 -> {
                val colori = ContextCompat.getColor(context, color)
                builder!!.setSpan(ForegroundColorSpan(colori), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(AbsoluteSizeSpan(DensityUtils.dip2px(context.applicationContext, size)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Bold is added for every part whatever the style, including codes outside 1 to 3.
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder!!
}
