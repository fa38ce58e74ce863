/*
 * Shows an agreement dialog pinned to the bottom of the screen. It cannot be cancelled and its
 * remark text links to two policy pages. initialize builds the remark from five string resources
 * and stores it in the view model's titleText with two clickable spans. Each span records a web
 * page config through the view model. Codes sent to handleOperation forward cancel or confirm to
 * the registered CallBack, or open SeldenorWebView as a page.
 */
package cn.seldenor.mlogin.dialog

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.mlogin.R
import cn.seldenor.mlogin.databinding.DialogUserAgreementBinding
import cn.seldenor.mlogin.fragment.LoginBaseFragment
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel

class UserAgreementDialog : LoginBaseFragment<UserAgreementViewModel,
        DialogUserAgreementBinding>() {
    companion object {
        fun newInstance(): UserAgreementDialog = UserAgreementDialog()
    }

    /**
     * Stays null until setCallBack is called. Without it, the confirm and cancel codes do nothing,
     * and neither branch dismisses the dialog.
     */
    private var callBack: CallBack? = null

    override fun getLayout(): Int = R.layout.dialog_user_agreement

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<UserAgreementViewModel> =
        UserAgreementViewModel::class.java

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Cancel is turned off, so the dialog only reacts through the confirm and cancel
            // operation codes.
            dialog?.setCancelable(false)
            setBackgroundDrawableResource(android.R.color.transparent)
            // 设置位置和动画
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                // Width is set straight in attributes to the full display width in pixels, with no
                // setLayout call.
                width = resources.displayMetrics.widthPixels
                windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            }
            StateBarUtils.clearDarkIcon(this)
        }
    }

    override fun release() {

    }

    override fun initialize() {
        // The joined text is remark1, select1, symbol, select2 and remark2. The first span records
        // DriverPrivacyPolicy and the second records DriverAgreement. The last two arguments are
        // the select1 and select2 substrings inside that text.
        viewModel.titleText.set(
            SpannableUtil.setClickableParts(
                requireContext(), cn.seldenor.lpublic.R.color.public_app_color,
                binding.tvAgreementRemark,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.saveWebViewConfig(1, "DriverPrivacyPolicy")
                    }
                },
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.saveWebViewConfig(1, "DriverAgreement")
                    }
                },
                getString(cn.seldenor.lpublic.R.string.public_agreement_remark1) +
                        getString(cn.seldenor.lpublic.R.string.public_agreement_select1) +
                        getString(cn.seldenor.lpublic.R.string.public_agreement_symbol) +
                        getString(cn.seldenor.lpublic.R.string.public_agreement_select2) +
                        getString(cn.seldenor.lpublic.R.string.public_agreement_remark2),
                getString(cn.seldenor.lpublic.R.string.public_agreement_select1),
                getString(cn.seldenor.lpublic.R.string.public_agreement_select2)
            )
        )
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4113 -> {
                callBack?.onCancel()
            }
            4114 -> {
                callBack?.onConfirm()
            }
            // Only the context and TYPE_PAGE are passed here. The page config saved by a span
            // click is held by the view model, not by this call.
            12336 -> {
                SeldenorWebView.startFromContext(requireContext(), SeldenorWebView.TYPE_PAGE)
            }
        }
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // The tag is the KClass string form of this class.
        super.show(fragmentManager, UserAgreementDialog::class.toString())
    }

    interface CallBack {
        fun onConfirm()
        fun onCancel()
    }
}
