/*
 * Converts between epoch timestamps, Date values and text in many fixed patterns, and builds
 * relative labels such as today/tomorrow, time-ago text and a list of day tabs. Methods that
 * multiply their argument by 1000 take epoch seconds, while those that pass it straight to Date
 * take milliseconds. The parse helpers handle failure in different ways: some throw, some fall
 * back to the current time, and one returns 0. Most methods build a fresh SimpleDateFormat or
 * Calendar on each call, but the Chinese-date parser reuses one formatter held in a field, and
 * addDate writes two public fields.
 */
package cn.seldenor.lpublic.util

import android.util.Log

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.entry.data.intercity.TabTimeEnity

import java.text.DecimalFormat
import java.text.Format
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtil {

    /** Some callers reach the methods through this name. */
    val instance: TimeUtil get() = this


    /**
     * Accepts a month/year string such as "12/25" by trying MM/yy first and then MM/yyyy. Both
     * formats are non-lenient, so a month like 13 is rejected. Text with anything left over, such
     * as "12/25x", fails both formats because parseWhole insists that all of the input is
     * consumed.
     */
    fun isValidExpiry(time: String): Boolean {
        val sdfDefault = SimpleDateFormat("MM/yy").apply { isLenient = false }
        val sdfYear4 = SimpleDateFormat("MM/yyyy").apply { isLenient = false }

        return try {
            parseWhole(sdfDefault, time)
            true
        } catch (e: ParseException) {
            try {
                parseWhole(sdfYear4, time)
                true
            } catch (e1: ParseException) {
                false
            }
        }

    }

    /**
     * The ParsePosition overload of parse returns null instead of throwing and stops at the first
     * character it cannot use. This turns both a null result and a partial match into a
     * ParseException, so callers see one failure path.
     */
    private fun parseWhole(sdf: SimpleDateFormat, text: String): Date {
        val pos = ParsePosition(0)
        val date = sdf.parse(text, pos)
        if (date == null || pos.index != text.length) throw ParseException(text, pos.index)
        return date
    }


    /**
     * Uses the default locale and lenient parsing. A ParseException reaches the caller.
     */
    @Throws(ParseException::class)
    fun parseDate(strTime: String, formatType: String): Date? {
        val formatter = SimpleDateFormat(formatType)
        return formatter.parse(strTime)

    }


    fun getCurrentDateTime(): String {
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(date)
    }


    /**
     * Takes milliseconds, not seconds. The Calendar uses Locale.CHINA for its week rules but keeps
     * the default time zone.
     */
    fun getCalendar(timestamp: Long): Calendar {
        val cal = Calendar.getInstance(Locale.CHINA)
        cal.time = Date(timestamp)
        return cal
    }


    /**
     * Returns whole epoch seconds as text. The millisecond remainder is truncated.
     */
    fun getCurrentTimestamp(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }

    /**
     * 转换为String 默认格式为yyyy-MM-dd HH:mm:ss
     */
    fun formatTimestamp(timestamp: Long, targetFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
        val date = Date(timestamp)
        return SimpleDateFormat(
            if (targetFormat.isNotEmpty()) targetFormat else "yyyy-MM-dd HH:mm:ss",
            Locale.CHINA
        )
            .format(date)
    }


    /**
     * Takes epoch seconds and multiplies by 1000 before building the Date, as do the other
     * formatters here that multiply their argument.
     */
    fun formatChineseDateTime(time: Long): String {
        var date = Date(time * 1000)
        return SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date)
    }


    /**
     * Takes milliseconds, unlike formatDateSeconds, which gives the same pattern from seconds.
     */
    fun formatDateMillis(time: Long): String {
        var date = Date(time)
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }


    fun formatHourMinute(time: Long): String {
        var date = Date(time * 1000)
        return SimpleDateFormat("HH:mm").format(date)
    }

    /**
     * 24小时制格式化时间 HH:mm,如果比如Date null 则返回空字符串
     */
    fun formatHourMinuteOrEmpty(date: Date?): String {
        val sdf = SimpleDateFormat("HH:mm")
        return when (date) {
            null -> ""
            else -> sdf.format(date)
        }
    }

    fun formatChineseMonthDayTime(time: Long): String {
        var date = Date(time * 1000)
        return SimpleDateFormat("MM月dd日 HH:mm").format(date)
    }


    /**
     * The millisecond counterpart of formatHourMinute.
     */
    fun formatHourMinuteMillis(time: Long): String {
        var date = Date(time)
        return SimpleDateFormat("HH:mm").format(date)
    }


    /**
     * Locale.UK here only affects locale-sensitive pattern letters. The numeric fields used give
     * the same digits in any locale.
     */
    fun formatMonthDayTimeUk(time: Long): String {
        var date = Date(time * 1000)
        return SimpleDateFormat("MM dd HH:mm", Locale.UK).format(date)
    }


    /**
     * The spaced "HH : mm" output is the time part that formatDayLabel, formatFutureTime and
     * formatTimeAgo append or return.
     */
    fun formatHourMinuteSpaced(time: Long): String {
        var date = Date(time * 1000)
        return SimpleDateFormat("HH : mm").format(date)
    }


    fun formatChineseHourMinute(time: Long): String {
        var date = Date(time * 1000)
        return SimpleDateFormat("HH点mm分").format(date)
    }

    /**
    获得当前天

     */
    fun getCurrentDayOfMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获得指定日期所在月的天数
     */
    fun getMaxDayOfMonth(date: Date): Int {
        // getActualMaximum respects leap years, so any date in a 29-day February gives 29.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.getActualMaximum(Calendar.DATE)
    }

    /**
     * Both arguments are milliseconds, and the result is whole seconds. A reversed pair gives 0,
     * and an equal pair also gives 0. Example: a start of 0 and an end of 90500 give 90.
     */
    fun getSecondsBetween(startTimeStamp: Long, endTimeStamp: Long): Long {
        if (startTimeStamp > endTimeStamp) {
            return 0L
        } else {
            val diff = endTimeStamp - startTimeStamp
            return diff / 1000
        }
    }


    /**
     * start_time is in epoch seconds. Any time in the past or within the next 86399 seconds shows
     * as the clock time "HH : mm". Further ahead, the count is in days below 30 days, in 30-day
     * months below 360 days, and otherwise in 360-day years. Example: 172800 seconds ahead gives
     * 172800/3600/24 = 2, so the result is "2天后".
     */
    fun formatFutureTime(start_time: Long): String {
        val currentTime = toMillis(Date()) / 1000
        val seconds = start_time - currentTime
        if (seconds in 0L..59L) {
            return formatHourMinuteSpaced(start_time)
        } else if (seconds in 60L..3599L) {
            return formatHourMinuteSpaced(start_time)
        } else if (seconds in 3600L..86399L) {
            return formatHourMinuteSpaced(start_time)
        } else if (seconds in 86400L..2591999L) {
            return (seconds / 3600 / 24).toString() + "天后"
        } else if (seconds in 2592000L..31103999L) {
            return (seconds / 3600 / 24 / 30).toString() + "个月后"
        } else if (seconds >= 31104000L) {
            return (seconds / 3600 / 24 / 30 / 12).toString() + "年后"
        } else if (seconds < 0L) {
            return formatHourMinuteSpaced(start_time)
        } else {
            return "很久很久以后"
        }
    }


    /**
     * start_time is in epoch seconds. Each side becomes a local day number by adding the zone and
     * DST offsets to its milliseconds and dividing by 86400000. Matching day numbers give the
     * today prefix, +1 the tomorrow prefix and +2 the day-after prefix, each followed by the
     * spaced time. Past days and days further ahead fall back to formatMonthDayTime.
     */
    fun formatDayLabel(start_time: Long): String {
        val date: Date = Date()
        val dateCal: Calendar = Calendar.getInstance()
        dateCal.time = date
        val dayCal: Calendar = Calendar.getInstance()
        dayCal.time = Date(start_time * 1000)
        var dateDay = (dateCal.timeInMillis + dateCal.get(Calendar.ZONE_OFFSET) + dateCal.get(Calendar.DST_OFFSET)) / 86400000L
        var dayDay = (dayCal.timeInMillis + dayCal.get(Calendar.ZONE_OFFSET) + dayCal.get(Calendar.DST_OFFSET)) / 86400000L
        if (dateDay == dayDay) {
            return "今天" + formatHourMinuteSpaced(start_time)
        } else if (dateDay + 1 == dayDay) {
            return "明天" + formatHourMinuteSpaced(start_time)
        } else if (dateDay + 2 == dayDay) {
            return "后天" + formatHourMinuteSpaced(start_time)
        } else {
            return formatMonthDayTime(Date(start_time * 1000))
        }
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added and January is 1.
     */
    fun getCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.MONTH] + 1
    }


    /**
     * month is 1-based here. February follows the Gregorian leap rule: a year divisible by 4 but
     * not 100, or divisible by 400, gives 29. So a year divisible by 100 but not 400 gives 28. Any
     * value other than 2, 4, 6, 9 or 11, including an out-of-range month, gives 31.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        when (month) {
            2 -> return if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                29
            } else {
                28
            }
            4, 6, 9, 11 -> return 30
            else -> return 31
        }
    }


    /**
     * These fields are written by addDate and kept between calls. A type or flag that matches no
     * branch reuses whatever unit or amount the previous call left, starting from day-of-month and
     * 0.
     */
    var calendarUnit = Calendar.DAY_OF_MONTH
    var calendarAmount = 0

    /**
     * @param date 需要被加减的日期
     * @param type 加减单位 天/月/年/天/小时 1/2/3/4/5
     * @param flag 减1/加1/减7/加7 1/2/3/4
     */
    fun addDate(date: Date, type: Int, flag: Int): Date {
        // Example: type 2 with flag 4 moves the date seven months forward. Calendar.add carries
        // into higher fields and clamps the day, so a 31st moved by one month lands on the last
        // day of a shorter month.
        val calendar = Calendar.getInstance()
        calendar.time = date
        when (type) {
            1 -> calendarUnit = Calendar.DAY_OF_MONTH
            2 -> calendarUnit = Calendar.MONTH
            3 -> calendarUnit = Calendar.YEAR
            4 -> calendarUnit = Calendar.DAY_OF_MONTH
            5 -> calendarUnit = Calendar.HOUR_OF_DAY
        }

        when (flag) {
            1 -> calendarAmount = -1
            2 -> calendarAmount = +1
            3 -> calendarAmount = -7
            4 -> calendarAmount = 7
        }
        calendar.add(calendarUnit, calendarAmount)
        return calendar.time
    }


    /**
     * On a ParseException the trace is printed and the current time in milliseconds is returned in
     * place of the parsed value. The other parse*ToMillis helpers built this way behave the same.
     */
    fun parseDateTimeToMillis(time: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = Date()
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }


    fun parseMonthDayTimeToMillis(time: String): Long {
        val format = SimpleDateFormat("MM月dd日 HH:mm")
        var date = Date()
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }


    /**
     * Returns the current time if the text does not match the pattern, so callers cannot tell a
     * failure from a real value.
     */
    fun parseDateWithFormat(time: String, format: String): Date {
        val formatS = SimpleDateFormat(format)
        var date = Date()
        try {
            date = formatS.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }


    fun parseDateMinuteToMillis(time: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var date = Date()
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }

    /**
     * This formatter is created once and reused by every call to parseChineseDateToMillis.
     */
    private val chineseDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * 尝试解析中文日期，失败时返回当前时间
     */
    fun parseChineseDateToMillis(time: String): Long {
        // Catching Throwable also covers a null result from parse, so any failure gives
        // System.currentTimeMillis().
        return try {
            chineseDateFormat.parse(time)!!.time
        } catch (t: Throwable) {
            System.currentTimeMillis()
        }
    }


    /**
     * With only hour and minute in the pattern, the parsed Date falls on the formatter's default
     * base day. The resulting milliseconds are therefore a small time-of-day offset from that day,
     * not a time on the current date.
     */
    fun parseChineseHourMinuteToMillis(time: String): Long {
        val format = SimpleDateFormat("HH点mm分")
        var date = Date()
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }


    /**
     * timeStamp is in epoch seconds. Anything under a minute old, or in the future, shows as the
     * spaced clock time. Older values use the same buckets as formatFutureTime with the localized
     * "ago" suffixes from resources. Example: 7200 seconds ago gives "2" followed by
     * public_hours_ago.
     */
    fun formatTimeAgo(timeStamp: Long): String {
        val currentTime = System.currentTimeMillis() / 1000
        val seconds = currentTime - timeStamp
        var context = BaseApplication.context
        if (seconds in 0..59) {
            return formatHourMinuteSpaced(timeStamp)
        } else if (seconds in 60..3599) {
            return (seconds / 60).toString() + context.getString(R.string.public_minutes_ago)
        } else if (seconds in 3600..86399) {
            return (seconds / 3600).toString() + context.getString(R.string.public_hours_ago)
        } else if (seconds in 86400..2591999) {
            return (seconds / 3600 / 24).toString() + context.getString(R.string.public_days_ago)
        } else if (seconds in 2592000..31103999) {
            return (seconds / 3600 / 24 / 30).toString() + context.getString(R.string.public_months_ago)
        } else if (seconds >= 31104000) {
            return (seconds / 3600 / 24 / 30 / 12).toString() + context.getString(R.string.public_years_ago)
        } else {
            return formatHourMinuteSpaced(timeStamp)
        }
    }


    /**
     * Reads compact dates such as eight digits in yyyyMMdd form and falls back to the current time
     * on a ParseException.
     */
    fun parseCompactDateToMillis(time: String): Long {
        val format = SimpleDateFormat("yyyyMMdd")
        var date = Date()
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }


    /**
     * timeStamp is in epoch seconds. Only the first 59 seconds after it show the localized "now"
     * string. Every other value, including future ones, is formatted as "MM月dd日 HH:mm".
     */
    fun formatRelativeNow(timeStamp: Long): String {
        val currentTime = System.currentTimeMillis() / 1000
        val seconds = currentTime - timeStamp
        var context = BaseApplication.context
        if (seconds in 0..59) {
            return context.getString(R.string.public_now)
        } else {
            return formatMonthDayTime(Date(timeStamp * 1000))
        }
    }


    fun parseDateHourMinuteToMillis(time: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var date = Date()
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }


    fun toMillis(date: Date): Long {
        return date.time
    }

    /**
     * 格式化相对日期标签
     */
    fun formatRelativeDayLabel(nowTime: Long, otherTime: Long, f: String): String {
        // Both nowTime and otherTime are in milliseconds, and the windows below are built from
        // this 86400000 ms day.
        val oneDay = (24 * 60 * 60 * 1000).toLong()
        // cTime marks a day boundary: nowTime (milliseconds) is moved by the zone's raw offset, cut
        // down to a whole day, then moved back. Daylight saving is not included. The four windows are
        // measured from it: yesterday is (cTime - oneDay, cTime], today is [cTime, cTime +
        // oneDay), tomorrow is the next day and the day after tomorrow the one after that.
        val cTime = ((nowTime + TimeZone.getDefault().rawOffset) / oneDay) * oneDay - TimeZone.getDefault().rawOffset
        // f is the caller's pattern for the time part. Format.format is given the Long
        // milliseconds directly, which DateFormat accepts for a Number.
        val formatHour: Format = SimpleDateFormat(f, Locale.CANADA)
        if (cTime - otherTime > 0 && cTime - otherTime <= oneDay) return "昨天 " + formatHour.format(otherTime)
        if (otherTime - cTime >= 0 && otherTime - cTime < oneDay) return "今天 " + formatHour.format(otherTime)
        if (otherTime - cTime >= oneDay && otherTime - cTime < 2 * oneDay) return "明天 " + formatHour.format(otherTime)
        // Anything before yesterday or three or more days ahead falls through to "MM.dd HH:mm"
        // without a day prefix.
        return if (otherTime - cTime >= 2 * oneDay && otherTime - cTime < 3 * oneDay) "后天 " + formatHour.format(otherTime) else SimpleDateFormat(
            "MM.dd HH:mm",
            Locale.CANADA
        )
            .format(otherTime)
    }


    /**
     * Takes epoch seconds. formatDateTime(Date) gives the same pattern from a Date.
     */
    fun formatDateTimeSeconds(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }


    /**
     * Both arguments are in seconds. Long division already truncates toward zero before floor is
     * applied, so -90000 seconds gives -1, and 86399 seconds gives 0.
     */
    fun getDaysBetween(startTime: Long, endTime: Long): Int {
        val days = (endTime - startTime) / (86400)
        return Math.floor(days.toDouble()).toInt()
    }


    /**
     * Takes epoch seconds and a caller pattern in the default locale.
     */
    fun formatTimestampWithPattern(timeStamp: Long, formatStr: String): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat(formatStr).format(date)
    }

    /**
     * 获取指定timestamp增加后的日历timestamp  Calendar.HOUR_OF_DAY
     */
    fun addToTimestamp(timestamp: Long, calendarField: Int = Calendar.HOUR_OF_DAY, afterNum: Int = 1): Long {
        // Works in milliseconds end to end. With the defaults it adds one Calendar hour, so the
        // result is usually timestamp + 3600000 when no DST change falls in between.
        val calendar = getCalendar(timestamp)
        calendar.add(calendarField, afterNum)
        return calendar.time.time
    }


    fun formatDateTime(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }


    fun formatMonthDayMinute(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("MM-dd HH:mm").format(date)
    }


    fun formatIsoDateMillis(timeStamp: Long): String {
        val date = Date(timeStamp)
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }


    fun formatMonthDayHourMinute(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("MM月dd日 HH:mm").format(date)
    }


    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
     * directly. A null date labels the current day.
     */
    fun getChineseWeekday(date: Date?): String {
        val weeks = arrayOf<String>("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        if (null != date) {
            calendar.time = date
        }
        val dayIndex = calendar[Calendar.DAY_OF_WEEK] - 1
        return weeks[if (dayIndex < 0) 0 else dayIndex]
    }


    fun formatMonthDayTime(date: Date): String {
        return SimpleDateFormat("MM月dd日 HH:mm").format(date)
    }


    fun getEnglishWeekday(date: Date?): String {
        val weeks = arrayOf<String>("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        val calendar = Calendar.getInstance()
        if (null != date) {
            calendar.time = date
        }
        val dayIndex = calendar[Calendar.DAY_OF_WEEK] - 1
        return weeks[if (dayIndex < 0) 0 else dayIndex]
    }


    fun formatDateSeconds(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }


    /**
     * Same lookup as getChineseWeekday, with the short weekday names.
     */
    fun getChineseWeekdayShort(date: Date?): String {
        val weeks = arrayOf<String>("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = Calendar.getInstance()
        if (null != date) {
            calendar.time = date
        }
        val dayIndex = calendar[Calendar.DAY_OF_WEEK] - 1
        return weeks[if (dayIndex < 0) 0 else dayIndex]
    }


    fun formatDateMinute(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }


    /**
     * Returns index + 1 entries, or an empty list for a negative index. Entry 0 is the current
     * moment with its weekday replaced by the today label. Each later entry advances the same
     * Calendar by one more day, so entry i is i days from now at the current clock time.
     */
    fun getTabTimeList(index: Int): ArrayList<TabTimeEnity> {
        val tabTimeList = ArrayList<TabTimeEnity>()
        val calendar = Calendar.getInstance()
        if (index >= 0) for (i in 0..index) {
            if (i == 0) {
                val nowTab = createTabTime(null)
                nowTab.week = "今天"
                tabTimeList.add(nowTab)
            } else {
                calendar.add(Calendar.DATE, 1)
                tabTimeList.add(createTabTime(calendar.time))
            }
        }
        return tabTimeList
    }


    fun formatChineseMonthDay(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("MM月dd日").format(date)
    }


    /**
     * Passes the time in epoch seconds, the weekday name and an "MM-dd" label to TabTimeEnity, in
     * that order. A null date uses the current time.
     */
    fun createTabTime(date: Date?): TabTimeEnity {
        val weeks = arrayOf<String>("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("MM-dd")
        if (null != date) {
            calendar.time = date
        }
        val dayIndex = calendar[Calendar.DAY_OF_WEEK] - 1
        val tabTime = TabTimeEnity(
            calendar.timeInMillis / 1000, weeks[if (dayIndex < 0) 0 else dayIndex],
            simpleDateFormat.format(calendar.time)
        )
        return tabTime
    }


    fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 获得当前年
     */
    fun getCurrentYear(): Int {
        val cal = Calendar.getInstance()
        return cal[Calendar.YEAR]
    }

    fun formatChineseDate(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("yyyy年MM月dd日").format(date)
    }


    /**
     * The indexed set maps to Calendar.set(year, month, day, hour, minute, second), so the time
     * becomes 00:00:00. Milliseconds are not cleared, but dividing by 1000 drops them, so the
     * result is the epoch second of local midnight.
     */
    fun getStartOfDay(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] = 0
        return calendar.time.time / 1000
    }


    fun formatChineseMonthDayDate(date: Date): String {
        return SimpleDateFormat("MM月dd日").format(date)
    }


    /**
     * Sets 23:59:59 on the same day and returns epoch seconds, the counterpart of getStartOfDay.
     */
    fun getEndOfDay(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 23, 59] = 59
        return calendar.time.time / 1000
    }


    fun formatSlashMonthDayTime(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("MM/dd HH:mm").format(date)
    }


    /**
     * Parses yyyy-MM-dd leniently in the default locale. Failures throw ParseException.
     */
    @Throws(ParseException::class)
    fun parseDate(strDate: String): Date? {
        return SimpleDateFormat("yyyy-MM-dd").parse(strDate)
    }


    fun formatYearMonth(date: Date): String {
        return SimpleDateFormat("yyyy-MM").format(date)
    }


    @Throws(ParseException::class)
    fun parseChineseDate(strDate: String): Date {
        return SimpleDateFormat("yyyy年MM月dd日").parse(strDate)
    }


    fun formatDateMinuteMillis(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }


    /**
     * The result falls on the formatter's default base day, not the current date, as in
     * parseChineseHourMinuteToMillis.
     */
    @Throws(ParseException::class)
    fun parseChineseTime(strDate: String): Date {
        return SimpleDateFormat("HH点mm分").parse(strDate)
    }


    fun formatDotDate(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("yyyy.MM.dd").format(date)
    }


    fun formatSlashDate(date: Date): String {
        return SimpleDateFormat("MM/dd").format(date)
    }


    /** A waited duration in seconds as "HH:mm:ss", see [formatDuration]. */
    fun formatSeconds(seconds: Int): String = formatDuration(seconds.toLong())

    /** An appointment time in epoch seconds, e.g. "今天12 : 30", see [formatDayLabel]. */
    fun formatAppointmentTime(time: Long): String = formatDayLabel(time)

    /** A real-time order shows the time only: epoch seconds as "HH:mm". */
    fun formatTime(time: Long): String = formatHourMinute(time)

    /**
     * Gives the same string as formatTime: epoch seconds as "HH:mm".
     */
    fun formatOrderTime(time: Long): String = formatHourMinute(time)

    /** An appointment shows date and time: epoch seconds as "MM月dd日 HH:mm". */
    fun formatDateTime(time: Long): String = formatChineseMonthDayTime(time)

    /**
     * timeStamp is a duration in seconds, not an epoch time. Example: 3725 gives 1, 2 and 5, so
     * the result is "01:02:05". Hours are not capped, so 360000 seconds gives "100:00:00".
     */
    fun formatDuration(timeStamp: Long): String {
        val hour = DecimalFormat("00").format(timeStamp / 3600)
        val minute = DecimalFormat("00").format(timeStamp % 3600 / 60)
        val second = DecimalFormat("00").format(timeStamp % 60)
        return "$hour:$minute:$second"
    }


    /**
     * An empty string gives the current time. For any other string a ParseException propagates,
     * and an empty fromFormat falls back to the default pattern.
     */
    fun parseDateOrNow(strDate: String, fromFormat: String = "yyyy-MM-dd HH:mm:ss"): Date {
        if (strDate.isEmpty()) {
            return Date()
        }
        val sdf: SimpleDateFormat = SimpleDateFormat(
            if (fromFormat.isNotEmpty()) fromFormat else "yyyy-MM-dd HH:mm:ss",
            Locale.CHINA
        )
        return sdf.parse(strDate)
    }

    fun formatDateTimeMinute(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    fun formatDateOnly(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Returns milliseconds, or 0 for any exception or null parse result. The exception is logged
     * only when Logutils.enabled is set.
     */
    fun parseDateMillis(strDate: String, fromFormat: String = "yyyy-MM-dd HH:mm:ss"): Long {
        try {
            val sdf: SimpleDateFormat = SimpleDateFormat(
                if (fromFormat.isNotEmpty()) fromFormat else "yyyy-MM-dd HH:mm:ss",
                Locale.CHINA
            )
            return sdf.parse(strDate)?.time ?: 0
        } catch (e: Exception) {
            if (Logutils.enabled) {
                Log.e("GLOBL_LOG_PREFIX-->" + TimeUtil::class.simpleName, e.toString())
            }
            return 0
        }

    }

    /**
     * Takes epoch seconds and uses Chinese hour and minute markers in place of a colon.
     */
    fun formatChineseMonthDayHourMinute(timeStamp: Long): String {
        val date = Date(timeStamp * 1000)
        return SimpleDateFormat("MM月dd日 HH时mm分").format(date)
    }


    @Throws(Exception::class)
    fun getAge(birthDay: Date): Int {
        val cal = Calendar.getInstance()
        if (cal.time.before(birthDay)) {
            throw IllegalArgumentException(
                "The birthDay is before Now.It's unbelievable!")
        }
        val yearNow = cal.get(Calendar.YEAR)
        val monthNow = cal.get(Calendar.MONTH)
        val dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH)
        cal.time = birthDay
        val yearBirth = cal.get(Calendar.YEAR)
        val monthBirth = cal.get(Calendar.MONTH)
        val dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH)
        var age = yearNow - yearBirth
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--
            } else {
                age--
            }
        }
        return age
    }


    /**
     * Formats in the default locale with the caller's pattern. An invalid pattern throws from the
     * SimpleDateFormat constructor.
     */
    fun formatDateWithPattern(strTime: Date, formatType: String): String? {
        return SimpleDateFormat(formatType).format(strTime)
    }

}
