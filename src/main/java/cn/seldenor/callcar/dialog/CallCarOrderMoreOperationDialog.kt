/*
 * Dialog offering four order actions, of which at most one is checked, with a phone field used
 * only when assigning a driver. Each row click goes to selectOption, which toggles one box and
 * unchecks the rest; typing 11 or more characters asks the view model to search for a driver.
 * Codes reaching handleOperation enable the confirm button, submit the checked action through
 * submitSelection, or dismiss. setOrderId must be called before submitting, or orderId stays 0.
 */
package cn.seldenor.callcar.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.callcar.R
import cn.seldenor.callcar.constant.OP_DISMISS
import cn.seldenor.callcar.constant.OP_ENABLE_BUTTON
import cn.seldenor.callcar.constant.OP_SHARE_DISMISS
import cn.seldenor.callcar.constant.OP_SUBMIT
import cn.seldenor.callcar.databinding.CallcarDialogMoreOperationBinding
import cn.seldenor.callcar.viewmodel.CallCarDialogMoreViewModel
import cn.seldenor.callcar.viewmodel.CallCarShareViewModel
import cn.seldenor.order.base.OrderBaseFragment

class CallCarOrderMoreOperationDialog :
    OrderBaseFragment<CallCarDialogMoreViewModel, CallcarDialogMoreOperationBinding>(),
    TextWatcher {

    private var orderId = 0
    lateinit var shareViewModel: CallCarShareViewModel

    fun showDialog(manager: FragmentManager) {
        super.show(manager, CallCarOrderMoreOperationDialog::class.toString())
    }

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity; throws if the fragment is not attached.
     */
    override fun initialize() {
        shareViewModel = ViewModelProvider(
            this.activity
                ?: throw Exception("Invalid Activity")
        ).get(CallCarShareViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Taps outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // 0 matches none of the four view ids, so every resume unchecks all options, clears the
        // phone and driver info, hides the search row and enables confirm.
        selectOption(0)
    }

    override fun onStart() {
        super.onStart()
        // Transparent background, centred, with a fixed width from a dimension resource.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width =
                    requireContext().resources.getDimensionPixelSize(cn.seldenor.order.R.dimen.order_330)
                windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<CallCarDialogMoreViewModel> =
        CallCarDialogMoreViewModel::class.java

    override fun release() {
        // Each row passes its own checkbox id to selectOption, so tapping anywhere on the row
        // toggles that option.
        binding.layoutRemoveFromPool.setOnClickListener { selectOption(binding.ctvRemoveFromPool.id) }
        binding.layoutAssignDriver.setOnClickListener { selectOption(binding.ctvAssignDriver.id) }
        binding.layoutCancelOrder.setOnClickListener { selectOption(binding.ctvCancelOrder.id) }
        binding.layoutSystemDispatch.setOnClickListener { selectOption(binding.ctvSystemDispatch.id) }
        binding.etDriverPhone.addTextChangedListener(this)
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            OP_ENABLE_BUTTON -> {
                binding.btnConfirm.isEnabled = true
            }
            OP_SUBMIT -> {
                submitSelection()
            }
            OP_SHARE_DISMISS -> {
                // Sets the activity-shared trackingEnabled flag before closing.
                shareViewModel.trackingEnabled.value = true
                dialog?.dismiss()
            }
            OP_DISMISS -> {
                dialog?.dismiss()
            }
        }
    }

    override fun getLayout(): Int = R.layout.callcar_dialog_more_operation


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (null != s) {
            // Eleven characters or more triggers a driver search; anything shorter clears the
            // driver info, resets driverId to 0 and disables confirm.
            if (s.length >= 11) {
                viewModel.getSearchDriver(s.toString())
            } else if (s.length < 11) {
                viewModel.driverInfo.set("")
                viewModel.driverId = 0
                binding.btnConfirm.isEnabled = false
            }
        }
    }

    fun submitSelection() {
        if (binding.ctvAssignDriver.isChecked) {
            // Only the assign option sends driverId; the other three send 0 with their own code,
            // and with nothing checked no request is made.
            viewModel.handleOrder(orderId, 4, viewModel.driverId)
        } else if (binding.ctvRemoveFromPool.isChecked) {
            viewModel.handleOrder(orderId, -1, 0)
        } else if (binding.ctvCancelOrder.isChecked) {
            viewModel.handleOrder(orderId, 2, 0)
        } else if (binding.ctvSystemDispatch.isChecked) {
            viewModel.handleOrder(orderId, 3, 0)
        }
    }

    fun selectOption(except: Int) {
        listOf(
            binding.ctvAssignDriver,
            binding.ctvRemoveFromPool,
            binding.ctvSystemDispatch,
            binding.ctvCancelOrder
        ).forEach {
            // Toggling lets a second tap on the checked option uncheck it.
            if (except == it.id) {
                it.toggle()
            } else {
                it.isChecked = false
                // 清空输入框和司机信息
                binding.etDriverPhone.text.clear()
                viewModel.driverInfo.set("")
            }
        }
        binding.layoutDriverSearch.visibility = if (binding.ctvAssignDriver.isChecked) View.VISIBLE else View.GONE
        // Set after the loop so it overrides any disabling above; with assign checked, confirm
        // stays off until OP_ENABLE_BUTTON or another selectOption call turns it on.
        binding.btnConfirm.isEnabled = !binding.ctvAssignDriver.isChecked
    }

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }
}
