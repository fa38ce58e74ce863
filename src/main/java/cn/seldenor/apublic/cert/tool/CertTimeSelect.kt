/*
 * Shows a PublicCertTimePickerDialog and exposes its result as a cold Flow. Each collection
 * creates and shows a new dialog, emits the string the user submits, and completes once the
 * dialog's lifecycle reaches ON_STOP or ON_DESTROY. Cancelling only dismisses the dialog, so the
 * flow then completes without emitting anything. Dialog release is tied to the dialog's lifecycle
 * in a child coroutine of the producer scope.
 */
package cn.seldenor.apublic.cert.tool

import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.eventFlow
import androidx.lifecycle.repeatOnLifecycle

import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.lpublic.inter.IDialog2
import cn.seldenor.lpublic.util.Logutils

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * 调用时间选择器
 * @param title 提示文字
 * @param range 开始与结束的 最大范围
 * @param childFragmentManager 调用时间选择器的宿主
 * @return 选择结果的 Flow, 弹窗停止或销毁后结束
 */
fun selectTime(
    title: String,
    range: TimeSelectRange,
    childFragmentManager: FragmentManager
): Flow<String> = callbackFlow<String> {
    val dialog = PublicCertTimePickerDialog(title, object : IDialog2<PublicCertTimePickerDialog, String> {
        override fun onCancel(dialog: PublicCertTimePickerDialog) {
            dialog.dismiss()
        }

        override fun onSubmit(dialog: PublicCertTimePickerDialog, data: String) {
            val message = "返回的数据是$data"
            if (Logutils.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, message)
            }
            // send is a suspending call, so it is launched in the producer scope instead of being
            // called from this plain callback.
            launch {
                send(data)
            }
            dialog.dismiss()
        }
    })
    dialog.showDialog(childFragmentManager)
    // The range's enum position is passed as the picker type, and it is set after the dialog has
    // been shown.
    dialog.pickerType = range.ordinal

    launch {
        // release runs each time the dialog's lifecycle reaches CREATED.
        dialog.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialog.release()
        }
    }
    // Wait until the dialog is stopped or destroyed, then end the flow
    dialog.lifecycle.eventFlow.mapNotNull {
        when (it) {
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> Unit
            else -> null
        }
    }.first()

    close()
}
