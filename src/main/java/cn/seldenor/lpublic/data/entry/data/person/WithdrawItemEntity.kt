/*
 * Represents one withdrawal record as a data-bound list item. The IBean overrides supply the row
 * layout and the binding variable id. The getters turn type, checkStatus and cashPrice into
 * display text and a color resource for that layout.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil

data class WithdrawItemEntity(
    val id: Int ,
    val cashPrice: Double,
    val type: Int,
    val checkStatus: Int,
    val createdAt: String?
) : IBean() {

    override fun getLayout(): Int {
        return R.layout.person_item_withdraw
    }

    override fun getVariableId(): Int {
        return BR.itemWithdrawEntity
    }

    /**
     * Only type 0 and type 3 get their own strings; every other type shows
     * public_withdraw_status_2.
     */
    fun getMTitle(): String {
        return when (type) {
            0 -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_1)
            3 -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_6)
            else -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_2)
        }
    }

    /**
     * checkStatus 0 and 1 each have a label; any other value, such as 2, falls back to
     * public_withdraw_status_5.
     */
    fun getMStatus(): String {
        return when (checkStatus) {
            0 -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_3)
            1 -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_4)
            else -> BaseApplication.instance().context.getString(R.string.public_withdraw_status_5)
        }
    }

    /**
     * Returns a color resource id rather than a resolved color, chosen by the same checkStatus
     * cases as getMStatus.
     */
    fun getMTextColor(): Int {
        return when (checkStatus) {
            0 -> R.color.public_btn_blue_pressed
            1 -> R.color.public_app_color
            else -> R.color.public_gray_ff1
        }
    }

    /**
     * Prefixes the yuan sign to cashPrice, formatted by BigDecimalUtil with 2 as its second
     * argument.
     */
    fun getMPrice(): String {
        return "￥${BigDecimalUtil.format(cashPrice,2)}"
    }
}
