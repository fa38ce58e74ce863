/*
 * Reads an integer order ID from the "orderId" field of order JSON through the shared
 * orderIdProvider, and orderIdOrNull turns any thrown error into null.
 */
package cn.seldenor.order.pool.data

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 默认实现
 */
val orderIdProvider: OrderIdProvider = object : OrderIdProvider {
    override fun parseOrderId(orderData: MultiModeJsonData): Int? {
        // A missing key gives null, but non-object data or text such as "1.5" throws.
        return orderData.jsonData.jsonObject["orderId"]?.jsonPrimitive?.content?.toInt()
    }
}

/**
 * 获取订单ID
 */
fun MultiModeJsonData.orderId(): Int? = orderIdProvider.parseOrderId(this)

/**
 * 获取订单ID，数据不是对象、没有 "orderId" 或者不是数字时为 null
 */
fun MultiModeJsonData.orderIdOrNull(): Int? = runCatching { orderId() }.getOrNull()
