/*
 * Date helpers for a chart screen: they format and parse dates in the yyyy.MM.dd pattern and build
 * day, week and month ranges around a given date. Each shift helper parses its input through
 * parseDateMillis, moves the date by a state flag (stateCurrent, stateNext or statePrevious), and
 * formats the result through formatMillis. A new SimpleDateFormat is built on each call, with
 * Locale.CHINA for symbols and the device's default time zone.
 */
package com.bellano.module_person.utils

import android.text.TextUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * State flags read by shiftDay, formatWeekRange and formatMonthRange; any value other than
 * stateNext or statePrevious leaves the date where it is.
 */
const val stateCurrent = 0

/**
 * 下一时间
 */
const val stateNext = 1

/**
 * 当月，当周 默认跳转上一月/周
 */
const val statePrevious = -1

/**
 * Default pattern for formatNow and formatMillis; parseDateMillis always parses with it, whatever
 * text it is given.
 */
const val dateFormat = "yyyy.MM.dd"
/**
 * 当前时间
 */
fun formatNow(format: String = dateFormat): String {
    val f: DateFormat = SimpleDateFormat(format, Locale.CHINA)
    return f.format(Date(System.currentTimeMillis()))
}

/**
 * 格式化日期
 * @param date 要转换的日期
 * @param date_format 指定格式
 */
fun formatDate(date: Date, date_format: String): String {
    val simpleDateFormat = SimpleDateFormat(date_format, Locale.CHINA)
    return simpleDateFormat.format(date)
}

/**
 * 解析日期毫秒（按 yyyy.MM.dd 解析）
 * @param date_format 要解析的日期
 */
fun parseDateMillis(date_format:String):Long{
    return SimpleDateFormat(dateFormat,Locale.CHINA).parse(date_format)?.time ?:0
}
fun parseDateSeconds(date: String,date_format: String):Long{
    // Division by 1000 truncates, so any millisecond part of the parsed time is dropped.
    return (SimpleDateFormat(date_format,Locale.CHINA).parse(date)?.time ?:0) /1000
}
/**
 * 以天为单位进行的偏移变化
 * @param state 偏移状态[0,-1,1]
 */
fun shiftDay(date_format: String,state:Int = stateCurrent):String{
    val time = parseDateMillis(date_format)
    // A zero millisecond result is treated as no date and yields an empty string.
    if (time == 0L) return ""
    var temp = time
    when(state){
        stateNext -> temp+= 24*60*60*1000//加
        statePrevious -> temp -= 24*60*60*1000//减
    }
    // The shift is a fixed 24 hours, so 2018.10.31 with stateNext gives 2018.11.01.
    return formatMillis(temp)
}
/**
 * 一周的时间范围 格式如下 ：2017.11.05 - 2017.11.11
 * @param state 偏移的周[当前，上一周，下一周]
 * */
fun formatWeekRange(date_format: String,state: Int = stateCurrent):String{
    val calendar = Calendar.getInstance()
    val curDate = parseDateMillis(date_format)
    if (curDate == 0L) return ""
    /**偏移时间戳 默认当前时间**/
    var shiftTime =0L
    when(state){
        // The shift is one week of milliseconds and is applied before the Sunday is found, so the
        // whole range moves by one week.
        statePrevious -> shiftTime = -604800000//上一周
        stateNext -> shiftTime = 604800000//下一周
    }
    // With Sunday as the first day, setting DAY_OF_WEEK to 1 moves back to the Sunday of the same
    // week: 2017.11.08, a Wednesday, gives 2017.11.05, and the end is six days of milliseconds
    // later, 2017.11.11.
    calendar.firstDayOfWeek = Calendar.SUNDAY
    calendar.time = Date(curDate+shiftTime)
    /**把一周开始的第一天设为星期日**/
    calendar.set(Calendar.DAY_OF_WEEK,1)
    val weekStartDate = formatMillis(calendar.timeInMillis)
    val weekEndDate = formatMillis(calendar.timeInMillis+86400000*6)
    return "$weekStartDate - $weekEndDate"
}
/**
 * 一个月的时间范围 格式如下 ：2017.11.01 - 2017.11.30
 * @param state 偏移的月[当前，上一月，下一月]
 * */
fun formatMonthRange(date_format: String,state: Int = stateCurrent):String{
    val calendar = Calendar.getInstance()
    val curDate = parseDateMillis(date_format)
    if (curDate == 0L) return ""
    calendar.time = Date(curDate)
    var weekStartDate = ""
    // The month is shifted before the day is set to 1, and Calendar clamps the day: 2018.03.31
    // with statePrevious becomes 2018.02.28, then 2018.02.01, and the end is 2018.03.01 minus one
    // day, giving 2018.02.01 - 2018.02.28.
    when(state){
        statePrevious -> {
            calendar.add(Calendar.MONTH,-1)//上一月
            calendar.set(Calendar.DAY_OF_MONTH,1)//设置当月第一天，例如2018.10.01
            weekStartDate = formatMillis(calendar.timeInMillis)
        }
        stateNext ->{
            calendar.add(Calendar.MONTH,1)//下一月
            calendar.set(Calendar.DAY_OF_MONTH,1)//设置当月第一天，例如2018.10.01
            weekStartDate = formatMillis(calendar.timeInMillis)
        }
        else ->{
            calendar.set(Calendar.DAY_OF_MONTH,1)//设置当月第一天，例如2018.10.01
            weekStartDate = formatMillis(calendar.timeInMillis)
        }
    }
    calendar.add(Calendar.MONTH,1)//在当月第一天的基础上加一月 例如：2018.11.01
    calendar.add(Calendar.DAY_OF_MONTH,-1)//在11.01上减一天 例如：2018.10.31
    val weekEndDate = formatMillis(calendar.timeInMillis)
    return "$weekStartDate - $weekEndDate"
}
//毫秒转日期[2018.01.02]
fun formatMillis(date_time:Long,fm:String = dateFormat):String{
    return SimpleDateFormat(fm,Locale.CHINA).format(Date(date_time))
}
/**
 * 格式化 字符串 替换时间格式
 * @param date 原时间
 * @param fromFormat 指定原时间格式
 * @param outFormat 需要替换的时间格式
 */
fun reformatDate(date: String?,fromFormat:String,outFormat:String):String{
    // Null or empty input yields an empty string; for example, "2018-10-01" read with yyyy-MM-dd
    // and written with yyyy.MM.dd gives "2018.10.01".
    if (date == null || TextUtils.isEmpty(date)) return ""
    val value = SimpleDateFormat(fromFormat, Locale.CHINA).parse(date)
    if (value != null) {
        return SimpleDateFormat(outFormat, Locale.CHINA).format(value)
    }
    return ""
}

// The receiver forms the evaluation screen calls.
@JvmName("shiftDayOf")
fun String.shiftDay(state: Int) = shiftDay(this, state)

/**
 * Each receiver form needs its own JVM name, because otherwise it would have the same JVM
 * signature (String, int) as the top-level function it calls.
 */
@JvmName("formatWeekRangeOf")
fun String.formatWeekRange(state: Int) = formatWeekRange(this, state)

@JvmName("formatMonthRangeOf")
fun String.formatMonthRange(state: Int) = formatMonthRange(this, state)
