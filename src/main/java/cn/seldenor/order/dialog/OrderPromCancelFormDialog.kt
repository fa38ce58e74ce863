/*
 * Shows a bottom-anchored, full-width prompt with two buttons and reports the choice through an
 * optional CallBack. onViewCreated binds the layout to its view model, onStart reshapes the
 * window, and handleOperation maps operation codes to callback methods.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogPromptCancelFormBinding
import cn.seldenor.order.viewmodel.dialog.OrderPromCancelFormViewModel

/**
 * callback may be null, and then the safe calls in handleOperation do nothing on a button press.
 */
class OrderPromCancelFormDialog(val callback: CallBack? = null) : OrderBaseFragment<OrderPromCancelFormViewModel, OrderDialogPromptCancelFormBinding>() {

    override fun getViewModelClass(): Class<OrderPromCancelFormViewModel> {
        return OrderPromCancelFormViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.order_dialog_prompt_cancel_form
    }

    /**
     * The superclass handles the code first. Code 4097 then calls onConfirm and 4096 calls cancel,
     * and any other code reaches only the superclass.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 确认
            4097 -> {
                callback?.onConfirm()

            }
            // 取消
            4096 -> {
                callback?.cancel()

            }
        }


    }

    override fun onStart() {
        super.onStart()
        // This runs only when both the dialog and its window exist. setCancelable(false) stops
        // back-press and outside-touch dismissal, and the width is set to the screen's pixel
        // width.
        dialog?.let { dialog ->
            val window = dialog.window
            if (window != null) {
                dialog.setCancelable(false)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val attributes = window.attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
                attributes.width = resources.displayMetrics.widthPixels
                window.attributes = attributes
                StateBarUtils.clearDarkIcon(window)
            }
        }
    }

    override fun release() {

    }

    override fun initialize() {

    }

    interface CallBack {
        fun onConfirm()
        fun cancel()
    }


    /**
     * The tag is this class's KClass.toString(), so every instance shares the same tag.
     */
    fun showDialog(manager: FragmentManager) {
        super.show(manager, OrderPromCancelFormDialog::class.toString())
    }
}
