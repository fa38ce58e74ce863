/*
 * Carries one date tab's date, departure hour and minute text and shift ID for a custom tab item.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

import cn.seldenor.lpublic.view.tablayout.CustomTabItemBeanExtra

data class DateTabBean(
        val date: String = "",//日期
        val hourText: String = "",//发车小时
        val minuteText: String = "",//发车分钟
        var isDefSelected: Boolean = false,
        val dayTimeStamp: String = "",
        val shiftId: Int = 0//班次ID

) : CustomTabItemBeanExtra {
    /**
     * Reads isDefSelected, which callers may reassign later.
     */
    override fun isTabDefSelected() = isDefSelected
}
