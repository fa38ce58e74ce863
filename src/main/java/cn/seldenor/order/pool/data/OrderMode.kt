package cn.seldenor.order.pool.data

/**
 * 订单模式
 */
@JvmInline
value class OrderMode(val value: Int) {
    /**
     * Only three modes are predefined, but any other Int still constructs an OrderMode.
     */
    companion object {
        val mode0 = OrderMode(0)
        
        val mode1 = OrderMode(1)
        
        val mode2 = OrderMode(2)

        // The names the mappers use: an order with no mode, and one from the nearby list.
        val default = mode0

        val nearby = mode1
    }
}
