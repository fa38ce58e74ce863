/*
 * Shows the bottom-sheet prompt for taking an order, with text chosen by the "isAppointment"
 * argument. Cancel only closes the sheet. Confirm emits Unit on a flow held in an activity-scoped
 * view model, so listeners elsewhere can react, and then closes the sheet.
 */
package cn.seldenor.msubstitute.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.util.fragmentBinding
import cn.seldenor.msubstitute.R
import cn.seldenor.msubstitute.databinding.SubstituteDialogOrderTipBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * @Description:接单提示框
 */

class SubstituteOrderTipDialog : BottomSheetDialogFragment() {

    private val binding by fragmentBinding<SubstituteDialogOrderTipBinding>()

    private val viewModel by activityViewModels<TipConfirmEventModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.substitute_dialog_order_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps can't close the sheet, so only the two buttons close it.
        isCancelable = false
        // A missing bundle or key counts as false, which selects the contact-customer text.
        val isAppointment = arguments?.getBoolean("isAppointment") == true
        binding.cancel.setOnClickListener { dismiss() }
        binding.content.setText(
            if (isAppointment) {
                R.string.substitute_infer_for_service_delay
            } else {
                R.string.substitute_please_contact_customer_quickly
            }
        )
        binding.confirm.setOnClickListener {
            lifecycleScope.launch {
                // The flow has no replay or buffer. With no collector the value is lost; otherwise
                // emit suspends until every collector takes it, and only then does dismiss run.
                viewModel.confirmFlow.emit(Unit)
                dismiss()
            }
        }
    }

    /**
     * Obtained through activityViewModels, so the dialog and its host activity share one instance
     * and one flow.
     */
    class TipConfirmEventModel : ViewModel() {
        val confirmFlow = MutableSharedFlow<Unit>()
    }

}
