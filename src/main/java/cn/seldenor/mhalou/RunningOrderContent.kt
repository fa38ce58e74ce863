/*
 * Lays out one running order inside an existing ConstraintLayout scope, placing each element by
 * linking it to its neighbours rather than to fixed positions. The title anchors the seat count,
 * both address rows and the two top-end icon buttons, and the end-address row anchors the two
 * operation buttons below it. Every click handler is a small object built from the activity and
 * this order, so the composable itself keeps no state.
 */
package cn.seldenor.mhalou

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder

/**
 * One running order inside the row's ConstraintLayout: title and seats, start and end address,
 * navigate and call buttons at the top end, cancel and customer-service buttons below.
 */
@Composable
fun ConstraintLayoutScope.RunningOrderContent(order: UnderwayOrder, activity: HalouRunningOrdersActivity) {
    // Destructuring order is not layout order: refs2 is the title, refs the seat count, refs1 and
    // refs3 the top icon buttons, refs4 and refs5 the start and end rows, and refs6 and refs7 the
    // bottom buttons.
    val (refs2, refs, refs1, refs3, refs4, refs5, refs6, refs7) = createRefs()

    Text("哈喽用户", Modifier.constrainAs(refs2) { top.linkTo(parent.top); start.linkTo(parent.start) }, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    // The %d conversion needs seatNum to be an integral type, or format throws at run time.
    // Baseline alignment keeps the smaller seat text level with the larger title.
    Text(String.format("(%d座)", order.seatNum), Modifier.constrainAs(refs) { start.linkTo(refs2.end); baseline.linkTo(refs2.baseline) }, colorResource(R.color.public_app_color), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    Row(Modifier.constrainAs(refs4) { top.linkTo(refs2.bottom); start.linkTo(refs2.start) }, Arrangement.Start, Alignment.CenterVertically) {
        Image(painterResource(R.mipmap.icon_starting_point), null, Modifier.padding(horizontal = 12.dp))
        Text(order.originAddress)
    }
    Row(Modifier.constrainAs(refs5) { top.linkTo(refs4.bottom); start.linkTo(refs4.start) }, Arrangement.Start, Alignment.CenterVertically) {
        Image(painterResource(R.mipmap.icon_end_point), null, Modifier.padding(horizontal = 12.dp))
        Text(order.destinationAddress)
    }

    // Its end links to the secondary button's start, and the secondary is pinned to the parent
    // end, so the two sit side by side with the primary on the left.
    IconButton(onClick = OnOrderPrimaryAction(activity, order), modifier = Modifier.constrainAs(refs1) { top.linkTo(refs2.top); end.linkTo(refs3.start) }, content = ComposableSingletonsHalouRunningOrdersActivityKt.lambda2)
    IconButton(onClick = OnOrderSecondaryAction(activity, order), modifier = Modifier.constrainAs(refs3) { top.linkTo(refs2.top); end.linkTo(parent.end) }, content = ComposableSingletonsHalouRunningOrdersActivityKt.lambda3)

    // Each bottom button links to the other and to one parent edge, which makes the pair a
    // horizontal chain spread across the full width under the end address.
    activity.OrderOperationButton(
        onClick = CancelOrder(activity, order),
        modifier = Modifier.constrainAs(refs6) { top.linkTo(refs5.bottom); start.linkTo(parent.start); end.linkTo(refs7.start) },
        text = stringResource(cn.seldenor.order.R.string.order_cancellation_of_order),
        icon = painterResource(cn.seldenor.order.R.mipmap.icon_route_cancel),
    )
    activity.OrderOperationButton(
        onClick = RunActivityAction(activity),
        modifier = Modifier.constrainAs(refs7) { top.linkTo(refs5.bottom); start.linkTo(refs6.end); end.linkTo(parent.end) },
        text = stringResource(cn.seldenor.order.R.string.order_contact_the_customer_service),
        icon = painterResource(cn.seldenor.order.R.mipmap.function_need_help),
    )
}
