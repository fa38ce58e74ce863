/*
 * Bundles a list of orders with spare-seat and total-order counts.
 */
package cn.seldenor.lpublic.data.entry.data.ridesharing

import java.io.Serializable

data class UnderwayOrderList(
    val orders: List<UnderwayOrder>,
    val spareSeat: Int,
    val totalOrder: Int
) : Serializable
