/*
 * Writes a "合计：" label into model.totalTextField: the price to one decimal, followed by the yuan
 * text, with only the price colored in the app color.
 */
package cn.seldenor.intercitybus.viewmode

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import cn.seldenor.order.R

class TotalPriceLabel(private val model: IntercityDriverReplaceViewModel) {

    fun update(total: Double) {
        val labelBuilder = SpannableStringBuilder()
        labelBuilder.append("合计：")
        val spanStart = labelBuilder.length
        val priceColor = ForegroundColorSpan(model.application.getColor(cn.seldenor.lpublic.R.color.public_app_color))
        // Formats with the default locale, so 8.0 gives "8.0" and 12.5 gives "12.5".
        val priceValue = String.format("%.1f", total)
        labelBuilder.append(priceValue)
        // Because the span's end is exclusive, the yuan text appended next is left uncolored.
        labelBuilder.setSpan(priceColor, spanStart, labelBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        labelBuilder.append(model.application.getString(R.string.order_yuan))
        model.totalTextField.set(SpannedString(labelBuilder))
    }

}
