/*
 * Shows a bottom, full-width dialog for an order in progress after reporting that order as
 * accepted. The suspend show first runs LiteralOrderStatusHolder.sendAcceptOrder, then stores the
 * order id and addresses and adds the dialog. release copies the addresses into the view model,
 * and handleOperation forwards confirmation to a listener set through setListener or setCallBack.
 */
package cn.seldenor.order.dialog

import android.location.Location
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogOrderRunningBinding
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel

/**
 * 进行中的订单
 */
class OrderRunningDialog : OrderBaseFragment<OrderOrderRunningViewModel, OrderDialogOrderRunningBinding>() {
    var orderId: Int? = null
    var startAddress = ""
    var endAddress = ""

    override fun getViewModelClass(): Class<OrderOrderRunningViewModel> {
        return OrderOrderRunningViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.order_dialog_order_running
    }

    override fun onStart() {
        super.onStart()
        // Only background, gravity, width and animation are changed here. Unlike the two prompt
        // dialogs, cancelability is left as it is.
        dialog?.let { dialog ->
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val attributes = window.attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.width = resources.displayMetrics.widthPixels
                attributes.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
                window.attributes = attributes
            }
        }
    }

    companion object {
        fun newInstance(): OrderRunningDialog {
            return OrderRunningDialog()
        }
    }

    /**
     * An empty startAddress leaves cancelText unchanged. A non-empty endAddress is shown in
     * public_gray_122; an empty one shows the order_endaddress placeholder in public_gray_bac0
     * instead.
     */
    override fun release() {
        if (startAddress.isNotEmpty()) {
            viewModel.cancelText.set(startAddress)
        }
        if (endAddress.isNotEmpty()) {
            viewModel.statusText.set(endAddress)
            viewModel.textColor.set(cn.seldenor.lpublic.R.color.public_gray_122)
        } else {
            viewModel.statusText.set(getString(R.string.order_endaddress))
            viewModel.textColor.set(cn.seldenor.lpublic.R.color.public_gray_bac0)
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Only 4096 is handled, and it calls onConfirm. The callback stays null until a listener
        // is set.
        when (operater) {
            // 确认
            4096 -> {
                callback?.onConfirm()

            }
        }

    }

    override fun initialize() {

    }

    /**
     * If sendAcceptOrder throws, nothing after it runs, so the fields keep their old values and
     * the dialog is not shown.
     */
    suspend fun show(manager: FragmentManager, orderIdValue: Int, startAdressStr: String, endAdressStr: String, location: Location) {
        LiteralOrderStatusHolder.sendAcceptOrder(orderIdValue, location)
        this.orderId = orderIdValue
        startAddress = startAdressStr
        endAddress = endAdressStr
        super.show(manager, OrderRunningDialog::class.toString())

    }

    var callback: CallBack? = null

    fun setListener(listener: CallBack) {
        callback = listener
    }

    /**
     * This has the same effect as setListener, since both assign the callback field.
     */
    fun setCallBack(listener: CallBack) = setListener(listener)

    interface CallBack {
        fun onConfirm()
    }

}
