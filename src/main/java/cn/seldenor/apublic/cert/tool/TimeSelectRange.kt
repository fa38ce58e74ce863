package cn.seldenor.apublic.cert.tool

/**
 * 时间选择器的可选范围. The ordinal is the picker type of PublicCertTimePickerDialog:
 * 0 lists the current year through 2100 (dates from now on), 1 lists 1990 through the current year
 * (dates up to now).
 */
enum class TimeSelectRange {
    /** 今天及以后, e.g. an expiry date. */
    After,

    /** 今天及以前, e.g. an issue date. */
    Before,
}
