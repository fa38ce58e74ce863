package cn.seldenor.lpublic.view

import android.content.Context

/**
 * What SelectDayTimeDialogBuilder sets for SelectDayTimeDialog.
 */
class TimeSelectDialogOptions(val context: Context) {
    /** Dialog title; empty shows the default "select time". */
    var title: String = ""

    /** Number of days listed from the start day. */
    var count: Int = 1

    /** Minutes between two choosable times; must divide 60. */
    var interval: Int = 10

    /** First choosable time, epoch milliseconds. */
    var startTime: Long = 0L

    /** Last choosable time, epoch milliseconds; 0 when not set. */
    var endTime: Long = 0L
}
