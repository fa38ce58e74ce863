package cn.seldenor.lbaidu.listener

/**
 * Click on the item at a position of a list.
 */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
