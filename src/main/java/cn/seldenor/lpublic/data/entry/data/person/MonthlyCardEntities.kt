/*
 * Shared lookup that turns month counts into numeral text for card labels.
 */
package cn.seldenor.lpublic.data.entry.data.person

/**
 * Only keys 1 to 12 exist, so any other count gets null.
 */
val monthMap = mapOf(1 to "一", 2 to "二", 3 to "三", 4 to "四", 5 to "五", 6 to "六", 7 to "七", 8 to "八", 9 to "九", 10 to "十", 11 to "十一", 12 to "十二")
