/*
 * Renders a settings card whose header shows the setting's text beside a switch, and whose body
 * shows the setting's expanded content only while expanded is true. The card keeps no state of its
 * own. The caller passes in the current expanded flag and gets the requested new value through
 * onExpandChanged. The caller must then rebuild the card with that value before the switch or the
 * body changes.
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
import androidx.compose.ui.UiComposable
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ExpandableModeSetting2ContentCard(
    private val expanded: Boolean,
    private val setting: ExpandableModeSetting2,
    val onExpandChanged : (expand : Boolean) -> Unit
) {
    @UiComposable
    @Composable
    fun ColumnScope.renderCard() {
        Column(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title.
                Text(
                    modifier = Modifier.weight(1f),
                    text = setting.text,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // Expand Button.
                Switch(
                    checked = expanded,
                    onCheckedChange = {
                        notifyExpandChanged(expanded, it)
                    },
                    modifier = Modifier.scale(0.75f)
                )
            }
            // AnimatedVisibility animates the body in or out when expanded differs between
            // recompositions, so the content only appears once the caller rebuilds the card with
            // true.
            AnimatedVisibility(visible = expanded) {
                setting.ExpandedContent()
            }
        }
    }

    /**
     * The switch's proposed value (_expanded) is ignored, and the request is always the negation
     * of the flag the card was built with. For example, a card built with expanded false reports
     * true, even if the switch is toggled twice before the card is rebuilt.
     */
    private fun notifyExpandChanged(expanded: Boolean, _expanded: Boolean){
        onExpandChanged(!expanded)
    }

}
