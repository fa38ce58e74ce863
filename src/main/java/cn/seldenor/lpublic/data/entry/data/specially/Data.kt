/*
 * Immutable record of three integers and two strings; originLat and originLon stay text, so
 * numeric use needs parsing.
 */
package cn.seldenor.lpublic.data.entry.data.specially

data class Data(
    val ordersId: Int,
    val originLat: String,
    val originLon: String,
    val priceReckon: Int,
    val uid: Int
)
