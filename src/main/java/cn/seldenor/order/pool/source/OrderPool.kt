/*
 * Keeps the current orders as a StateFlow list, newest first, and forwards every OrderSource
 * member to the wrapped source. upsertOrder passes each order through the interceptors before it
 * is inserted or replaced. removeOrder matches orders with the source's getOrderId, while
 * upsertOrder matches with orderIdOrNull.
 */
package cn.seldenor.order.pool.source

import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.orderIdOrNull

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class OrderPool(val orderSource: OrderSource) : OrderSource by orderSource {

    var orders = MutableStateFlow<List<MultiModeJsonData>>(emptyList())

    protected val interceptors = mutableListOf<(MultiModeJsonData) -> MultiModeJsonData>()

    fun removeOrder(orderId: Int) {
        orders.update { currentList ->
            currentList.filter { order ->
                getOrderId(order) != orderId
            }
        }
    }

    fun addInterceptor(interceptor: (MultiModeJsonData) -> MultiModeJsonData) {
        interceptors.add(interceptor)
    }

    fun upsertOrder(order: MultiModeJsonData) {
        // Interceptors run in the order they were added: with [a, b] the stored order is
        // b(a(order)).
        val order = interceptors.fold(order) { acc, interceptor -> interceptor(acc) }
        // Two orders whose ids are both null count as the same order here.
        if (!orders.value.any { it.orderIdOrNull() == order.orderIdOrNull() }) {
            orders.update { currentList ->
                listOf(order) + currentList
            }
        } else {
            if (orders.value.isNotEmpty()) {
                repeat(orders.value.size) {
                    if (orders.value[it].orderIdOrNull() == order.orderIdOrNull())
                        // Every position with a matching id is replaced, not only the first.
                        replaceOrderAt(it, order)
                }
            }
        }
    }

    fun replaceOrderAt(index: Int, order: MultiModeJsonData) {
        // This write sets value directly rather than using update, so it is not retried if another
        // writer changes the list concurrently.
        orders.value = orders.value.toMutableList().also {
            it[index] = order
        }
    }
}
