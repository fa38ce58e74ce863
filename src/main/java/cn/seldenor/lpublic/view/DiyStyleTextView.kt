/*
 * Colors every substring that matches a stored regular expression by wrapping it in a clickable
 * span painted in a chosen color. setHighlight stores the pattern and color and turns on link
 * movement. After that, every setText goes through applyHighlights, which collects the matches
 * into two parallel lists and then applies one span per match. With no pattern set, text passes
 * through wrapped in a SpannableStringBuilder and otherwise unchanged. Call setHighlight before
 * setText, because text already shown is not reformatted.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

/**
 * DiyStyleTextView.kt.
 * 给正则匹配到的字符串变彩色
 *
 */
class DiyStyleTextView : AppCompatTextView {
    private var colorRegex: String = "" //需要高亮的正则表达式
    private var textColor: Int = 0 //高亮的字符串颜色
    /**
     * Parallel lists: entry i of each describes the same match, and both are refilled on every
     * highlighting pass.
     */
    private val matchStarts = mutableListOf<Int>() //匹配到的正则字体起始位置
    private val matchTexts = mutableListOf<String>() //匹配到的正则字体内容

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    /**
     * 初始化高亮参数
     *
     * @param colorRegex 高亮正则
     * @param color      高亮颜色
     */
    fun setHighlight(colorRegex: String, color: Int): DiyStyleTextView {
        // LinkMovementMethod lets the view pass taps on to the ClickableSpans.
        movementMethod = LinkMovementMethod.getInstance()
        this.colorRegex = colorRegex
        this.textColor = color
        return this
    }

    /**
     * 格式化高亮
     *
     * @param text 原文本
     * @param setToView 是否直接设置到控件
     * @return 高亮后的文本
     */
    fun applyHighlights(text: CharSequence, setToView: Boolean): CharSequence? {
        // Empty text is returned as given, without building spans.
        if (TextUtils.isEmpty(text)) {
            if (setToView) {
                super.setText(text)
            }
            return text
        }
        var resultText = text

        val style = SpannableStringBuilder(resultText)

        if (!TextUtils.isEmpty(colorRegex)) {
            //清空匹配
            matchStarts.clear()
            matchTexts.clear()
            //先进行高亮分析
            val pattern = Pattern.compile(colorRegex)
            val matcher = pattern.matcher(resultText)
            // With the regex "\\d+" and the text "a12b3", the matches are "12" at 1 and "3" at 4,
            // which gives the spans [1,3) and [4,5).
            while (matcher.find()) {
                matchTexts.add(matcher.group())
                matchStarts.add(matcher.start())
            }
            //将匹配到的字符串样式化到style
            var i = 0
            val length = matchStarts.size
            while (i < length) {
                val start = matchStarts[i]
                val key = matchTexts[i]
                // The exclusive flags stop text inserted at either edge of a match from taking on
                // the color.
                style.setSpan(TextViewClickSpan(key), start, start + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                i++
            }
        }

        if (setToView) {
            super.setText(style)
        }
        return style
    }


    /**
     * Every setText path ends here, so highlighting happens automatically; false keeps
     * applyHighlights from calling super.setText a second time.
     */
    override fun setText(text: CharSequence, type: TextView.BufferType) {

        //格式化高亮和点击
        super.setText(applyHighlights(text, false), type)
    }

    /**
     * 可点击的高亮片段
     *
     * @param clickText 匹配到的文本
     */
    inner class TextViewClickSpan(val clickText: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            //添加点击事件
            TODO("not implemented")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces the default link look: without a call to super, no underline is added and
            // only the color from setHighlight is applied.
            ds.color = textColor
        }
    }


}
