package cn.seldenor.order.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogPayExplainBinding
import cn.seldenor.order.viewmodel.dialog.OrderOrderCancelViewModel

/**
 * Shows content as the payment explanation. Operation 4096 maps to cancel and 4097 to onConfirm;
 * other codes reach only the base handler. The callback is null when the system restores the
 * dialog, and then both buttons just close it.
 */
class PayExplainDialog(val callback: CallBack? = null, content: String = "") :
    OrderBaseFragment<OrderOrderCancelViewModel, OrderDialogPayExplainBinding>() {

    init {
        arguments = bundleOf("content" to content)
    }

    override fun getViewModelClass(): Class<OrderOrderCancelViewModel> = OrderOrderCancelViewModel::class.java

    override fun getLayout(): Int = R.layout.order_dialog_pay_explain

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        // content travels in the arguments, which the system restores with the dialog.
        binding.payTipView.text = requireArguments().getString("content")
    }

    override fun onStart() {
        super.onStart()
        // Same layout as the other order dialogs: full screen width, bottom gravity, white
        // background and the shared open animation.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.white)
            val wlp: WindowManager.LayoutParams = window.attributes
            wlp.width = resources.displayMetrics.widthPixels
            wlp.gravity = Gravity.BOTTOM
            wlp.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            window.attributes = wlp
        }
    }
    fun showDialog(manager: FragmentManager){
        super.show(manager, OrderCancelDialog::class.toString())

    }
    interface CallBack {
        fun cancel()
        fun onConfirm()
    }

    override fun release() {
        Log.e("11111111111111111","")
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when(operater){
            4096 ->{
                callback?.cancel() ?: dismiss()
            }

            4097 -> {
                callback?.onConfirm() ?: dismiss()
            }
        }
    }

}
