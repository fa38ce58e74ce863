/*
 * Shows the cancel-reason screen and hands the chosen reason back to the caller as an activity
 * result. release asks the view model to load the reasons and registers a CancelReceiver for the
 * not-exported "finish" action. When the view model raises operation 4096, the selected reason and
 * selectedTab go into a RESULT_OK intent and the screen closes. A "finish" broadcast instead
 * clears the underway status, opens home and closes the screen. onDestroy unregisters the
 * receiver.
 */
package cn.seldenor.order.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBinding
import cn.seldenor.order.viewmodel.OrderCancleReasonViewModel

import com.appjoint2.core.AppJoint2

/**
 * 取消行程界面
 */
class OrderCancleReasonActivity  : OrderBaseActivity<OrderCancleReasonViewModel, OrderActivityOrderCancleReasonBinding>() {

    /**
     * Created and registered in release.
     */
    private var cancelReceiver: CancelReceiver? = null

    /**
     * Inner class, so it can reach the enclosing activity through this@OrderCancleReasonActivity
     * to open home and finish it.
     */
    inner class CancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "finish"){
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                // getMainService may return null, and then the status reset is skipped while home
                // still opens.
                routerService.getMainService()?.setUnderwayStatus(0)
                // The router service is looked up a second time, and each lookup throws
                // RuntimeException if AppJoint2 returns null.
                val homeRouterService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                homeRouterService.openHome(this@OrderCancleReasonActivity)
                this@OrderCancleReasonActivity.finish()
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<OrderCancleReasonViewModel> {
        return OrderCancleReasonViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.order_activity_order_cancle_reason
    }

    override fun initialize() {

    }

    /**
     * Apps other than this one cannot deliver to the receiver because it is registered with
     * RECEIVER_NOT_EXPORTED.
     */
    public override fun release() {
        viewModel.loadCancelReasons()
        cancelReceiver = CancelReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("finish")
        // 适配android 14
        ContextCompat.registerReceiver(this,cancelReceiver,intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // If release never ran, cancelReceiver is still null and nothing is unregistered.
        cancelReceiver?.let { unregisterReceiver(it) }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            /**
             * 提交理由
             */
            4096 -> {
                val intent = Intent()
                // selectedReason must already be set when 4096 arrives, or the !! throws
                // NullPointerException.
                intent.putExtra("orderCancleReason", viewModel.selectedReason!!.reason)
                // The caller reads selectedTab back under the key "isPersonal".
                intent.putExtra("isPersonal", viewModel.selectedTab)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {}
        }
    }

}
