/*
 * Holds a week and a date string, both required, with no defaults.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class TabTimeBean(
        var week: String,
        var date: String
)
