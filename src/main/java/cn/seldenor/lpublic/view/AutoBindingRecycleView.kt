/*
 * Sets up a RecyclerView that lays its items out as wrapping chip rows and binds them through a
 * BindingRecycleViewAdapter created at construction.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager

/**
 * AutoBindingRecycleView.kt.
 */
class AutoBindingRecycleView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {
    companion object {
        // 所有条目都使用 Gravity.CENTER
        fun chipSizeOf(i: Int): Int {
            return 17
        }
    }

    init {
        this.layoutManager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(48).setScrollingEnabled(true).setMaxViewsInRow(30).setGravityResolver { chipSizeOf(it) }.setOrientation(1).setRowStrategy(1).withLastRow(true).build()
        adapter = BindingRecycleViewAdapter()

    }
}
