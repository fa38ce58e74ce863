/*
 * Drives a home screen for taking orders. It listens for location, foreground-state, order-cancel
 * and list-update broadcasts, collects confirm events from an activity-scoped view model, and
 * turns numeric operation codes passed to handleOperation into dialogs or activity launches. Each
 * navigation method first checks location permission, shows a toast and stops if permission is
 * missing, and otherwise passes order IDs and the location from the view model as intent extras.
 * onResume starts TTS and the running-order timer and clears paused, onPause sets paused, and
 * onDestroy unregisters the receiver and stops refresh, TTS and the timer. The lazily built
 * running-order dialog and the reused prompt dialog are state shared between callbacks and the
 * receiver.
 */
package cn.seldenor.msubstitute.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import cn.seldenor.lpublic.components.WarmTipDialog
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.PersonalRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.msubstitute.R
import cn.seldenor.msubstitute.SubstituteOrderDetailedNewActivity
import cn.seldenor.msubstitute.databinding.SubstituteFragmentMainBinding
import cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderPoolActivity
import cn.seldenor.order.ui.OrderTaxationFormActivity

import com.appjoint2.core.AppJoint2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 首页
 */
class SubstituteMainFragment : OrderBaseFragment<SubstituteMainViewModel, SubstituteFragmentMainBinding>() {

    //              弹窗实例
    var promptDialog: OrderPromptBooleanFormDialog? = null

    //              当前弹窗类型
    private var promptDialogType = 0

    //              广播接收器
    var locationReceiver: LocationReceiver? = null

    //              订单提醒对话框（懒加载避免多次重建）
    private val mOrderRunningDialog: OrderRunningDialog by lazy(LazyThreadSafetyMode.NONE) { createOrderRunningDialog() }

    //              提单确认的ActivityViewModel（跨Fragment事件）
    val tipConfirmViewModel: SubstituteOrderTipDialog.TipConfirmEventModel by activityViewModels()


    // ---------------------------------------------------------------------------------------
    // 生命周期
    // ---------------------------------------------------------------------------------------
    override fun getViewModelClass(): Class<SubstituteMainViewModel> {
        return SubstituteMainViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.substitute_fragment_main
    }

