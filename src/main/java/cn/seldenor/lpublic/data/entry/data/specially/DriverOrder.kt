/*
 * Immutable pair of order id and status; equals and copy use both values.
 */
package cn.seldenor.lpublic.data.entry.data.specially

data class DriverOrder(
    val orderId: Int,
    val orderStatus: Int
)
