/*
 * Immutable holder for one paged result: page counters, flags, ordering entries and Record items.
 */
package cn.seldenor.lpublic.data.socket

data class DData(
    val current: Int,
    val hitCount: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
