/*
 * Holds picker settings: a title, day and hour counts that default to 1 and 10, a selected time,
 * and a start and end time.
 */
package cn.seldenor.intercitybus.dialog

import android.content.Context

class TimeSelectDialogOptions(context: Context) {

    var context=context
    var title: String = ""
    var dayCount: Int = 1 /* 选择日期天数：默认：1*/
    var hourCount: Int = 10/* 选择时间小时：默认：10 */
    var selectedTime: Long = 0



    /** 日期选择器 开始时间 **/
    var startTime: Long = 0L

    /** 日期选择器 结束时间 **/
    var endTime: Long = 0L
}
