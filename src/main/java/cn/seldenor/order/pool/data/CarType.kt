/*
 * Models an order's vehicle kind as a sealed set: ordinary, shared or chartered, the last two
 * carrying a seat count. The companion maps a raw code to it, and getText gives the display label,
 * which is null for the ordinary kind.
 */
package cn.seldenor.order.pool.data

/**
 * 车辆类型
 */
sealed interface CarType {

    /**
     * 车辆类型 转显示文本
     */
    fun getText(): String? = when (this) {
        is Common -> null
        is Combined -> "拼车${seatNum}座"
        is Charter -> "包车${seatNum}座"
    }

    /**
     * 普通车辆
     */
    data object Common : CarType

    /**
     * 拼车
     */
    data class Combined(
        val seatNum: Int
    ) : CarType

    /**
     * 包车
     */
    data class Charter(
        val seatNum: Int
    ) : CarType

    companion object {

        /**
         * 从 初始值，或者默认值中创建一个车辆类型对象
         */
        fun create(
            carType: Int?,
            isCharter: Boolean = false,  // 是否为 包车
            seatNum: Int = 0,
        ): CarType = if (carType == 10) {
            if (isCharter) {
                Charter(seatNum)
            } else {
                Combined(seatNum)
            }
        } else {
            // Any code other than 10, null included, ignores isCharter and seatNum.
            Common
        }
    }
}
