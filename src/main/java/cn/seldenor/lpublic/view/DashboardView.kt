/*
 * Draws a ring gauge for the value given to setCreditValue, which clamps it to 0..100 and asks for
 * a redraw. onDraw fits the largest square into the padded area and draws the full grey track in
 * it. It then draws the coloured part in proportion to the value, and the number centred in the
 * ring.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.R

/**
 * Gauge of the driver's credit (service points), 0 to 100: a grey 240° arc, the part up to the
 * value in the app colour, and the value in the middle.
 */
class DashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var creditValue = 0

    private val stroke = dp(10f)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.public_gray_f0f)
    }

    /**
     * Copies the track paint's stroke style, width and round cap; only the colour changes.
     */
    private val valuePaint = Paint(trackPaint).apply {
        color = ContextCompat.getColor(context, R.color.public_app_color)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = dp(36f)
        color = ContextCompat.getColor(context, R.color.public_app_color)
    }

    private val arc = RectF()

    fun setCreditValue(value: Int) {
        creditValue = value.coerceIn(0, MAX_VALUE)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Side of the largest square that fits inside the padding; the arc is drawn in that
        // square, centred.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        // Half the stroke is added so the stroke stays inside the square: in a 300×200 view
        // without padding, size is 200 and left is 50 plus half the stroke.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + stroke / 2
        arc.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        // At 75 the coloured sweep is 240 × 75 / 100 = 180°; the sweep is a float, so the division
        // is not rounded.
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * creditValue / MAX_VALUE, false, valuePaint)
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down far
        // enough to centre the digits on the ring's middle.
        val baseline = arc.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(creditValue.toString(), arc.centerX(), baseline, textPaint)
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        private const val MAX_VALUE = 100
        // A 150° start plus a 240° sweep ends at 30°, which leaves the gap at the bottom.
        private const val START_ANGLE = 150f
        private const val SWEEP_ANGLE = 240f
    }
}
