/*
 * Draws the two icon buttons of an order's operation row. The green phone icon asks the model to
 * call this order's passenger, and the blue operating icon asks the model to show the order dialog
 * for the same order.
 */
package com.bellano.module_person.ui.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.order.compose.components.ClickableIcon

/** [OrderContainerContentLambda] 操作行闭包。 */
internal class OperationRowContentLambda(
    private val model: PersonalOrderVModel,
    private val order: WxCallCarOrder,
) {
    @Composable
    context(RowScope)
    /**
     * The RowScope context receiver means this can only be called from a Row-like content block,
     * as the OperationRow content in the container does.
     */
    fun OperationRowContent() {
        ClickableIcon(painterResource(R.mipmap.icon_tel_green), onClick = {
            model.toCallPassenger(order = order)
        })
        ClickableIcon(
            painter = painterResource(R.mipmap.icon_operating_blue),
            onClick = { model.showOrderDialog(order = order) },
        )
    }
}
