/*
 * Contract for extracting an integer order ID from order JSON, or null.
 */
package cn.seldenor.order.pool.data

/**
 * 订单ID提供者接口
 */
interface OrderIdProvider {
    fun parseOrderId(orderData: MultiModeJsonData): Int?
}
