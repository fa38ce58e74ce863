/*
 * Defines the events an order source emits: single additions, removals by order id, and a full
 * replacement list of orders.
 */
package cn.seldenor.order.pool.source

import cn.seldenor.order.pool.data.MultiModeJsonData

sealed interface OrderSourceEvent {
    /** 增量新增 */
    data class OrderAdded(val order: MultiModeJsonData) : OrderSourceEvent

    /** 增量移除 */
    data class OrderRemoved(val orderId: Int) : OrderSourceEvent

    /** 全量刷新（RESTOrderPoolSource 每次轮询发出） */
    data class OrderPoolRefresh(val orders: List<MultiModeJsonData>) : OrderSourceEvent
}
