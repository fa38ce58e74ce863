/*
 * Draws an 18dp round image toggle whose icon follows checked; each tap calls onCheckChanged with
 * the inverse value. No state is kept here, so the icon changes only after the caller stores that
 * value and passes it back as checked.
 */
package cn.seldenor.lpublic.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cn.seldenor.lpublic.R

@Composable
fun checkBox(
    checked: Boolean,
    onCheckChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // 根据 checked 状态选择对应的图标
    val iconId = if (checked) R.mipmap.icon_choice_circle else R.mipmap.icon_select

    // 用于切换选中状态的函数
    val toggleCheck = {
        onCheckChanged(!checked)
    }

    // The caller's modifier comes after the fixed size, so a size set in it cannot change the
    // 18dp.
    Image(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = Modifier
            .size(18.dp)
            .clip(CircleShape)
            .clickable(onClick = toggleCheck)
            .then(modifier)
    )
}
