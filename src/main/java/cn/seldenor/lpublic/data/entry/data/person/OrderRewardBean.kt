/*
 * Order reward row for a data-bound list that exposes a masked phone number and a formatted
 * amount.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil

data class OrderRewardBean(
        val amount: Double,
        val createdAt: String,
        val details: String,
        val userId: String,
        val phone: String
) : IBean() {
    /**
     * The layout and the binding variable id together tell the list which item view to inflate and
     * which variable to bind this row to.
     */
    override fun getLayout(): Int = R.layout.person_item_driver_order_reward
    override fun getVariableId(): Int = BR.itemOrderRewardEntity
    /**
     * Only 11-character numbers are masked, keeping the first three and last four, so 13812345678
     * becomes 138****5678; other lengths pass through unchanged.
     */
    val mPhone: String
        get() {
            return if (phone.length == 11) {
                val s1 = phone.substring(0, 3)
                val s2 = phone.substring(phone.lastIndex - 3, phone.length)
                "$s1****$s2"
            } else {
                phone
            }
        }
    /**
     * The amount is formatted with a scale of 2, and the currency string resource is appended.
     */
    val mPrice: String
        get() = "${BigDecimalUtil.format(amount, 2)}${BaseApplication.getInstance().context.getString(R.string.public_yuan)}"
}
