/*
 * Monthly card plan that can be shown as an item in a wheel picker.
 */
package cn.seldenor.lpublic.data.entry.data.person

import com.zyyoona7.wheel.IWheelEntity

class MonthlyCardSolution(
        val cityCode: Int = 0,
        val createdAt: String = "",
        val deptId: Int = 0,
        val id: Int = 0,
        val month: Int = 0,
        val name: String = "",
        val price: Float = 0f,
        val tenantId: Int = 0,
        val updatedAt: String = ""
) : IWheelEntity {
    /**
     * The picker shows this text for each plan: the numeral from monthMap for month, then the
     * month suffix.
     */
    override fun getWheelText(): String = "${monthMap[month]}个月"
}
