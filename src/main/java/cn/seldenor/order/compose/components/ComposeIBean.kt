package cn.seldenor.order.compose.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.compose.ComposeContent
import cn.seldenor.lpublic.inter.IBean

class ComposeIBean(val content: @Composable () -> Unit) : IBean(), ComposeContent {

    /**
     * Data binding sets this item into the layout's content variable (BR.itemOrderEntity, the id
     * PersonItemComposeOrderBindingImpl takes).
     */
    override fun getVariableId(): Int = BR.itemOrderEntity

    override fun getLayout(): Int = R.layout.person_item_compose_order

    @Composable
    override fun Content() {
        // MaterialTheme supplies Material 3 colors and typography the content would otherwise
        // lack.
        MaterialTheme {
            content()
        }
    }

}
