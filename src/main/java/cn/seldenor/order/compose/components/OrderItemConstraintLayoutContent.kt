/*
 * Composes an order item's title row, info column and a spacer inside a ConstraintLayout scope,
 * links them through an end barrier, and hands the references to caller-supplied extras. After the
 * composition is applied, it reports any change in the helper set and publishes a copy of the
 * resulting constraints. The first copy seeds both the start and end states, and later copies go
 * to the channel.
 */
package cn.seldenor.order.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class OrderItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val onHelpersChanged: () -> Unit,
    private val orderExtra: @Composable ConstraintLayoutScope.(ref: OrderItemConstraints) -> Unit,
    private val orderTitle: @Composable RowScope.() -> Unit,
    private val orderInfos: @Composable ColumnScope.() -> Unit,
    private val initialChanged: Int
) {
    @Composable
    operator fun invoke() {
        // Writes the same tracker state that OrderItemConstraintLayoutMeasurePolicy reads after
        // measuring, so each content pass is tied to measurement.
        contentTracker.value = Unit
        // The hash is taken before reset and before orderExtra runs, so any helper added or
        // removed during this pass shows up as a different value below.
        val helperHashCode = scope.helpersHashCode
        // Only an unset source is changed to Content; any other existing value is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and helpers from the previous pass, so createRefs and the barrier
        // below start fresh on each composition.
        scope.reset()
        val (order_title, order_content, price) = scope.createRefs()
        // The barrier sits at whichever end edge of the title and the info column lies farther
        // out; with a margin of 0 it touches that edge exactly.
        val order_info_end = scope.createEndBarrier(
            order_title, order_content, margin = 0.dp
        )
        Row(
            modifier = with(scope) {
                Modifier
                    .constrainAs(order_title) {
                        top.linkTo(parent.top, margin = 15.dp)
                        start.linkTo(parent.start, margin = 15.dp)
                        bottom.linkTo(order_content.top)
                    }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top, content = orderTitle
        )
        Column(modifier = with(scope) {
            Modifier
                .constrainAs(order_content) {
                    top.linkTo(order_title.bottom, margin = 5.dp)
                    start.linkTo(parent.start, margin = 15.dp)
                    bottom.linkTo(parent.bottom, margin = 15.dp)
                    // The column's end is tied to a barrier that the column itself helps define.
                    // Bias 0 with preferredWrapContent keeps the column at the start, at its
                    // wrapped width within that room.
                    end.linkTo(order_info_end, margin = 15.dp)

                    horizontalBias = 0f
                    width = Dimension.preferredWrapContent
                }
        },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start, content = orderInfos)
        Spacer(
            modifier = with(scope) {
                // The spacer has no vertical links, so only its horizontal span, from the barrier
                // to the parent's end, is fixed.
                Modifier.constrainAs(price) {
                    end.linkTo(parent.end)
                    start.linkTo(order_info_end)
                }
            })
        // Extras receive the three references so they can be positioned against the title, the
        // info column and the barrier.
        scope.orderExtra(
            OrderItemConstraints(
                orderTitle = order_title,
                orderInfo = order_content,
                infoEnd = order_info_end
            )
        )
        if (scope.helpersHashCode != helperHashCode) {
            // Report the changed helper set once the composition is applied.
            SideEffect {
                onHelpersChanged()
            }
        }
        // The first constraint set is stored directly, later ones are sent through the channel
        SideEffect {
            // Copies the container state, so the stored set is not affected by the next reset.
            val set = RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, both are set to this one set. On the first pass, for
            // example, start and end end up identical, and every later set goes to the channel.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                start.value = set
                end.value = start.value
            }
        }
    }
}
