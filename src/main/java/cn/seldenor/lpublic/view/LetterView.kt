/*
 * A vertical index bar that draws each string of letters centred in its own equal-height row. It
 * reports the row under a touching or dragging finger to a listener. Touch handling updates choose
 * and showBkg and calls invalidate, and onDraw reads showBkg to tint the whole bar.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 侧边栏
 */
class LetterView(
    context: Context?,
    attrs: AttributeSet?,
) : View(context, attrs) {

    var onTouchingLetterChangedListener: OnTouchLetterChangedListener? = null
    var letters: Array<String>? = null
    var showBkg = false
    /**
     * Index of the row under the finger, or -1 when no touch is active.
     */
    var choose = -1
    val paint = Paint()
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = choose
        // Maps the touch y to a row index, e.g. height 400, 8 letters, y 130 gives 2.6, truncated
        // to 2.
        val c = (y / height * letters!!.size).toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                showBkg = true
                if (oldChoose != c && onTouchingLetterChangedListener != null) {
                    // A touch above or below the bar gives an index outside the array and is
                    // ignored.
                    if (c in letters!!.indices) {
                        onTouchingLetterChangedListener?.onLetterChanged(letters!![c])
                        choose = c
                        invalidate()
                    }
                }
            }
            // Only a change of row fires the listener, so dragging within one row reports nothing
            // new.
            MotionEvent.ACTION_MOVE -> if (oldChoose != c && onTouchingLetterChangedListener != null) {
                if (c >= 0 && c < letters!!.size) {
                    onTouchingLetterChangedListener?.onLetterChanged(letters!![c])
                    choose = c
                    invalidate()
                }
            }
            // Lifting the finger clears the tint and the selection.
            MotionEvent.ACTION_UP -> {
                showBkg = false
                choose = -1
                invalidate()
            }
            else -> {
            }
        }
        // Consuming every event keeps later move and up events coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters == null) return
        if (showBkg) {
            canvas.drawColor(Color.parseColor("#40000000"))
        }
        val height = height
        val width = width
        // Integer division, e.g. height 405 with 8 letters gives rows of 50, and 5 spare pixels
        // stay at the bottom.
        val singleHeight = height / letters!!.size
        for (i in letters!!.indices) {
            paint.color = Color.parseColor("#8c8c8c")
            paint.textSize = 20f
            paint.isAntiAlias = true
            val xPos = (width / 2 - paint.measureText(letters!![i]) / 2)
            // The y is the text baseline, so letter i sits on the bottom edge of its row.
            canvas.drawText(letters!![i], xPos, (singleHeight * i + singleHeight).toFloat(), paint)
            // Clearing the paint is why colour, size and anti-aliasing are set again on each pass.
            paint.reset()
        }
    }

    interface OnTouchLetterChangedListener {
        fun onLetterChanged(s: String)
    }
}
