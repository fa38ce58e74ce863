package cn.seldenor.lpublic.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label of the dialog's confirm button
internal val operationDialogConfirmText: @Composable RowScope.() -> Unit = {
    Text("确定")
}
