/*
 * Builds a three-level day / hour / minute picker and turns the picked row back into epoch
 * milliseconds. loadData rounds options.startTime up to the next interval slot. It then fills the
 * base class's firstLevelItems (day labels), secondLevelItems (hours per day), thirdLevelItems
 * (minute lists per hour) and the parallel extraItems (full date strings), so one index reaches
 * the same day in each list. onOptionsSelected reads those lists by the picked indices and hands
 * the result to the listener from setOnTimeSelectedListener, so loadData must have filled them
 * first. The calendar field is shared: loadData moves it and onOptionsSelected reads it.
 */
package cn.seldenor.intercitybus.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseStringOptionsDialog
import cn.seldenor.lpublic.util.TimeUtil

import java.util.ArrayList
import java.util.Calendar

import kotlin.LazyThreadSafetyMode

@Suppress("All")
class SelectDayTimeDialog(private val options: TimeSelectDialogOptions) : BaseStringOptionsDialog(options.context) {

    /**
     * Suffix strings are read from resources on first use; LazyThreadSafetyMode.NONE does no
     * locking.
     */
    private val monthSuffix by lazy(LazyThreadSafetyMode.NONE) { loadMonthSuffix() }
    private val daySuffix by lazy(LazyThreadSafetyMode.NONE) { loadDaySuffix() }
    private val minuteSuffix by lazy(LazyThreadSafetyMode.NONE) { loadMinuteSuffix() }
    /**
     * Set to options.startTime in loadData and moved forward there on day and month rollovers;
     * onOptionsSelected only reads its year.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Receives the chosen time in epoch milliseconds; while null, selections are dropped.
     */
    private var onTimeSelectedListener: ((Long) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_select_picker_time
    }

    /**
     * 加载日期分隔符(日)
     */
    private fun loadDaySuffix() = context.getString(R.string.public_text_time_day_suffix)

    /**
     * 加载日期分隔符(月份)
     */
    private fun loadMonthSuffix() = context.getString(R.string.public_text_time_month_suffix)

    /**
     * 加载时间分隔符
     */
    private fun loadMinuteSuffix() = context.getString(R.string.public_text_time_minute_suffix)

    /**
     * Hour and minute labels end with a suffix resource, so their last character is cut first. If
     * the trimmed minute equals public_text_day_now2, the 'now' entry was picked and
     * options.selectedTime is reported unchanged. Otherwise the extraItems date plus ' HH:mm' is
     * parsed with a pattern built from the same suffix resources loadData used, so the label
     * format and this pattern must change together.
     */
    override fun onOptionsSelected(options1: Int, options2: Int, options3: Int) {
        val year = calendar[Calendar.YEAR]
        val date = firstLevelItems[options1].split(" ")
        val time = secondLevelItems[options1][options2].substring(0, secondLevelItems[options1][options2].length - 1)
        val minute = thirdLevelItems[options1][options2][options3].substring(0, thirdLevelItems[options1][options2][options3].length - 1)
        if (minute == context.getString(R.string.public_text_day_now2)) {
            onTimeSelectedListener?.invoke(this.options.selectedTime)
        } else {
            val timeStr = extraItems[options1] + " $time:$minute"
            val parseDate = TimeUtil.parseDateOrNow(timeStr, "yyyy${context.getString(R.string.public_text_time_year_suffix)}MM${monthSuffix}dd${daySuffix} HH:mm")
            onTimeSelectedListener?.invoke(parseDate.time)
        }
    }

    /**
     * An empty options.title falls back to the schedule prompt; cancel hides the picker, submit
     * dismisses it.
     */
    override fun onViewClick(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = if (options.title.isEmpty()) context.getString(cn.seldenor.intercitybus.R.string.intercity_please_select_the_flight_schedule) else options.title
        view.findViewById<ImageView>(R.id.btnCancel).setOnClickListener(this::onCancelClicked)
        view.findViewById<ImageView>(cn.seldenor.intercitybus.R.id.btnSubmit).setOnClickListener(this::onSubmitClicked)
    }

    private fun onCancelClicked(view: View) {
        hidePicker()
    }

    private fun onSubmitClicked(view: View) {
        dismissPicker()
    }

