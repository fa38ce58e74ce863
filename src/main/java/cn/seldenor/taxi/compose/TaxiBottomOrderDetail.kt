/*
 * Draws the bottom panel of an ongoing taxi order from the state held in
 * OngoingOrderBottomDetailsViewModel. Each emission of the model's stateFlow recomposes two rows
 * split by a divider. The top row holds a headline chosen by the state and a "more operations"
 * link. The bottom row holds the address for that state and a phone icon. Both taps go back to the
 * model through model.event. The previews set stateFlow.value directly before composing, so each
 * one shows a single state.
 */
package cn.seldenor.taxi.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.seldenor.lpublic.R
import cn.seldenor.order.compose.components.EndPointLabel
import cn.seldenor.order.compose.components.StartingPointLabel

@Composable
fun OngoingOrderBottomDetails(model: OngoingOrderBottomDetailsViewModel, modifier: Modifier = Modifier) {
    // Shadows the parameter so that only the outer Box fills the width; the inner children build
    // their modifiers from a fresh Modifier.
    val modifier = modifier.fillMaxWidth()
    // collectAsState subscribes for as long as this composable stays in the tree, and recomposes
    // the panel on every new state.
    val state by model.stateFlow.collectAsState()

    Box(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            Row(
                modifier = Modifier
                    .padding(15.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // 主文案
                when (val state = state) {
                    // With no headline text to show, a weighted Spacer still takes the free width,
                    // so the "more operations" link stays pinned to the right end.
                    TaxiOrderDetailState.Loading -> Spacer(Modifier.weight(1.0F))
                    is TaxiOrderDetailState.ToTargetAddress -> {
                        // The headline reads "remaining <distance><time>". Only the numbers get
                        // the app colour at 24sp; the unit words keep the default style.
                        Text(buildAnnotatedString {
                            append("剩余")
                            val spanStyle =
                                SpanStyle(color = colorResource(R.color.public_app_color), fontSize = 24.sp)
                            // Above 1000 the value is shown in kilometres with one decimal, so
                            // 2932 gives "2.9公里". The test is strict, so exactly 1000 stays as
                            // "1000米".
                            if (state.remainDistanceValue > 1000) {
                                val s = "%.1f".format(state.remainDistanceValue.toFloat() / 1000)
                                withStyle(spanStyle) { append(s) }
                                append("公里")
                            } else {
                                withStyle(spanStyle) { append(state.remainDistanceValue.toString()) }
                                append("米")
                            }
                            // Above 60 the value is shown in whole minutes, and integer division
                            // truncates, so 560 gives "9分". Exactly 60 stays as "60秒".
                            if (state.remainTimeValue > 60) {
                                withStyle(spanStyle) { append((state.remainTimeValue / 60).toString()) }
                                append("分")
                            } else {
                                withStyle(spanStyle) { append(state.remainTimeValue.toString()) }
                                append("秒")
                            }
                        }, modifier = Modifier.weight(1.0F))
                    }
                    is TaxiOrderDetailState.ToPassenger, is TaxiOrderDetailState.ConfirmBoard -> {
                        // Both pickup states share this orange prompt, "please reach the
                        // passenger's start point before <summary>". The summary is read from
                        // whichever of the two states is current.
                        Text(buildAnnotatedString {
                            append("请在")
                            append(state.summary)
                            append("前到达乘客起点")
                        },
                            modifier = Modifier.weight(1.0F),
                            color = colorResource(R.color.public_color_orange)
                        )
                    }
                }
                // 更多操作
                val moreOperationInteractionSource = remember { MutableInteractionSource() }
                // indication = null turns off the press ripple. The remembered interaction source
                // lives across recompositions, so one link keeps one source.
                Row(
                    modifier = Modifier.clickable(
                        interactionSource = moreOperationInteractionSource,
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null,
                        onClick = { onMoreOperationClick(model) }
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("更多操作", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Icon(
                        painter = painterResource(R.mipmap.arrow_r_white),
                        contentDescription = null, // TODO 需要文案吗？
                        modifier = Modifier.size(16.dp),
                        tint = Color.Gray
                    )
                }
            }
            //分割线
            HorizontalDivider(
                modifier = Modifier.height(0.5.dp),
                color = colorResource(id = R.color.public_gray_e4e)
            )

            // The address row is built from the same state snapshot as the headline above it. The
            // two rows therefore always describe the same state.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the address all the width the phone icon leaves, so long
                // addresses wrap here instead of pushing the icon off screen.
                Box(
                    modifier = Modifier.weight(1.0F),
                ) {
                    // 主区域，地址信息
                    when (val state = state) {
                        is TaxiOrderDetailState.Loading -> Text("..........", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        is TaxiOrderDetailState.ToTargetAddress -> Text(state.targetAddressValue, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        is TaxiOrderDetailState.ToPassenger -> Text(state.passengerAddressValue, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        is TaxiOrderDetailState.ConfirmBoard -> Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Only the board-confirmation state shows two addresses, stacked as
                            // start over end.
                            StartingPointLabel(state.startAddressValue)
                            EndPointLabel(state.endAddressValue)
                        }
                    }
                }
                // 联系乘客
                val callPassengerInteractionSource = remember { MutableInteractionSource() }
                // Padding comes before size and clickable in the chain, so only the 27dp image
                // takes taps, not its 10dp margin.
                Image(
                    painter = painterResource(cn.seldenor.order.R.mipmap.icon_order_tel),
                    contentDescription = null,  // TODO 需要文案吗？
                    modifier = Modifier
                        .padding(10.dp)
                        .size(27.dp)
                        .clickable(
                            interactionSource = callPassengerInteractionSource,
                            indication = null,
                            enabled = true,
                            onClickLabel = null,
                            onClick = { onCallPassengerClick(model) },
                            role = null,
                        ),
                )
            }
        }
    }
}

/**
 * The composable holds no click logic; it only forwards the event to the model, which decides what
 * happens next.
 */
private fun onMoreOperationClick(model: OngoingOrderBottomDetailsViewModel) {
    model.event(OngoingOrderBottomDetailsViewModel.UIEvent.ToMoreOperation)
}

private fun onCallPassengerClick(model: OngoingOrderBottomDetailsViewModel) {
    model.event(OngoingOrderBottomDetailsViewModel.UIEvent.CallPassenger)
}

@Composable
@Preview(showBackground = true)
fun LoadingPreview() {
    // Each preview builds its own model and writes the state before the first composition, so
    // collectAsState starts from that value.
    val model = OngoingOrderBottomDetailsViewModel()
    model.stateFlow.value = TaxiOrderDetailState.Loading
    OngoingOrderBottomDetails(model)
}

@Composable
@Preview(showBackground = true)
fun PassengerPreview() {
    val model = OngoingOrderBottomDetailsViewModel()
    // Shows the pickup prompt and a single passenger address.
    model.stateFlow.value = TaxiOrderDetailState.ToPassenger("占个位置", "12: 10")
    OngoingOrderBottomDetails(model)
}

@Composable
@Preview(showBackground = true)
fun ConfirmBoardPreview() {
    val model = OngoingOrderBottomDetailsViewModel()
    // Shows the pickup prompt with the start and end labels stacked.
    model.stateFlow.value = TaxiOrderDetailState.ConfirmBoard("占个位置", "不是顺路", "12: 10")
    OngoingOrderBottomDetails(model)
}

@Composable
@Preview(showBackground = true)
fun TargetAddressPreview() {
    val model = OngoingOrderBottomDetailsViewModel()
    // Takes the distance and time headline branch, with the numbers formatted by the rules above.
    model.stateFlow.value = TaxiOrderDetailState.ToTargetAddress("不是顺路", 2932, 560)
    OngoingOrderBottomDetails(model)
}
