/*
 * Applies text color, text size, bold and click handling to chosen substrings of a text and
 * returns the styled text. Most methods find each requested part with a forward, case-sensitive
 * search that resumes where the previous match ended, so parts must be passed in the order they
 * appear in the text. highlightTarget and setTargetSize instead style the last case-insensitive
 * match of a single target. The many alias methods at the end all forward to applyPartSpans,
 * applyPartSpansWithBold, applyHighlightStyles or setTargetSize. The clickable methods also attach
 * LinkMovementMethod to the given TextView, but the caller must still set the returned text on it.
 */
package cn.seldenor.lpublic.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * 分段设置颜色、大小、加粗...--> 代码中一次设置解决
 */
object SpannableUtil {

    /**
     * Style codes read by applyPartSpans, applyPartSpansWithBold and spanByType; TYPE_NONE matches
     * no when branch, so it adds neither a color nor a size span.
     */
    const val TYPE_NONE = 0

    const val TYPE_COLOR = 1

    const val TYPE_SIZE = 2

    /**
     * Both a color and a size span on each part; the top-level applyPartSpans in
     * SpannableUtilKt.kt matches the same numbers 1 to 3 as literals.
     */
    const val TYPE_COLOR_AND_SIZE = 3

    /**
     *
     * 富文本多块内容自定义颜色和大小样式
     *
     * Note:当style区分色彩传入TYPE_COLOR, 则size传0
     * 当区分size传入TYPE_SIZE, 则color传0忽略
     * 当需要颜色和size都区分时, 传入TYPE_COLOR_AND_SIZE, 并设置对应的color和size
     *
     * @param context 上下文
     * @param style {@link .TYPE_COLOR...}
     * @param color 颜色
     * @param size dp
     * @param charSequence 源文本
     * @param indexString 需要分割的文本位置集合. 指定ABCDEF， 取出C和E的位置->{"C", "E"}
     */
    fun applyPartSpans(context: Context, style: Int, @ColorRes color: Int, size: Int,
                       charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        // Non-Spanned input is copied into a new builder. A SpannableStringBuilder is styled in
        // place and returned as the same object; other Spanned text is copied with its spans.
        var builder: SpannableStringBuilder?
        var text: String?
        if (charSequence !is Spanned) {
            builder = SpannableStringBuilder(charSequence)
            text = charSequence.toString()
        } else {
            builder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
            text = charSequence.toString()
        }
        // Search start for the next part; moving it to each match's end makes a repeated word hit
        // a later occurrence. Example: text "a-b-a" with parts "a", "a" styles 0..1, then 4..5.
        var index = 0
        indexString.forEach {
            // ignoreCase is false, so the match is case-sensitive. A part that doesn't occur at or
            // after index yields -1, and setSpan then throws IndexOutOfBoundsException for the
            // negative start.
            val start = text!!.indexOf(it, index, false)
            // from start到end为需要设置的文本
            val end = start + it.length
            index = end
            when (style) {
                TYPE_COLOR -> {
                    // The color resource id is resolved to an ARGB int through ContextCompat, once
                    // per part.
                    val colori = ContextCompat.getColor(context, color)
                    builder!!.setSpan(ForegroundColorSpan(colori), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                TYPE_SIZE -> {
                    // size, documented as dp, goes through DensityUtils.dip2px, because
                    // AbsoluteSizeSpan(Int) reads its value as pixels.
                    builder!!.setSpan(AbsoluteSizeSpan(DensityUtils.dip2px(context.applicationContext, size)), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                TYPE_COLOR_AND_SIZE -> {
                    val colori = ContextCompat.getColor(context, color)
                    builder!!.setSpan(ForegroundColorSpan(colori), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(AbsoluteSizeSpan(DensityUtils.dip2px(context.applicationContext, size)), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // For a SpannableStringBuilder input, this is the caller's own object with the spans added
        // to it.
        return builder!!
    }

    /**
     *
     * 富文本多块内容自定义颜色和大小样式
     *
     * @param context 上下文
     * @param style {@link .TYPE_COLOR...}
     * @param color 颜色
     * @param size dp
     * @param bold 是否 加粗
     * @param charSequence 源文本
     * @param indexString 需要分割的文本位置集合. 指定ABCDEF， 取出C和E的位置->{"C", "E"}
     */
    fun applyPartSpansWithBold(context: Context, style: Int, @ColorRes color: Int, size: Int,
                               bold: Boolean = false,
                               charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        // Input handling is the same as in applyPartSpans: a SpannableStringBuilder is styled in
        // place, and anything else is copied.
        var builder: SpannableStringBuilder?
        var text: String?
        if (charSequence !is Spanned) {
            builder = SpannableStringBuilder(charSequence)
            text = charSequence.toString()
        } else {
            builder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
            text = charSequence.toString()
        }
        var index = 0
        indexString.forEach {
            val start = text!!.indexOf(it, index, false)
            // from start到end为需要设置的文本
            val end = start + it.length
            index = end
            when (style) {
                TYPE_COLOR -> {
                    val colori = ContextCompat.getColor(context, color)
                    builder!!.setSpan(ForegroundColorSpan(colori), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                TYPE_SIZE -> {
                    builder!!.setSpan(AbsoluteSizeSpan(DensityUtils.dip2px(context.applicationContext, size)), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                TYPE_COLOR_AND_SIZE -> {
                    val colori = ContextCompat.getColor(context, color)
                    builder!!.setSpan(ForegroundColorSpan(colori), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(AbsoluteSizeSpan(DensityUtils.dip2px(context.applicationContext, size)), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Bold is added after whichever style branch ran, so it applies even when style
            // matches no branch; for example, TYPE_NONE with bold true gives bold-only parts.
            if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        return builder!!
    }

    /**
     *
     * 通过一些样式设置文本内容
     *
     * @param type {@link TYPE_COLOR ...}
     */
    fun spanByType(context: Context, type: Int, value: Int, string: CharSequence,
                   vararg indexString: String): SpannableStringBuilder? {
        // value is the color resource for TYPE_COLOR or the dp size for TYPE_SIZE. Any other type,
        // including TYPE_COLOR_AND_SIZE, returns null, since only one value is passed.
        when (type) {
            TYPE_COLOR -> return applyPartSpans(context, type, value, 0, string, *indexString)
            TYPE_SIZE -> return applyPartSpans(context, type, 0, value, string, *indexString)
        }
        return null
    }

    /**
     * 第一段使用span，其余各段使用span2
     */
    fun setClickableParts(context: Context, color: Int, tv: TextView, span: ClickableSpan,
                          span2: ClickableSpan, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        // Input handling is the same as in applyPartSpans; the returned builder carries the
        // clickable spans.
        val wrf = WeakReference(tv)
        var builder: SpannableStringBuilder?
        var text: String?
        if (charSequence !is Spanned) {
            builder = SpannableStringBuilder(charSequence)
            text = charSequence.toString()
        } else {
            builder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
            text = charSequence.toString()
        }
        var index = 0
        // The first part gets span, the second gets span2 itself, and each later part gets a
        // copyOf(span2). Example: parts "A", "B", "C" get span, span2 and a copy of span2.
        indexString.forEachIndexed { i, s ->
            val start = text!!.indexOf(s, index, false)
            // from start到end为需要设置的文本
            val end = start + s.length
            index = end
            if (i == 0) builder!!.setSpan(span, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            else builder!!.setSpan(if (i == 1) span2 else copyOf(span2), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // An extra span on the same range that sets the text color from the color resource and
            // turns the underline off.
            builder.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // color is a color resource id, resolved again each time the span draws.
                    ds.color = ContextCompat.getColor(context, color)
                    ds.isUnderlineText = false

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Sets a transparent tap highlight; it runs once per part, so with no parts the
            // highlight color is left unchanged.
            tv.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        // ClickableSpan.onClick fires on taps only when the TextView uses LinkMovementMethod.
        wrf.get()?.movementMethod = LinkMovementMethod.getInstance()
        return builder!!
    }

    // A span object can cover only one range, so later sections get a copy that forwards to it.
    private fun copyOf(span: ClickableSpan): ClickableSpan = object : ClickableSpan() {
        // Both overrides forward to the wrapped span, so a copy clicks and draws exactly like the
        // original.
        override fun onClick(widget: View) = span.onClick(widget)
        override fun updateDrawState(ds: TextPaint) = span.updateDrawState(ds)
    }

    /**
     * Like setClickableParts, but one handler serves every part: the first range gets span and
     * each later range a copyOf(span). The tap highlight color is not touched.
     */
    fun setClickablePart(context: Context, color: Int, tv: TextView, span: ClickableSpan,
                         charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        val wrf = WeakReference(tv)
        var builder: SpannableStringBuilder?
        var text: String?
        if (charSequence !is Spanned) {
            builder = SpannableStringBuilder(charSequence)
            text = charSequence.toString()
        } else {
            builder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
            text = charSequence.toString()
        }
        var index = 0
        indexString.forEachIndexed { i, s ->
            val start = text!!.indexOf(s, index, false)
            // from start到end为需要设置的文本
            val end = start + s.length
            index = end
            // Setting the same span object twice would move its range instead of adding a second
            // one, hence the copy for i > 0.
            builder!!.setSpan(if (i == 0) span else copyOf(span),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, color)
                    ds.isUnderlineText = false

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        wrf.get()?.movementMethod = LinkMovementMethod.getInstance()
        return builder!!
    }

    /**
     * 分段染色
     */
    fun colorParts(context: Context, @ColorRes color: Int, string: CharSequence, vararg indexString: String): SpannableStringBuilder {
        // The size argument 0 is ignored on the TYPE_COLOR path.
        return applyPartSpans(context, TYPE_COLOR, color, 0, string, *indexString)
    }

    /**
     * 分段size+色
     */
    fun colorAndSizeParts(context: Context, @ColorRes color: Int, size: Int, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        // bold is false, so this gives the same color and dp-size spans as applyPartSpans with
        // TYPE_COLOR_AND_SIZE.
        return applyPartSpansWithBold(context, TYPE_COLOR_AND_SIZE, color, size, false, charSequence, *indexString)
    }

    /**
     * 分段设置字体大小
     */
    fun sizeParts(context: Context, size: Int, string: CharSequence, vararg indexString: String): SpannableStringBuilder {
        // The color argument 0 is never resolved on the TYPE_SIZE path.
        return applyPartSpans(context, TYPE_SIZE, 0, size, string, *indexString)
    }


    /**
     * @param color    高亮显示部分的颜色
     * @param size1    第一处需要修改的文本大小的地方
     * @param size2    第二处需要修改的文本大小的地方
     * @param content  改变大小和颜色的整串文字
     * @param sections 需要改变的文字（参数1、2）
     */
    fun applyHighlightStyles(context: Context,
                             @ColorRes color: Int, @DimenRes size1: Int, @DimenRes size2: Int,
                             content: CharSequence,
                             vararg sections: String): SpannableStringBuilder {
        // Input handling is the same as in applyPartSpans.
        var builder: SpannableStringBuilder?
        var text: String?
        if (content !is Spanned) {
            builder = SpannableStringBuilder(content)
            text = content.toString()
        } else {
            builder = content as? SpannableStringBuilder ?: SpannableStringBuilder(content)
            text = content.toString()
        }
        var index = 0
        sections.forEachIndexed { i, section ->
            val start = text!!.indexOf(section, index, false)
            // from start到end为需要设置的文本
            val end = start + section.length
            index = end
            // Only section 0 gets size1 and only section 2 gets size2; sections 1 and 3 onward
            // keep their size. Example: content "A12B" with sections "A", "12", "B" gives "A"
            // size1, "12" no size span, and "B" size2.
            when (i) {
                // getDimensionPixelSize turns the dimension resource into whole pixels, which
                // AbsoluteSizeSpan(Int) expects.
                0 -> builder!!.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(size1)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                2 -> builder!!.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(size2)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                else -> {
                }
            }
            // Every section, whatever its position, gets the color and bold spans.
            builder!!.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder!!
    }

    /**
     * 字符串中指定的文字变色
     */
    fun highlightTarget(context: Context,
                        @ColorRes color: Int, @DimenRes size: Int,
                        source: String, target: String): SpannableString {
        // Both indexes stay 0 when target never matches, so the spans cover the empty range at 0.
        var startIndex = 0
        var endIndex = 0
        // Each position is checked and every hit overwrites the range, so the last
        // case-insensitive match wins. Example: source "abAB" with target "ab" matches at 0 and 2
        // and ends as 2..4.
        for (i in 0 until source.length) {
            // The bound on i keeps the compared region inside source before regionMatches runs;
            // true means a case-insensitive comparison.
            if (i <= source.length - target.length && source.regionMatches(i, target, 0, target.length, true)) {
                startIndex = i
                endIndex = i + target.length
            }
        }
        val style = SpannableString(source)
        style.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SpannableString text cannot change length, so the differing INCLUSIVE and EXCLUSIVE
        // flags do not change the result.
        style.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(size)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return style
    }

    /**
     * 指定的文字大小
     *
     */
    fun setTargetSize(context: Context,
                      @DimenRes size: Int,
                      source: String, target: String): SpannableString {
        var startIndex = 0
        var endIndex = 0
        for (i in 0 until source.length) {
            if (i <= source.length - target.length && source.regionMatches(i, target, 0, target.length, true)) {
                startIndex = i
                endIndex = i + target.length
            }
        }
        val style = SpannableString(source)
        // NORMAL style adds no bold or italic; only the size span changes how the target looks.
        style.setSpan(StyleSpan(Typeface.NORMAL), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(size)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return style
    }


    // The helpers above as the screens call them.

    /** Same as [colorParts]. */
    fun colorSpan(context: Context, @ColorRes color: Int, string: CharSequence, vararg parts: String) =
        colorParts(context, color, string, *parts)

    /**
     * This and the names down to highlight are plain pass-throughs to colorParts.
     */
    fun colorText(context: Context, @ColorRes color: Int, string: CharSequence, vararg parts: String) =
        colorParts(context, color, string, *parts)

    fun getColorSpan(context: Context, @ColorRes color: Int, string: CharSequence, vararg parts: String) =
        colorParts(context, color, string, *parts)

    fun getColorSpannable(context: Context, @ColorRes color: Int, string: CharSequence, vararg parts: String) =
        colorParts(context, color, string, *parts)

    fun setColor(context: Context, @ColorRes color: Int, string: CharSequence, vararg parts: String) =
        colorParts(context, color, string, *parts)

    fun highlightColor(context: Context, @ColorRes color: Int, string: CharSequence, vararg parts: String) =
        colorParts(context, color, string, *parts)

    fun highlight(context: Context, @ColorRes color: Int, string: CharSequence, vararg parts: String) =
        colorParts(context, color, string, *parts)

    /** Same as [colorAndSizeParts]; [size] is in dp. */
    fun getColorSizeSpan(context: Context, @ColorRes color: Int, size: Int, string: CharSequence, vararg parts: String) =
        colorAndSizeParts(context, color, size, string, *parts)

    /**
     * This and the next two names forward to colorAndSizeParts; size is in dp.
     */
    fun getColorSizeSpans(context: Context, @ColorRes color: Int, size: Int, string: CharSequence, vararg parts: String) =
        colorAndSizeParts(context, color, size, string, *parts)

    fun colorSizeSpan(context: Context, @ColorRes color: Int, size: Int, string: CharSequence, vararg parts: String) =
        colorAndSizeParts(context, color, size, string, *parts)

    fun buildColorSizeSpan(context: Context, @ColorRes color: Int, size: Int, string: CharSequence, vararg parts: String) =
        colorAndSizeParts(context, color, size, string, *parts)

    fun setColorAndSize(context: Context, @ColorRes color: Int, size: Int, string: CharSequence, vararg parts: String) =
        colorAndSizeParts(context, color, size, string, *parts)

    /** Same as [applyPartSpans] with an explicit style. */
    fun getColorSizeSpan(context: Context, style: Int, @ColorRes color: Int, size: Int, string: CharSequence, vararg parts: String) =
        applyPartSpans(context, style, color, size, string, *parts)

    /**
     * Same as the getColorSizeSpan overload just above, which takes a style code before color.
     * With TYPE_COLOR_AND_SIZE it gives the same spans as colorAndSizeParts.
     */
    fun getStyleSpan(context: Context, style: Int, @ColorRes color: Int, size: Int, string: CharSequence, vararg parts: String) =
        applyPartSpans(context, style, color, size, string, *parts)

    /** Same as [applyPartSpansWithBold]. */
    fun highlightText(context: Context, style: Int, @ColorRes color: Int, size: Int, bold: Boolean,
                      string: CharSequence, vararg parts: String) =
        applyPartSpansWithBold(context, style, color, size, bold, string, *parts)

    /** Same as [sizeParts]; [size] is in dp. */
    fun getSizeSpan(context: Context, size: Int, string: CharSequence, vararg parts: String) =
        sizeParts(context, size, string, *parts)

    /**
     * Pass-through to sizeParts, as is the vararg sizeSpan below it.
     */
    fun getSizeSpannable(context: Context, size: Int, string: CharSequence, vararg parts: String) =
        sizeParts(context, size, string, *parts)

    fun sizeSpan(context: Context, size: Int, string: CharSequence, vararg parts: String) =
        sizeParts(context, size, string, *parts)

    /** Same as [applyHighlightStyles]. */
    fun getTextSpannable(context: Context, @ColorRes color: Int, @DimenRes size1: Int, @DimenRes size2: Int,
                         content: CharSequence, vararg sections: String) =
        applyHighlightStyles(context, color, size1, size2, content, *sections)

    /**
     * This and getPriceSpannable forward to applyHighlightStyles unchanged.
     */
    fun highlightParts(context: Context, @ColorRes color: Int, @DimenRes size1: Int, @DimenRes size2: Int,
                       content: CharSequence, vararg sections: String) =
        applyHighlightStyles(context, color, size1, size2, content, *sections)

    fun getPriceSpannable(context: Context, @ColorRes color: Int, @DimenRes size1: Int, @DimenRes size2: Int,
                          content: CharSequence, vararg sections: String) =
        applyHighlightStyles(context, color, size1, size2, content, *sections)

    /**
     * Takes sections as an Array instead of a vararg, which keeps this overload apart from the
     * dp-size sizeSpan; the array is spread into applyHighlightStyles.
     */
    fun sizeSpan(context: Context, @ColorRes color: Int, @DimenRes size1: Int, @DimenRes size2: Int,
                 content: CharSequence, sections: Array<String>) =
        applyHighlightStyles(context, color, size1, size2, content, *sections)

    /** Same as [setTargetSize]. */
    fun getDimenSpan(context: Context, @DimenRes size: Int, source: String, target: String) =
        setTargetSize(context, size, source, target)

    /**
     * This and the next two names are pass-throughs to setTargetSize.
     */
    fun getDimenSizeSpan(context: Context, @DimenRes size: Int, source: String, target: String) =
        setTargetSize(context, size, source, target)

    fun dimenSpan(context: Context, @DimenRes size: Int, source: String, target: String) =
        setTargetSize(context, size, source, target)

    fun highlightSize(context: Context, @DimenRes size: Int, source: String, target: String) =
        setTargetSize(context, size, source, target)
}
