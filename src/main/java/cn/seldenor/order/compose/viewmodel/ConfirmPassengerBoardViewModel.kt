/*
 * Carries dialog requests and string results between callers and the shown dialog.
 */
package cn.seldenor.order.compose.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 确认乘客上车VM
 */
class ConfirmPassengerBoardViewModel : ViewModel() {

    /**
     * 展示弹窗Flow
     */
    val showDialogFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    /**
     * There is no replay or buffer, so emit waits for subscribers and is dropped when none exist.
     */
    val resultFlow = MutableSharedFlow<String>()
}
