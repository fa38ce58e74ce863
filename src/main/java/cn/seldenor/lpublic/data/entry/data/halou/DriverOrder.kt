/*
 * Pairs an order id with its integer status, and equality compares both values.
 */
package cn.seldenor.lpublic.data.entry.data.halou

data class DriverOrder(
    val orderId: Int,
    val orderStatus: Int
)
