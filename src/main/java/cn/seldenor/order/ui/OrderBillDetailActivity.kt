/*
 * Shows an order's bill detail by copying the intent extras into the view model, refreshing it,
 * and binding it to the layout. Operation 12336 opens a web page.
 */
package cn.seldenor.order.ui

import android.os.Bundle

import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivitBillDetailBinding
import cn.seldenor.order.viewmodel.OrderBillDetailViewModel

class OrderBillDetailActivity : OrderBaseActivity<OrderBillDetailViewModel, OrderActivitBillDetailBinding>() {
    override fun getViewModelClass(): Class<OrderBillDetailViewModel> = OrderBillDetailViewModel::class.java

    override fun getLayout(): Int = R.layout.order_activit_bill_detail

    override fun initialize() {
        // A missing extra gives order id 0, the pool flag false and appointment status 0.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.appointment = intent.getBooleanExtra("isPool", false)
        // 订单是否是预约
        viewModel.appointmentStatus = intent.getIntExtra("isAppointment", 0)
        viewModel.refresh()
    }

    override fun release() {
    }

    override suspend fun handleOperation(operater: Int) {
        // The base handling runs first, then this screen adds its own case.
        super.handleOperation(operater)
        when(operater){
            12336 -> {
               // Only operation 12336 has a handler here. Every other code is left to the base
               // class.
               SeldenorWebView.launch(this@OrderBillDetailActivity, SeldenorWebView.TYPE_PAGE)
            }
            else -> {

            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }
}
