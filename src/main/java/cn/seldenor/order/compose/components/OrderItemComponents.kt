/*
 * Compose pieces for order list cards: a slide-to-confirm bar built on an Android SeekBar,
 * icon-and-text rows for distance, addresses, order number and appointment time, and card, row and
 * button containers. The label composables take a nullable value and emit nothing when it is null.
 * The string labels go through TextIconRow into IconLabel, while the distance labels build a
 * styled AnnotatedString and call IconLabel directly, so all rows share icon spacing and font
 * size. CustomSeekBar creates its SeekBar once through createSeekBar and re-attaches the listener
 * through attachValueListener on each update. The BoxScope extensions OperationRow, OrderStatus
 * and SubmitButton align themselves inside a Box, such as the one OrderCard hands to its content.
 */
package cn.seldenor.order.compose.components

import android.annotation.SuppressLint
import android.content.Context
import android.widget.SeekBar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cn.seldenor.lpublic.R
import cn.seldenor.order.R as OrderR

/**
 * The SeekBar fills the Box, and the icon and text declared after it are drawn on top of it.
 * progress is applied only in factory, which runs once for the view, so a different progress
 * passed on a later composition does not move the bar. update runs again on recomposition and
 * replaces the listener, so the latest onValueChange is the one called.
 */
@SuppressLint("UseCompatLoadingForDrawables")
@Composable
fun CustomSeekBar(
    onValueChange: (Int) -> Unit,
    text: String,
    progress: Int
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(bottom = 16.dp)
    ) {
        AndroidView(factory = { context ->
            createSeekBar(progress, context)
        }, modifier = Modifier
            .fillMaxWidth()
            .height(60.dp), update = { seekBar ->
            attachValueListener(onValueChange, seekBar)
        })

        // Sits 36dp in from the start edge, over the left end of the bar.
        Icon(
            painter = painterResource(id = R.mipmap.icon_ptaxiback2),
            modifier = Modifier
                .padding(start = 36.dp)
                .size(20.dp)
                .align(Alignment.CenterStart),
            contentDescription = null,
            tint = Color.White
        )

        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = Color.White,
            fontSize = 14.sp
        )
    }
}

/**
 * Background and thumb are removed, so only bg_seekbar's progress layers show as the bar fills.
 */
private fun createSeekBar(progress: Int, context: Context): SeekBar {
    return SeekBar(context).apply {
        setBackground(null)
        progressDrawable = context.getDrawable(R.drawable.bg_seekbar)
        thumb = null
        // attachValueListener tests for exactly 100, so this maximum and that check must change
        // together.
        max = 100
        isClickable = false
        // No callback fires here because the listener is only set later, in the AndroidView update
        // step.
        setProgress(progress)
        thumbOffset = 0
    }
}

// Reports only once the bar is dragged to the end; releasing it snaps the bar back to 0.
private fun attachValueListener(onValueChange: (Int) -> Unit, seekBar: SeekBar) {
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // The check ignores fromUser and fires on every change that lands on 100, so dragging
            // to 100, back to 98 and to 100 again in one touch calls onValueChange twice.
            if (progress == 100) {
                onValueChange(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // This reset runs onProgressChanged with 0, which the 100 check ignores, so snapping
            // back never reports a value.
            seekBar!!.progress = 0
        }

    })
}

@Composable
fun DistanceText(distance: Int?, modifier: Modifier = Modifier) {
    // A null distance renders nothing. Values above 1000 are divided by 1000 and shown with one
    // decimal and the order_kilo unit: 1500 gives "1.5" and 12345 gives "12.3". Exactly 1000 stays
    // "1000" with the order_meter unit.
    distance?.let { dis ->
        val color = colorResource(id = R.color.public_app_color)
        val youStr = stringResource(id = OrderR.string.order_distance_you)
        // Uses the same threshold as the number formatting below, so both must change together or
        // the unit will not match the digits.
        val unit = if (dis > 1000) {
            stringResource(id = OrderR.string.order_kilo)
        } else {
            stringResource(id = OrderR.string.order_meter)
        }
        val annotatedText = buildAnnotatedString {
            append(youStr)
            withStyle(style = SpanStyle(color = color)) {
                if (dis > 1000) {
                    val d = dis.toFloat()
                    // String.format uses the default locale, so some locales show a comma as the
                    // decimal separator.
                    append(String.format("%.1f", d / 1000))
                } else
                    append(dis.toString())
            }
            append(unit)
        }
        IconLabel(text = annotatedText, icon = painterResource(id = OrderR.mipmap.icon_distance), modifier = modifier.padding(vertical = 1.dp))
    }
}

@Composable
fun KilometerDistance(distance: Float?) {
    distance?.let { dis ->
        val youStr = stringResource(id = OrderR.string.order_distance_you)
        val color = colorResource(id = R.color.public_app_color)
        val dec = stringResource(id = OrderR.string.order_kilo)
        val annotatedText = buildAnnotatedString {
            append(youStr)
            withStyle(style = SpanStyle(color = color)) {
                append(String.format("%.1f", dis))
            }
            append(dec)
        }
        IconLabel(text = annotatedText, icon = painterResource(id = OrderR.mipmap.icon_distance), modifier = Modifier.padding(vertical = 1.dp))
    }
}

@Composable
fun EndPointLabel(endPoint: String?) {
    // Unlike the other labels, this one also hides blank strings such as "  ", not only null.
    if (!endPoint.isNullOrBlank()) {
        TextIconRow(
            text = endPoint,
            icon = painterResource(id = R.mipmap.icon_end_point),
            modifier = Modifier.padding(vertical = 1.dp)
        )
    }
}

