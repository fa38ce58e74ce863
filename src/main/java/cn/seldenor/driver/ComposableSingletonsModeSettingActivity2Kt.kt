/*
 * Holds fixed composable lambdas for one screen: a content slot and a toolbar slot, both empty,
 * plus the text labels for a save button and a confirm button.
 */
package cn.seldenor.driver

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsModeSettingActivity2Kt {
    val content: @Composable () -> Unit = {

    }
    /**
     * Empty, so the toolbar box draws nothing of its own.
     */
    val `toolbar_BoxScope_`: @Composable BoxScope.() -> Unit = {

    }
    val saveButton_RowScope_: @Composable RowScope.() -> Unit = {
        Text(text = "保存设置")
    }
    val confirmButton_RowScope_: @Composable RowScope.() -> Unit = {
        Text(text = "确定")
    }
}
