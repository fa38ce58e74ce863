/*
 * Carries one label's text, id and surcharge, bound into the order-pool label item layout through
 * IBean's variable id and layout.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.inter.IBean

data class Label(
        val content: String,
        val labelId: Int,
        val surcharge: Double,
) : IBean() {
    override fun getVariableId(): Int = BR.PublicLabelItemBean
    override fun getLayout(): Int = R.layout.public_item_order_pool_label
}
