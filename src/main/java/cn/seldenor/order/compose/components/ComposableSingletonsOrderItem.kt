/*
 * Holds fixed composable lambdas that fill an order item with sample content. The two
 * ConstraintLayout lambdas receive an OrderItemConstraints and place a price and buttons against
 * its references. The row and column lambdas emit a set time, address labels, a distance and a row
 * of three tags. Every click handler points to an empty function, so taps do nothing.
 */
package cn.seldenor.order.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.Row

object ComposableSingletonsOrderItem {
    /**
     * Empty click target shared by both button lambdas.
     */
    private fun noOpAction() {}

    private fun linkBaselineAndEnd(
        refs: OrderItemConstraints,
        scope: ConstrainScope
    ) {
        // Baseline follows the title's baseline with zero margin, also when the title is gone, so
        // the price stays on the title's text line.
        scope.baseline.linkTo(
            anchor = refs.title.baseline,
            margin = 0.dp,
            goneMargin = 0.dp
        )
        // End is held 15 dp inside the parent's end.
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = 15.dp
        )
    }

    /**
     * Each call makes new references. The price is constrained here, while the second reference is
     * handed to BottomEndRobButton.
     */
    val baselineItemContent: @Composable ConstraintLayoutScope.(OrderItemConstraints) -> Unit = { refs ->
        val createRef = createRef()
        PriceText(
            price = 12.345,
            true,
            modifier = Modifier.constrainAs(createRef) {
                // Inside constrainAs the receiver is the ConstrainScope, passed on as this.
                linkBaselineAndEnd(refs, this)
            }
        )
        val robButtonRef = createRef()
        BottomEndRobButton(
            ref = robButtonRef,
            onClick = ComposableSingletonsOrderItem::noOpAction
        )
    }

    /**
     * Only the button is placed, using refs.extraBarrier from the caller's constraints.
     */
    val endAlignedItemContent: @Composable ConstraintLayoutScope.(OrderItemConstraints) -> Unit = { refs ->
        val createRef = createRef()
        LargeRobButton(
            ref = createRef,
            barrier = refs.extraBarrier,
            onClick = ComposableSingletonsOrderItem::noOpAction
        )
    }

    /**
     * Fixed timestamp text, not read from any order.
     */
    val rowTimeContent: @Composable RowScope.() -> Unit = {
        TitleText(
            text = "08月23日 15:11"
        )
    }

    /**
     * Address labels, a distance of 203 and the tags all come from constants.
     */
    val columnAddressContent: @Composable ColumnScope.() -> Unit = {
        StartingPointLabel("起始地址"
        )
        EndPointLabel("终点地址"
        )
        DistanceText(
            distance = 203
        )
        Row(
            modifier = Modifier.padding(top = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The three tags sit 4 dp apart in a row padded 6 dp from the distance above.
            RealTimeTag(
                text = "城际"
            )
            RealTimeTag(
                text = "实时"
            )
            RealTimeTag(
                text = "电召"
            )
        }
    }
}
