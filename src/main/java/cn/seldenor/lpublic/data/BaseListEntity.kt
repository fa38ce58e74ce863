/*
 * Holds one page of a generic list; every field is nullable, and records and popAd share the
 * element type T.
 */
package cn.seldenor.lpublic.data

data class BaseListEntity<T>(
    val current: Int?,
    val hitCount: Boolean?,
    val orders: List<Any>?,
    val pages: Int?,
    val records: List<T>?,
    val popAd: List<T>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
)
