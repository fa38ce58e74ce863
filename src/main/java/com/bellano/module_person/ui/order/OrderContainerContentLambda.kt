/*
 * Lays out the body of one order card. First comes a column with the passenger name and the order
 * info column. Then orderStatus decides what follows: either the call/operate icon row, or a gray
 * status label pinned to the card's top-end corner. The WxCallCarOrder drives the status check and
 * the actions, while the OrderItemEntity supplies the displayed text.
 */
package com.bellano.module_person.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.order.compose.components.ColumnContainer
import cn.seldenor.order.compose.components.OperationRow
import cn.seldenor.order.compose.components.UsernameText

/** [OrderItemContentLambda] 订单容器内容闭包（操作行 / 电话 / 状态文案）。 */
internal class OrderContainerContentLambda(
    private val order: WxCallCarOrder,
    private val entity: OrderItemEntity,
    private val model: PersonalOrderVModel,
) {
    @Composable
    context(BoxScope)
    /**
     * The BoxScope context receiver is what makes Modifier.align usable on the status label below.
     */
    fun OrderContainerContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                UsernameText(username = entity.textIName)
            }

            ColumnContainer {
                with(OrderInfoColumnLambda(entity = entity)) { renderOrderInfoColumn() }
            }
        }

        // Status values below 3 show the action row and anything else shows a label. For example,
        // status 2 gives the icons and status 5 gives the 已完成 text. A null entity status was
        // already turned into 0, so it shows the icons.
        if (order.orderStatus < 3) {
            OperationRow { OperationRowContentLambda(model = model, order = order).OperationRowContent() }
        } else {
            // Only status 8 reads 已取消. Every other value of 3 or more, for example 4, reads 已完成.
            Text(
                text = if (order.orderStatus == 8) "已取消" else "已完成",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(15.dp),
                color = Color.Gray,
                fontSize = 14.sp,
            )
        }
    }
}
