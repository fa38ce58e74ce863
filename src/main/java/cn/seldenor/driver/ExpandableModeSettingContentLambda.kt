/*
 * Draws the body of one expandable settings card: a bold title row with a switch, and under it the
 * setting's own expanded content, animated in and out. The expanded flag is passed in rather than
 * held here. The switch only reports the wanted value through onExpandChanged, so the caller must
 * store it and recompose with the new flag.
 */
package cn.seldenor.driver

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 卡片内容：标题行与开关，展开时显示详细设置
 */
internal class ExpandableModeSettingContentLambda(
    private val expanded: Boolean,
    private val setting: ExpandableModeSetting,
    private val onExpandChanged: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
    ) {
        Column(
        modifier = Modifier.padding(vertical = 10.dp, horizontal = 0.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 15.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title the row's leftover width, which pushes the switch to the
            // right edge.
            Text(
                text = setting.text,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            // Reports the negation of the current flag and ignores the value Switch passes in; the
            // scale shrinks the switch to 75 percent of its normal size.
            Switch(
                checked = expanded,
                onCheckedChange = { onExpandChanged(!expanded) },
                modifier = Modifier.scale(0.75f)
            )
        }
        AnimatedVisibility(visible = expanded) {
            setting.ExpandedContent()
        }
    }
    }
}
