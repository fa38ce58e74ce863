/*
 * Describes one row of a settlement breakdown that binds to a list-item layout through IBean. The
 * display helpers compare remark with string resources read from the application context on every
 * call, so that the matching summary rows are styled differently.
 */
package cn.seldenor.lpublic.data.entry.data.halou

import android.text.TextUtils
import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean

// 计费详情

data class PriceDetail(
        var remark: String,//描述
        var mete: String,//计量
        var price: String//价钱
) : IBean() {

        override fun getLayout(): Int {
                return R.layout.specially_billdetail_item
        }

        override fun getVariableId(): Int {
                return BR.priceDetail
        }

        /**
         * Returns false only when remark equals the public_order_price_status string.
         */
        fun getPriceVisible(): Boolean {
                return remark != BaseApplication.getInstance().context.getString(R.string.public_order_price_status)
        }

        fun getTextBold(): Boolean {
                return remark == BaseApplication.getInstance().context.getString(R.string.public_order_price_status) ||
                        remark == BaseApplication.getInstance().context.getString(R.string.public_passenger_payment) ||
                        remark == BaseApplication.getInstance().context.getString(R.string.public_driver_is_income)
        }

        fun getTextColor(): Int {
                // Uses the same three remarks as getTextBold, so change both checks together when
                // adding a summary row.
                return if (
                        remark == BaseApplication.getInstance().context.getString(R.string.public_order_price_status) ||
                        remark == BaseApplication.getInstance().context.getString(R.string.public_passenger_payment) ||
                        remark == BaseApplication.getInstance().context.getString(R.string.public_driver_is_income)) {
                        // Returns a color resource ID, not a resolved color value.
                        R.color.public_black_3
                } else {
                        R.color.public_black_6
                }
        }

        fun getTextTitle(): String {
                // For example, remark "Fare" with mete "5km" gives "Fare（5km）", while an empty
                // mete returns remark unchanged.
                return if (!TextUtils.isEmpty(mete)) {
                        "$remark（$mete）"
                } else remark
        }
}
