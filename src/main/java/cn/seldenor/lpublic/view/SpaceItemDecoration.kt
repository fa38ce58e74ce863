package cn.seldenor.lpublic.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 修改间距
 * @param space 间距
 * @param isTop 是否顶部开始间距
 */
class SpaceItemDecoration (space: Int, isTop: Boolean = true,) : RecyclerView.ItemDecoration() {
    //间距
    var spacing = space
    var isTop:Boolean = isTop

    /**
     * Gaps appear only between items: above each item except position 0 when isTop is true,
     * below each item except the last otherwise.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isTop){
            if (parent.getChildAdapterPosition(view) != 0){
                outRect.top = spacing
            }
        }else{
            if (parent.getChildAdapterPosition(view) != state.itemCount - 1){
                outRect.bottom = spacing
            }
        }
    }
}
