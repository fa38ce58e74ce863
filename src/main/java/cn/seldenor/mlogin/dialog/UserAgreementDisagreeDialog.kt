/*
 * Shows a bottom-anchored dialog that cannot be cancelled and whose text depends on an integer
 * type. newInstance stores the type in the arguments, and onViewCreated reads it back and fills
 * the view model's observable text fields, which the bound layout displays. Operation codes that
 * reach handleOperation go to a CallBack registered through setCallBack. A callback should be
 * registered before the user can act, because actions that arrive earlier are dropped.
 */
package cn.seldenor.mlogin.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.mlogin.databinding.DialogUserAgreementDisagreeBinding
import cn.seldenor.mlogin.fragment.LoginBaseFragment
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel

class UserAgreementDisagreeDialog : LoginBaseFragment<UserAgreementViewModel, DialogUserAgreementDisagreeBinding>() {

    /**
     * Stays null until setCallBack is called, and the safe calls in handleOperation then turn
     * codes 4115 and 4116 into no-ops.
     */
    private var callBack: CallBack? = null

    /**
     * Overwritten in onViewCreated. It becomes 1 only when the fragment has no arguments.
     */
    var type = 1

    fun setCallBack(listener: CallBack) {
        callBack = listener
    }

    /**
     * Uses the string form of the KClass as the fragment tag, so every instance shown this way
     * shares one tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, UserAgreementDisagreeDialog::class.toString())
    }

    override fun getLayout(): Int {
        return cn.seldenor.mlogin.R.layout.dialog_user_agreement_disagree
    }

    /**
     * The binding gets the view model before any field is set, so the layout sees each later
     * update. Types 1 and 2 leave lookAgainLabel unchanged, and type 6 sets selectedIndex instead
     * of contentText. Any value outside 1 to 6 matches no branch and keeps the view model's
     * existing values.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        type = arguments?.getInt("type") ?: 1
        when (type) {
            1 -> {
                viewModel.subtitleText.set(getString(R.string.public_agreement_disagree_remark2))
                viewModel.contentText.set(getString(R.string.public_quit_the_application))
            }
            2 -> {
                viewModel.subtitleText.set(getString(R.string.public_agreement_disagree_remark))
                viewModel.contentText.set(getString(R.string.public_cancel))
            }
            3 -> {
                viewModel.subtitleText.set(getString(R.string.public_system_localization_remark))
                viewModel.contentText.set(getString(R.string.public_main_setting))
                viewModel.lookAgainLabel.set(getString(R.string.public_cancel))
            }
            4 -> {
                viewModel.subtitleText.set(getString(R.string.public_record_remark))
                viewModel.contentText.set(getString(R.string.public_main_setting))
                viewModel.lookAgainLabel.set(getString(R.string.public_main_examine))
            }
            5 -> {
                viewModel.subtitleText.set(getString(R.string.public_system_floating_window_remark))
                viewModel.contentText.set(getString(R.string.public_later_processing))
                viewModel.lookAgainLabel.set(getString(R.string.public_main_setting))
            }
            6 -> {
                viewModel.subtitleText.set(getString(R.string.public_record_remark2))
                viewModel.selectedIndex.set(0)
                viewModel.lookAgainLabel.set(getString(R.string.public_main_setting))
            }
        }
    }

    override fun initialize() {

    }

    /**
     * The base class handles the code first, and only 4115 (quit) and 4116 (agree) are forwarded
     * to the callback here.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4115 -> {
                callBack?.quit()
            }
            4116 -> {
                callBack?.onAgree()
            }
        }
    }

    /**
     * The window attributes are changed in onStart, where the dialog's window exists. The
     * transparent background lets the layout draw its own shape, the width is the full screen
     * width in pixels, and the content sits at the bottom. Because the dialog is not cancelable,
     * back presses and outside touches do not close it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (it.window != null) {
                val window = it.window
                dialog?.setCancelable(false)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                // The surrounding check has already ensured that the window is non-null.
                val params = window!!.attributes
                params.gravity = Gravity.BOTTOM
                params.width = resources.displayMetrics.widthPixels
                params.windowAnimations = R.style.public_DialogOpenAnimation3
                window.attributes = params

                StateBarUtils.clearDarkIcon(window)
            }
        }
    }

    companion object {
        /**
         * The type goes into the arguments bundle rather than a field, so it is restored with the
         * fragment and read again in onViewCreated.
         */
        fun newInstance(type: Int): UserAgreementDisagreeDialog {
            val dialog = UserAgreementDisagreeDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The host implements this to react to the two forwarded operations: leaving or accepting.
     */
    interface CallBack {
        fun quit()
        fun onAgree()

    }

    override fun getViewModelClass(): Class<UserAgreementViewModel> =
        UserAgreementViewModel::class.java

    override fun release() {

    }

}
