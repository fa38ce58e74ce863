/*
 * Parses a date string with TimeUtil into whole epoch seconds, returned as a Long or as its text.
 */
package cn.seldenor.apublic.cert.tool

import cn.seldenor.lpublic.util.TimeUtil

fun String.toEpochSeconds(): Long {
    return TimeUtil.parseChineseDateToMillis(this) / 1000
}
fun String.toEpochSecondsText(): String {
    return (TimeUtil.parseChineseDateToMillis(this) / 1000).toString()
}
