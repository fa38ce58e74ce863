/*
 * A payment method row in a data-bound selection list. The row sends a click to its listener and
 * exposes 0/1 flags that the layout uses.
 */
package cn.seldenor.lpublic.data.entry.data.person

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.inter.IItemIntListener

data class PaymentSelectEntity(
        val selectInterface: IItemIntListener,
        val key: Int,
        val name: String,
        var bankName: String,
        var check: Boolean,
        @DrawableRes val drawId: Int,
        var isbind: String
) : IBean() {

    /**
     * Seeded once from check at construction, so later assignments to check do not change it.
     */
    val isSelect = ObservableBoolean(check)

    override fun getLayout(): Int = R.layout.persona_item_payment_select

    override fun getVariableId(): Int = BR.paymentSelect

    /**
     * Only tag 2 notifies the listener, and the base class always decides the return value.
     */
    override fun onClickView(tag: Int): Boolean {
        if (tag == 2) {
            selectInterface.onItemClicked()
        }
        return super.onClickView(tag)
    }

    /**
     * Gives 0 when bankName is null or empty and 1 otherwise, so the layout can use it as a flag.
     */
    val rightVisible: Int
        get() = if (TextUtils.isEmpty(bankName)) 0 else 1

    /**
     * Gives 0 when isbind is null or empty and 1 otherwise, regardless of its content.
     */
    val isBind: Int
        get() = if (TextUtils.isEmpty(isbind)) 0 else 1
}
