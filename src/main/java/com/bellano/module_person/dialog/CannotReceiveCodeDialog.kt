/*
 * Shows a bottom-anchored, non-cancelable dialog whose layout is bound to
 * ConnotReceiveCodeViewModel. The view model turns a click into operation code 4113, and
 * handleOperation passes that on to the caller's CallBack.onConfirm. The window is styled in
 * onStart, so its look is applied each time the dialog starts rather than when the view is built.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.StateBarUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.DialogCannotReceiveCodeBinding

/**
 * Task :  无法接收验证码提示弹框
 */
class CannotReceiveCodeDialog(val callback: CallBack) :
    PersonalBaseFragment<ConnotReceiveCodeViewModel, DialogCannotReceiveCodeBinding>() {
    override fun getViewModelClass(): Class<ConnotReceiveCodeViewModel> =
        ConnotReceiveCodeViewModel::class.java

    override fun getLayout(): Int = R.layout.dialog_cannot_receive_code

    override fun initialize() {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun release() {
    }

    fun showDialog(mFragmentManager: FragmentManager) {
        // The tag is the class's toString text, so every instance is added to the manager under
        // the same tag.
        super.show(mFragmentManager, CannotReceiveCodeDialog::class.toString())
    }

    override fun onStart() {
        super.onStart()
        // With setCancelable(false), back presses and outside taps do not close the dialog. The
        // transparent background leaves only the layout's own drawing visible, and the width is
        // the full screen width in pixels.
        dialog?.window?.let { window ->
            dialog?.setCancelable(false)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = resources.displayMetrics.widthPixels
            layoutParams.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            window.attributes = layoutParams
            StateBarUtils.clearDarkIcon(window)
        }
    }

    //-------------------------------interface-------------------------

    interface CallBack {
        fun onConfirm()
    }
    //-------------------------------handleOperation-------------------------

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 4113 is the code the view model emits for click tag 1.
            4113 -> callback.onConfirm()
        }
    }
}
