/*
 * Shows a three-column picker of day, hour and minute that starts at options.startTime rounded up
 * to the next interval step and spans options.count days. loadData fills four parallel lists held
 * by the base class: a label per day, a matching parseable date string, an hour column per day and
 * a minute column per hour. On confirm, onOptionsSelected reads the chosen indices back out of
 * those same lists, rebuilds a date string and passes its epoch milliseconds to the listener given
 * to setSelectListener or setOnSelectListener.
 */
package cn.seldenor.lpublic.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseStringOptionsDialog
import cn.seldenor.lpublic.util.TimeUtil
import java.util.Calendar

/**
 * 时间选择
 */
class SelectDayTimeDialog(builderOptions: TimeSelectDialogOptions)
    :BaseStringOptionsDialog(builderOptions.context) {

    //选择选项
    private var selectListener: ((timeStamp: Long) -> Unit)? = null

    val options: TimeSelectDialogOptions = builderOptions


    /**
     * options1 picks the day, options2 an hour within that day and options3 a minute within that
     * hour, so each index is only meaningful against the lists that loadData built.
     */
    override fun onOptionsSelected(options1: Int, options2: Int, options3: Int) {
        val year = calendar.get(Calendar.YEAR)
        //天
        val day = options1Items()[options1].split(" ")
        //时
        val hour = options2Items()[options1][options2].let {
            it.substring(0, it.length - 1)
        }
        //分
        val minute = options3Items()[options1][options2][options3].let {
            it.substring(0, it.length - 1)
        }

        val yearSuffix = context.getString(R.string.public_text_time_year_suffix)
        // The stored day value already holds year, month and day with their suffixes, so appending
        // for example " 09:30" matches the pattern on the next line.
        val dateTime = "${options1Values()[options1]} $hour:$minute"
        // The pattern uses the same suffix resources that loadData wrote into the day values,
        // which is what lets the two line up.
        val date = TimeUtil.parseDateOrNow(dateTime, "yyyy${yearSuffix}MM${monthSuffix}dd${daySuffix} HH:mm")
        selectListener?.invoke(date.time)
    }

    // 月后缀
    private val monthSuffix: String by lazy(LazyThreadSafetyMode.NONE) {
        context.getString(R.string.public_text_time_month_suffix)
    }
    // 天后缀
    private val daySuffix: String by lazy(LazyThreadSafetyMode.NONE) {
        context.getString(R.string.public_text_time_day_suffix)
    }
    // 分后缀
    private val minuteSuffix: String by lazy(LazyThreadSafetyMode.NONE) {
        context.getString(R.string.public_text_time_minute_suffix)
    }
    /**
     * Set to options.startTime by loadData and moved forward there on day, month and year
     * rollover, so that getActualMaximum reports the length of the month being listed.
     */
    private val calendar = Calendar.getInstance()


    /**
     * Rounds the start minute up to the next multiple of interval, carrying into hour, day, month
     * and year, then emits exactly options.count days, using two loops when they run past the
     * month's end.
     */
    override fun loadData() {
        calendar.timeInMillis = options.startTime
        var minute = calendar[Calendar.MINUTE]
        var hour = calendar[Calendar.HOUR_OF_DAY]
        var day = calendar[Calendar.DATE]
        var month = calendar[Calendar.MONTH] + 1 // JANUARY which is 0 so month+1
        var year = calendar[Calendar.YEAR]

        val interval = options.interval
        //时间间隔数量
        val intervalSize = 60 / interval

        //当前分钟数与间隔数取整
        if (minute <= options.interval && intervalSize > 1) {
            minute = options.interval
        } else {
            // Otherwise the minute moves up to the end of the step that holds it: with interval
            // 15, minute 20 falls in (15, 30] and becomes 30.
            for (i in 0 until intervalSize) {
                if (minute > options.interval * i && minute <= options.interval * (i + 1)) {
                    minute = options.interval * (i + 1)
                    // The last step means the rounded minute is 60, so it becomes minute 0 of the
                    // next hour; 10:50 with interval 15 becomes 11:00.
                    if (i >= intervalSize - 1) {
                        hour += 1
                        // Hour 24 rolls to 00:00 of the next day; the calendar is advanced too, so
                        // its day of month shows whether a new month began.
                        if (hour == 24) {
                            day += 1
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                            if (calendar[Calendar.DATE] == 1) {
                                month += 1
                                calendar.add(Calendar.MONTH, 1)
                                if (month > 12) {
                                    year += 1
                                    calendar.add(Calendar.YEAR, 1)
                                    calendar[Calendar.MONTH] = Calendar.JANUARY
                                    day = 1
                                    month = 1
                                } else {
                                    day = 1
                                }
                                // Pins the calendar to the first of the new month so that the
                                // month length checked below belongs to it.
                                calendar.set(year, month - 1, day)
                            }
                            hour = 0
                            minute = 0
                        } else {
                            minute = 0
                        }
                    }
                }
            }
        }

        /**
         * 循环比较日
         */
        if (day + options.count > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // 如此，需要再次滚动
            val endDay1 = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in day..endDay1) {
                val mon = if (month < 10) "0${month}$monthSuffix" else "$month$monthSuffix"
                val dayText = if (i < 10) "0${i}$daySuffix" else "$i$daySuffix"
                val strDay = when {
                    (i == day && options.interval == 60) -> context.getString(R.string.public_text_today)
                    (i == day + 1 && options.interval == 60) -> context.getString(R.string.public_text_tomorrow)
                    (i == day && options.interval != 60) -> context.getString(R.string.public_text_today)
                    (i == day + 1 && options.interval != 60) -> context.getString(R.string.public_text_tomorrow)
                    (i == day + 2) -> context.getString(R.string.public_text_day_after_tomorrow)
                    else -> ""
                }
                options1Items().add("$strDay $mon$dayText")
                val yearSuffix = context.getString(R.string.public_text_time_year_suffix)
                options1Values().add(year.toString() + yearSuffix + "$mon$dayText")

                //分钟结束 59
                val minuteEnd = 59
                // Only the first listed day starts at the rounded hour and minute; every later day
                // starts at 00:00.
                val startHour = if (i == day) hour else 0
                val startMinute = if (i == day) minute else 0
                val list = buildHourMinuteLists(startHour, startMinute, 23, minuteEnd)
                options2Items().add(list[0] as List<String>)
                options3Items().add(list[1] as List<List<String>>)
            }
            var startMonth = 1
            // December wraps to January, and year is raised so that the stored values carry the
            // new year.
            if (month == 12) {
                year += 1
                calendar.add(Calendar.YEAR, 1)
                calendar[Calendar.MONTH] = Calendar.JANUARY
            } else {
                startMonth = month + 1
                calendar.add(Calendar.MONTH, 1)
            }
            // The bound leaves count minus the days already listed; in the example above, 1 until
            // 4 gives three days.
            for (i in 1 until day + options.count - endDay1) { //日
                val mon = if (startMonth < 10) "0${startMonth}$monthSuffix" else "$startMonth$monthSuffix"
                val dayText = if (i < 10) "0${i}$daySuffix" else "$i$daySuffix"
                // Days in the next month get no relative-day word, only the leading space.
                options1Items().add(" $mon$dayText")

                val yearSuffix = context.getString(R.string.public_text_time_year_suffix)
                options1Values().add(year.toString() + yearSuffix + "$mon$dayText")

                //分钟结束 59
                val minuteEnd = 59
                val startHour = if (i == day) hour else 0
                val startMinute = if (i == day) minute else 0
                val list = buildHourMinuteLists(startHour, startMinute, 23, minuteEnd)
                options2Items().add(list[0] as List<String>)
                options3Items().add(list[1] as List<List<String>>)
            }
        } else {
            //此天需要再循环时分
            for (i in day until day + options.count) { //日
                val mon = if (month < 10) "0${month}$monthSuffix" else "$month$monthSuffix"
                val dayText = if (i < 10) "0${i}$daySuffix" else "$i$daySuffix"
                val strDay = when {
                    (i == day) -> context.getString(R.string.public_text_today)
                    (i == day + 1) -> context.getString(R.string.public_text_tomorrow)
                    (i == day + 2) -> context.getString(R.string.public_text_day_after_tomorrow)
                    else -> ""
                }
                options1Items().add("$strDay $mon$dayText")

                val yearSuffix = context.getString(R.string.public_text_time_year_suffix)
                options1Values().add(year.toString() + yearSuffix + "$mon$dayText")
                //分钟结束 59
                val minuteEnd = 59
                val startHour = if (i == day) hour else 0
                val startMinute = if (i == day) minute else 0
                val list = buildHourMinuteLists(startHour, startMinute, 23, minuteEnd)
                options2Items().add(list[0] as List<String>)
                options3Items().add(list[1] as List<List<String>>)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_select_picker_time
    }

    /**
     * An empty title falls back to the default string; cancel calls hidePicker and confirm calls
     * dismissPicker.
     */
    override fun onViewClick(view: View) {
        //标题
        view.findViewById<TextView>(R.id.tvTitle).text = if (options.title.isEmpty()) {
            context.getString(R.string.public_select_time)
        } else {
            options.title
        }

        //点击取消
        view.findViewById<ImageView>(R.id.btnCancel).setOnClickListener {
            hidePicker()
        }

        //点击确定
        view.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            dismissPicker()
        }
    }

    /**
     * Steps from startMinute by interval with endMinute excluded and zero-pads single digits;
     * start 30, end 59, interval 15 gives 30 and 45.
     */
    fun buildMinuteOptions(startMinute: Int, endMinute: Int): List<String> {
        val minuts = ArrayList<String>()
        for (i in startMinute until endMinute step options.interval) {
            val minute = if (i < 10) "0" else ""
            minuts.add("$minute$i$minuteSuffix")
        }
        return minuts
    }


    /**
     * Index 0 holds the hour labels and index 1 holds, at the same position, that hour's minute
     * labels, which is why callers cast each element.
     */
    fun buildHourMinuteLists(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int)
            : Array<List<*>> {
        val hours = ArrayList<String>()
        val minutes = ArrayList<List<String>>()
        // A start hour after the end hour yields two empty lists.
        if (startHour > endHour) { //禁止回滚，起始时差大于终止时间
            return arrayOf(hours, minutes)
        }
        //开始时间、结束时间，终止时间、改变时间

        for (i in startHour..endHour) {
            val hourSuffixs = if (i < 10) "0${i}" else i.toString()
            hours.add(hourSuffixs + context.getString(R.string.public_text_time_hour_suffix))

            if (startHour == endHour) { //起始时与终止时相同
                minutes.add(buildMinuteOptions(startMinute, endMinute))
            } else if (i == startHour) { //如果此时为第一个，则secondStart
                minutes.add(buildMinuteOptions(startMinute, 59))
            } else {
                if (i == endHour) { //此时终止时间小于结束时间
                    minutes.add(buildMinuteOptions(0, endMinute))
                } else {
                    minutes.add(buildMinuteOptions(0, 59))
                }
            }
        }
        return arrayOf(hours, minutes)
    }


    fun setSelectListener(listener: ((timeStamp: Long) -> Unit)?) {
        this.selectListener = listener
    }

    fun setOnSelectListener(listener: ((timeStamp: Long) -> Unit)?) = setSelectListener(listener)

    fun show(type: Int) = showPicker(type)

    // The base class keeps the day labels, hour and minute columns and parseable days under these.
    private fun options1Items() = firstLevelItems
    private fun options2Items() = secondLevelItems
    private fun options3Items() = thirdLevelItems
    private fun options1Values() = extraItems
}
