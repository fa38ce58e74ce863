/*
 * Builds a reusable order card for Compose: a clickable white card whose ConstraintLayout stacks a
 * title row above an info column and hands the caller a scope to place extra content. OrderItem
 * wraps OrderItemCard, creates references for the title and info blocks plus a barrier at their
 * end edge, and passes these as OrderItemConstraints to the orderExtra lambda. OrderItemContainer
 * fills title and info from shared composables so previews can show the two rob buttons. PriceText
 * and TitleText format text to go inside the card; the rob buttons are ConstraintLayoutScope
 * extensions that only work inside that layout.
 */
package cn.seldenor.order.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils

/**
 * Compose Order Card
 * @param [modifier] [Modifier]
 * @param [onClick] OnClick Action
 * @param [content] [Composable]
 */
@Composable
private fun OrderItemCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Every card gets the same 3dp elevation, 6dp rounded corners and white container; callers can
    // only add modifiers, not change these.
    val elevation: CardElevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    val orderShape = RoundedCornerShape(6.dp)
    val colors: CardColors = CardDefaults.cardColors(containerColor = Color.White)
    // The caller's modifier is applied before fillMaxWidth, so the card always spans the available
    // width.
    Card(
        onClick = onClick,
        modifier =
        modifier
            .fillMaxWidth(),
        shape = orderShape,
        colors = colors,
        elevation = elevation
    ) {
        // The whole card surface handles onClick, so clickable children such as the rob buttons
        // sit on top of it.
        content()
    }
}

/**
 * Compose Order Item
 * @param [modifier] [Modifier] Item 可进行拼接
 * @param [onClick] 卡片内的点击事件
 * @param [orderTitle] 卡片顶部左侧布局
 * @param [orderInfos] 卡片内容布局
 * @param [orderExtra] 卡片拓展布局
 */
@Composable
fun OrderItem(
    onClick: () -> Unit,
    orderTitle: @Composable RowScope.() -> Unit,
    orderInfos: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    orderExtra: @Composable ConstraintLayoutScope.(OrderItemConstraints) -> Unit
) {
    OrderItemCard(modifier = modifier, onClick = onClick) {
        // Order Card Item
        ConstraintLayout(
            modifier =
            Modifier
                .fillMaxWidth()
        ) {
            // The end barrier follows whichever of title or infos reaches farther toward the end,
            // so extra content tied to it never overlaps either block.
            val (startTop: ConstrainedLayoutReference,
                startBottom: ConstrainedLayoutReference) = createRefs()
            // Order extra 的约束布局类
            val itemExtraConstraints =
                OrderItemConstraints(
                    title = startTop,
                    infos = startBottom,
                    extraBarrier = this.createEndBarrier(startTop, startBottom)
                )
            // The title row is pinned to the parent's top-start corner.
            Row(
                Modifier.constrainAs(startTop) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            ) {
                orderTitle()
            }
            Column(
                Modifier.constrainAs(startBottom) {
                    // Linking to the title's bottom stacks the info column below the title, both
                    // starting at the parent's start edge.
                    top.linkTo(startTop.bottom)
                    start.linkTo(parent.start)
                }
            ) {
                orderInfos()
            }
            // Called last and inside the ConstraintLayout scope, so the extra content can create
            // its own references and constrain itself against the title, infos or barrier.
            orderExtra(itemExtraConstraints)
        }
    }
}

/**
 * Preview with the small button pinned to the card's bottom-end corner; it ignores the supplied
 * constraints.
 */
@Preview
@Composable
fun OrderItemPreview() {
    OrderItemContainer { _ ->
        val robButton = createRef()
        BottomEndRobButton(ref = robButton, onClick = {})
    }
}

@Preview
@Composable
fun OrderItemPreviewSecond() {
    OrderItemContainer { refs ->
        val robButton = createRef()
        // Preview with the full-height button placed after the barrier at the card's end.
        LargeRobButton(ref = robButton, barrier = refs.extraBarrier, onClick = {})
    }
}

/**
 * OrderRight Price instructions through compose
 *
 * @param [price] Double 价格
 * @param [isOneTime] Boolean [true] 一口价 ；[false] 约
 * @param [modifier] [Modifier] 可拼接 Modifier
 */
