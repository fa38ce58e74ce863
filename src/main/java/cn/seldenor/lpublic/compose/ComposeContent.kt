/*
 * A serializable piece of composable UI that draws itself in Content().
 */
package cn.seldenor.lpublic.compose

import androidx.compose.runtime.Composable
import java.io.Serializable

interface ComposeContent : Serializable {

    @Composable
    fun Content()
}
