/*
 * Shows a full-width dialog at the bottom of the screen with one of two hint strings, and forwards
 * confirm and close events. showDialog sets type before showing; release turns type 1 into the
 * first hint and any other type into the second. Codes 4096 and 4097, posted by
 * VipPurchaseHintViewModel for tags 1 and 2, call the constructor's callback or dismiss the
 * dialog.
 */
package com.bellano.module_person.dialog.vip

import android.os.Bundle
import android.view.Gravity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogVipHintBinding

@StabilityInferred(parameters = 0)
class VipPurchaseHintDialog(val callback: CallBack) : PersonalBaseFragment<VipPurchaseHintViewModel, PersonDialogVipHintBinding>() {

    /**
     * Defaults to 1, so a dialog shown without showDialog uses the first hint.
     */
    private var type: Int = 1

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<VipPurchaseHintViewModel> {
        return VipPurchaseHintViewModel::class.java
    }

    override fun initialize() {
    }

    override fun getLayout(): Int {
        return com.bellano.module_person.R.layout.person_dialog_vip_hint
    }

    fun showDialog(type: Int, manager: FragmentManager) {
        this.type = type
        super.show(manager, VipPurchaseHintDialog::class.toString())
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.white)
                val wl = attributes
                // The window spans the full screen width in pixels.
                wl.width = resources.displayMetrics.widthPixels
                wl.gravity = Gravity.BOTTOM
                wl.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
                attributes = wl
            }
        }
    }

    override fun release() {
        if (type == 1) {
            viewModel.hintText.set(getString(com.bellano.module_person.R.string.person_hint_remark1))
        } else {
            viewModel.hintText.set(getString(com.bellano.module_person.R.string.person_hint_remark2))
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        if (operater == 4096) {
            // Confirm only notifies the callback; the dialog is not dismissed here.
            callback.onConfirm()
        } else if (operater == 4097) {
            dismiss()
        }
    }

    interface CallBack {
        fun onConfirm()
    }
}
