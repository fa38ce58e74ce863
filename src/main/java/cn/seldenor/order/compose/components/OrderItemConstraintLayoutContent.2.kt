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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class OrderItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val orderExtra: @Composable ConstraintLayoutScope.(OrderItemConstraints) -> Unit,
    private val orderTitle: @Composable RowScope.() -> Unit,
    private val orderInfos: @Composable ColumnScope.() -> Unit
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker on every run invalidates whatever reads it, so layout follows
        // recomposition of this content.
        contentTracker.value = Unit
        // Capture the hash before reset so helpers added during this pass, including any from
        // orderExtra, can be compared at the end.
        val helperHashCode = scope.helpersHashCode
        // Reset before creating refs so each pass starts fresh instead of adding refs and helpers
        // to the previous pass's.
        scope.reset()
        val (
            topRef,
            trailingContainerRef,
            spacerRef
        ) = scope.createRefs()
        // Barrier at the further end of the title row and info column; the spacer is anchored to
        // it.
        val endBarrier = scope.createEndBarrier(topRef, trailingContainerRef)

        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    topRef,
                    remember(trailingContainerRef) { OrderItemTopRowConstraint(trailingContainerRef) })
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            orderTitle()
        }

        Column(
            modifier = with(scope) {
                Modifier.constrainAs(
                    trailingContainerRef,
                    remember(topRef, endBarrier) { OrderItemInfoColumnConstraint(topRef, endBarrier) })
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            orderInfos()
        }

        Spacer(
            modifier = with(scope) {
                Modifier.constrainAs(
                    spacerRef,
                    remember(endBarrier) { OrderItemTrailingConstraint(endBarrier) })
            }
        )

        // Runs after the refs and barrier exist; any helpers it creates are caught by the hash
        // check below.
        scope.orderExtra(
            OrderItemConstraints(
                topRef = topRef,
                trailingRef = trailingContainerRef,
                endBarrier = endBarrier
            )
        )

        if (scope.helpersHashCode != helperHashCode) {
            // Report the changed helper set once the composition is applied.
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
