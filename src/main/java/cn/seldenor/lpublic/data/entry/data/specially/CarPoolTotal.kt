/*
 * Non-parcelable seat-count summary over lists of order ids and serial numbers; only strokeStatus
 * may be null.
 */
package cn.seldenor.lpublic.data.entry.data.specially

data class CarPoolTotal(val orderIds: List<Int>,
                        val ordersSn: List<String>,
                        val remainingSeatNum: Int,
                        val totalNum: Int,
                        val useSeatNum: Int,
                        val strokeStatus:Int?)
