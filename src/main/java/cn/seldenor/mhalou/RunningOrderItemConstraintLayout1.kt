/*
 * Builds the content of a running-order card for a constraint layout: a bold title, a seat count,
 * origin and destination rows, two icon buttons at the top right and two operation buttons along
 * the bottom. Each composition first updates the shared tracker and composition-source states,
 * then resets the scope, creates fresh references and attaches constraints to each child. After
 * the children are emitted, a SideEffect receives the same scope together with the start, end and
 * channel objects passed in by the caller.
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder
import kotlinx.coroutines.channels.Channel

class RunningOrderItemConstraintLayout1(
        private val contentTracker: MutableState<Unit>,
        private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val changed: Int,
  private val start: MutableState<Int>,
  private val end :MutableState<Int>,
  private val channel: Channel<Unit>,
  val order:UnderwayOrder,
  val activity:HalouRunningOrdersActivity
): @Composable () -> Unit {
    @Composable
    override fun invoke(){
        // Writes to the tracker state shared with the caller on every composition of this content.
        contentTracker.value = Unit
        // Only the first composition changes Unknown to Content; any other value already stored is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous composition, so createRefs below
        // starts again from a clean scope and constraints do not pile up across recompositions.
        scope.reset()
        with(scope) {
            // The destructured names do not follow the on-screen order: refs2 is the title, refs
            // is the seat count, refs1 and refs3 are the top buttons, and refs6 and refs7 are the
            // bottom buttons.
            val (refs2, refs, refs1, refs3,refs4,refs5,refs6,refs7) = createRefs()

            // The title is the only child anchored directly to the parent's top-start corner, and
            // the text rows and top buttons are positioned relative to it.
            Text("哈喽用户",Modifier.constrainAs(refs2) { top.linkTo(parent.top); start.linkTo(parent.start) }, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // Baseline alignment lets the 16sp seat text line up with the 18sp title text, and a
            // seatNum of 4 is formatted as "(4座)".
            Text(String.format("(%d座)",order.seatNum), Modifier.constrainAs(refs) { start.linkTo(refs2.end); baseline.linkTo(refs2.baseline) }, colorResource(R.color.public_app_color), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The origin row sits under the title and starts at the title's start edge, and the
            // destination row below repeats this pattern under the origin row.
            Row(Modifier.constrainAs(refs4) { top.linkTo(refs2.bottom); start.linkTo(refs2.start) }, Arrangement.Start, Alignment.CenterVertically) {
                Image(painterResource(R.mipmap.icon_starting_point), null, Modifier.padding(horizontal = 12.dp))
                Text(order.originAddress)
            }

            Row(Modifier.constrainAs(refs5) { top.linkTo(refs4.bottom); start.linkTo(refs4.start) }, Arrangement.Start, Alignment.CenterVertically) {
                Image(painterResource(R.mipmap.icon_end_point), null, Modifier.padding(horizontal = 12.dp))
                Text(order.destinationAddress)
            }

            // Its end is linked to refs3's start, so this button sits directly to the left of the
            // secondary button, which is pinned to the parent's end, and both share the title's
            // top edge.
            IconButton(onClick = OnOrderPrimaryAction(activity,order), modifier = Modifier.constrainAs(refs1) { top.linkTo(refs2.top); end.linkTo(refs3.start) }, content = navigationIcon)
            IconButton(onClick = OnOrderSecondaryAction(activity,order), modifier = Modifier.constrainAs(refs3) { top.linkTo(refs2.top); end.linkTo(parent.end) }, content = orderTelIcon)
            // The painter and description are resolved from a different module's R class before
            // being passed to the activity's button helper.
            val painter1= painterResource(cn.seldenor.order.R.mipmap.icon_route_cancel)
            val desc1=stringResource(cn.seldenor.order.R.string.order_cancellation_of_order)
            // refs6 ends at refs7.start and refs7 starts at refs6.end, so these two buttons are
            // tied to each other and to the parent's start and end horizontally.
            activity.orderOperationButton(CancelOrder(activity,order),modifier=Modifier.constrainAs(refs6) { top.linkTo(refs5.bottom); start.linkTo(parent.start); end.linkTo(refs7.start) }, contentDescription = desc1, painter =painter1)

            val painter2= painterResource(cn.seldenor.order.R.mipmap.function_need_help)
            val desc2=stringResource(cn.seldenor.order.R.string.order_contact_the_customer_service)
            activity.orderOperationButton(RunActivityAction(activity),modifier=Modifier.constrainAs(refs7) { top.linkTo(refs5.bottom); start.linkTo(refs6.end); end.linkTo(parent.end) }, contentDescription = desc2, painter =painter2)

            // SideEffect runs after each composition that is applied successfully, so the side
            // effect sees the constraints set up during this pass.
            SideEffect(
                    ConstraintLayoutSideEffect(
                            scope,
                            start,
                            end,
                            channel
                    )
            )
        }
    }
}
