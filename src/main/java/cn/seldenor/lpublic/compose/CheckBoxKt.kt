/*
 * Draws a tappable circular image that stands for a checked or unchecked box, scaled to 18dp with
 * 6dp padding. It keeps no state of its own: the caller owns the flag and must feed the new value
 * back through onCheckChanged, as the preview does with remembered state.
 */
package cn.seldenor.lpublic.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cn.seldenor.lpublic.R

@Composable
fun CheckBox(
    checked: Boolean,
    onCheckChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val painter = painterResource(
        id = if (!checked) {
            R.mipmap.icon_select
        } else {
            R.mipmap.icon_choice_circle
        }
    )
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .padding(6.dp)
            .size(18.dp)
            .clip(CircleShape)
            .clickable {
                // Only reports the inverted value; the picture changes once the caller passes it
                // back as checked.
                onCheckChanged(!checked)
            }
    )
}


@Preview
@Composable
fun CheckBoxPreview() {
    val checked = remember {
        mutableStateOf(false)
    }
    CheckBox(checked = checked.value, onCheckChanged = {
        checked.value = it
    })
}
