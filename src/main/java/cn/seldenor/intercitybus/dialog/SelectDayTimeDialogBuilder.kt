/*
 * Collects TimeSelectDialogOptions through chained setters and passes that same options object to
 * a new SelectDayTimeDialog in build. Setters called after build therefore modify the object the
 * dialog holds.
 */
package cn.seldenor.intercitybus.dialog

import android.content.Context

class SelectDayTimeDialogBuilder(
    context: Context, startTime: Long = 0, currentTime: Long = 0
) {

    var options: TimeSelectDialogOptions = TimeSelectDialogOptions(context)

    init {
        // A non-positive startTime means now. A currentTime of zero or less turns off the dialog's
        // 'now' and offset handling.
        options.startTime = if (startTime <= 0) System.currentTimeMillis() else startTime
        options.selectedTime = currentTime
    }

    fun build(): SelectDayTimeDialog {
        return SelectDayTimeDialog(options)
    }


    fun setCount(count: Int): SelectDayTimeDialogBuilder {
        val builder = this
        builder.options.dayCount = count
        return builder
    }

    fun setTitle(title: String): SelectDayTimeDialogBuilder = apply {
        options.title = title
    }

    fun setSelectedTime(timeStamp: Long): SelectDayTimeDialogBuilder {
        val builder = this
        // Timestamps before startTime are ignored; accepted ones are stored in endTime, not
        // selectedTime.
        if (timeStamp < builder.options.startTime) {
            return builder
        }
        builder.options.endTime = timeStamp
        return builder
    }

    fun setInterval(interval: Int): SelectDayTimeDialogBuilder {
        val builder = this
        // Minute step of the picker; the dialog divides 60 by it.
        builder.options.hourCount = interval
        return builder
    }

}
