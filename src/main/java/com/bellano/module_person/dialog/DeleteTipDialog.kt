/*
 * Shows a bottom, non-cancelable confirm dialog whose wording depends on type. It routes the view
 * model's codes 4113 and 4114 to CallBack.cancel and CallBack.onConfirm. A button press leads to
 * dismiss() here only when callback is null, so a supplied callback decides whether the dialog
 * closes.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.StateBarUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.DialogDeleteTipBinding

/**
 * Task : 删除提示弹框
 * The callback is null when the system restores the dialog, and then both buttons just close it.
 */
class DeleteTipDialog(
    val type: Int = 0,
    val callback: CallBack? = null
) : PersonalBaseFragment<DeleteTipViewModel, DialogDeleteTipBinding>() {
    override fun getViewModelClass(): Class<DeleteTipViewModel> =
        DeleteTipViewModel::class.java

    override fun getLayout(): Int = R.layout.dialog_delete_tip

    override fun initialize() {
        // Type 1 shows a single-line delete question with the content line hidden. Type 2 shows
        // the account-closing warning with both buttons relabelled. Any other type keeps the texts
        // from the layout.
        if (type == 1) {
            binding.tvTitle.text = getString(R.string.person_confirm_delete_content)
            binding.tvContent.visibility = View.GONE
            binding.tvConfirm.text = getString(R.string.person_confirm_delete)
        } else if (type == 2) {
            binding.tvTitle.text = getString(R.string.person_warm_prompt)
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = getString(R.string.person_close_an_account_tip)
            binding.tvCancel.text = getString(cn.seldenor.lpublic.R.string.public_later_on)
            binding.tvConfirm.text = getString(R.string.person_confirm_the_cancellation)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun release() {
    }

    fun showDialog(mFragmentManager: FragmentManager) {
        super.show(mFragmentManager, DeleteTipDialog::class.toString())
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog, so the two buttons are the only
        // way out. The width is the full screen width in pixels.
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
        fun cancel()
        fun onConfirm()
    }
    //-------------------------------handleOperation-------------------------

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4113 -> {
                // cancel() returns Unit, which is not null, so dismiss() runs only when callback
                // is null; the same holds for 4114 below.
                callback?.cancel() ?: dismiss()
            }
            4114 -> {
                callback?.onConfirm() ?: dismiss()
            }
        }
    }
}
