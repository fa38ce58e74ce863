/*
 * Provides the Compose building blocks for a certificate form: titled rows, a picture card for
 * uploads, and a numeric text field bound to a MutableStateFlow. TitledContentBox is the shared
 * row layout, and both CertInfoInput and ClickableInfoRow are built on it. All three interactive
 * pieces read Constants.defaultCode on each click or recomposition. Any non-zero value swallows
 * row and card clicks and disables the text field. HintedTextField reads the flow as state and
 * writes every edit back to flow.value, so the flow is the only store of the text.
 */
package cn.seldenor.apublic.cert.tool

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.seldenor.apublic.cert.R
import cn.seldenor.lpublic.Constants

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Draws a divider in the shared gray from the lpublic resources and passes the caller's modifier
 * through unchanged.
 */
@Composable
fun GrayDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        color = colorResource(id = cn.seldenor.lpublic.R.color.public_gray_ede)
    )
}

/**
 * Gives every row a fixed 50dp height and 20dp horizontal padding. The title is pinned
 * CenterStart, and content receives BoxScope so callers can align it, typically CenterEnd.
 */
@Composable
fun TitledContentBox(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterStart),
            color = colorResource(id = cn.seldenor.lpublic.R.color.public_black_6),
            fontSize = 14.sp
        )
        // Content is emitted after the title, so it draws on top wherever the two overlap.
        content()
    }
}

/** A titled row whose input (the content) sits on the right, e.g. a HintedTextField aligned CenterEnd. */
@Composable
fun CertInfoInput(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Adds nothing of its own and renders exactly like TitledContentBox.
    TitledContentBox(title = title, modifier = modifier, content = content)
}

@Composable
fun ClickableInfoRow(
    title: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TitledContentBox(
        title = title,
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // Clicks only pass through while the default code is 0
            if (Constants.defaultCode == 0) {
                onClick()
            }
        }
    ) {
        // Shows the value in bold followed by a small gray arrow, 8dp apart, pinned to the row's
        // right edge.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(value, color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Icon(
                painterResource(id = cn.seldenor.lpublic.R.mipmap.arrow_r_white),
                modifier = Modifier.size(12.dp),
                contentDescription = null,
                tint = Color.Gray,
            )
        }
    }
}

@Composable
fun CertImageCard(
    hint: String,
    picPainter: Painter?,
    placeholder: Painter,
    uploadImage: () -> Unit,
    modifier: Modifier = Modifier,
    btLabel: Boolean = true,
) {
    // The height follows from the width at 16:11, so a card 320dp wide is 220dp tall.
    OutlinedCard(modifier = modifier.aspectRatio(16f / 11f)) {
        Box(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Clicks only pass through while the default code is 0
                if (Constants.defaultCode == 0) {
                    uploadImage()
                }
            }) {
            // Crop fills the card, cutting off any overflow. When there is no picture yet, the
            // placeholder painter takes its place.
            Image(
                painter = picPainter ?: placeholder,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // No alignment is given, so this label sits at the Box's default top-start corner.
            // btLabel selects one of two label images.
            Image(
                painter = painterResource(
                    id = if (btLabel) {
                        R.mipmap.label_bt
                    } else {
                        R.mipmap.label_xt
                    }
                ),
                contentDescription = null
            )
            // The camera icon and hint appear only while no picture is set, drawn above the
            // placeholder.
            if (picPainter == null) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.camera),
                        contentDescription = null
                    )
                    Text(
                        hint,
                        modifier = Modifier
                            .background(Color(0x991CAC46))
                            .padding(horizontal = 15.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * Shows the empty state: placeholder, label, camera icon and hint.
 */
@Preview
@Composable
fun CertInfoCardPreview() {
    CertImageCard(
        hint = "认证资料",
        picPainter = null,
        painterResource(id = R.mipmap.bg_information),
        uploadImage = {}
    )
}

/**
 * The caller's modifier goes to the decoration Box, not the field, and the field itself fills its
 * parent. KeyboardType.Number only suggests a keyboard, so onValueChange still accepts any
 * characters.
 */
@Composable
fun HintedTextField(
    flow: MutableStateFlow<String>,
    hint: String,
    modifier: Modifier = Modifier
) {
    // Recomposes whenever the flow emits, starting from the flow's current value.
    val state = flow.collectAsState()
    // Each edit is written straight to flow.value, and the new value returns through state to
    // drive the field.
    BasicTextField(
        value = state.value,
        onValueChange = { flow.value = it },
        modifier = Modifier.fillMaxSize(),
        enabled = Constants.defaultCode == 0,
        textStyle = LocalTextStyle.current.copy(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        decorationBox = {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The hint shows only while the text is empty. It is placed before it(), so the
                // inner field is laid over it.
                if (state.value.isEmpty()) {
                    Text(
                        hint,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        style = LocalTextStyle.current.copy(
                            color = colorResource(id = cn.seldenor.lpublic.R.color.public_black_c),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End
                        )
                    )
                }
                // This is the inner text field. It must be invoked for the text and cursor to
                // appear and accept input.
                it()
            }
        }
    )
}
