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
        // Layout manager and adapter are set in the constructor; every position gets the same
        // chipSizeOf value whatever its index.
        this.layoutManager = ChipsLayoutManager.Y(context)
                .b(48).h(true).d(30).c { chipSizeOf(it) }.e(1).g(1).i(true).a()
        adapter = BindingRecycleViewAdapter()

    }
}
