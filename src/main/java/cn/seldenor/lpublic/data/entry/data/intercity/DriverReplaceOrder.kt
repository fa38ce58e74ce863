/*
 * Holds one driver replacement order for a list row, binds itself to its item layout through
 * IBean, and turns the raw status code and reward into display text from app resources.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil

data class DriverReplaceOrder(val offAddress: String,          //下车地址
                              val orderSn: String,              // 订单号
                              val orderStatus: Int,        // 订单状态
                              val outAddress: String,     // 出发地址
                              val outTime: String,           // 下单时间
                              val passengersNum: Int,      // 乘客数量
                              val rewardPrice: Double):IBean() {
    override fun getVariableId(): Int = BR.itemOrderListDriverReplace
    override fun getLayout(): Int = R.layout.intercity_item_driver_replace_order

    /**
     * Codes 1 and 2 share one label and 5 to 7 share another, while any code not listed, negatives
     * included, falls to the default label.
     */
    fun getStatusText(): String = when (orderStatus) {
        0 -> BaseApplication.instance.getString(R.string.public_status_2)
        3 -> BaseApplication.instance.getString(R.string.public_status_8) //待接驾
        1, 2 -> BaseApplication.instance.getString(R.string.public_status_1)  //待服务
        4 -> BaseApplication.instance.getString(R.string.public_status_9)//待结算
        5, 6, 7 -> BaseApplication.instance.getString(R.string.public_status_5) //取消
        else -> BaseApplication.instance.getString(R.string.public_status_10)
    }

    /**
     * The reward is formatted to two decimal places, prefixed with a plus sign and followed by the
     * currency string.
     */
    fun getPriceText(): String = "+" + BigDecimalUtil.formatDecimal(
        rewardPrice,
        2
    ) + BaseApplication.instance.context.getString(R.string.public_yuan)

    /**
     * A zero or negative reward hides the price.
     */
    fun getPriceVisible(): Boolean = rewardPrice > 0

    /**
     * Returns the same label for every order.
     */
    fun getNameText(): String = BaseApplication.instance.context.getString(R.string.public_city_bus)
}
