/*
 * Renders a voice-message row with a speaker icon and the clip length in seconds, or nothing at
 * all while no cached clip exists. The item counts as playing only when the player's requested
 * path matches the cached clip's path. That flag sets the icon tint and starts or stops a
 * coroutine that steps through three icon frames every 300 ms.
 */
package cn.seldenor.order.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.seldenor.lpublic.R
import cn.seldenor.order.model.VoiceCachedState
import cn.seldenor.order.model.VoicePlayerState
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
fun WxCallCarVoiceItem(
    modifier: Modifier = Modifier,
    voiceCachedState: VoiceCachedState,
    voicePlayerState: VoicePlayerState,
) {
    // 是否正在播放
    val isPlaying = when (voicePlayerState) {
        VoicePlayerState.Idle -> {
            false
        }

        is VoicePlayerState.ToPlay -> {// to play
            when (voiceCachedState) {
                VoiceCachedState.None -> {
                    false
                }

                is VoiceCachedState.Ready -> {
                    // Only the item whose cached path equals the path the player was told to play
                    // shows as playing, so other items with a ready cache stay idle.
                    voicePlayerState.pathValue == voiceCachedState.pathValue
                }
            }
        }
    }
    // View
    when (voiceCachedState) {
        VoiceCachedState.None -> {
            // 不显示界面
        }

        is VoiceCachedState.Ready -> {
            // 正常显示界面含时长
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 时长图标，播放时播放动画
                var iconIndex by remember { mutableIntStateOf(2) }
                // Keyed on isPlaying, so the effect is cancelled and relaunched whenever playback
                // starts or stops; stopping resets the index to the resting frame.
                LaunchedEffect(isPlaying) {
                    if (!isPlaying) {
                        iconIndex = 2
                    } else {
                        while (true) {
                            delay(300)
                            // Steps 2 → 0 → 1 → 2, which keeps the index inside the three entries
                            // of icons.
                            iconIndex = if (iconIndex == 2) 0 else iconIndex + 1
                        }
                    }
                }
                val icons = remember {
                    listOf(
                        R.mipmap.icon_voice_1,
                        R.mipmap.icon_voice_2,
                        R.mipmap.icon_voice_3
                    )
                }
                // The index starts at 2, so the idle icon is the third frame.
                val painter = painterResource(id = icons[iconIndex])
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = if (isPlaying) colorResource(id = R.color.public_app_color) else Color.Black
                )
                // 时长文本（秒）
                val text = String.format("%d\"", (voiceCachedState.duration.toFloat() / 1000).roundToInt())
                Text(text, modifier = Modifier.padding(start = 6.dp), fontSize = 10.sp)
            }
        }
    }
}
