package cn.seldenor.taxi.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import cn.seldenor.order.pool.data.MqttOrder
import kotlinx.coroutines.launch

internal class OrderOperationDialogBlock(
    private val dialog: DialogFragment,
    private val fragment: TaxiCallCarMainFragment,
    private val order: MqttOrder,
) {
    suspend fun run() {
        // 等待 dialog 至少处于 CREATED 状态，再取其 ViewModel 并在 dialog 的作用域内启动订单操作
        dialog.lifecycle.withCreated {
            val vm = dialog.viewModels<TaxiCallCarMainFragment.OrderOperationViewModel>()
            // The withCreated block cannot suspend, so the work is launched in the dialog's scope
            // and is cancelled when the dialog is destroyed.
            dialog.lifecycleScope.launch {
                // The ViewModel is first created here, inside the coroutine, when the Lazy is
                // read.
                showOrderOperationWhenCreated(dialog, fragment, order, resolveOrderOperationViewModel(vm))
            }
        }
    }

    private companion object {
        fun resolveOrderOperationViewModel(
            lazy: Lazy<TaxiCallCarMainFragment.OrderOperationViewModel>,
        ): TaxiCallCarMainFragment.OrderOperationViewModel = lazy.value
    }
}
