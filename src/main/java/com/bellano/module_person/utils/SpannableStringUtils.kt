/*
 * Styles parts of a text by finding given substrings and attaching spans to them: a colour, a size
 * in pixels or dp, or a click handler with a resource colour and no underline. Every public method
 * walks its vararg substrings in order and searches each one from where the previous match ended,
 * so repeated words are matched one after another. The type-based helper and the size helper route
 * into applyPartSpansDp or applyPartSpans, with default_value filling in the colour or size that a
 * call does not use.
 */
package com.bellano.module_person.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.util.DensityUtils

/***
 * 字体样式设置
 */
object SpannableStringUtils {
    /**
     * Span type codes compared against spanType; any other value adds no span, but the search
     * position still advances.
     */
    val spanColor = 1
    val spanSize = 2
    val spanBoth = 3

    /**
     * 对字体部分颜色、大、小的样式修改
     * @param context
     * @param spanType spanColor = 1 表示设置字体颜色样式， spanSize = 2表示设置字体大小， spanBoth = 3表示都设置
     * @param color 如果只设置大小时，设置为default_value = 0 即可；
     * @param size 如果只设置颜色时，设置为default_value = 0 即可；
     */
    fun applyPartSpans(context: Context, spanType:Int, color: Int, size: Float,charSequence:CharSequence, vararg indexString: String): SpannableStringBuilder {
        // A plain CharSequence is copied into a new builder. A SpannableStringBuilder is styled in
        // place and returned; other Spanned text is copied into a new builder with its spans.
        var spannableStringBuilder:SpannableStringBuilder
        var string:String
        if(charSequence !is Spanned) {
            spannableStringBuilder = SpannableStringBuilder(charSequence)
            string = charSequence.toString()
        }else {
            spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
            string = spannableStringBuilder.toString()
        }

        // Each search starts at the end of the previous match: for "a-b-a" with the targets "a"
        // and "a", the spans cover 0..1 and then 4..5, with the end index exclusive.
        var indexFrom = 0
        for (index in indexString.indices) {
            indexFrom = string.indexOf(indexString[index], indexFrom, false)
            val indexTo = indexFrom + indexString[index].length

            if(spanType == spanColor) {
                spannableStringBuilder.setSpan(ForegroundColorSpan(color), indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
            }else if(spanType == spanSize) {
                // AbsoluteSizeSpan(int) takes pixels, and toInt truncates, so 14.7f becomes 14 px.
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(size.toInt()), indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
            }else if(spanType == spanBoth) {
                spannableStringBuilder.setSpan(ForegroundColorSpan(color), indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(size.toInt()), indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            indexFrom = indexTo
        }
        return spannableStringBuilder
    }

    /**
     * 对字体部分颜色、大、小的样式修改(针对不确定的单位dp设置)
     * @param context
     * @param spanType   spanColor = 1 表示设置字体颜色样式， spanSize = 2表示设置字体大小， spanBoth = 3表示都设置
     * @param color 如果只设置大小时，设置为default_value = 0 即可；
     * @param size 如果只设置颜色时，设置为default_value = 0 即可；
     * @param charSequence
     * @param indexString
     * @return
     */

    fun applyPartSpansDp(context: Context, spanType:Int, color: Int, size: Int,charSequence:CharSequence, vararg indexString: String): SpannableStringBuilder {
        var spannableStringBuilder:SpannableStringBuilder
        var string:String
        if(charSequence !is Spanned) {
            spannableStringBuilder = SpannableStringBuilder(charSequence)
            string = charSequence.toString()
        }else {
            spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
            string = spannableStringBuilder.toString()
        }

        var indexFrom = 0
        for (index in indexString.indices) {
            indexFrom = string.indexOf(indexString[index], indexFrom, false)
            val indexTo = indexFrom + indexString[index].length
            if(spanType == spanColor)
                spannableStringBuilder.setSpan(ForegroundColorSpan(color),indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
            else if(spanType == spanSize) {
                // Here size is in dp and goes through DensityUtils.dipToPxRounded before it
                // becomes a pixel AbsoluteSizeSpan.
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(DensityUtils.dipToPxRounded(context.applicationContext, size)), indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
            }else if(spanType == spanBoth) {
                spannableStringBuilder.setSpan(ForegroundColorSpan(color), indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(DensityUtils.dipToPxRounded(context.applicationContext, size)), indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            indexFrom = indexTo
        }
        return spannableStringBuilder
    }

    /**
     * 对字体部分颜色、大、小的样式修改(针对不确定的单位dp设置)
     * @param context
     * @param spanType   spanColor = 1 表示设置字体颜色样式， spanSize = 2表示设置字体大小
     * @param value 颜色值或dp值
     * @param string
     * @param indexString
     * @return
     */
    fun applyPartSpansByType(context: Context, spanType:Int, value: Int,string:CharSequence, vararg indexString: String):SpannableStringBuilder? {

        // Colour callers get size 0 and size callers get colour 0; any other spanType returns null
        // and leaves the text untouched.
        if(spanType == spanColor){
            return applyPartSpansDp(context, spanType, value, default_value, string,*indexString)
        }else if(spanType == spanSize){
            return applyPartSpansDp(context, spanType, default_value, value, string,*indexString)
        }

        return null
    }



    /**
     * 对字体部分点击事件的操作
     */
    fun changePartTextClick(context: Context,color: Int, span:ClickableSpan, charSequence:CharSequence, vararg indexString: String): SpannableStringBuilder {

        var spannableStringBuilder:SpannableStringBuilder
        var string:String
        if(charSequence !is Spanned) {
            spannableStringBuilder = SpannableStringBuilder(charSequence)
            string = charSequence.toString()
        }else {
            spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
            string = spannableStringBuilder.toString()
        }

        var indexFrom = 0
        for (index in indexString.indices) {
            indexFrom = string.indexOf(indexString[index], indexFrom, false)
            var indexTo = indexFrom + indexString[index].length
            // A span object can be attached to a Spannable only once, because setSpan on an
            // attached span moves it. So the first match takes span itself, and each later match
            // gets a wrapper that forwards onClick and updateDrawState to it.
            spannableStringBuilder.setSpan(if (index == 0) span else object : ClickableSpan() {
                override fun onClick(widget: View) = span.onClick(widget)
                override fun updateDrawState(ds: TextPaint) = span.updateDrawState(ds)
            }, indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
            // Here color is a resource id resolved through ContextCompat, not the colour int that
            // the other methods take; the span repaints the text in that colour and turns
            // underlining off.
            spannableStringBuilder.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, color)//设置文本颜色
                    ds.isUnderlineText = false //去除下划线
                }
            }, indexFrom, indexTo, SPAN_EXCLUSIVE_EXCLUSIVE)
            indexFrom = indexTo
        }
        return spannableStringBuilder

    }

    /**
     * 对字体部分大小的设置
     */
    fun applyPartSizeSpan(context: Context, value: Float,string:CharSequence, vararg indexString: String): SpannableStringBuilder {
        // The value is taken as pixels, the same as in applyPartSpans.
        return applyPartSpans(context, spanSize, default_value, value, string, *indexString);
    }

    /**
     * Placeholder 0 for the colour or size that a call does not use.
     */
    private const val default_value:Int = 0

}
