/*
 * Presents a bottom-anchored, full-width, non-cancelable guide dialog bound to
 * GuideToOrderViewModel. Operation codes from button presses arrive in handleOperation and go to
 * the constructor's callback. When there is no callback, the dialog dismisses itself instead.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogTheGuideToOrderBinding
import cn.seldenor.order.viewmodel.dialog.GuideToOrderViewModel

/**
 * The callback comes from the constructor. If it is null (the dialog restored by the system), both
 * buttons just close it.
 */
class GuideToOrderDialog(
    val callBack: CallBack? = null
) : OrderBaseFragment<GuideToOrderViewModel, OrderDialogTheGuideToOrderBinding>() {

    var text:String = ""

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding.vm = mViewModel

    }

    override fun getViewModelClass(): Class<GuideToOrderViewModel> {
        return GuideToOrderViewModel::class.java
    }

    override fun initialize() {
    }

    override fun getLayout(): Int {
        return R.layout.order_dialog_the_guide_to_order
    }

    override fun onStart() {
        super.onStart()
        // Same window styling as the other tip dialogs: a transparent background, bottom gravity
        // and screen-wide width, set again on each start.
        dialog?.window?.let {
            dialog?.setCancelable(false)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val attributes = it.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            //弹出宽度
            attributes.width = (this.resources.displayMetrics.widthPixels)
            it.attributes = attributes
            StateBarUtils.clearDarkIcon(it)
        }
    }

    override fun release() {
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // 4112 maps to onConfirm and 4128 maps to onCancel. These calls return Unit, so the elvis
        // dismiss runs only when callBack is null. With a callback present, the dialog stays open
        // unless the callback closes it.
        when(operater){
            4112 ->{
                callBack?.onConfirm() ?: dismiss()
            }
            4128 ->{
                callBack?.onCancel() ?: dismiss()
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        // The tag is the KClass string, so every instance of this dialog uses the same tag.
        show(manager, GuideToOrderDialog::class.toString())
    }

    interface CallBack {
        fun onConfirm()
        fun onCancel()
    }
}
