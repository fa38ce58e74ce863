/*
 * Wraps composable content in a MaterialTheme whose light color scheme takes its primary color
 * from the public_app_color resource and uses a fixed ARGB literal for surfaceVariant, while
 * AppTheme is a second entry point that applies the same theme.
 */
package cn.seldenor.lpublic.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import cn.seldenor.lpublic.R

@Composable
fun SeldenorTheme(content: @Composable () -> Unit) {
    return MaterialTheme(colorScheme =getSeldenorColorScheme() , content = content)
}


@Composable
fun getSeldenorColorScheme() :ColorScheme {
    val colorScheme = lightColorScheme(
        primary = colorResource(id = R.color.public_app_color), surfaceVariant =  Color(
            0xFFE9E9E9
        )
    )
    return colorScheme
}

@Composable
fun AppTheme(content: @Composable () -> Unit) = SeldenorTheme(content)