    /**
     * Registers the receiver here and listens for confirm events; onDestroy undoes the
     * registration, so the two must stay paired on the same receiver instance.
     */
    override fun initialize() {
        //              配置广播接收器
        locationReceiver = LocationReceiver()
        val locationFilter = IntentFilter().apply {
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            addAction("cn.seldenor.driver.foreground_state.action")
            addAction("cancelorder.action")
            addAction("update_list")
        }
        // The receiver is registered on the fragment's context and flagged not exported, so
        // broadcasts sent by other apps do not reach it.
        ContextCompat.registerReceiver(requireContext(), locationReceiver, locationFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        //              监听提单确认事件
        lifecycleScope.launch {
            // Each emitted confirm event opens the detail screen for the selected order (type 1),
            // and the emitted value itself is ignored. Collection runs in the fragment's
            // lifecycleScope, so it ends when the fragment is destroyed, not when its view is.
            tipConfirmViewModel.confirmFlow.collectLatest {
                openOrderDetail(1)
            }
        }

        viewModel.bindOrderPool(requireContext(), viewLifecycleOwner)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Layout data-binding expressions that read viewModel see null until this assignment.
        binding.viewModel = viewModel
    }


    // ---------------------------------------------------------------------------------------
    // 核心业务方法
    // ---------------------------------------------------------------------------------------
    private fun createOrderRunningDialog(): OrderRunningDialog {
        // Runs once, through the lazy delegate on mOrderRunningDialog. On confirm it routes by
        // sharkCount, treating null as 0. Values 130 to 132 inclusive open the confirm-bill screen
        // for the recommended order, and any other value opens the detail screen for it.
        return OrderRunningDialog.newInstance().apply {
            setListener(object : OrderRunningDialog.CallBack {
                override fun onConfirm() {
                    val count = this@SubstituteMainFragment.viewModel.sharkCount ?: 0
                    // Example: sharkCount 131 calls openConfirmBill(2), while 129, 133 or null
                    // call openOrderDetail(2).
                    if (count in 130..132) {
                        openConfirmBill(2)
                    } else {
                        openOrderDetail(2)
                    }
                    // By the time confirm can fire, the lazy property already holds this same
                    // instance, so this dismisses the dialog that was clicked.
                    mOrderRunningDialog.dismiss()
                }
            })
        }
    }

    /**
     * Type 1 sends the selected order and any other type sends the recommended one. If the chosen
     * ID is null, it returns without launching anything.
     */
    private fun openOrderDetail(type: Int) {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        //          清空待播报的语音队列
        viewModel.ttsController?.speechQueue?.clear()
        val intent = Intent(context, SubstituteOrderDetailedNewActivity::class.java)
        if (type == 1) {
            viewModel.selectedStatus?.let { intent.putExtra("orderId", it) } ?: return
        } else {
            viewModel.recommendCount?.let { intent.putExtra("orderId", it) } ?: return
        }
        intent.putExtra("location", viewModel.location)
        // NEW_TASK is set here and in openTaxationForm, but not in openConfirmBill or
        // openOrderPool.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Builds a fresh dialog on every call. Code 4098 passes false and code 4101 passes true.
     */
    fun showTipDialog(isAppointment: Boolean) {
        val tipDialog = SubstituteOrderTipDialog()
        val bundle = Bundle()
        bundle.putBoolean("isAppointment", isAppointment)
        tipDialog.arguments = bundle
        tipDialog.show(parentFragmentManager, "SubstituteOrderTipDialog")
    }

    /**
     * Code 4102 passes type 2 and code 4103 passes type 3. Only type 2 does work on confirm: it
     * launches specialSubmit with the selected order, orderSn and 0. Any other type only closes
     * the dialog.
     */
    fun showPromptDialog(promptType: Int) {
        // The dialog and its callback are built only when none exists. onConfirm reads the type
        // from the latest call.
        promptDialogType = promptType
        if (promptDialog == null) {
            promptDialog = OrderPromptBooleanFormDialog(object : OrderPromptBooleanFormDialog.CallBack {
                override fun onConfirm() {
                    if (promptDialogType == 2) {
                        lifecycleScope.launch {
                            if (Logutils.isDebug()) {
                                Log.i("GLOBL_LOG_PREFIX-->" + SubstituteMainViewModel::class.simpleName,
                                        "-----" + viewModel.selectedStatus + "--------" + viewModel.orderSn)
                            }
                            viewModel.specialSubmit(viewModel.selectedStatus!!, viewModel.orderSn, 0)
                        }
                    }
                    promptDialog?.dismiss()
                    // Clearing the reference makes the next call build a new dialog and callback.
                    promptDialog = null
                }

                override fun cancel() {
                    promptDialog?.dismiss()
                    promptDialog = null
                }
            })
        }
        // Type 2 shows an empty expiration text and other types show pendingTag. A null
        // lastSeenOrderId is passed as 0.
        val expirationTime = if (promptType == 2) "" else viewModel.pendingTag
        promptDialog?.setPromptData(promptType, viewModel.lastSeenOrderId ?: 0L, expirationTime)
        // A second call while the dialog is showing dismisses it instead of showing it again.
        // promptDialog stays set, so the next call shows the same dialog again.
        if (promptDialog != null && promptDialog!!.isAdded) {
            promptDialog?.dismiss()
        } else {
            // The dialog is hosted by the child fragment manager, while the tip and recharge
            // dialogs use the parent manager.
            promptDialog?.showDialog(childFragmentManager)
        }
    }

    /**
     * Type 1 sends the selected order, with retryCount as the isAppointment extra. Any other type
     * sends the recommended order with isAppointment 0. A null ID returns without launching.
     */
    fun openConfirmBill(type: Int) {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        val confirmBillIntent = Intent(requireContext(), OrderConfirmBillActivity::class.java)
        if (type == 1) {
            viewModel.selectedStatus?.let { confirmBillIntent.putExtra("orderId", it) } ?: return
            confirmBillIntent.putExtra("isAppointment", viewModel.retryCount)
        } else {
            viewModel.recommendCount?.let { confirmBillIntent.putExtra("orderId", it) } ?: return
            confirmBillIntent.putExtra("isAppointment", 0)
        }
        confirmBillIntent.putExtra("location", viewModel.location)
        startActivity(confirmBillIntent)
    }

    /**
     * Permission gate, then only the location is passed to the pool screen.
     */
    fun openOrderPool() {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        val poolIntent = Intent(context, OrderPoolActivity::class.java)
        poolIntent.putExtra("location", viewModel.location)
        startActivity(poolIntent)
    }

    /**
     * Same gate as openOrderPool, plus a NEW_TASK flag on the launch.
     */
    fun openTaxationForm() {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        val formIntent = Intent(context, OrderTaxationFormActivity::class.java)
        formIntent.putExtra("location", viewModel.location)
        formIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(formIntent)
    }

    /**
     * Teardown runs before super.onDestroy, in this order: receiver, TTS, refresh broadcast,
     * refresh cancel, then the timer subscription.
     */
    override fun onDestroy() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SubstituteMainFragment::class.simpleName, "-->onDestroy")
        }
        // Only unregisters when initialize has created the receiver.
        locationReceiver?.let { requireContext().unregisterReceiver(it) }
        viewModel.ttsController?.stop() // 销毁时停止 TTS
        viewModel.sendStopRefreshBroadcast()
        viewModel.cancelOrderRefresh()
        // The subscription is disposed only when it exists and is not already disposed.
        viewModel.orderTimerSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SubstituteMainFragment::class.simpleName, "-->onPause")
        }
        super.onPause()
        // paused is set after super.onPause, and onResume clears it only after TTS and the timer
        // are started.
        viewModel.paused = true
    }

    override fun onResume() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SubstituteMainFragment::class.simpleName, "-->onResume")
        }
        super.onResume()
        // With GPS off, only the GPS tip is shown. With GPS on and permission granted, the
        // location service starts. Without permission, refresh is cancelled if the user has
        // refused location before, and then the location tip is shown.
        if (!StringUtils.isGpsOpen(requireContext())) {
            showGpsTipDialog()
        } else {
            if (hasLocationPermission()) {
                startLocationService()
            } else {
                // The stored value is turned into a string and parsed, so only a value whose text
                // is "true" in any case counts as a refusal. A missing key falls back to false.
                if ((SharePreferenceUtils.getValue(requireContext(), "refuseLocation",
                                false)).toString().toBoolean()) {
                    viewModel.cancelOrderRefresh()
                }
                showLocationTipDialog()
            }
        }
        // These three steps run on every resume, whatever the GPS and permission checks decided.
        viewModel.initTtsController()
        viewModel.startOrderRunningTimer()
        viewModel.paused = false
    }


    // ---------------------------------------------------------------------------------------
    // 内部类
    // ---------------------------------------------------------------------------------------
    inner class LocationReceiver : BroadcastReceiver() {
        @RequiresApi(Build.VERSION_CODES.Q)
        override fun onReceive(context: Context, intent: Intent) {
            // The location action is received but ignored, and update_list only clears the order
            // list.
            when (intent.action) {
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                }
                "update_list" -> {
                    //         清空列表
                    viewModel.orderItems.clear()
                }
                "cancelorder.action" -> {
                    //         取消订单
                    val orderId = intent.getIntExtra("orderId", 0)
                    // A missing orderId extra reads as 0, which matches when no reservation is
                    // set, so that case still reports a non-reservation state and resets
                    // pageIndex. The service lookup throws if AppRouterService cannot be resolved,
                    // and a null main service skips the update.
                    if (viewModel.pageIndex == orderId) {
                        (AppJoint2.service(AppRouterService::class.java)
                                ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!"))
                                .getMainService()?.updateRunningInfo(
                                        carType = 1, reservationOrder = false
                                )
                        viewModel.pageIndex = 0
                    } else if (viewModel.recommendCount != null && viewModel.recommendCount == orderId) {
                        viewModel.recommendCount = 0
                        // Reading mOrderRunningDialog here creates it if it has not been built
                        // yet. The isAdded check avoids dismissing a dialog that is not shown.
                        if (mOrderRunningDialog.isAdded) {
                            mOrderRunningDialog.dismiss()
                        }
                        (AppJoint2.service(AppRouterService::class.java)
                                ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!"))
                                .getMainService()?.setUnderwayStatus(0)
                    }
                }
                "cn.seldenor.driver.foreground_state.action" -> {
                    // A missing extra reads as false, so it is handled as a move to the
                    // background.
                    val foreground = intent.getBooleanExtra("cn.seldenor.driver.is_foreground", false)
                    if (Logutils.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "应用前后台切换2---$foreground")
                    }
                    // This only applies when scanStep is 0; other values ignore the switch. Both
                    // directions stop and cancel refresh, but going to the background restarts the
                    // broadcast when specialCount is 0.
                    if (!foreground) {
                        if (viewModel.scanStep == 0) {
                            //          停止广播, 取消定时器,轮询
                            viewModel.sendStopRefreshBroadcast()
                            viewModel.cancelOrderRefresh()
                            //          开始轮询
                            if (viewModel.specialCount == 0) {
                                viewModel.sendRefreshBroadcast()
                            }
                        }
                    } else {
                        if (viewModel.scanStep == 0) {
                            //          停止广播, 取消定时器,轮询
                            viewModel.sendStopRefreshBroadcast()
                            viewModel.cancelOrderRefresh()
                        }
                    }
                }
            }
        }
    }


    // ---------------------------------------------------------------------------------------
    // 空实现
    // ---------------------------------------------------------------------------------------
    override fun release() {}


    /**
     * The base handling runs first, then the codes 4097 to 4106 are dispatched here; any other
     * code does nothing in this method.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // The underway status is pushed before the permission check, so it is updated even
            // when the method then stops at the permission toast.
            4097 -> {
                (AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!"))
                        .getMainService()?.setUnderwayStatus(viewModel.specialCount)
                if (!hasLocationPermission()) {
                    ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                    return
                }
                // A nonzero pageIndex means a reservation is shown. The label is built from
                // lastSeenOrderId, and scanStep 1 adds two extra segments and colors one of them
                // as well as the date.
                if (viewModel.pageIndex != 0) {
                    val spannableString = if (viewModel.scanStep == 1) {
                        val str = getString(cn.seldenor.order.R.string.order_order_remind_info3) + TimeUtil.formatDayLabel((viewModel.lastSeenOrderId ?: 0L)) + getString(cn.seldenor.order.R.string.order_order_remind_info4) + getString(cn.seldenor.order.R.string.order_order_remind_info5) + getString(cn.seldenor.order.R.string.order_order_remind_info6)
                        // Only the text of the colored string reaches updateRunningInfo, because
                        // it is passed through toString.
                        SpannableUtil.colorParts(requireContext(), cn.seldenor.lpublic.R.color.public_app_color, str, "" + TimeUtil.formatDayLabel(viewModel.lastSeenOrderId ?: 0L), getString(cn.seldenor.order.R.string.order_order_remind_info5))
                    } else {
                        val str = getString(cn.seldenor.order.R.string.order_order_remind_info3) + TimeUtil.formatDayLabel(viewModel.lastSeenOrderId ?: 0L) + getString(cn.seldenor.order.R.string.order_order_remind_info7)
                        SpannableUtil.colorParts(requireContext(), cn.seldenor.lpublic.R.color.public_app_color, str, "" + TimeUtil.formatDayLabel(viewModel.lastSeenOrderId ?: 0L))
                    }
                    (AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!"))
                            .getMainService()?.updateRunningInfo(
                                    reservationOrder = true, carType = 1, reservationOrderId = viewModel.pageIndex, dateText = spannableString.toString(),
                                    strokeStatus = viewModel.pendingOrderCount ?: 0,
                                    originText = viewModel.currentAddress, destinationText = viewModel.destinationKey
                            )
                }
                // && binds tighter than ||, so this stops when recommendCount is exactly 0, when
                // noticeText is empty, or when location is null. Example: recommendCount null,
                // noticeText "x" and location set go on, and the dialog shows with ID 0.
                if (viewModel.recommendCount != null && viewModel.recommendCount == 0 || StringUtils.isEmpty(viewModel.noticeText) || viewModel.location == null) {
                    return
                }
                // The dialog is shown only if it is not already added, so repeated 4097 codes do
                // not stack dialogs or repeat the voice prompt. The voice text comes from the
                // driver_remind preference, or else from the two default tip strings.
                if (!mOrderRunningDialog.isAdded) {
                    // 播放订单提醒语音
                    viewModel.ttsController?.speak((SharePreferenceUtils.getValue(requireContext(), "driver_remind",
                            getString(cn.seldenor.order.R.string.order_order_running_tips) + getString(cn.seldenor.order.R.string.order_order_running_tips2))).toString())
                    // Hosted by the activity's fragment manager rather than this fragment's.
                    mOrderRunningDialog.show(requireActivity().supportFragmentManager, viewModel.recommendCount ?: 0,
                            viewModel.noticeText ?: "", viewModel.noticeTag ?: "", viewModel.location!!)
                }
            }
            4098 -> {
                // Refresh broadcasting stops before the dialog opens. Codes 4100 and 4101 do the
                // same before their screens.
                viewModel.sendStopRefreshBroadcast()
                showTipDialog(false)
            }
            4099 -> openOrderPool()
            4100 -> {
                viewModel.sendStopRefreshBroadcast()
                openConfirmBill(1)
            }
            4101 -> {
                viewModel.sendStopRefreshBroadcast()
                showTipDialog(true)
            }
            4102 -> showPromptDialog(2)
            4103 -> showPromptDialog(3)
            4104 -> openTaxationForm()
            // The stored reserveAmount is formatted into the recharge prompt; a value that is not
            // a Float shows 0. Confirming opens the invoice screen, and this throws if
            // PersonalRouterService cannot be resolved.
            4105 -> {
                //        跳转充值
                val tipsAmount = (SharePreferenceUtils.getValue(requireContext(), "reserveAmount", 0F)) as? Float ?: 0F
                WarmTipDialog.newInstance(getString(R.string.substitute_infer_need_recharge, tipsAmount),
                        object : WarmTipDialog.OnTipConfirmListener {
                            override fun onConfirm() {
                                (AppJoint2.service(PersonalRouterService::class.java)
                                        ?: throw RuntimeException("Service " + PersonalRouterService::class.java.name + " cannot resolved!!!"))
                                        .openInvoice(requireContext())
                            }
                        })
                        .show(parentFragmentManager, "RechargeTipDialog")
            }
            // Only shows a short service-error toast.
            4106 -> Toast.makeText(requireContext(), cn.seldenor.lpublic.R.string.public_service_exception, Toast.LENGTH_SHORT).show()
        }
    }
}
