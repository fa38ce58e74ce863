/*
 * Bottom-sheet confirmation dialog with two wordings chosen by an integer type: payment
 * confirmation, or reservation cancellation showing a phone number. Callers pass type and phone
 * through show. Release writes the matching title, body and button texts into the binding. Button
 * taps reach the view model as event codes, which handleOperation turns into calls on the optional
 * CallBack.
 */
package cn.seldenor.intercitybus.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityDialogDriverPayBinding
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.lpublic.R as PublicR

class InterCityDriverPayDialog(val callback: CallBack? = null) : OrderBaseFragment<InterCityDriverPayViewModel, IntercityDialogDriverPayBinding>() {
    /**
     * 1 selects the payment wording; any other value selects the cancellation wording.
     */
    var type: Int = 1
    /**
     * Used only in the cancellation text, between its two remark strings.
     */
    var phone: String = ""

    override fun getLayout(): Int {
        return R.layout.intercity_dialog_driver_pay
    }

    override fun getViewModelClass(): Class<InterCityDriverPayViewModel> {
        return InterCityDriverPayViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mViewDataBinding.setViewModel(viewModel)
    }

    override fun initialize() {

    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            dialog?.setCancelable(false)  // 点击外部无法取消
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = dialogWindow.attributes
            layoutParams.gravity = Gravity.BOTTOM
            // Full screen width in pixels, so the sheet spans the display edge to edge.
            layoutParams.width = resources.displayMetrics.widthPixels
            layoutParams.windowAnimations = PublicR.style.public_DialogOpenAnimation3
            dialogWindow.attributes = layoutParams
            StateBarUtils.clearDarkIcon(dialogWindow)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun release() {
        if (type == 1) {
            mViewDataBinding.tvTitle.text = getString(R.string.intercity_payment_confirmation)
            mViewDataBinding.tvContent.text = getString(R.string.intercity_payment_confirmation_remark)
            mViewDataBinding.tvCancel.text = getString(R.string.intercity_non_payment)
            mViewDataBinding.tvConfirm.text = getString(R.string.intercity_confirm_payment)
        } else {
            mViewDataBinding.tvTitle.text = getString(R.string.intercity_cancel_reservation_confirmation)
            // The phone is joined to the two resource strings with no separator added, so any
            // spacing must come from the strings themselves.
            mViewDataBinding.tvContent.text = "${getString(R.string.intercity_cancel_reservation_confirmation_remark1)}${phone}${getString(R.string.intercity_cancel_reservation_confirmation_remark2)}"
            mViewDataBinding.tvCancel.text = getString(R.string.intercity_temporarily_not_cancel)
            mViewDataBinding.tvConfirm.text = getString(R.string.intercity_confirm_to_cancel)
        }
    }

    /**
     * 4096 and 4097 are the codes the view model posts for tags 1 and 2; when no callback was
     * given, both are ignored here.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                callback?.onConfirm()
            }
            4097 -> callback?.onCancel()
        }
    }

    /**
     * Stores type and phone before showing, so release reads the caller's values; the tag is the
     * string form of this class's KClass.
     */
    fun show(type: Int, phone: String, manager: FragmentManager) {
        this.type = type
        this.phone = phone
        super.show(manager, InterCityDriverPayDialog::class.toString())
    }

    interface CallBack {
        fun onConfirm()
        fun onCancel()
    }
}
