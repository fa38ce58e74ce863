/*
 * Holds required week and date strings together with a Long timestamp.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class TabTimeEnity(
        var timestamp: Long,
        var week: String,
        var date: String
)
