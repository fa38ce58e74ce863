/*
 * Wraps raw order-type codes and names five known channels, and getDisplayName maps each of them
 * to its Chinese label.
 */
package cn.seldenor.order.pool.data

/**
 * 订单类型
 */
@JvmInline
value class OrderType(val value: Int) {
    companion object {
        /**
         * 公众号订单
         */
        val wechatOfficialType = OrderType(7)
        
        /**
         * 哈啰订单
         */
        val hahaType = OrderType(30)
        
        /**
         * 美团订单
         */
        val meituanType = OrderType(40)
        
        /**
         * 电召订单
         */
        val dianzhaoType = OrderType(50)
        
        /**
         * 百度订单
         */
        val baiduType = OrderType(80)
    }
    
    /**
     * 获取订单类型展示名称
     */
    fun getDisplayName(): String? = when (this) {
        // The when compares by value equality, so an OrderType(40) built elsewhere still matches
        // meituanType, while an unknown code such as 1 falls through to null.
        wechatOfficialType -> "公众号"
        hahaType -> "哈啰"
        meituanType -> "美团"
        dianzhaoType -> "电召"
        baiduType -> "百度"
        else -> null
    }
}
