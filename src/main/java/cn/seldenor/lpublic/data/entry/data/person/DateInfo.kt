package cn.seldenor.lpublic.data.entry.data.person

/**
 * One day of the booking calendar.
 */
data class DateInfo(
        /** 当天零点的毫秒时间戳 */
        val timestamp: Long,
        /** 日期文字, 与页面传入的 "date" 比较 */
        val date: String,
        /** 显示的日 */
        val day: String,
        /** 农历日 */
        val lulday: String,
        /** 星期, Calendar.DAY_OF_WEEK (1 = 周日, 7 = 周六) */
        val week: Int,
        /** 是否在预售期内可选 */
        val canSelect: Boolean,
        var isSelected: Boolean = false
)
