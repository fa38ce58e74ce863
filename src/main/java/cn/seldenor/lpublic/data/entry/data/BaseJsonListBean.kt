/*
 * Holds one page of records of type T with its paging counters; every field has a default.
 */
package cn.seldenor.lpublic.data.entry.data

data class BaseJsonListBean<T>(
        val current: Int = 1,
        val pages: Int = 0,
        val records: List<T>? = null,
        val size: Int = 1,
        val total: Int = 0,
        val hitCount: Boolean = false,
        val searchCount: Boolean = false) {

}
