/*
 * Holds order and user ids, a price integer, and origin coordinates kept as strings.
 */
package cn.seldenor.lpublic.data.entry.data.halou

data class Data(
    val ordersId: Int,
    val originLat: String,
    val originLon: String,
    val priceReckon: Int,
    val uid: Int
)
