/*
 * Models one row of a price breakdown list, holding a label, a measure and an amount, and
 * supplying the row layout and its display rules. Each display rule compares remark with localized
 * strings read from the application context. A row labelled with the price-status string hides its
 * price, and rows matching any of three summary labels render bold in the darker color.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import android.text.TextUtils

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean

/**
 * 参数明细
 */
data class PriceDetail(
        var remark: String,
        var mete: String,
        var price: String
) : IBean() {
    override fun getVariableId(): Int {
        return BR.item
    }

    override fun getLayout(): Int {
        return R.layout.specially_billdetail_item
    }

    /**
     * Is false only for the price-status row, so that row shows its label without an amount.
     */
    fun getPriceVisible(): Boolean {
        return remark != BaseApplication.instance.context.getString(R.string.public_order_price_status)
    }

    fun getTextBold(): Boolean {
        return remark == BaseApplication.instance.context.getString(R.string.public_order_price_status)
                || remark == BaseApplication.instance.context.getString(R.string.public_passenger_payment)
                || remark == BaseApplication.instance.context.getString(R.string.public_driver_is_income)
    }

    /**
     * Returns a color resource id, not a resolved color, using the same three labels as
     * getTextBold.
     */
    fun getTextColor(): Int {
        return if (remark == BaseApplication.instance.context.getString(R.string.public_order_price_status)
                || remark == BaseApplication.instance.context.getString(R.string.public_passenger_payment)
                || remark == BaseApplication.instance.context.getString(R.string.public_driver_is_income)
        ) {
            R.color.public_black_3
        } else {
            R.color.public_black_6
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so remark "Fare" with mete "12km" gives
     * "Fare（12km）", and with an empty mete gives just "Fare".
     */
    fun getTextTitle(): String {
        return if (!TextUtils.isEmpty(mete)) {
            "$remark（$mete）"
        } else {
            remark
        }
    }
}
