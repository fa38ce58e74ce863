/*
 * A ScrollView that takes over vertical drags from its children once they pass the system touch
 * slop. It tells a listener when the scroll view is over-scrolled while the finger is moving
 * upward. onInterceptTouchEvent records the drag direction in top, and onOverScrolled reads that
 * flag.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView
import kotlin.math.abs

class MyScrollView : ScrollView {
    private var scrollToBottomListener: OnScrollToBottomListener? = null
    private var downX = 0
    private var downY = 0
    /**
     * Distance in pixels a drag must exceed before this view takes the gesture, set by every
     * constructor.
     */
    private var touchSlop: Int
    /**
     * True while the current drag has moved the finger upward from where it went down.
     */
    private var top = false
    val isTop: Boolean
        get() = top

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                top = false
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = ev.rawY.toInt()
                // The finger moving up has a smaller rawY, so a drop from 500 to 480 sets top.
                top = downY - moveY > 0
                // Returning true steals the remaining gesture from child views.
                if (abs(moveY - downY) > touchSlop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean,
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // scrollY of 0 is the starting position, so over-scrolling there never notifies.
        if (scrollY != 0 && scrollToBottomListener != null && top) {
            scrollToBottomListener?.onScrolledToBottom(clampedY)
        }
    }

    fun setOnScrollToBottomLintener(listener: OnScrollToBottomListener?) {
        scrollToBottomListener = listener
    }

    /**
     * Lets callers override the direction flag until the next touch sets it again.
     */
    fun setTop(top: Boolean) {
        this.top = top
    }

    interface OnScrollToBottomListener {
        fun onScrolledToBottom(isBottom: Boolean)
    }
}
