/*
 * Shows the submitted evaluation for an order, opened by the evaluation screen with the "orderId"
 * and "isAppointment" extras. release stores those in the view model, with isAppointment going
 * into commentType. It asks the view model to load comments and order info, then switches views on
 * serviceType 6. Operation codes from the view model lead to a call, a reset of the order followed
 * by home, home alone, clearing the underway status, or the bill detail. The PayReceiver
 * registered in initialize updates paymentStatus on each "payorder.action" broadcast until
 * onDestroy unregisters it.
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailBinding
import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel

import com.appjoint2.core.AppJoint2

/**
 * 评价
 */
class OrderEvaluationDetailActivity : OrderBaseActivity<OrderEvaluationDetailViewModel, OrderActivityEvaluationDetailBinding>(){

    /**
     * Null until initialize creates it, so onDestroy unregisters only a receiver that was
     * registered.
     */
    var payReceiver : PayReceiver? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<OrderEvaluationDetailViewModel> {
        return OrderEvaluationDetailViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.order_activity_evaluation_detail
    }

    override fun initialize() {
        payReceiver = PayReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("payorder.action")
        // 适配android 14
        ContextCompat.registerReceiver(this,payReceiver,intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        payReceiver?.let {
            unregisterReceiver(it)
        }
    }

    public override fun release() {
        // serviceType 6 shows groupIntercity and hides tvOrderName, and any other value does the
        // reverse.
        if (viewModel.serviceType == 6){
            binding.groupIntercity.visibility = View.VISIBLE
            binding.tvOrderName.visibility = View.GONE
        }else{
            binding.groupIntercity.visibility = View.GONE
            binding.tvOrderName.visibility = View.VISIBLE
        }
        // Missing extras default to 0, and that 0 is then passed to both view-model loads.
        viewModel.orderId = intent.getIntExtra("orderId",0)
        viewModel.commentType = intent.getIntExtra("isAppointment",0)
        viewModel.initComments(viewModel.orderId)
        viewModel.initOrderInfo(viewModel.orderId)
        // Checked again after the load calls. A value of 6 hides tvComplete and tvReset, and any
        // other value shows both.
        if (viewModel.serviceType == 6){
            binding.tvComplete.visibility = View.GONE
            binding.tvReset.visibility = View.GONE
        }else{
            binding.tvComplete.visibility = View.VISIBLE
            binding.tvReset.visibility = View.VISIBLE
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            /**
             * 联系乘客
             */
            4096 -> {
                // The call dialog is offered only when the view model has a mobile number.
                if (viewModel.mobile != null){
                    showCallDialogWithExtension(viewModel.mobile!!)//弹窗联系乘客（电话拨打）
                }
            }
            /**
             * 页面关闭
             */
            4097 -> {
                // Asks the main service to reset the order before opening home. A null main
                // service skips the reset, and each router lookup throws RuntimeException if
                // AppJoint2 returns null.
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                routerService.getMainService()?.resetOrder()
                val homeRouterService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                homeRouterService.openHome(this)
                finish()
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
             * 获得所有 存在类
             */
            4098 -> {
                // The activity list is read and the message built on every 4098, but it is written
                // to the log only when Logutils allows logging.
                val message = "获当前所有 存在类----" + ActivityManagerUtil.getAllActivities()
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + OrderEvaluationDetailActivity::class.simpleName, message)
                }
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                // Unlike 4097, this branch only sets the underway status to 0 and closes, without
                // opening home.
                routerService.getMainService()?.setUnderwayStatus(0)
                finish()
            }
            /**
             * 账单详情
             */
            4099 -> {
                startBillDetail()
            }
            else -> {}
        }

    }

    private fun startBillDetail() {
        val intent = Intent(this, OrderBillDetailActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("isAppointment", viewModel.commentType)
        // isPool is true only when vehicleType equals 10.
        intent.putExtra("isPool",viewModel.vehicleType == 10)
        startActivity(intent)

    }

    inner class PayReceiver :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores the received intent and always shows the same two concatenated strings.
            viewModel.paymentStatus.set(getString(R.string.order_have_paid) + getString(R.string.order_travel_costs))
        }
    }

}
