/*
 * Turns a list of seat DTOs into rows of seats and draws them as a tappable seat map with Jetpack
 * Compose. buildCarSeats sorts the DTOs and puts a fixed driver seat first. It then slices the
 * list into a two-seat front row, two-seat middle rows and a three-seat back row, with a labelled
 * divider inside each front and middle row. CarSeatsContent draws those rows through SeatRowView
 * and RealSeatView, where tapping an open seat flips its state between Selected and Unsold. Each
 * toggled state is kept on its SeatItem.RealSeat, so getSelectedSeats can later walk the same
 * CarSeats and collect the selected seats.
 */
package cn.seldenor.intercitybus.activity

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.seldenor.intercitybus.R

import com.google.gson.JsonParser

fun buildCarSeats(seatsDTO: List<FlightsSeatsDTO>): CarSeats {
    // Sorting by seatIdent fixes the seat order that the slicing below depends on. A soldFlag of 1
    // gives Sold and any other value gives Unsold, so no seat starts out Selected.
    val seatsInfo = seatsDTO.sortedBy { it.seatIdent }.map { seat ->
        (if (seat.soldFlag == 1) SeatState.Sold else SeatState.Unsold) to seat.price
    }.toMutableList()

    // 前排的司机位不在座位信息中，固定添加
    seatsInfo.add(0, SeatState.DriverSeat to 0.0)
    // The three slices split seatsInfo without overlap only when it holds at least five pairs,
    // that is four DTOs. For example, 9 DTOs give 10 pairs: 2 in front, 5 in the middle rows and
    // the last 3 in the back.
    val seats = buildList {
        // 前排的座位有司机座位，共2个座位
        seatsInfo.take(2).let { firstRowSeats ->
            rowPositionLabels.first().apply {
                // The front row pairs the driver seat (index 0, price 0.0) with the first real
                // seat, named by the first and last entries of frontRowLabels and split by a
                // divider reading 前排.
                add(
                    SeatRow(
                        positionName = this,
                        seatList = listOf(
                            SeatItem.RealSeat(
                                positionName = frontRowLabels.first(),
                                price = firstRowSeats.first().second,
                                seatState = firstRowSeats.first().first
                            ),
                            SeatItem.SeatDivider("${this}排"),
                            SeatItem.RealSeat(
                                positionName = frontRowLabels.last(),
                                price = firstRowSeats.last().second,
                                seatState = firstRowSeats.last().first
                            )
                        )
                    )
                )
            }
        }
        // 中间各排，每排2个座位; an odd seat left over sits alone in the last of them
        addAll(
            seatsInfo.drop(2).dropLast(3).chunked(2).let { rows ->
                rows.mapIndexed { rowIndex, rowSeats ->
                    rowPositionLabels[(rowIndex - rows.size + 2).coerceAtLeast(0)].run {
                        // The row label index is rowIndex - rows.size + 2, clamped at 0, so the
                        // last middle row is 中 and every earlier one is 前. With 5 middle pairs,
                        // the chunks of 2, 2 and 1 get 前, 前 and 中, and the lone seat is named 中左.
                        // take(rowSeats.size + 1) keeps the left seat and divider but drops the
                        // right item when the chunk holds one pair.
                        SeatRow(
                            positionName = this,
                            seatList = listOf(
                                SeatItem.RealSeat(
                                    positionName = "$this${columnLabels.first()}",
                                    price = rowSeats.first().second,
                                    seatState = rowSeats.first().first
                                ),
                                SeatItem.SeatDivider("${this}排"),
                                SeatItem.RealSeat(
                                    positionName = "$this${columnLabels.last()}",
                                    price = rowSeats.last().second,
                                    seatState = rowSeats.last().first
                                )
                            ).take(rowSeats.size + 1)
                        )
                    }
                }
            })
        // 后一排座位固定3个座位
        add(
            SeatRow(
                positionName = rowPositionLabels.last(),
                seatList = seatsInfo.takeLast(3).mapIndexed { index, seat ->
                    SeatItem.RealSeat(
                        positionName = "${rowPositionLabels.last()}${columnLabels[index]}",
                        price = seat.second,
                        seatState = seat.first,
                    )
                })
        )
    }

    return CarSeats(seats = seats)
}

val frontRowLabels = listOf("司机位", "前排", "副驾驶")
/**
 * Index 0 labels the front and most middle rows, index 1 the last middle row, and the last entry
 * the back row.
 */
val rowPositionLabels = listOf("前", "中", "后")
/**
 * Two-seat rows use only the first and last suffix, while the back row uses all three by position.
 */
val columnLabels = listOf("左", "中", "右")

/**
 * Indices count every item in the flattened rows, dividers included. So the front row's right seat
 * is index 2 and the first middle row's left seat is index 3. A null CarSeats or null seats list
 * yields an empty list.
 */
