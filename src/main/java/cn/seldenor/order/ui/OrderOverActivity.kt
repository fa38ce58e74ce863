/*
 * Shows a finished order. release copies orderId, isAppointment and isHaLuo from the intent into
 * the view model, then loads comments and order info for that id. Operation 4096 opens a call
 * dialog when a mobile number is present, and 4112 opens the bill detail screen. A receiver for
 * "payorder.action", registered in initialize and removed in onDestroy, switches the payment text
 * to the paid wording.
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityOrderOverBinding
import cn.seldenor.order.viewmodel.OrderOverVModel

class OrderOverActivity : OrderBaseActivity<OrderOverVModel, OrderActivityOrderOverBinding>() {
    /**
     * Created in initialize; onDestroy unregisters it only when it is non-null.
     */
    var payReceiver: PayReceiver? = null
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<OrderOverVModel> {
        return OrderOverVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.order_activity_order_over
    }

    override fun initialize() {
        payReceiver = PayReceiver()
        val filter = IntentFilter()
        filter.addAction("payorder.action")

        ContextCompat.registerReceiver(this, payReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        payReceiver?.let { unregisterReceiver(it) }
    }

    override fun release() {
        // Both loads below use this id; a missing extra makes it 0.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.pendingStatus = intent.getIntExtra("isAppointment", 0)
        viewModel.loaded = intent.getBooleanExtra("isHaLuo", false)
        viewModel.initComments(viewModel.orderId)
        viewModel.initOrderInfo(viewModel.orderId)
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                // No dialog is shown while mobile is null.
                viewModel.mobile?.let {
                    showCallDialogWithExtension(it)
                }
            }
            4112 -> {
                openBillDetail()
            }
        }
    }

    private fun openBillDetail() {
        startActivity(Intent(this, OrderBillDetailActivity::class.java).apply {
            putExtra("orderId", viewModel.orderId)
            putExtra("isAppointment", viewModel.pendingStatus)
            // isPool is true only when carType equals 10; any other value sends false.
            putExtra("isPool", viewModel.carType == 10)
        })
    }

    inner class PayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every payorder.action broadcast sets the same text, two string resources joined, and
            // ignores the intent's extras.
            viewModel.paymentStatus.set(getString(R.string.order_have_paid) + getString(R.string.order_travel_costs))
        }
    }
}
