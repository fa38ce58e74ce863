/*
 * Shows a bottom payment-mode picker whose starting selection in the view model depends on type,
 * and passes its button operations to the caller's CallBack as numeric type codes. The caller
 * opens it with showWithPrice, which stores type and price in the arguments. initialize reads them
 * back, sets payModeSelection and builds a child OrderCollectionDialog. Operation 4116 opens that
 * child with price, and the child's commit reports a further code that depends on type. callBack
 * is null after the system recreates the dialog, so then selections reach no callback.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogSelectModeOfPaymentBinding
import cn.seldenor.order.viewmodel.dialog.OrderPaymentModeViewModel

class OrderSelectPaymentModeDialog(val callBack: CallBack? = null) :
    OrderBaseFragment<OrderPaymentModeViewModel, OrderDialogSelectModeOfPaymentBinding>() {

    /**
     * type and price must be set before the dialog is shown, because initialize reads type and
     * operation 4116 reads price. showWithPrice sets both, and keeps them in the arguments, which
     * the system restores with the dialog.
     */
    var type: Int = 0
    var price: String = ""

    /**
     * Created in initialize, so any use before initialize runs, such as operation 4116, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInterCityCollectionDialog: OrderCollectionDialog

    override fun getViewModelClass(): Class<OrderPaymentModeViewModel> =
        OrderPaymentModeViewModel::class.java


    override fun getLayout(): Int = R.layout.order_dialog_select_mode_of_payment
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        // Values from the arguments replace the fields. A missing "type" key reads as 0, which
        // takes the cash branch below.
        arguments?.let { type = it.getInt("type"); price = it.getString("price", "") }

        when (type) {
            0, 1 -> {
                viewModel.payModeSelection.set(viewModel.cashEnabled)
            }
            // Type 2 preselects carCashEnabled only when payMode is 2; every other case sets the
            // selection to 0.
            2 -> {
                if (viewModel.payMode == 2) {
                    viewModel.payModeSelection.set(viewModel.carCashEnabled)
                } else {
                    viewModel.payModeSelection.set(0)
                }
            }
            else -> {
                viewModel.payModeSelection.set(0)
            }
        }

        mInterCityCollectionDialog = OrderCollectionDialog(object : OrderCollectionDialog.CallBack {
            override fun cancel() {
                mInterCityCollectionDialog.dismiss()
            }

            // Closes the child first, then reports 7 for type 0 and 8 for type 2; type 1 and any
            // other type report nothing.
            override fun commit() {
                mInterCityCollectionDialog.dismiss()
                val message = "-------fwefewfewf---" + type
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + OrderSelectPaymentModeDialog::class.simpleName, message)
                }
                when (type) {
                    0 -> {
                        callBack?.onTypeSelected(7)
                    }
                    2 -> {
                        callBack?.onTypeSelected(8)
                    }
                }
            }
        })

    }

    override fun onStart() {
        super.onStart()
        // The window exists once super.onStart has run. This code widens it to the screen width,
        // docks it at the bottom, and sets a white background and the open animation.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.white)
            val wlp: WindowManager.LayoutParams = window.attributes
            wlp.width = resources.displayMetrics.widthPixels
            wlp.gravity = Gravity.BOTTOM
            wlp.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            window.attributes = wlp
        }
    }

    interface CallBack {
        fun cancel()
        fun onTypeSelected(type: Int)
    }


    override fun release() {
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Codes 4112 to 4115 go straight to the callback, as cancel or as types 1, 2 and 4; other
        // codes stop at the base handler.
        when (operater) {
            4112 -> {
                callBack?.cancel()
            }
            4113 -> {
                callBack?.onTypeSelected(1)
            }
            4114 -> {
                callBack?.onTypeSelected(2)
            }
            4115 -> {
                callBack?.onTypeSelected(4)
            }
            4116 -> {
                mInterCityCollectionDialog.showWithPrice(price, childFragmentManager)
            }
        }
    }

    fun showWithPrice(type: Int, price: String, manager: FragmentManager) {
        this.type = type
        this.price = price
        arguments = bundleOf("type" to type, "price" to price)
        super.show(manager, OrderSelectPaymentModeDialog::class.toString())
    }
}
