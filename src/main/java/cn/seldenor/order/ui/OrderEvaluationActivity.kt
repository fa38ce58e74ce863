/*
 * Shows the evaluation screen for one order. Comment labels can be toggled, and the screen routes
 * onward to the evaluation detail, the bill detail, home or a call. release copies the "orderId"
 * and "isAppointment" extras into the view model and asks it to load the order details and common
 * passengers. Operation codes raised by the view model pick the navigation in handleOperation. A
 * PayReceiver registered in initialize rewrites the payment status text on each "payorder.action"
 * broadcast, and onDestroy unregisters it.
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityEvaluationBinding
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel

import com.appjoint2.core.AppJoint2

/**
 * 评价
 */
class OrderEvaluationActivity : OrderBaseActivity<OrderEvaluationViewModel, OrderActivityEvaluationBinding>(), BindingRecycleViewAdapter.SBItemClickBack{

    /**
     * Stays null until initialize runs, which lets onDestroy skip unregistering.
     */
    var payReceiver : PayReceiver? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<OrderEvaluationViewModel> {
        return OrderEvaluationViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.order_activity_evaluation
    }

    override fun initialize() {
        // Registers the pay receiver and then sets this activity as the list's click callback. The
        // safe cast leaves item clicks unhandled if the adapter is missing or of another type.
        payReceiver = PayReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("payorder.action")
        // 适配android 14
        ContextCompat.registerReceiver(this,payReceiver,intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED)
        (binding.evaluationList.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
    }

    /**
     * Only CommentLabel items react, and any other IBean is ignored. Each tap flips isSelect and
     * swaps the background: deselecting sets the gray drawable, selecting sets the drawable from
     * the shared lpublic resources.
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean is OrderEvaluationViewModel.CommentLabel){
            if (iBean.isSelect.get()){
                iBean.isSelect.set(false)
                iBean.backgroundRes.set(R.drawable.order_btn_rectangle_gray_5)
            }else{
                iBean.isSelect.set(true)
                iBean.backgroundRes.set(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)
            }
        }
    }

    override fun release() {
        // orderType 6 shows intercityGroup and hides orderNameText, and any other value does the
        // reverse.
        if (viewModel.orderType == 6){
            binding.intercityGroup.visibility = View.VISIBLE
            binding.orderNameText.visibility = View.GONE
        }else{
            binding.intercityGroup.visibility = View.GONE
            binding.orderNameText.visibility = View.VISIBLE
        }
        // A missing extra leaves both orderId and selectedTag at 0.
        viewModel.orderId = intent.getIntExtra("orderId",0)
        viewModel.selectedTag = intent.getIntExtra("isAppointment",0)
        /**
         *
         * 获取订单详情界面数据
         *
         * */
        viewModel.loadOrderDetails(viewModel.orderId)
        viewModel.loadCommonPassengers()
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Notifies listeners of "updateStatus" before leaving. An orderStatus of 3 is sent as
            // is, while any other value, such as 5, is sent as 7. strokeStatus is always 134, and
            // mOrderId carries the order id. The detail screen is then opened, and finish removes
            // this screen from the back stack.
            4097 -> {
                val intent = Intent("updateStatus")
                if (viewModel.orderStatus == 3) {
                    intent.putExtra("orderStatus", viewModel.orderStatus)
                } else {
                    intent.putExtra("orderStatus", 7)
                }
                intent.putExtra("strokeStatus",134)
                intent.putExtra("mOrderId", viewModel.orderId)
                sendBroadcast(intent)
                startEvaluationDetail()
                finish()
            }
            /**
             * 账单详情
             */
            4112 -> {
                startBillDetail()
            }
            /**
             * 跳回首页
             */
            258 -> {
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                routerService.openHome(this)
                finish()
            }
            /**
             * 联系乘客
             */
            4096 -> {
                // The call dialog is offered only when the view model has a mobile number.
                if (viewModel.mobile != null){
                    showCallDialogWithExtension(viewModel.mobile!!)//弹窗联系乘客（电话拨打）
                }
            }
            else -> {}
        }
    }

    /**
     * Passes the same "orderId" and "isAppointment" extras that
     * OrderEvaluationDetailActivity.release reads back.
     */
    fun startEvaluationDetail() {
        val intent = Intent(this, OrderEvaluationDetailActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("isAppointment", viewModel.selectedTag)
        startActivity(intent)
    }

    inner class PayReceiver :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // The broadcast's contents are ignored, and every delivery sets the same two
            // concatenated strings.
            viewModel.payStatusText.set(getString(R.string.order_have_paid) + getString(R.string.order_travel_costs))
        }
    }

    private fun startBillDetail() {
        val intent = Intent(this, OrderBillDetailActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("isAppointment", viewModel.selectedTag)
        // isPool is true only when carType equals 10.
        intent.putExtra("isPool",viewModel.carType == 10)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when initialize has created the receiver.
        payReceiver?.let {
            unregisterReceiver(it)
        }
    }
}
