/*
 * Shows a bottom-anchored, full-width, non-cancelable location tip that reuses
 * GuideToOrderViewModel with its own layout. A single operation code, 4112, is relayed to a
 * callback set through setCallBack. Every other code gets only the base handling.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogTheLocationTipBinding
import cn.seldenor.order.viewmodel.dialog.GuideToOrderViewModel

class LocationTipDialog : OrderBaseFragment<GuideToOrderViewModel, OrderDialogTheLocationTipBinding>() {

    /**
     * Set only through setCallBack and held in memory, so it is null in a dialog the system
     * recreates, and 4112 then triggers nothing here.
     */
    private var callBack: CallBack? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding.vm = mViewModel
    }

    override fun getViewModelClass(): Class<GuideToOrderViewModel> {
        return GuideToOrderViewModel::class.java
    }

    override fun initialize() {
    }

    override fun getLayout(): Int {
        return R.layout.order_dialog_the_location_tip
    }

    override fun onStart() {
        super.onStart()
        // The window attributes are read, changed and written back. This happens on every start
        // and is skipped when there is no dialog window.
        dialog?.window?.let {
            dialog?.setCancelable(false)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val attributes = it.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            //弹出宽度
            attributes.width = (this.resources.displayMetrics.widthPixels)
            it.attributes = attributes
            StateBarUtils.clearDarkIcon(it)
        }
    }

    override fun release() {
    }

    fun setCallBack(listener: CallBack) {
        callBack = listener
    }

    fun showDialog(manager: FragmentManager) {
        // Unlike GpsTipDialog.showDialog, this does not remove the fragment before showing it.
        show(manager, LocationTipDialog::class.toString())
    }
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when(operater){
            // Nothing here dismisses the dialog, so it stays open after onConfirm unless the
            // callback or the base class closes it.
            4112 ->{
                callBack?.onConfirm()
            }
        }
    }

    interface CallBack {
        fun onConfirm()
    }
}
