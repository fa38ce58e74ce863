/*
 * A lifecycle-scoped collector shows the dialog for each request, and the returned suspend
 * function sends a request and waits for the first result.
 */
package cn.seldenor.order.compose.viewmodel

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.seldenor.order.compose.dialog.ConfirmPassengerBoardDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 安装弹窗执行类
 * 只能在Activity使用
 */
fun FragmentActivity.installConfirmPassengerRunner(): suspend () -> String {
    val viewModel by viewModels<ConfirmPassengerBoardViewModel>()
    lifecycleScope.launch {
        viewModel.showDialogFlow.collect {
            ConfirmPassengerBoardDialog().show(supportFragmentManager, null)
            // While paused, one more request waits in the buffer and later ones are dropped.
            delay(500)
        }

    }
    return {
        viewModel.showDialogFlow.emit(Unit)
        // Only results emitted after this subscription starts are seen.
        viewModel.resultFlow.first()
    }
}
