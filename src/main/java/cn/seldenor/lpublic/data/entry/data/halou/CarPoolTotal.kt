/*
 * A plain data class that is not Parcelable. It sums up seat usage and order identifiers, and
 * strokeStatus may be null.
 */
package cn.seldenor.lpublic.data.entry.data.halou

data class CarPoolTotal(
        val orderIds: MutableList<Int>,
        val ordersSn: MutableList<String>,
        val remainingSeatNum: Int,
        val totalNum: Int,
        val useSeatNum: Int,
        /**
         * 行程状态
         */
        val strokeStatus: Int?
)
