/*
 * Wraps the day groups; list may be null, not just empty.
 */
package cn.seldenor.lpublic.data.entry.data.cross

data class CrossBorderMainUnderwayList(
    val list: List<CrossBorderMainUnderway>?
)
