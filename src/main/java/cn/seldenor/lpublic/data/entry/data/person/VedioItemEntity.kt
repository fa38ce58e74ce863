/*
 * Holds one catalogue entry's learning state as mutable fields, and supplies the layout and
 * data-binding variable that bind it to a row.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.inter.IBean

data class VedioItemEntity(
        var learnedDuration: Int=0,
        var type: String = "",
        var courseId: String = "0",
        var id: String = "0",
        var locked: Int = 0,
        var learnStatus: Int = 0,
        var name: String? = "",
        var url: String? = ""
) : IBean() {
    /**
     * Returns the layout resource id for this entry's row.
     */
    override fun getLayout(): Int = R.layout.person_item_tearning_catalogue
    /**
     * Returns the binding variable id that receives this entity.
     */
    override fun getVariableId(): Int = BR.itemLearnEntity

}
