/*
 * Supplies the two ViewPager2 pages hosted by CallCarMainFragment: the orders pool at position 0
 * and order history at 1.
 */
package cn.seldenor.callcar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.seldenor.callcar.fragment.CallCarMainFragment
import cn.seldenor.callcar.fragment.CallCarOrdersHistoryFragment
import cn.seldenor.callcar.fragment.CallCarOrdersPoolFragment

class ViewPagerAdapter(fragment: CallCarMainFragment) : FragmentStateAdapter(fragment) {
    /**
     * 创建Fragment
     */
    override fun createFragment(position: Int): Fragment {
        // getItemCount is 2, so the pager requests only 0 and 1; any other position falls back to
        // the pool page.
        return when (position) {
            0 -> CallCarOrdersPoolFragment()
            1 -> CallCarOrdersHistoryFragment()
            else -> CallCarOrdersPoolFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
