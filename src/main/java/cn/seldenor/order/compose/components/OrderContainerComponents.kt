/*
 * Three composables that each pass their parameters straight on: OrderContainerLayout to
 * OrderCard, OrderInfoColumn to ColumnContainer and AcceptButton to SubmitButton. AcceptButton has
 * a BoxScope receiver, so it can only be called inside Box content such as OrderContainerLayout's.
 */
package cn.seldenor.order.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 订单卡片容器：点击整张卡片触发 onClick，内容可以用 OperationRow、AcceptButton 对齐到卡片角上
 */
@Composable
fun OrderContainerLayout(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    content: @Composable BoxScope.() -> Unit
) {
    OrderCard(modifier = modifier, onClick = onClick, content = content)
}

/**
 * 订单信息列：用户名下方的时间、起点、终点、距离
 */
@Composable
fun OrderInfoColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    ColumnContainer(modifier = modifier, content = content)
}

/**
 * 接单按钮，位于卡片右下角
 */
@Composable
fun BoxScope.AcceptButton(onClick: () -> Unit) {
    SubmitButton(onClick = onClick)
}
