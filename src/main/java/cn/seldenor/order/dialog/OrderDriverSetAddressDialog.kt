/*
 * Bottom dialog with a transparent background where a driver sets an address. show records a
 * Location and an order id, then displays the dialog. Operation code 4112 opens a map picker
 * through a BaiduRouterService obtained from AppJoint2, and 4128 closes the dialog.
 */
package cn.seldenor.order.dialog

import android.location.Location
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogDriverSetaddressBinding
import cn.seldenor.order.viewmodel.dialog.OrderDriverSetAddressViewModel
import com.appjoint2.core.AppJoint2

class OrderDriverSetAddressDialog : OrderBaseFragment<OrderDriverSetAddressViewModel, OrderDialogDriverSetaddressBinding>() {
    /**
     * Assigned by show before the dialog is displayed.
     */
    var orderId: Int? = null
    var location: Location? = null

    override fun getViewModelClass() = OrderDriverSetAddressViewModel::class.java
    override fun getLayout() = R.layout.order_dialog_driver_setaddress

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Back presses and outside touches do not close it; in this class, dismissal comes
            // through operation 4128.
            dialog?.setCancelable(false)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes.apply {
                gravity = Gravity.BOTTOM
                width = resources.displayMetrics.widthPixels
                windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
            }
            StateBarUtils.clearDarkIcon(it)
        }
    }

    /**
     * Base handling runs first. An unresolved router service makes openMapPicker throw, and
     * nothing here catches it.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4112 -> openMapPicker()
            4128 -> dismiss()
        }
    }

    override fun initialize() {
    }

    override fun release() {
    }

    private fun openMapPicker() {
        // 通过 AppJoint2 获取路由服务，获取不到时直接报错
        val service = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        // requireActivity throws if the fragment is no longer attached to an activity.
        service.openMap(requireActivity(), 2)
    }

    /**
     * Both fields are assigned before super.show, so they are set by the time the dialog's
     * lifecycle callbacks run.
     */
    fun show(manager: FragmentManager, locationValue: Location, orderIdValue: Int) {
        this.orderId = orderIdValue
        this.location = locationValue
        super.show(manager, OrderDriverSetAddressDialog::class.toString())
    }

    /**
     * Passes the same arguments straight to show.
     */
    fun showDialog(manager: FragmentManager, locationValue: Location, orderIdValue: Int) = show(manager, locationValue, orderIdValue)
}
