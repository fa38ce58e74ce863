/*
 * One page of nearby orders, with current, size, pages and total describing paging.
 */
package cn.seldenor.lpublic.data.entry.data.cross

data class CrossBorderNearOrderHttpBean(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<CrossBorderNearOrderBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
