/*
 * Runs a driver main screen that listens for location, foreground-state, order-cancel and refresh
 * broadcasts, and drives HalouMainViewModel's polling and refresh methods from them. initialize
 * registers the receiver and restarts the running-order loop on every resume, and onDestroy
 * unregisters it and stops TTS and both refresh mechanisms. The view model reports outcomes
 * through numeric codes in handleOperation, which the fragment maps to prompt dialogs, the order
 * detail, confirm-bill and pool screens, and the running-order dialog. Shared state such as
 * planType, pendingOrderId, refreshCount, listMode and currentLocation lives in the view model and
 * is read by the receiver, the dialogs and the navigation methods alike.
 */
package cn.seldenor.mhalou.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.mhalou.HalouOrderDetailedNewActivity
import cn.seldenor.mhalou.databinding.HalouFragmentMainBinding
import cn.seldenor.mhalou.viewmodel.HalouMainViewModel
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderPoolActivity
import com.appjoint2.core.AppJoint2
import kotlinx.coroutines.launch

class HalouMainFragment : OrderBaseFragment<HalouMainViewModel, HalouFragmentMainBinding>() {

    /**
     * Stays non-null while a prompt instance is alive; its confirm and cancel callbacks reset it
     * to null so the next showPromptBooleanDialog call builds a fresh one.
     */
    var promptDialog: OrderPromptBooleanFormDialog? = null

    //当前弹窗类型
    private var promptOperate = 0


    //运单提示
    val runningDialog: OrderRunningDialog by lazy(LazyThreadSafetyMode.NONE) { createRunningDialog() }

    /**
     * Null until initialize runs; onDestroy unregisters it only when it was created.
     */
    var locationReceiver: LocationReceiver?=null

    override fun getViewModelClass(): Class<HalouMainViewModel> = HalouMainViewModel::class.java

    override fun getLayout(): Int = cn.seldenor.mhalou.R.layout.halou_fragment_main

