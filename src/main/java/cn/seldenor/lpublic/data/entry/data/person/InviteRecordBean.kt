/*
 * Holds one invited user's row for a data-bound list item, and derives the masked phone, the
 * formatted earnings text and the text color that the item layout reads through its getters.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil

data class InviteRecordBean(
        var phone: String = "",    // 邀请用户手机号
        var createdAt: String = "",    // 邀请用户注册时间
        var amount: String = "0.00",    // 收益金额
        var inviteeId: Int = 0,    // 邀请用户id
        var realName: String = "",    // 邀请用户真实姓名
        var status: Int = 0  // 邀请用户实名认证状态
) : IBean() {
    override fun getVariableId(): Int = BR.ItemPromotionUserEntity
    override fun getLayout(): Int = R.layout.person_item_promotion_user

    /**
     * An 11-character phone keeps its first 3 and last 4 characters, e.g. 13812345678 becomes
     * 138****5678; any other length is returned unchanged.
     */
    fun getMPhone(): String {
        return if (phone.length == 11) {
            val split1 = phone.substring(0, 3)
            val split2 = phone.substring(phone.length - 1 - 3, phone.length)
            "$split1****$split2"
        } else phone
    }

    fun getMPrice(): String {
        // An amount equal to the accumulated-income string marks a label row and is shown as is,
        // with color public_black_3; any other amount must parse as a Double.
        return if (amount == BaseApplication.getInstance().context.getString(R.string.public_accumulated_income))
            BaseApplication.getInstance().context.getString(R.string.public_accumulated_income)
        else BigDecimalUtil.format(amount.toDouble(), 2) + BaseApplication.getInstance().context.getString(R.string.public_yuan)
    }

    fun getTextColor(): Int {
        return if (amount == BaseApplication.getInstance().context.getString(R.string.public_accumulated_income))
            R.color.public_black_3 else R.color.public_black_6
    }
}
