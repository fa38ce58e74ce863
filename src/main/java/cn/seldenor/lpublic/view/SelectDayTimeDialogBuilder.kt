/*
 * Gathers picker settings into one TimeSelectDialogOptions through chainable setters, and build()
 * hands that same options object to a new SelectDayTimeDialog.
 */
package cn.seldenor.lpublic.view

import android.content.Context

class SelectDayTimeDialogBuilder(context: Context, startTime: Long = 0) {
    var options = TimeSelectDialogOptions(context)
        private set

    init {
        // A start time of zero or below falls back to the current time.
        options.startTime = if (startTime <= 0) System.currentTimeMillis() else startTime
    }

    fun build(): SelectDayTimeDialog {
        return SelectDayTimeDialog(options)
    }

    /**
     * 天数数量
     */
    fun setCount(count: Int): SelectDayTimeDialogBuilder {
        options.count = count
        return this
    }

    /**
     * 标题
     */
    fun setTitle(title: String): SelectDayTimeDialogBuilder {
        options.title = title
        return this
    }

    /**
     * 终止时间
     */
    fun setEndTime(timeStamp: Long): SelectDayTimeDialogBuilder {
        // An end time earlier than the start time is ignored, leaving endTime unchanged.
        if (timeStamp < options.startTime){
            return this
        }
        options.endTime = timeStamp
        return this
    }

    /**
     * 时间间隔（单位分钟）
     */
    fun setInterval(interval: Int): SelectDayTimeDialogBuilder {
        options.interval = interval
        return this
    }

}
