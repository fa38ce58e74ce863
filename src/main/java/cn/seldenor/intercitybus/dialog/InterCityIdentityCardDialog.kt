/*
 * Bottom dialog that lets the user pick a passenger document type from a wheel picker and reports
 * the choice. The view model builds the type names in release. Event 8192 loads those names into
 * the picker and starts tracking the selection. Event 4096 passes the selected name, with its code
 * from getCodeByName, to the listener.
 */
package cn.seldenor.intercitybus.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityDialogIdentityCardBinding
import cn.seldenor.intercitybus.viewmode.InterCityIdentityCardDialogViewModel
import cn.seldenor.order.base.OrderBaseFragment
import com.zyyoona7.picker.OptionsPickerView
import cn.seldenor.lpublic.R as PublicR

class InterCityIdentityCardDialog : OrderBaseFragment<InterCityIdentityCardDialogViewModel, IntercityDialogIdentityCardBinding>() {
    /**
     * Set through setListener or directly; when it is null, a confirm event is dropped.
     */
    var callback: CallBack? = null
    /**
     * Updated when the picker loads and on every wheel selection; this is the value sent on
     * confirm.
     */
    private var selectedOption = ""

    companion object {
        fun newInstance(): InterCityIdentityCardDialog {
            return InterCityIdentityCardDialog()
        }
    }

    override fun getLayout(): Int {
        return R.layout.intercity_dialog_identity_card
    }

    override fun getViewModelClass(): Class<InterCityIdentityCardDialogViewModel> {
        return InterCityIdentityCardDialogViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mViewDataBinding.setViewModel(viewModel)
    }

    override fun initialize() {
        viewModel.firstText.set(getString(R.string.intercity_passenger_document_type_select))
    }

    interface CallBack {
        fun onResult(type: Int, data: String)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            // White background and no setCancelable(false) call, unlike the payment dialog.
            dialogWindow.setBackgroundDrawableResource(android.R.color.white)
            val layoutParams = dialogWindow.attributes
            layoutParams.width = resources.displayMetrics.widthPixels
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.windowAnimations = PublicR.style.public_DialogOpenAnimation
            dialogWindow.attributes = layoutParams
        }
    }

    fun setListener(listener: CallBack) {
        callback = listener
    }

    override fun release() {
        viewModel.buildIdentityCardTypes()
    }

    fun show(manager: FragmentManager) {
        super.show(manager, InterCityIdentityCardDialog::class.toString())
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                // Sends the code found by name together with the name itself: the entry the wheel
                // last reported, or the first entry if the user never scrolled.
                callback?.onResult(viewModel.getCodeByName(selectedOption), selectedOption)
            }

            8192 -> {
                // The first name is taken as the default so that confirming without scrolling
                // still reports a choice; the list must not be empty here, or indexing throws.
                selectedOption = viewModel.identityCardTypeNames[0]
                // The picker is looked up from the window's root view rather than through the
                // binding.
                requireView().rootView.findViewById<OptionsPickerView<String>>(R.id.opv_second).apply {
                    setData(viewModel.identityCardTypeNames)
                    setTextSize(19f, true)
                    setShowDivider(true)
                    setDividerColorRes(PublicR.color.public_black_c)
                    setDividerHeight(0.5f)
                    setDividerType(1)
                    setAutoFitTextSize(true)
                    setCurvedRefractRatio(0.95f)
                    setNormalItemTextColorRes(PublicR.color.public_black_c)
                    setSelectedItemTextColorRes(PublicR.color.public_gray_122)
                    setLineSpacing(6f, true)
                    setVisibleItems(3)
                    setCurved(true)
                    // The listener ignores null selections, keeping the previous choice, and
                    // otherwise stores the new name.
                    setOnOptionsSelectedListener { _, options1, _, _, _, _ ->
                        if (options1 == null) return@setOnOptionsSelectedListener
                        selectedOption = options1
                    }
                }
            }
        }
    }

}
