/*
 * Builds date strings and calendar-grid data for a run of months. getDateInfoMap walks month by
 * month from the given calendar and makes one DateInfo per day, with its formatted date, lunar day
 * name, weekday and whether it can be selected. Each month is keyed by the timestamp of its first
 * midnight. format supplies the date strings and lunarDay the lunar names.
 */
package cn.seldenor.lpublic.util.calendar

import android.icu.util.ChineseCalendar
import cn.seldenor.lpublic.data.entry.data.person.DateInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * 日历与日期格式化工具
 */
class CalendarUtils {

    /**
     * 返回某月的每一天，格式为不补零的 "y-M-d"，例如 2024 年 3 月得到 "2024-3-1" … "2024-3-31"
     * @param month 1-12
     */
    fun getMonthDates(year: Int, month: Int): List<String> {
        val calendar = Calendar.getInstance()
        // clear() drops the current time first, so the calendar holds only the date set on the
        // next line.
        calendar.clear()
        // Calendar months start at 0, so February 2024 becomes index 1, and getActualMaximum then
        // gives 29.
        calendar.set(year, month - 1, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return (1..days).map { "$year-$month-$it" }
    }

    companion object {

        /**
         * Numerals one to ten; lunarDay picks one by the day's last digit, e.g. day 15 uses index
         * 4 to make "十五".
         */
        private val lunarDayNames = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

        /**
         * A new SimpleDateFormat is made on each call, in the default locale and time zone, so
         * calls on different threads share no formatter.
         */
        fun format(millis: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

        fun formatDate(millis: Long, pattern: String): String = format(millis, pattern)

        fun formatTime(millis: Long, pattern: String): String = format(millis, pattern)

        fun getDateByMillisecond(millis: Long, pattern: String): String = format(millis, pattern)

        fun getCurrentDate(pattern: String): String = format(System.currentTimeMillis(), pattern)

        /**
         * Builds [monthCount] months of days, starting with the month of [calendar]. Keys are the
         * first day of each month at 00:00; each value holds every day of that month. A day can be
         * selected when it lies from today up to [earlyDay] days after today; today is selected.
         */
        fun getDateInfoMap(calendar: Calendar, monthCount: Int, earlyDay: Int): LinkedHashMap<Long, ArrayList<DateInfo>> {
            // Works on a clone, so the caller's calendar keeps its time of day; today is then at
            // 00:00.
            val today = startOfDay(calendar.clone() as Calendar)
            // Inclusive upper bound: with today on 30 March and earlyDay 3, lastDay is 2 April, so
            // 30 and 31 March and 1 and 2 April can be selected.
            val lastDay = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, earlyDay) }
            val month = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
            val result = LinkedHashMap<Long, ArrayList<DateInfo>>()
            repeat(monthCount) {
                val days = ArrayList<DateInfo>()
                // Each day is cloned from the month start, which came from today at 00:00, so
                // every timestamp is a midnight and equals today.timeInMillis exactly on today.
                val day = month.clone() as Calendar
                val maxDay = day.getActualMaximum(Calendar.DAY_OF_MONTH)
                for (d in 1..maxDay) {
                    day.set(Calendar.DAY_OF_MONTH, d)
                    val timestamp = day.timeInMillis
                    days.add(
                        DateInfo(
                            timestamp = timestamp,
                            date = format(timestamp, "yyyy-MM-dd"),
                            day = d.toString(),
                            lulday = lunarDay(timestamp),
                            week = day.get(Calendar.DAY_OF_WEEK),
                            canSelect = !day.before(today) && !day.after(lastDay),
                            isSelected = timestamp == today.timeInMillis
                        )
                    )
                }
                result[month.timeInMillis] = days
                // Day of month stays 1, so adding a month moves to the next month's first day,
                // also across the end of the year.
                month.add(Calendar.MONTH, 1)
            }
            return result
        }

        private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        /**
         * 农历日，例如 "初一"、"十五"、"廿三"
         */
        private fun lunarDay(millis: Long): String {
            val day = ChineseCalendar().apply { timeInMillis = millis }.get(ChineseCalendar.DAY_OF_MONTH)
            return when {
                // Day 1 gives "初一" and day 10 gives "初十"; day 23 puts lunarDayNames[2] after "廿"
                // to make "廿三".
                day <= 10 -> "初" + lunarDayNames[day - 1]
                day < 20 -> "十" + lunarDayNames[day - 11]
                day == 20 -> "二十"
                day < 30 -> "廿" + lunarDayNames[day - 21]
                else -> "三十"
            }
        }
    }
}
