/*
 * A plain RecyclerView that installs a BindingRecycleViewAdapter on construction; callers still
 * supply a layout manager, since none is set here.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

class BindingRecycleView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {

    init {
        adapter = BindingRecycleViewAdapter()
    }
}