fun CarSeats?.getSelectedSeats() = this?.seats?.flatMap { it.seatList }?.let { seats ->
    buildList {
        seats.forEachIndexed { index, seat ->
            when (seat) {
                is SeatItem.RealSeat -> {
                    // buildCarSeats never creates Selected, so only seats toggled in RealSeatView
                    // match here.
                    if (seat.seatState.value is SeatState.Selected) {
                        add(
                            InterCitySeatSelectActivity.SelectedSeat(
                                seatIndexValue = index,
                                seatRecordValue = InterCitySeatSelectActivity.SelectedSeatRecord(
                                    seatPosition = seat.positionName,
                                    price = seat.price
                                )
                            )
                        )
                    }
                }

                is SeatItem.SeatDivider -> {}
            }
        }
    }
} ?: emptyList()

@Composable
fun CarSeatsContent(carSeats: CarSeats, modifier: Modifier = Modifier) {

    // IntrinsicSize.Max makes the column as wide as its widest row, so every fillMaxWidth row in
    // SeatRowView shares that width and its seats line up. Vertical scrolling covers cars with
    // many rows.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .verticalScroll(rememberScrollState()),
    ) {
        carSeats.seats.forEach { SeatRowView(it) }
    }
}

@Preview(heightDp = 400, showBackground = true)
@Composable
fun PreviewCarSeats() {
    // Draws the third driver from the sample JSON. If parsing returns null or there are fewer than
    // three drivers, the preview stays empty.
    JsonParser.parseString(getSampleDriversJson()).parseDrivers()?.getOrNull(2)?.let { driver ->
        CarSeatsContent(driver.carSeats2)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewRowLabelDivider() {
    RowLabelDivider("前排")
}

@Composable
fun RowLabelDivider(name: String, modifier: Modifier = Modifier) {

    // Two fixed 32 dp lines flank the gray label, spaced 16 dp apart, in a 48 dp tall row.
    Row(
        modifier = modifier
            .padding(top = 15.dp)
            .padding(horizontal = 20.dp)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        HorizontalDivider(modifier = Modifier.width(32.dp), thickness = 1.2.dp)
        Text(name, color = Color.Gray)
        HorizontalDivider(modifier = Modifier.width(32.dp), thickness = 1.2.dp)
    }
}

@Composable
fun SeatRowView(seatRow: SeatRow) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween pushes the first item to the left edge and the last to the right, leaving
        // the divider between them. A row holding only one seat and a divider puts the divider at
        // the right edge.
        seatRow.seatList.forEachIndexed { _, seat ->
            when (seat) {
                is SeatItem.RealSeat -> RealSeatView(seat)
                is SeatItem.SeatDivider -> RowLabelDivider(seat.label)
            }
        }
    }
}

@Composable
fun RealSeatView(seatItem: SeatItem.RealSeat, modifier: Modifier = Modifier) {

    // The delegate reads and writes the seat item's own state, so a tap recomposes this view and
    // is later seen by getSelectedSeats.
    var seatState by seatItem.seatState
    // Only Selected and Unsold seats get a click handler, so Sold and driver seats ignore taps.
    // indication = null drops the ripple.
    Column(
        modifier = if (seatState is SeatState.Selected || seatState is SeatState.Unsold) modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            // 可选座位在已选与未选之间切换
            when (seatState) {
                is SeatState.Selected -> seatState = SeatState.Unsold
                is SeatState.Unsold -> seatState = SeatState.Selected
                else -> {}
            }
        } else modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // tween(220, 90) delays the incoming image by 90 ms, the same as the outgoing fade-out.
        // The new icon fades in and grows from 92% only after the old one has faded out.
        AnimatedContent(seatState, label = "SeatSelection", transitionSpec = {
            (fadeIn(animationSpec = tween(220, 90)) + scaleIn(
                initialScale = .92f,
                animationSpec = tween(220, 90)
            )) togetherWith fadeOut(
                animationSpec = tween(90),
            )
        }) { state ->
            when (state) {
                SeatState.DriverSeat -> Image(
                    painter = painterResource(id = state.resId),
                    contentDescription = "driver seat",
                )

                SeatState.Selected, SeatState.Sold, SeatState.Unsold -> Image(
                    painter = painterResource(state.resId),
                    colorFilter = state.colorFilter(),
                    contentDescription = "normal seat"
                )
            }
        }

        Text(
            seatItem.positionName,
            color = Color.Gray,
            fontSize = 14.sp
        )
    }
}

/**
 * The when has no else branch, so it must name every SeatState to compile.
 */
private val SeatState.resId
    get() = when (this) {
        SeatState.Selected -> R.drawable.car_seat_selected
        SeatState.Sold -> R.drawable.car_seat_sold
        SeatState.Unsold -> R.drawable.car_seat_unsold
        SeatState.DriverSeat -> R.drawable.car_seat_driver
    }

/**
 * Each seat icon is tinted by its state, with gray for sold seats. The driver icon gets no filter
 * and keeps its drawable colors.
 */
private fun SeatState.colorFilter(): ColorFilter? = when (this) {
    SeatState.Selected -> ColorFilter.tint(Color(Constant.Color_YellowFA8))
    SeatState.Sold -> ColorFilter.tint(Color.Gray)
    SeatState.Unsold -> ColorFilter.tint(Color(Constant.Color_Blue256))
    SeatState.DriverSeat -> null
}
