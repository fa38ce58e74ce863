/*
 * Defines an order-list model contract in which each member throws NotImplementedError unless it
 * is overridden, plus createModel, which builds an in-memory instance. That instance backs the
 * location, the order list and the current order with MutableStateFlows that start at null, an
 * empty list and null. It turns clearOrders, addOrder, removeOrder, updateOrder and finishOrder
 * into no-ops. requestNewOrders, acceptOrder and cancelOrder are not overridden, so calling them
 * on such an instance throws.
 */
package cn.seldenor.order.model

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IOrderMainModel<T> {

    /**
     * 系统定位信息数据流
     */
    val locationFlow: StateFlow<Location?>
        get() = throw NotImplementedError()

    /**
     * 订单列表数据流
     */
    val ordersFlow: Flow<List<T>>
        get() = throw NotImplementedError()

    /**
     * 当前正在进行的订单
     */
    val currentOrderFlow: MutableStateFlow<T?>
        get() = throw NotImplementedError()

    /**
     * 请求最新订单
     */
    fun requestNewOrders() {
        throw NotImplementedError()
    }

    /**
     * 清空订单列表
     */
    fun clearOrders() {
        throw NotImplementedError()
    }

    /**
     * 添加订单
     */
    fun addOrder(order: T) {
        throw NotImplementedError()
    }

    /**
     * 接单
     */
    fun acceptOrder(order: T) {
        throw NotImplementedError()
    }

    /**
     * 移除订单
     */
    fun removeOrder(order: T) {
        throw NotImplementedError()
    }

    /**
     * 更新订单状态
     */
    fun updateOrder(order: T) {
        throw NotImplementedError()
    }

    fun finishOrder(order: T) {
        throw NotImplementedError()
    }

    fun cancelOrder(order: T) {
        throw NotImplementedError()
    }

}

inline fun <reified T> createModel(): IOrderMainModel<T> {
    return object : IOrderMainModel<T> {

        private val _locationFlow = MutableStateFlow<Location?>(null)
        private val _ordersFlow = MutableStateFlow<List<T>>(emptyList())
        private val _currentOrderFlow = MutableStateFlow<T?>(null)

        /**
         * createModel returns the interface type, so outside code sees these as StateFlow and
         * Flow; nothing in this object writes to them, so they keep their start values.
         */
        override val locationFlow: MutableStateFlow<Location?>
            get() = _locationFlow

        override val ordersFlow: MutableStateFlow<List<T>>
            get() = _ordersFlow

        override val currentOrderFlow: MutableStateFlow<T?>
            get() = _currentOrderFlow

        /**
         * With these empty bodies, ordersFlow stays an empty list whatever is added or removed.
         */
        override fun clearOrders() {}

        override fun addOrder(order: T) {}

        override fun removeOrder(order: T) {}

        override fun updateOrder(order: T) {}

        override fun finishOrder(order: T) {}

    }
}