@Composable
fun IconLabel(
    text: AnnotatedString,
    icon: Painter,
    modifier: Modifier = Modifier,
) {
    // The icon comes first and the text starts 15dp after it, both centred vertically, so every
    // label row lines up the same way.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = icon, contentDescription = null)
        Text(
            text = text, modifier = Modifier.padding(start = 15.dp),
            fontSize = 14.sp
        )
    }
}

@Composable
fun TextIconRow(
    text: String,
    icon: Painter,
    modifier: Modifier = Modifier,
) {
    // Wraps the plain string as an AnnotatedString with no spans, so it renders in the default
    // text colour.
    IconLabel(
        text = AnnotatedString(text),
        icon = icon,
        modifier = modifier,
    )
}

@Composable
fun ClickableIcon(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition. indication = null turns off the press
    // ripple, so taps give no visual feedback.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    Image(
        modifier = modifier
            .padding(start = 10.dp)
            .size(27.dp)
            .clickable(interactionSource = mutableInteractionSource, indication = null, onClick = onClick),
        painter = painter,
        contentDescription = null
    )
}

@Composable
fun BoxScope.OperationRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Pinned to the top-end corner with a 15dp inset. Because align comes from BoxScope, it can
    // only be called inside a Box, such as OrderCard's content.
    Row(
        modifier = modifier
            .padding(15.dp)
            .align(Alignment.TopEnd),
        verticalAlignment = Alignment.Top, content = content
    )
}

@Composable
fun OrderCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    content: @Composable BoxScope.() -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        shape = RoundedCornerShape(2.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        // clickable sits on the inner Box, so the whole card area responds. With the default empty
        // onClick the card still takes taps and shows a ripple.
        Box(
            modifier = Modifier.fillMaxWidth().clickable { onClick() },
            content = content
        )
    }
}

@Preview
@Composable
fun OrderCardPreview() {
    // size comes before the fillMaxWidth that OrderCard appends, so the preview card stays 300 by
    // 120dp and shows only the empty frame.
    OrderCard(modifier = Modifier.size(300.dp, 120.dp)) {
    }
}

@Composable
fun ColumnContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Adds only start and bottom padding, leaving the top and end spacing to the content or the
    // card.
    Column(
        modifier = modifier.padding(start = 15.dp, bottom = 15.dp),
        content = content
    )
}

@Composable
fun OrderNumberLabel(orderNumber: String?) {
   orderNumber?.let { number ->
        TextIconRow(
            text = number,
            icon = painterResource(id = R.mipmap.icon_order),
            modifier = Modifier.padding(vertical = 3.dp)
        )
    }
}

@Composable
fun BoxScope.OrderStatus(modifier: Modifier = Modifier) {
    // Shows fixed gray text with a small arrow, in the same top-end spot OperationRow uses, so the
    // two would overlap if both were placed in one card.
    Row(
        modifier = modifier
            .padding(15.dp)
            .align(Alignment.TopEnd),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "已取消",
            modifier = Modifier,
            color = Color.Gray,
            fontSize = 12.sp
        )

        Icon(
            modifier = Modifier
                .padding(start = 10.dp)
                .size(10.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(id = R.mipmap.arrow_r_white),
            contentDescription = null,
            tint = Color.Gray
        )
    }
}

@Composable
fun RealTimeTag(
    text: String,
    modifier: Modifier = Modifier,
) {
    // border comes before padding, so the outline encloses the 4dp side padding. A lineHeight
    // equal to the font size keeps the tag's height close to the glyphs.
    Text(
        text = text,
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = colorResource(id = R.color.public_app_color),
                shape = RoundedCornerShape(1.5.dp)
            )
            .padding(horizontal = 4.dp),
        color = colorResource(id = R.color.public_app_color),
        fontSize = 10.sp,
        lineHeight = 10.sp
    )
}

@Preview
@Composable
fun RealTimeTagPreview() {
    RealTimeTag(text = "实时")
}

@Composable
fun AppointmentLabel(date: String?) {
    date?.let { text ->
        TextIconRow(
            text = text,
            icon = painterResource(id = R.mipmap.icon_appointment),
            modifier = Modifier.padding(vertical = 1.dp)
        )
    }
}

@Composable
fun GrabButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // fillMaxHeight takes its height from the parent's constraints, so the button stretches to the
    // row it sits in. The 42dp horizontal padding sets its width around the text.
    Box(
        modifier = modifier
            .background(colorResource(id = R.color.public_app_color))
            .clickable { onClick() }
            .fillMaxHeight()
            .padding(horizontal = 42.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "抢", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
    }
}

@Preview
@Composable
fun MaterialThemePreview() {
    MaterialTheme {
        GrabButton(onClick = {})
    }
}

@Composable
fun StartingPointLabel(address: String?) {
    address?.let { text ->
        TextIconRow(
            text = text,
            icon = painterResource(id = R.mipmap.icon_starting_point),
            modifier = Modifier.padding(vertical = 1.dp)
        )
    }
}

@Composable
fun BoxScope.SubmitButton(onClick: () -> Unit) {
    // clip comes before background and clickable, so both the colour and the ripple follow the
    // rounded top-start corner. That radius, 21dp, is half the 42dp height, giving a full curve on
    // that side. The button sits in the enclosing Box's bottom-end corner.
    Box(
        modifier = Modifier
            .height(42.dp)
            .clip(RoundedCornerShape(topStart = 21.dp))
            .background(colorResource(id = R.color.public_app_color))
            .clickable { onClick() }
            .padding(horizontal = 42.dp)
            .align(Alignment.BottomEnd),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "接单",
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun UsernameText(username: String) {
    // The 15dp padding applies on all sides, so the name lines up with the 15dp insets used by
    // OperationRow and ColumnContainer.
    Text(
        text = username,
        modifier = Modifier.padding(15.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
