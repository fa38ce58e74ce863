package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.BigDecimalUtil

/**
 * getMPrice puts a plus before types 1, 4, 5 and 6 and a minus before every other type, null
 * included. A null amount is shown as 0 to two decimals.
 */
data class TransactionRecordItemEntity(
    //金额
    val amount: Double?,
    // 子交易记录支付时间
    val createdAt: String?,
    // 子交易记录id
    val id: Int?,
    //内容
    val title: String?,
    //支付状态1.企业线下支付(免密) 2.微信支付 3. 支付宝支付 4.钱包支付 12.连续包天线下支付
    val payCode: Int,
    //支付类型 1.充值 2.支出(下单支出) 3.缴纳保证金 4.返还保证金 5.返还押金  6.返还小费
    val type: Int?
) : IBean() {

    override fun getVariableId(): Int {
        return BR.transactionRecord
    }

    override fun getLayout(): Int {
        return R.layout.person_item_record
    }

    /**
     * 交易方式
     */
    fun getMType(): String {
        // Code 4 and any unlisted code take the else branch, so both show the
        // public_record_status_4 text.
        return when (payCode) {
            //支付状态1.企业线下支付(免密) 2.微信支付 3. 支付宝支付 4.钱包支付 12.连续包天线下支付
            1 -> BaseApplication.getInstance().getContext().getString(R.string.public_record_status_1)
            2 -> BaseApplication.getInstance().getContext().getString(R.string.public_record_status_2)
            3 -> BaseApplication.getInstance().getContext().getString(R.string.public_record_status_3)
            12 -> BaseApplication.getInstance().getContext().getString(R.string.public_record_status_12)
            else -> BaseApplication.getInstance().getContext().getString(R.string.public_record_status_4)
        }
    }

    /**
     * 交易金额
     */
    fun getMPrice(): String {
        //支付类型 1.充值 2.支出(下单支出) 3.缴纳保证金 4.返还保证金 5.返还押金 6.返还小费
        return if (type == 1 || type == 4 || type == 5 || type == 6) {
            "+ ${BigDecimalUtil.format(amount ?: 0.0, 2)}"
        } else {
            "- ${BigDecimalUtil.format(amount ?: 0.0, 2)}"
        }
    }

}