@Composable
fun PriceText(
    price: Double,
    isOneTime: Boolean,
    modifier: Modifier = Modifier
) {
    // 服务类型为 5 时显示空文本
    if (SharePreferenceUtils.get(BaseApplication.instance, getServiceTypeKey(), 2).toString().toInt() != 5) {
        // 先保留一位小数再拆分，避免小数进位时整数部分不变
        val roundedPrice = Math.round(price * 10) / 10.0
        // Example: price 12.96 gives 129.6, which rounds to 130, so roundedPrice is 13.0 and the
        // integer part is 13, not 12.
        val integerPrice = roundedPrice.toInt()
        // Subtraction can leave noise, e.g. 12.3 - 12 gives about 0.3000000000000007, so the
        // fraction is re-rounded below.
        val point = roundedPrice - integerPrice
        val annotatedString =
            buildAnnotatedString {
                if (isOneTime) {
                    append("一口价")
                } else {
                    append("约")
                }
                // Only the integer part is bold, 22sp and colored; the prefix and decimal stay at
                // the Text's 14sp.
                withStyle(
                    style =
                    SpanStyle(
                        color = colorResource(id = R.color.public_color_3e4),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(integerPrice.toString())
                }
                // Formatting to one decimal yields a string like "0.3"; dropping its first
                // character leaves ".3", so 12.34 renders as "约12.3元" with "12" styled.
                val stringPoint = "%.1f".format(point)
                append(stringPoint.drop(1))
                append("元")
            }
        Text(
            text = annotatedString,
            fontSize = 14.sp,
            modifier = modifier
        )
    } else {
        // An empty annotated string still emits a Text, so the slot keeps its modifier and place
        // in the layout.
        val annotatedString = buildAnnotatedString { }
        Text(
            text = annotatedString,
            fontSize = 14.sp,
            modifier = modifier
        )
    }
}

/**
 * Compose 22sp Bold Text
 *
 * @param [text] [String]
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        modifier = modifier
    )
}

/**
 * OrderItem 内容的封装
 * @param [orderExtra] 卡片拓展布局
 */
@Composable
fun OrderItemContainer(
    orderExtra: @Composable ConstraintLayoutScope.(OrderItemConstraints) -> Unit
) {
    // The 15dp padding gives the card room on every side.
    Box(
        modifier = Modifier.fillMaxWidth().padding(15.dp)
    ) {
        // Title and info content come from shared singleton composables; onClick does nothing, and
        // orderExtra is forwarded unchanged.
        OrderItem(
            onClick = { },
            orderTitle = {
                ComposableSingletonsOrderItem.rowTimeContent(this)
            },
            orderInfos = {
                ComposableSingletonsOrderItem.columnAddressContent(this)
            },
            orderExtra = { refs ->
                orderExtra(refs)
            }
        )
    }
}

/**
 * 底部右方 常规按钮
 */
@Composable
fun ConstraintLayoutScope.BottomEndRobButton(
    ref: ConstrainedLayoutReference,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Order matters: clip before background rounds only the top-start corner, clickable before
    // padding makes the padded area tappable, and the background covers the padding.
    val m =
        modifier
            .width(108.dp)
            .clip(shape = RoundedCornerShape(topStart = 15.dp))
            .background(colorResource(id = R.color.public_app_color))
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 10.dp)
    // Bottom and end links place the button flush in the card's bottom-end corner, under the
    // card's own rounded clip.
    Box(
        m.constrainAs(ref) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        },
        contentAlignment = Alignment.Center
    ) {
        Text(text = "抢", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * 大号抢单按钮
 * 位于 barrier 右侧，高度撑满 parent
 */
@Composable
fun ConstraintLayoutScope.LargeRobButton(
    ref: ConstrainedLayoutReference,
    barrier: ConstraintLayoutBaseScope.VerticalAnchor,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Unlike the bottom-end button there is no clip or padding, so the background fills a plain
    // rectangle.
    val m =
        modifier
            .width(108.dp)
            .background(colorResource(id = R.color.public_app_color))
            .clickable { onClick() }
    Box(
        m.constrainAs(ref) {
            // Linked between the barrier and the parent's end, the button would be centered in
            // that gap; a bias of 1 pushes it to the end edge.
            start.linkTo(barrier)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            horizontalBias = 1f
            // With top and bottom both linked to the parent, fillToConstraints makes the button as
            // tall as the card's content.
            height = Dimension.fillToConstraints
        },
        contentAlignment = Alignment.Center
    ) {
        Text(text = "抢", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
    }
}
