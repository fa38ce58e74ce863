/*
 * Applies the same chip-row layout manager and binding adapter as AutoBindingRecycleView, but on
 * top of SwipeRecyclerView from the yanzhenjie library.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.util.AttributeSet
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * AutoBindingSwipeRecycleView.kt.
 *
 */
class AutoBindingSwipeRecycleView(context: Context, attributeSet: AttributeSet) : SwipeRecyclerView(context, attributeSet) {
    companion object {
        // 所有条目都使用 Gravity.CENTER
        fun chipSizeOf(i: Int): Int {
            return 17
        }
    }

    init {
        // Builder values are fixed: scrolling on, at most 30 views per row, and a single gravity
        // for every item through chipSizeOf.
        this.layoutManager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(48).setScrollingEnabled(true).setMaxViewsInRow(30).setGravityResolver { chipSizeOf(it) }.setOrientation(1).setRowStrategy(1).withLastRow(true).build()
        adapter = BindingRecycleViewAdapter()

    }
}
