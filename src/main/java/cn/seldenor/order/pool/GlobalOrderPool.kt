package cn.seldenor.order.pool

import cn.seldenor.order.pool.source.OrderPool

/**
 * 当前订单池
 */
object GlobalOrderPool {

    /**
     * Reading this before setCurrentPool runs throws UninitializedPropertyAccessException.
     */
    private lateinit var current: OrderPool

    /**
     * 获取值，未设置时抛出异常
     */
    fun getCurrentPool() = current

    /**
     * 设置值
     */
    fun setCurrentPool(v: OrderPool) {
        current = v
    }

    // The names other callers use for the pool and setCurrentPool.
    val instance: GlobalOrderPool get() = this

    fun register(v: OrderPool) = setCurrentPool(v)

    fun bind(v: OrderPool) = setCurrentPool(v)

    /**
     * 从当前订单池移除订单
     */
    fun remove(orderId: Int) = current.removeOrder(orderId)
}