    /**
     * The first listed day starts at the rounded start hour and minute, and later days start at
     * 00:00. The selected time's hour and minute go to buildTimeOptions.
     */
    override fun loadData() {
        val selectTimeCalendar = Calendar.getInstance()
        selectTimeCalendar.timeInMillis = options.selectedTime
        var selectHour = selectTimeCalendar.get(Calendar.HOUR_OF_DAY)
        var selectMinute = selectTimeCalendar.get(Calendar.MINUTE)

        calendar.timeInMillis = options.startTime
        var minute: Int = calendar.get(Calendar.MINUTE)
        var hour = calendar.get(Calendar.HOUR_OF_DAY)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        var month = calendar.get(Calendar.MONTH) + 1
        var year = calendar.get(Calendar.YEAR)
        // Slots per hour, e.g. 60 / 15 = 4; hourCount is the minute step, so it must be positive,
        // since it divides 60 here and is a loop step below.
        val hourPer = 60 / options.hourCount
        // 起始分钟按间隔向上取整，满一小时则依次进位到小时、日、月、年
        if (minute <= options.hourCount) {
            // This also covers minute 0, so a 10:00 start with a 15-minute step begins at 10:15.
            minute = options.hourCount
        } else {
            // With a 15-minute step, 20 falls in (15,30] and becomes 30. 50 falls in (45,60] with
            // i = 3 = hourPer - 1, so it becomes 0 and the hour carries.
            for (i in 1 until hourPer) {
                if (minute > options.hourCount * i && minute <= options.hourCount * (i + 1)) {
                    minute = options.hourCount * (i + 1)
                    if (i >= hourPer - 1) {
                        minute = 0
                        hour++
                        if (hour == 24) {
                            hour = 0
                            day += 1
                            if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                                day = 1
                                month += 1
                                if (month > 12) {
                                    month = 1
                                    year += 1
                                }
                            }
                            // Keeps calendar on the new day, so the month length read below
                            // belongs to the month of the first listed day.
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                }
            }
        }

        val maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The range crosses the month end. E.g. day 30 of a 31-day month with dayCount 5 lists 30
        // and 31 in this loop and 1 to 3 of the next month below: five days.
        if (day + options.dayCount > maximum) {
            for (i in day..maximum) {
                val monthStr = if (month < 10) "0$month$monthSuffix" else "$month$monthSuffix"
                // With a 60-minute step the first day is labeled tomorrow and the second day after
                // tomorrow. Otherwise labels run today, tomorrow, day after tomorrow, then blank.
                val dayLabel: String = if (options.hourCount == 60) {
                    if (i == day) context.getString(R.string.public_text_tomorrow)
                    else if (i == day + 1) context.getString(R.string.public_text_day_after_tomorrow)
                    else ""
                } else {
                    if (i == day) context.getString(R.string.public_text_today)
                    else if (i == day + 1) context.getString(R.string.public_text_tomorrow)
                    else if (i == day + 2) context.getString(R.string.public_text_day_after_tomorrow)
                    else ""
                }
                val dayStr = if (i < 10) "0$i$daySuffix" else "$i$daySuffix"
                firstLevelItems.add("$dayLabel $monthStr$dayStr")
                // Same index as the label just added; onOptionsSelected parses this string.
                extraItems.add("$year${context.getString(R.string.public_text_time_year_suffix)}$monthStr$dayStr")
                // Type 1 is passed only for the day labeled today, which enables the 'now' entry
                // and the selected-time offset in buildTimeOptions.
                val times = buildTimeOptions(if (i == day) hour else 0, if (i == day) minute else 0, 23, 59,selectHour,selectMinute,if (dayLabel == context.getString(R.string.public_text_today)) 1 else 2)
                secondLevelItems.add(times[0] as List<String>)
                thirdLevelItems.add(times[1] as List<List<String>>)
            }

            // 超出本月的天数从下个月1号继续
            val nextMonth = if (month == 12) {
                // December rolls over to January of the next year, so year is bumped for the
                // extraItems strings.
                calendar.add(Calendar.YEAR, 1)
                calendar.set(Calendar.MONTH, 0)
                year += 1
                1
            } else {
                calendar.add(Calendar.MONTH, 1)
                month + 1
            }

            // Adds day + dayCount - maximum - 1 days numbered from 1, each with a blank label.
            for (i in 1 until day + options.dayCount - maximum) {
                val monthStr = if (nextMonth < 10) "0$nextMonth$monthSuffix" else "$nextMonth$monthSuffix"
                val dayStr = if (i < 10) "0$i$daySuffix" else "$i$daySuffix"
                firstLevelItems.add(" $monthStr$dayStr")
                extraItems.add("$year${context.getString(R.string.public_text_time_year_suffix)}$monthStr$dayStr")
                val times = buildTimeOptions(if (i == day) hour else 0, if (i == day) minute else 0, 23, 59, selectHour,selectMinute,2)
                secondLevelItems.add(times[0] as List<String>)
                thirdLevelItems.add(times[1] as List<List<String>>)
            }
        } else {
            // The whole range fits in this month, e.g. day 10 with dayCount 3 lists 10, 11, 12.
            for (i in day until day + options.dayCount) {
                val monthStr = if (month < 10) "0$month$monthSuffix" else "$month$monthSuffix"
                val dayLabel: String = when (i) {
                    day -> context.getString(R.string.public_text_today)
                    day + 1 -> context.getString(R.string.public_text_tomorrow)
                    day + 2 -> context.getString(R.string.public_text_day_after_tomorrow)
                    else -> ""
                }
                val dayStr = if (i < 10) "0$i$daySuffix" else "$i$daySuffix"
                firstLevelItems.add("$dayLabel $monthStr$dayStr")
                extraItems.add("$year${context.getString(R.string.public_text_time_year_suffix)}$monthStr$dayStr")
                val times = buildTimeOptions(if (i == day) hour else 0, if (i == day) minute else 0, 23, 59,selectHour,selectMinute,if (dayLabel == context.getString(R.string.public_text_today)) 1 else 2)
                secondLevelItems.add(times[0] as List<String>)
                thirdLevelItems.add(times[1] as List<List<String>>)
            }
        }
    }

    /**
     * Returns [hour labels, minute lists per hour] with matching indices. With type 1 and a
     * positive selectedTime, hours start at currentHour, and that hour's minute list gets the
     * 'now' entry. Otherwise hours run from startHour to endHour, with the first hour starting at
     * startMinute. The hour list is empty when the start hour is past endHour.
     */
    private fun buildTimeOptions(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int,currentHour:Int,currentMinute:Int,tpy:Int): Array<List<*>> {
        val hourArray: MutableList<String> = ArrayList()
        val minuteArray: MutableList<List<String>> = ArrayList()
        val hourPer = 60 / options.hourCount
        if(tpy == 1 &&
            options.selectedTime >0) {
            if(currentHour<=endHour){ for (hour in currentHour..endHour) {
                hourArray.add((if (hour < 10) "0$hour" else "$hour") + context.getString(R.string.public_text_time_hour_suffix))
                // Minutes from TimeUtil.getSecondsBetween(selectedTime, startTime) are added to
                // currentMinute and wrapped below 60. Values above one step are then rounded up to
                // a slot boundary. The result only serves the row equal to startHour.
                val number = TimeUtil.getSecondsBetween(options.selectedTime,options.startTime)/60
                val  sd :Int = number.toInt() + currentMinute
                var sdd : Int = if(sd>=60) sd - 60 else sd
                for (i in 1 until hourPer) {
                    if (sdd > options.hourCount * i && sdd <= options.hourCount * (i + 1)) {
                        sdd = options.hourCount * (i + 1)
                    }
                }
                if (currentHour == endHour) minuteArray.add(buildMinuteOptions(startMinute, endMinute, 2))
                else if (hour == currentHour) minuteArray.add(buildMinuteOptions(currentMinute, 59, 1))
                else if (hour == endHour) minuteArray.add(buildMinuteOptions(0, endMinute, 2))
                else if (hour == startHour) minuteArray.add(buildMinuteOptions(sdd, endMinute, 2))
                else minuteArray.add(buildMinuteOptions(0, 59, 2))
            } }
        }else{
            // E.g. startHour 9, startMinute 30, step 15: 09 offers 30 and 45, while 10 through 23
            // offer 00 to 45, since endMinute 59 is exclusive.
            if (startHour <= endHour) {
                for (hour in startHour..endHour) {
                    hourArray.add((if (hour < 10) "0$hour" else "$hour") + context.getString(R.string.public_text_time_hour_suffix))
                    if (startHour == endHour) minuteArray.add(buildMinuteOptions(startMinute, endMinute, 2))
                    else if (hour == startHour) minuteArray.add(buildMinuteOptions(startMinute, 59, 2))
                    else if (hour == endHour) minuteArray.add(buildMinuteOptions(0, endMinute, 2))
                    else minuteArray.add(buildMinuteOptions(0, 59, 2))
                }
            }
        }
        return arrayOf(hourArray, minuteArray)
    }

    /**
     * 构建分钟按钮信息
     * @param startValue 开始分钟数
     * @param endValue 结束分钟数
     */
    private fun buildMinuteOptions(startValue: Int, endValue: Int,tpy:Int): MutableList<String> {
        val minuteArray: MutableList<String> = ArrayList()

        // Type 1 shifts the start by the minute difference from TimeUtil.getSecondsBetween and
        // puts the 'now' label first. E.g. start 10 plus 20 with step 15 gives now, 30, 45. A
        // shifted start of 60 or more offers only 'now'.
        if(tpy == 1 &&
            options.selectedTime >0){
            val  sd :Int
            val  sddailyw = (TimeUtil.getSecondsBetween(options.selectedTime,options.startTime)/60).toInt()
            sd = startValue+sddailyw
            if(sd <60) {
                minuteArray.add(0,context.getString(R.string.public_text_day_now))
                for (i in sd until endValue step options.hourCount) {
                    if (i < 10) minuteArray.add("0$i$minuteSuffix")
                    else minuteArray.add("$i$minuteSuffix")
                }
            }else{
                minuteArray.add(0,context.getString(R.string.public_text_day_now))
            }

        }else{
            // endValue is exclusive and the step is options.hourCount, so 0 to 59 with step 15
            // yields 00, 15, 30, 45, each zero-padded and followed by the minute suffix.
            for (i in startValue until endValue step options.hourCount) {
                if (i < 10) minuteArray.add("0$i$minuteSuffix")
                else minuteArray.add("$i$minuteSuffix")
            }
        }
        return minuteArray
    }

    /**
     * 设置时间选择事件监听
     */
    fun setOnTimeSelectedListener(action: ((Long) -> Unit)?) {
        onTimeSelectedListener = action
    }

}
