/*
 * Bottom dialog that shows the beyond-range fee text passed to showDialog. showDialog stores the
 * text in content before calling show, and release then copies it into the text view. content is
 * saved to the instance state bundle and read back from it, so a recreated dialog keeps its text.
 * onStart stretches the window to the full screen width at the bottom, with a white background and
 * an opening animation, and event 4096 dismisses the dialog.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo

import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.FragmentManager

import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarDialogAccountingRulesTipBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment

class RentCarOverKliDialog : RentCarBaseFragment<RentCarOverKliViewModel, RentcarDialogAccountingRulesTipBinding>() {

    /**
     * Must be set before the view is built; release copies it into the text view.
     */
    var content = ""

    override fun getViewModelClass(): Class<RentCarOverKliViewModel> {
        return RentCarOverKliViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation showDialog is not called again, so this restore is what fills content;
        // a null bundle leaves the current value.
        savedInstanceState?.getString(KEY_CONTENT)?.let { content = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CONTENT, content)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        getBinding().viewModel = getViewModel()
    }

    companion object {

        private const val KEY_CONTENT = "content"

        fun newInstance(): RentCarOverKliDialog {
            return RentCarOverKliDialog()
        }
    }

    fun showDialog(content: String, manager: FragmentManager) {
        // Assigned before show, so the content is in place when release runs.
        this.content = content
        // The tag is the class name, so every instance shown through this method uses the same
        // tag.
        super.show(manager, RentCarOverKliDialog::class.toString())
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_dialog_accounting_rules_tip
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            val params = attributes
            params.width = resources.displayMetrics.widthPixels
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            // Assigning attributes back is what makes the window apply the new width, gravity and
            // animation.
            attributes = params
        }
    }

    override fun initialize() {
    }

    override fun release() {
        getBinding().tvDialogCancelOrderContent.text = content
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                dismiss()
            }
        }
    }
}
