/*
 * Snapshot of an ongoing order, starting at zero id and status while Loading.
 */
package cn.seldenor.order.model

data class OngoingOrderStatus(
    val orderId: Int = 0,
    val orderStatus: Int = 0,
    val state: OrderStateLoadState = OrderStateLoadState.Loading,
)
