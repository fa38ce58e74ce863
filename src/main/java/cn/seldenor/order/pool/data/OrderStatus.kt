/*
 * Pairs an order status with a stroke status, and create() uses 0 and 90 when either input is
 * null.
 */
package cn.seldenor.order.pool.data

/**
 * 订单状态数据类
 */
data class OrderStatus(
    val orderStatus: Int,
    val strokeStatus: Int
) {
    companion object {
        /**
         * 创建订单状态
         */
        fun create(orderStatus: Int?, strokeStatus: Int?): OrderStatus {
            return OrderStatus(
                orderStatus = orderStatus ?: 0,
                strokeStatus = strokeStatus ?: 90
            )
        }
    }
}
