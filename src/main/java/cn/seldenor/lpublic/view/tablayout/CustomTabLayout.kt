/*
 * Keeps a CustomTabViewHolder for each tab in a list whose order matches the tab positions of the
 * underlying TabLayout, so a position reported by the TabLayout maps back to its holder. Tabs are
 * built as holders, added one at a time or from a list of CustomTabItemBeanExtra data, and removed
 * or cleared by methods that change the list and the TabLayout together. Callbacks registered
 * through addTabActionListener receive the holder of the tab that was selected or unselected.
 */
package cn.seldenor.lpublic.view.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.google.android.material.tabs.TabLayout

/**
 * 说明：使用 layouts 实现导航栏
 */
open class CustomTabLayout : TabLayout {

    //这里用于存储每个 tab 的 view
    private val tabViewHolders = mutableListOf<CustomTabViewHolder>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    //添加TAB点击的事件监听
    fun addTabActionListener(
        onTabSelectedAction: (CustomTabViewHolder) -> Unit,
        onTabUnSelectedAction: (CustomTabViewHolder) -> Unit,
    ) {
        // A tab whose position has no holder, such as one added with addTab directly, gets no
        // callback because getOrNull returns null.
        addOnTabSelectedListener(
            object : OnTabSelectedListener {
                // Reselecting the current tab is ignored.
                override fun onTabReselected(tab: Tab?) {
                }

                override fun onTabUnselected(tab: Tab?) {
                    tab?.let { tabViewHolders.getOrNull(it.position)?.let(onTabUnSelectedAction) }
                }

                override fun onTabSelected(tab: Tab?) {
                    tab?.let { tabViewHolders.getOrNull(it.position)?.let(onTabSelectedAction) }
                }
            }
        )
    }


    /**
     * 添加TAB页
     *
     * @param tabViewHolder
     * @param isSelected
     */
    fun addTabViewHolder(
        tabViewHolder: CustomTabViewHolder,
        isSelected: Boolean = false,
    ) {
        // The holder is stored before addTab because, when isSelected is true, TabLayout fires
        // onTabSelected inside addTab and the listener must already find the holder at that
        // position.
        tabViewHolders.add(tabViewHolder)
        addTab(tabViewHolder.tab, isSelected)
    }


    /**
     * 从列表中添加TAB
     *
     * @param tabList       TAB的DATA数据
     * @param layoutId      TAB的布局
     * @param initTabViewHolderAction   处理TAB的UI等
     */
    fun <DATA : CustomTabItemBeanExtra> addTabsFromList(
        tabList: List<DATA>,
        @LayoutRes layoutId: Int,
        initTabViewHolderAction: (CustomTabViewHolder, DATA) -> Unit,
    ) {
        if (tabList.isEmpty()) return

        tabList.forEach {
            val holder = CustomTabViewHolder.createHolder(this, layoutId)
            // Views are filled in before the tab is added, so an initially selected tab already
            // shows its data when the selected callback runs; if several items report
            // isTabDefSelected as true, each is selected in turn and the last one stays selected.
            initTabViewHolderAction(holder, it)
            addTabViewHolder(holder, it.isTabDefSelected())
        }
    }

    /**
     * 清空所有TAB
     */
    fun clearTabs() {
        tabViewHolders.clear()
        removeAllTabs()
    }

    /**
     * 移除某个TAB
     *
     * @param position
     */
    fun removeTabViewHolder(position: Int) {
        // Out-of-range positions are ignored.
        if (position in 0..tabViewHolders.lastIndex) {
            tabViewHolders.removeAt(position)
            removeTabAt(position)
        }
    }

    fun getTabViewHolderCount() = tabViewHolders.size

}
