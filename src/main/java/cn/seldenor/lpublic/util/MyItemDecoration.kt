/*
 * Adds gaps of spacing pixels between RecyclerView items and paints those gaps in a resource
 * colour. getItemOffsets reserves space around each child according to its position, and onDraw
 * walks the visible children and fills rectangles with paint using matching position tests. Grid
 * and linear layouts each take their own branch. The Context constructor sets a spacing of 1 and
 * creates the paint; the empty constructor leaves spacing at 0 and paint null.
 */
package cn.seldenor.lpublic.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.R

class MyItemDecoration : RecyclerView.ItemDecoration {
    var spacing = 0
    var paint: Paint? = null
    var context: Context? = null

    constructor() {}
    constructor(context: Context) : this() {
        spacing = 1
        paint = Paint()
        this.context = context
        paint!!.color = ContextCompat.getColor(context,
            R.color.public_color_ed
        )
    }

    /**
     * Needs paint to be non-null, which holds only after the Context constructor or an explicit
     * assignment.
     */
    fun drawRectangle(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, paint: Paint?) {
        canvas.drawRect(left, top, right, bottom, paint!!)
    }

    /**
     * Fills the strip of height spacing above the view and extends it spacing pixels past the left
     * edge, so the corner where the top and left gaps meet is covered.
     */
    fun drawTopLeftCorner(view: View, c: Canvas) {
        drawRectangle(c, (view.left - spacing).toFloat(), (view.top - spacing).toFloat(),
            view.right.toFloat(), view.top.toFloat(), paint
        )
    }

    fun drawTopDivider(view: View, c: Canvas) {

        drawRectangle(c, view.left.toFloat(), (view.top - spacing).toFloat(), view.right.toFloat(),
            view.top.toFloat(), paint
        )
    }

    fun drawBottomDivider(view: View, c: Canvas) {

        // The rectangle runs from the view's top edge to spacing pixels below its bottom, so it
        // covers the view's own area as well as the strip beneath it.
        drawRectangle(c, view.left.toFloat(), (view.top - 0).toFloat(), view.right.toFloat(),
            (view.bottom + spacing).toFloat(), paint
        )
    }

    fun drawLeftDivider(view: View, c: Canvas) {

        drawRectangle(c, (view.left - spacing).toFloat(), view.top.toFloat(),
            view.left.toFloat(), view.bottom.toFloat(), paint
        )
    }

    fun drawRightDivider(view: View, c: Canvas) {

        // Spans from the view's left edge to spacing pixels past its right edge, so it covers the
        // view as well as the strip beside it.
        drawRectangle(c, view.left.toFloat(), view.top.toFloat(),
            (view.right + spacing).toFloat(), view.bottom.toFloat(), paint
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter!!.itemCount
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = gridLayoutManager.spanCount

            // Positions 0 to spanCount form the first band. With spanCount 3, positions 0 and 1
            // get no gap and positions 2 and 3 get a left gap only.
            if (position < spanCount + 1) { //设置顶部item的偏移
                if (position == 0 || position == 1) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(spacing, 0, 0, 0)
                }
            } else {
                // Later positions divisible by spanCount get left and top gaps, and the
                // second-to-last one also gets a bottom gap. With spanCount 3 and 8 items,
                // position 6 gets left, top and bottom.
                if (position % spanCount == 0) { //第一列item的偏移
                    if (position == itemCount - 2) {  //设置底部item的偏移
                        Logutils.logInfo<MyItemDecoration>("--5-------$position")
                        outRect.set(spacing, spacing, 0, spacing)
                    } else {
                        outRect.set(spacing, spacing, 0, 0)
                    }
                } else { //中间列item的偏移
                    // Other positions get only a top gap, and the last item also gets a right gap.
                    // With 8 items, position 7 gets top and right.
                    if (position == itemCount - 1) {
                        Logutils.logInfo<MyItemDecoration>("--4-------$position")
                        outRect.set(0, spacing, spacing, 0)
                    } else {
                        outRect.set(0, spacing, 0, 0)
                    }
                }
            }
        } else if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
            // Linear lists put the gap before every item except the first: above it when vertical,
            // to its left when horizontal.
            if (position != 0) {
                outRect.set(0, spacing, 0, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        } else {
            if (position != 0) {
                outRect.set(spacing, 0, 0, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    /**
     * Paints only the children on screen, using the same position tests as getItemOffsets to
     * choose which strips to draw.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val itemCount = parent.adapter!!.itemCount
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(view!!)
            if (parent.layoutManager is GridLayoutManager) {
                val gridLayoutManager = parent.layoutManager as GridLayoutManager
                val spanCount = gridLayoutManager.spanCount
                // In the first band, every child except position 0 gets a left strip.
                if (position < spanCount + 1) { //画顶部第一个的左侧分隔线
                    if (position != 0) {
                        drawLeftDivider(view, c)
                    }
                } else {
                    // Positions divisible by spanCount get the top-left corner and a left strip,
                    // and the second-to-last item also gets a bottom strip.
                    if (position % spanCount == 0) { //画第一列的顶部和左侧的分割线
                        drawTopLeftCorner(view, c)
                        drawLeftDivider(view, c)
                        if (position == itemCount - 2) { //画底部的分割线
                            Logutils.logInfo<MyItemDecoration>("----5position----$position")
                            drawBottomDivider(view, c)
                        }
                    } else { // 画中间的顶部和右侧的分割线
                        // Other positions get a top strip, and the last item also gets a right
                        // strip.
                        if (position == itemCount - 1) {
                            Logutils.logInfo<MyItemDecoration>("----4position----$position")
                            drawRightDivider(view, c)
                        }
                        drawTopDivider(view, c)
                    }
                }
            } else {
                // Linear lists paint a divider before each item except the first, in the same
                // place as the gap reserved in getItemOffsets.
                if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
                    if (position != 0) {
                        drawTopDivider(view, c)
                    }
                } else {
                    if (position != 0) { //画中间的左侧的分割线
                        drawLeftDivider(view, c)
                    }
                }
            }
        }
    }
}
