/*
 * Builds the content of one running-order card inside a ConstraintLayout scope for the order held
 * by the class. Each call to invoke clears the scope, creates fresh references, and places a
 * title, a formatted seat count, origin and destination rows, two icon buttons and two operation
 * buttons. Clicks are passed to the activity together with the order. The scope's helper hash is
 * compared before and after layout, and onHelpersChanged is scheduled when it differs.
 */
package cn.seldenor.mhalou

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.order.R as OrderR

/**
 * Holds everything needed for one composition of a card's layout body; the scope and tracker are
 * shared with the enclosing layout, which is expected to call invoke from composition.
 */
class RunningOrderItemConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val order: UnderwayOrder,
    private val mActivity: HalouRunningOrdersActivity
) {

    @Composable
    fun invoke() {
        // Writing the tracker on every composition registers a state write that observers of
        // contentTracker can react to; keep it before the layout content is emitted.
        contentTracker.value = Unit
        scope.apply {
            // The hash is captured before reset so the check at the end can tell whether this pass
            // changed the helpers.
            val helpersHashCode = scope.helpersHashCode
            // Clears references and helpers from the previous pass so createRefs starts fresh
            // instead of adding more on every recomposition.
            reset()

            // Destructuring takes eight references in order; each one is used by exactly one
            // constrainAs call below.
            val (titleHr, stateHr, addressHr, endHr, orderInfoStartPointHr, orderInfoEndPointHr, cancelHr, serviceHr) = createRefs()

            Text(
                modifier = Modifier.constrainAs(titleHr) {
                    top.linkTo(parent.top, margin = 12.dp)
                    start.linkTo(parent.start, margin = 12.dp)
                },
                text = "哈啰用户",
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
            // For example, a seatNum of 3 is formatted as "(3座)" and placed right after the title.
            Text(
                modifier = Modifier.constrainAs(stateHr){
                    // Aligning baselines keeps the 16sp seat text on the same text line as the
                    // 18sp title, even though their heights differ.
                    baseline.linkTo(titleHr.baseline)
                    start.linkTo(titleHr.end)
                },
                text = String.format("(%d座)", order.seatNum),
                color = colorResource(id = PublicR.color.public_app_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .constrainAs(orderInfoStartPointHr) {
                        // The title, origin row and destination row form a vertical stack, each
                        // top linked to the bottom of the item above.
                        top.linkTo(titleHr.bottom)
                        start.linkTo(parent.start, margin = 0.dp)
                    }
            ) {
                Image(
                    painter = painterResource(id = PublicR.mipmap.icon_starting_point),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
                Text(text = order.originAddress)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .constrainAs(orderInfoEndPointHr) {
                        top.linkTo(orderInfoStartPointHr.bottom, margin = 0.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    }
            ){
                Image(
                    painter = painterResource(id = PublicR.mipmap.icon_end_point),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
                Text(text = order.destinationAddress)
            }

            IconButton(
                modifier = Modifier.constrainAs(addressHr){
                    // Linked between the title's end and endHr's start, so it sits horizontally in
                    // that gap; no vertical link is given here.
                    start.linkTo(titleHr.end)
                    end.linkTo(endHr.start)
                },
                onClick = { mActivity.onOrderPrimaryAction(order) },
                content = navigationIconLambda
            )
            IconButton(
                modifier = Modifier
                    .constrainAs(endHr) {
                        // Centered on the title so the button lines up with the first text line.
                        centerVerticallyTo(titleHr)
                        end.linkTo(parent.end, margin = 10.dp)
                    },
                onClick = { mActivity.onOrderSecondaryAction(order) },
                content = orderTelIconLambda
            )

            //终止行程还是客服  按钮
            mActivity.orderOperationButton(
                onClick = { mActivity.showCancelDialog(order) },
                modifier = Modifier
                    .constrainAs(cancelHr) {
                        // The cancel and service buttons link to each other's edges, forming a
                        // horizontal chain, and fillToConstraints makes them share the available
                        // width.
                        start.linkTo(parent.start, margin = 12.dp)
                        end.linkTo(serviceHr.start)
                        top.linkTo(orderInfoEndPointHr.bottom, margin = 20.dp)
                        // Only this button pins to the parent bottom, so it sets the card's bottom
                        // edge 5dp below itself.
                        bottom.linkTo(parent.bottom, margin = 5.dp)
                        width = Dimension.fillToConstraints
                    }
                ,
                title = stringResource(id = OrderR.string.order_cancellation_of_order),
                icon = painterResource(id = OrderR.mipmap.icon_route_cancel),
            )
            mActivity.orderOperationButton(
                onClick = { mActivity.openCustomerService() },
                modifier = Modifier
                    .constrainAs(serviceHr) {
                        // Same top as the cancel button, 20dp under the destination row, so both
                        // buttons share one row.
                        start.linkTo(cancelHr.end)
                        end.linkTo(parent.end, margin = 12.dp)
                        top.linkTo(orderInfoEndPointHr.bottom, margin = 20.dp)
                        width = Dimension.fillToConstraints
                    }
                ,
                title = stringResource(id = OrderR.string.order_contact_the_customer_service),
                icon = painterResource(id = OrderR.mipmap.function_need_help),
            )
            // 辅助引用变化时通知布局重新计算
            if (scope.helpersHashCode != helpersHashCode) {
                // SideEffect runs the callback only after this composition is applied, not during
                // composition.
                SideEffect(onHelpersChanged)
            }
        }
    }
}
