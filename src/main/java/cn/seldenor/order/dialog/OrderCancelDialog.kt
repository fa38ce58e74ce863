/*
 * Bottom-anchored dialog for cancelling an order. On initialize it may fetch how many
 * cancellations the driver has left today, then either rewrites the tip text or, when none remain,
 * shows a toast and closes itself. Button presses reach handleOperation as operation codes, which
 * go to the optional CallBack. show, showDialog and show2 all lead to the same super.show call
 * with a fixed tag.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.mqtt.getServiceTypeSafe
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogOrderCancleBinding
import cn.seldenor.order.viewmodel.dialog.OrderOrderCancelViewModel
import kotlinx.coroutines.launch

/**
 * 订单取消对话框
 */
class OrderCancelDialog(val callback: CallBack? = null) : OrderBaseFragment<OrderOrderCancelViewModel, OrderDialogOrderCancleBinding>() {

    /**
     * Binds the view model to the layout so the layout's bound expressions can use it.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass() = OrderOrderCancelViewModel::class.java
    override fun getLayout() = R.layout.order_dialog_order_cancle

    override fun initialize() {
        lifecycleScope.launch {
            // Service types 5 and 3 skip the lookup entirely, so cancelTip keeps whatever text the
            // layout gives it.
            if (getServiceTypeSafe().let { it != 5 && it != 3 }) {
                // With no token the coroutine ends quietly: no request is made and the tip is left
                // unchanged.
                val token = getToken() ?: return@launch
                val response = ServiceKt.fetchDriverDayCancelNum(token,
                        getServiceTypeSafe())
                // A null response or null data also leaves the tip unchanged.
                response?.data?.let {
                    // Example: data 3 goes to else and shows "还剩3次"; data 1 adds the warning that
                    // no orders can be taken after this cancel; -1 does nothing.
                    when (it) {
                        -1 -> {
                        }
                        1 -> binding.cancelTip.text = "今日取消次数还剩${it}次，本次取消后今日将无法接单"
                        // At zero the dialog dismisses itself before the user can confirm, so
                        // callback.confirm is not reached from this dialog.
                        0 -> {
                            Toast.makeText(requireContext(),
                                    "今日取消次数已达上限，已无法取消订单",
                                    Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                        else -> binding.cancelTip.text = "今日取消次数还剩${it}次"
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is created, which is why sizing happens here
        // after super.onStart rather than in initialize.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            attributes = attributes.apply {
                width = resources.displayMetrics.widthPixels
                gravity = Gravity.BOTTOM
                windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            }
        }
    }

    override fun release() {
    }

    fun show2(manager: FragmentManager) {
        // The tag is the KClass string, e.g. "class cn.seldenor.order.dialog.OrderCancelDialog".
        super.show(manager, OrderCancelDialog::class.toString())
    }

    fun showDialog(manager: FragmentManager) = show2(manager)

    // The name the taxi order screen calls show2 by.
    fun show(manager: FragmentManager) = show2(manager)

    interface CallBack {
        fun cancel()
        fun confirm()
    }

    /**
     * The base handling runs first. Then 4097 maps to confirm and 4096 to cancel; with no
     * callback, both do nothing.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4097 -> callback?.confirm()
            4096 -> callback?.cancel()
        }
    }
}