    override fun initialize() {
        locationReceiver= LocationReceiver()
        //注册广播
        val intentFilter = IntentFilter().apply {
            // These literals must match the senders' actions exactly, and onReceive compares
            // against the same strings.
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            addAction("cn.seldenor.driver.foreground_state.action")
            addAction("cancelorder.action")
            addAction("refresh_main_running.action")
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions; the receiver is
        // registered on requireContext(), the same context onDestroy unregisters from.
        ContextCompat.registerReceiver(
            requireContext(),
            locationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        lifecycleScope.launch {
            // The block starts each time the fragment reaches RESUMED and is cancelled when it
            // drops below, so the loop is restarted on every resume and any suspending work inside
            // it stops on pause.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.startRunningOrderLoop()
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Binds the view model into the data-binding layout so its observable fields drive the
        // views.
        mBinding.setViewModel(viewModel)
    }



    /**
     * Inner so it can reach the fragment's viewModel, lifecycle and runningDialog.
     */
    inner class LocationReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //如果当前生命周期不是RESUMED状态，则除切到后台和取消订单外不处理
            val toBackground = intent.action == "cn.seldenor.driver.foreground_state.action" &&
                !intent.getBooleanExtra("cn.seldenor.driver.is_foreground", false)
            // While not RESUMED, only a switch to background and an order cancel pass through; for
            // example, a refresh action or a foreground=true state arriving while paused is
            // dropped.
            if(!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !toBackground && intent.action != "cancelorder.action")return
            when(intent.action){
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" ->{

                }
                "refresh_main_running.action" ->{
                    viewModel.startRunningOrderLoop()
                }
                "cn.seldenor.driver.foreground_state.action"->{
                    // A missing extra defaults to false, so it is handled as going to the
                    // background.
                    val isForeground = intent.getBooleanExtra("cn.seldenor.driver.is_foreground", false)
                    if(!isForeground){
                        val message = "fwfewfefw---" + isForeground + "------" + viewModel.seatCount
                        if (Logutils.isDebug()) {
                            Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, message)
                        }
                        // In the background both refresh mechanisms stop, and broadcast refresh
                        // restarts only when status is 0.
                        viewModel.stopRefreshBroadcast()
                        viewModel.cancelRobRefresh()
                        if (viewModel.status == 0)
                            viewModel.startRefreshBroadcast()
                    }else{
                        // This branch runs only while RESUMED because of the filter above, so
                        // viewLifecycleOwner is available and the rob refresh it starts is
                        // cancelled with the view.
                        viewModel.stopRefreshBroadcast()
                        viewModel.cancelRobRefresh()
                        viewModel.startRobRefresh(viewLifecycleOwner.lifecycleScope)
                    }
                }
                "cancelorder.action" ->{
                    // A missing orderId reads as 0.
                    val cacelOrderId = intent.getIntExtra("orderId",0)
                    // In list mode 10 any cancel recounts the carpool total, whatever the order
                    // id.
                    if (viewModel.listMode == 10) {
                        viewModel.initCarPoolTotal()
                    } else if (viewModel.refreshCount == cacelOrderId) {
                        // AppJoint2 lookup; an unresolved service throws instead of silently
                        // skipping the update.
                        val service = AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                        val routerMainService = service.getMainService()
                        routerMainService?.updateRunningInfo(viewModel.listMode, false)
                        viewModel.refreshCount = 0
                    } else if (viewModel.planType != null && viewModel.planType == cacelOrderId) {
                        viewModel.planType = 0
                        // Dismissal is attempted only when the dialog is attached and the fragment
                        // is resumed, since cancels can arrive while paused.
                        if (runningDialog.isAdded && isResumed) runningDialog.dismiss()
                        val service = AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                        val routerService = service.getMainService()
                        routerService?.setUnderwayStatus(0)
                    }
                }
            }
        }
    }

    /**
     * 创建运单提示
     */
    fun createRunningDialog() = OrderRunningDialog.newInstance().also { dialog ->
        dialog.setListener(object : OrderRunningDialog.CallBack{
            // payType 130, 131 or 132 opens the confirm bill, anything else including null (read
            // as 0) opens the detail; mode 2 makes both use planType as the order id.
            override fun onConfirm() {
                //结算单页面
                if ((viewModel.payType ?: 0) in 130..132) {
                    showOrderConfirmBill(2)
                } else { //订单详情
                    showOrderDetail(2)
                }
                // runningDialog is read only when the callback fires, after the lazy initializer
                // has finished, so it refers to this same dialog.
                runningDialog.dismiss()
            }
        })
    }



    /**
     * Teardown mirrors initialize: the receiver is unregistered and TTS, broadcast refresh and rob
     * refresh are all stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + HalouMainFragment::class.simpleName, "---销毁订单池--onDestroy---")
        }
        locationReceiver?.let {
            requireContext().unregisterReceiver(it)
        }
        viewModel.ttsController?.stop()
        viewModel.stopRefreshBroadcast()
        viewModel.cancelRobRefresh()



    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + HalouMainFragment::class.simpleName, "-->onPause")
        }
        super.onPause()
        // Auto-rob is enabled only while the fragment is not in the foreground; onResume switches
        // it back off.
        viewModel.isAutoRobEnabled = true
    }

    override fun onResume() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + HalouMainFragment::class.simpleName, "-->onResume")
        }
        super.onResume()
        // GPS must be on before permission is checked, and the location service starts only when
        // both hold.
        if (!StringUtils.isGpsEnabled(requireContext())) {
            showGpsTipDialog()
        }else{
            if(hasLocationPermission()){
                startLocationService()
            }else{
                showLocationTipDialog()
            }
        }
        // Called on every resume with the view's scope, so its coroutines end when the view is
        // destroyed.
        viewModel.initTtsAndRefresh(viewLifecycleOwner.lifecycleScope)

        // Any running dialog left from before is dismissed on resume; code 4097 in handleOperation
        // can show it again.
        if (runningDialog.isAdded) {
            runningDialog.dismiss()
        }
        viewModel.isAutoRobEnabled = false
    }

    override fun release() {

    }

    /**
     * 显示订单详情
     */
    fun showOrderDetail(listMode: Int) {
        // Without location permission a toast is shown and nothing opens.
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        // Unlike showOrderConfirmBill, this silently does nothing when no location is known yet.
        val location = viewModel.currentLocation ?: return
        val intent = Intent(requireContext(), HalouOrderDetailedNewActivity::class.java)
        // Mode 1 sends pendingOrderId and any other mode sends planType, both under the same
        // "orderId" key; a null id aborts without feedback.
        if (listMode == 1) {
            val orderId = viewModel.pendingOrderId ?: return
            intent.putExtra("orderId", orderId)
        } else {
            val planType = viewModel.planType ?: return
            intent.putExtra("orderId", planType)
        }
        intent.putExtra("location", location)
        // Starts the activity in a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /**
     * 显示结算单
     */
    fun showOrderConfirmBill(listMode: Int) {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        val intent = Intent(requireContext(), OrderConfirmBillActivity::class.java)
        if (listMode == 1) {
            val orderId = viewModel.pendingOrderId ?: return
            intent.putExtra("orderId", orderId)
            // In mode 1 the appointment flag comes from roundCount; in other modes it is always 0.
            intent.putExtra("isAppointment", viewModel.roundCount)
        } else {
            val planType = viewModel.planType ?: return
            intent.putExtra("orderId", planType)
            intent.putExtra("isAppointment", 0) //是否预约
        }
        // currentLocation is passed even when null, since this method does not check it.
        intent.putExtra("location", viewModel.currentLocation)
        startActivity(intent)
    }

    /**
     * 4115 and 4103 both open prompt 3 and 4102 opens prompt 2, the only one whose confirm submits
     * an order; 4098 and 4100 stop broadcast refresh before opening the pending order's detail or
     * bill.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when(operater){
            4115 ->{
                showPromptBooleanDialog(3)
            }
            4102 ->{
                showPromptBooleanDialog(2)
            }
            4103 ->{
                showPromptBooleanDialog(3)
            }
            4101 ->{
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + HalouMainFragment::class.simpleName, "-------------收到-------------")
                }

            }
            4098 ->{
                //停止刷新
                viewModel.stopRefreshBroadcast()
                showOrderDetail(1)
            }
            4100 ->{
                //停止刷新
                viewModel.stopRefreshBroadcast()
                showOrderConfirmBill(1)
            }
            4099 ->{
                showOrderPool()
            }
            // Code 4097 reports the running state: underway status, carpool or refresh info, then
            // possibly the running-order dialog.
            4097 ->{
                val service = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                val routerService = service.getMainService()
                // The underway status is pushed before the permission check, so it is updated even
                // when the rest of this branch is skipped.
                routerService?.setUnderwayStatus(viewModel.status)

                if (!hasLocationPermission()) {
                    ToastSingleUtil.showToast(
                        requireContext(),
                        getString(R.string.public_state_abnormal_condition_remark)
                    )
                    return
                }
                // Mode 10 only refreshes running info and the carpool total, never the dialog
                // below.
                if (viewModel.listMode == 10) {
                    routerService?.updateRunningInfo(viewModel.listMode, false)
                    viewModel.initCarPoolTotal()
                    return
                }
                if (viewModel.refreshCount != 0) {
                    // With one seat the text is info3 + day label + info4 + info5 + info6 and both
                    // the day label and info5 are highlighted; otherwise it is info3 + day label +
                    // info7 with only the label highlighted. A null lastRefreshTime formats as 0L.
                    val contentStr = if (viewModel.seatCount == 1) {
                        val remainContent: String = StringBuilder().apply {
                            append(getString(cn.seldenor.order.R.string.order_order_remind_info3))
                            append(TimeUtil.formatDayLabel(viewModel.lastRefreshTime ?: 0L))
                            append(getString(cn.seldenor.order.R.string.order_order_remind_info4))
                            append(getString(cn.seldenor.order.R.string.order_order_remind_info5))
                            append(getString(cn.seldenor.order.R.string.order_order_remind_info6))
                        }.toString()
                        SpannableUtil.highlight(
                            requireContext(),
                            R.color.public_app_color,
                            remainContent,
                            ("" + TimeUtil.formatDayLabel(viewModel.lastRefreshTime ?: 0L)),
                            getString(cn.seldenor.order.R.string.order_order_remind_info5)
                        )
                    } else {
                        val remainContent: String = StringBuilder().apply {
                                append(getString(cn.seldenor.order.R.string.order_order_remind_info3))
                                append(TimeUtil.formatDayLabel(viewModel.lastRefreshTime ?: 0L))
                                append(getString(cn.seldenor.order.R.string.order_order_remind_info7))
                            }.toString()
                        SpannableUtil.highlight(
                            requireContext(),
                            R.color.public_app_color,
                            remainContent,
                            ("" + TimeUtil.formatDayLabel(viewModel.lastRefreshTime ?: 0L))
                        )
                    }
                    // Pushes the count, the built text, searchOffset (0 when null), city and
                    // cityName to the main service.
                    routerService?.updateRunningInfo(viewModel.listMode, true, viewModel.refreshCount, contentStr.toString(),
                        viewModel.searchOffset ?: 0, viewModel.city,
                        viewModel.cityName
                    )
                }
                // Only planType exactly 0 stops here; a null planType continues and the dialog
                // receives 0.
                if (viewModel.planType == 0) return
                val lastOrderId = viewModel.lastOrderId
                // This check is what the later non-null assertion on currentLocation relies on.
                if (StringUtils.isEmpty(lastOrderId) || viewModel.currentLocation ==null) return
                // Speaking and showing happen only when the dialog is not already attached, so
                // repeated 4097 codes do not stack dialogs or repeat the voice prompt.
                if (!runningDialog.isAdded) {
                    // The spoken text is the stored "driver_remind" preference, falling back to
                    // the two running-tip strings joined.
                    viewModel.ttsController?.speak(
                        SharePreferenceUtils.getValue(
                            requireContext(),
                            "driver_remind",
                            getString(cn.seldenor.order.R.string.order_order_running_tips) + getString(
                                cn.seldenor.order.R.string.order_order_running_tips2
                            )
                        ).toString()
                    )
                    runningDialog.show(
                        requireActivity().supportFragmentManager,
                        viewModel.planType ?: 0,
                        viewModel.lastOrderId ?: "",
                        viewModel.lastRouteCode ?: "",
                        viewModel.currentLocation!!
                    )

                }

            }
            else ->{

            }
        }
    }

    /**
     * 显示提示对话框
     */
    private fun showPromptBooleanDialog(operate: Int) {
        // The callback reads the operate value of the latest call. Later calls made while the
        // dialog still exists only refresh its data through setPromptData. Confirm and cancel
        // set it back to null, so the next call builds a new dialog.
        promptOperate = operate
        if (promptDialog == null) {
            promptDialog = OrderPromptBooleanFormDialog(object :
                OrderPromptBooleanFormDialog.CallBack {
                override fun onConfirm() {
                    // Only prompt 2 submits; every other operate value just closes the dialog.
                    if (promptOperate == 2) {
                        lifecycleScope.launch {
                            val message = "-----${viewModel.pendingOrderId}--------${viewModel.orderFilter}"
                            if (Logutils.isDebug()) {
                                Log.i("GLOBL_LOG_PREFIX-->" + HalouMainViewModel::class.simpleName, message)
                            }
                            viewModel.submitOrder(
                                viewModel.pendingOrderId!!,
                                viewModel.orderFilter,
                                viewModel.startTime
                            )
                        }
                    }
                    // Dismissing and nulling together means the next call builds a new dialog with
                    // a fresh callback.
                    promptDialog?.dismiss()
                    promptDialog = null
                }

                override fun cancel() {
                    promptDialog?.dismiss()
                    promptDialog = null
                }
            })
        }
        // Prompt 2 shows no error text; other prompts show the view model's current errorMessage.
        val errorMessage = if (operate == 2) "" else viewModel.errorMessage
        promptDialog?.let {
            it.setPromptData(
                operate,
                viewModel.lastRefreshTime ?: 0L,
                errorMessage
            )
        }
        // A call while the dialog is attached dismisses it without clearing promptDialog, so the
        // next call shows the same instance again with the data just set.
        if (promptDialog?.isAdded == true) {
            promptDialog?.dismiss()
        } else {
            // Shown through childFragmentManager, whereas the running dialog uses the activity's
            // supportFragmentManager.
            promptDialog?.showDialog(childFragmentManager)
        }
    }

    /**
     * 返回订单池
     */
    fun showOrderPool() {
        // Both permission and a known location are required, each with its own toast.
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (viewModel.currentLocation == null) {
            ToastSingleUtil.showToast(requireContext(), getString(R.string.public_not_location))
            return
        }
        val intent = Intent(requireContext(), OrderPoolActivity::class.java)
        intent.putExtra("location", viewModel.currentLocation)
        startActivity(intent)
    }

}
