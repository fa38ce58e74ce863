/*
 * Drives the taxi driver's main order screen: it renders Compose content, registers a receiver for
 * location, foreground-state and order-cancel broadcasts, and starts three collectors in
 * lifecycleScope. The base class delivers numeric operation codes to handleOperation, which opens
 * prompt dialogs, the running-order dialog or other activities. Every navigation helper first
 * checks location permission, then reads the order ids and the cached location from
 * TaxiOrderMainModel. The receiver writes into the same view model, so its location and order ids
 * are shared state between broadcasts, lifecycle callbacks and dialogs. onResume refreshes data
 * and resumes voice; onPause and onDestroy pause or stop it.
 */
package cn.seldenor.taxi.fragment

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.material3.MaterialTheme
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.OperationGroup
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.components.WarmTipDialog
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.lpublic.compose.ComposeDialogFragment
import cn.seldenor.lpublic.compose.ComposeDialogInitializer
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderPoolActivity
import cn.seldenor.taxi.TaxiOrderDetailedNewActivity
import cn.seldenor.taxi.databinding.TaxiWxCallcarFragmentMainBinding
import cn.seldenor.taxi.viewmodel.TaxiOrderMainModel
import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The generic arguments tie this fragment to TaxiOrderMainModel and the generated binding;
 * getViewModelClass and getLayout supply the matching class and layout to OrderBaseFragment.
 */
class WxCallCarMainFragment : OrderBaseFragment<TaxiOrderMainModel, TaxiWxCallcarFragmentMainBinding>() {
    /**
     * Stays null until initialize runs, so onDestroy unregisters only a receiver that was actually
     * registered.
     */
    private var locationReceiver: LocationReceiver? = null
    /**
     * Public accessor to the same view model instance, for the helpers that are handed this
     * fragment.
     */
    val mainModel: TaxiOrderMainModel get() = viewModel
    /**
     * Null means no prompt dialog exists; every confirm, cancel or toggle-close resets it to null,
     * so the next call builds a new dialog.
     */
    var promptDialog: OrderPromptBooleanFormDialog? = null
    /**
     * Built on first use and then reused, so the isAdded checks in handleOperation and the
     * receiver look at the one instance that may be showing.
     */
    private val runningDialog by lazy(LazyThreadSafetyMode.NONE) { buildRunningDialog() }

    override fun getViewModelClass(): Class<TaxiOrderMainModel> = TaxiOrderMainModel::class.java
    override fun getLayout(): Int = cn.seldenor.taxi.R.layout.taxi_wx_callcar_fragment_main

    /**
     * The receiver is registered before the collectors start, so broadcasts can update the view
     * model while they run.
     */
    override fun initialize() {
        locationReceiver = LocationReceiver()
        // 注册动态广播
        val intentFilter = IntentFilter().apply {
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            addAction("cn.seldenor.driver.foreground_state.action")
            addAction("cancelorder.action")
        }
        // With RECEIVER_NOT_EXPORTED, other apps cannot deliver these actions to this receiver;
        // the !! holds because the field is assigned just above.
        ContextCompat.registerReceiver(requireContext(), locationReceiver!!, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        binding.composeView.setContent {
             MaterialTheme {
                 renderContent(this@WxCallCarMainFragment)
            }
        }
        // The three child coroutines run in parallel and are cancelled together when the
        // fragment's lifecycle scope ends.
        lifecycleScope.launch {
            launch {
                PhoneFlowCollector(this@WxCallCarMainFragment).collectPhones()
            }
            launch {
                OrderEventCollector(this@WxCallCarMainFragment).collectOrderEvents()
            }
            launch {
                OrderPoolBinder(this@WxCallCarMainFragment).bindPool()
            }
        }
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Hands the view model to the layout binding once the view exists.
        binding.setWxCallcarVmMain(getViewModel())
    }
    /**
     * Teardown order: unregister the receiver, stop text-to-speech, stop the view-model task,
     * dispose the timer, then let the base class finish.
     */
    override fun onDestroy() {
        if (Logutils.isDebug())
            Log.i("GLOBL_LOG_PREFIX-->" + WxCallCarMainFragment::class.java.simpleName, "-->onDestroy")
        if (null != locationReceiver)
            requireContext().unregisterReceiver(locationReceiver)
        //移除监听 停止语音播报
        val ttsController = getViewModel().ttsController
        ttsController?.stop()
        getViewModel().stopTask()
        // The isDisposed check keeps an already-finished timer subscription from being disposed a
        // second time.
        if (getViewModel().timerSubscription != null && !getViewModel().timerSubscription!!.isDisposed) {
            getViewModel().timerSubscription?.dispose()
        }
        super.onDestroy()
    }

    override fun release() {

    }

    override fun onPause() {
        if (Logutils.isDebug())
            Log.i("GLOBL_LOG_PREFIX-->" + WxCallCarMainFragment::class.java.simpleName, "-->onPause")
        super.onPause()
        // Voice output is muted while paused and re-enabled at the end of onResume.
        getViewModel().setVoicePaused(true)
    }

    override fun onResume() {
        if (Logutils.isDebug())
            Log.i("GLOBL_LOG_PREFIX-->" + WxCallCarMainFragment::class.java.simpleName, "-->onResume")
        super.onResume()
        // GPS off shows only the GPS tip. GPS on with permission starts the location service;
        // without permission it shows the location tip. In every case the data, the orders and
        // voice are refreshed afterwards.
        if (!StringUtils.isGpsEnabled(requireContext())) {
            showGpsTipDialog()
        } else {
            if (hasLocationPermission()) {
                //开启定位
                startLocationService()
            } else {
                //拒绝定位
                if (SharePreferenceUtils.get(requireContext(), "refuseLocation", false).toString().toBoolean()) {
                    getViewModel().location = null
                }
                showLocationTipDialog()
            }
        }
        getViewModel().refreshData()
        getViewModel().refreshOrders()
        getViewModel().setVoicePaused(false)
    }

    /**
     * The base class handles the code first; codes with no branch here, such as 4101, do nothing
     * more.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Pushes the order state to the main screen, stops if permission is missing, then
            // updates the appointment banner and may open the running-order dialog.
            4097 -> {
                (AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!"))
                    .getMain()?.setUnderwayStatus(getViewModel().getOrderState())

                if (!hasLocationPermission()) {
                    ToastSingleUtil.show(
                        requireContext(),
                        getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                    )
                    return
                }
                //当有预约单
                if (getViewModel().getAppointmentOrderId() != 0) {
                    // Mode 1 builds info3 + time + info4 + info5 + info6 and colours the time and
                    // info5; other modes build info3 + time + info7 and colour only the time. A
                    // null time is formatted as 0L. Only toString() of the result is passed on, so
                    // the colour spans are not sent to updateRunningInfo.
                    val spannabldstr = if (getViewModel().getOrderMode() == 1) {
                        SpannableUtil.colorText(
                            requireContext(),
                            cn.seldenor.lpublic.R.color.public_app_color,
                            getString(cn.seldenor.order.R.string.order_order_remind_info3) + TimeUtil.formatTime(
                                getViewModel().getAppointmentTime() ?: 0L
                            ) + getString(cn.seldenor.order.R.string.order_order_remind_info4) + getString(
                                cn.seldenor.order.R.string.order_order_remind_info5
                            ) + getString(cn.seldenor.order.R.string.order_order_remind_info6),
                            "" + TimeUtil.formatTime(getViewModel().getAppointmentTime() ?: 0L),
                            getString(cn.seldenor.order.R.string.order_order_remind_info5)
                        )
                    } else {
                        SpannableUtil.colorText(
                            requireContext(),
                            cn.seldenor.lpublic.R.color.public_app_color,
                            getString(cn.seldenor.order.R.string.order_order_remind_info3) + TimeUtil.formatTime(
                                getViewModel().getAppointmentTime() ?: 0L
                            ) + getString(cn.seldenor.order.R.string.order_order_remind_info7),
                            "" + TimeUtil.formatTime(getViewModel().getAppointmentTime() ?: 0L)
                        )

                    }
                    (AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!"))
                        .getMain()?.updateRunningInfo(
                            1,
                            true,
                            getViewModel().getAppointmentOrderId(),
                            spannabldstr.toString(),
                            getViewModel().getAppointmentOrderType() ?: 0,
                            getViewModel().getAppointmentStart(),
                            getViewModel().getAppointmentEnd()
                        )

                }
                //有进行中的订单时显示订单跟踪弹框
                val runningOrderId = getViewModel().getRunningOrderId()
                // A null id also passes: with id null and a non-empty order number, the dialog
                // opens with id 0. An id of 0 skips it.
                if (runningOrderId == null || runningOrderId != 0) {
                    if (!StringUtils.isEmpty(getViewModel().getRunningOrderNo())) {
                        // Without a known location the dialog is not shown, which also makes the
                        // location!! below hold.
                        if (getViewModel().location == null) {
                            return
                        }
                        // Repeated 4097 operations neither re-show the same dialog instance nor
                        // repeat the voice prompt while it is visible.
                        if (!runningDialog.isAdded) {
                            val ttsController = getViewModel().ttsController
                            // Speaks the saved "driver_remind" text, falling back to the two
                            // running-tips strings joined together.
                            ttsController?.speak(SharePreferenceUtils.get(requireContext(), "driver_remind", getString(cn.seldenor.order.R.string.order_order_running_tips) + getString(cn.seldenor.order.R.string.order_order_running_tips2)).toString())
                            runningDialog.show(
                                requireActivity().supportFragmentManager,
                                getViewModel().getRunningOrderId() ?: 0,
                                getViewModel().getRunningOrderNo() ?: "",
                                getViewModel().getRunningOrderAddress() ?: "",
                                getViewModel().location!!
                            )
                        }
                    }
                }

            }
            4098 -> {
                // The task is stopped before opening details for the current order id.
                getViewModel().stopTask()
                startOrderDetail(1)


            }
            4099 -> {
                startOrderPool()
            }
            4100 -> {
                // Same as 4098, but opens the settlement page for the current order.
                getViewModel().stopTask()

                startConfirmBill(1)

            }
            4102 -> {
                // Codes 4102 and 4103 share one dialog, told apart by type 2 or 3.
                showPromptDialog(2)

            }
            4103 -> {
                showPromptDialog(3)
            }
            4104 -> {
                // The listener receives this fragment and handles the buy button of the warm-tip
                // dialog.
                WarmTipDialog.newInstance(
                    "温馨提示，请购买月卡。",
                    OperatorTipConfirmListener(this@WxCallCarMainFragment),
                    "立即购买"
                ).show(parentFragmentManager, "WarmTipDialog")
            }
        }
    }


    /**
     * Works as a toggle: a call while the dialog is showing closes it. The callbacks use the type
     * passed when the dialog was built.
     */
    private fun showPromptDialog(type: Int) {
        if (promptDialog == null) {
            promptDialog = OrderPromptBooleanFormDialog(object : OrderPromptBooleanFormDialog.CallBack {
                override fun onConfirm() {
                    // Only type 2 runs consentToPrompt on confirm; type 3 confirm just closes the
                    // dialog.
                    if (type == 2) {
                        lifecycleScope.launch {
                            consentToPrompt(this@WxCallCarMainFragment)
                        }
                    }
                    promptDialog?.dismiss()
                    promptDialog = null
                }

                override fun cancel() {
                    promptDialog?.dismiss()
                    promptDialog = null
                }
            })
        }
        // Type 2 gets an empty cancel text; other types show the view model's waiting tip.
        val cancelString = if (type == 2) "" else getViewModel().getWaitingTip()
        promptDialog?.setPromptData(
            type, getViewModel().getAppointmentTime() ?: 0L, cancelString
        )

        // 已显示则关闭，否则显示
        if (promptDialog?.isAdded == true) {
            promptDialog?.dismiss()
            promptDialog = null
        } else {
            promptDialog?.showDialog(childFragmentManager)
        }
    }

    /**
     * 订单跟踪弹框
     */
    private fun buildRunningDialog(): OrderRunningDialog = OrderRunningDialog.newInstance().apply {
        // The confirm button routes by the status of the running order, not the current order.
        setCallBack(object : OrderRunningDialog.CallBack {
            override fun onConfirm() {
                //判断订单状态 跳转结算页面or订单详情页面
                val status = this@WxCallCarMainFragment.getViewModel().getRunningOrderStatus() ?: 0
                // Statuses 130, 131 and 132 open settlement; anything else, including a null
                // status read as 0, opens details.
                if (status in 130..< 133){
                    startConfirmBill(2)
                }else{
                    startOrderDetail(2)
                }
                runningDialog.dismiss()

            }
        })
    }

    //确认结算
    private fun startConfirmBill(type: Int) {
        // Type 1 sends the current order id and its appointment flag; any other type sends the
        // running order id with isAppointment 0. A missing id returns without any message.
        if (!hasLocationPermission()) {
            ToastSingleUtil.show(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        val intent = Intent(requireContext(), OrderConfirmBillActivity::class.java)
        if (type == 1) {
            if (getViewModel().getOrderId() == null) {
                return
            }
            intent.putExtra("orderId", getViewModel().getOrderId() !!)
            intent.putExtra("isAppointment", getViewModel().getIsAppointment())
        } else {
            if (getViewModel().getRunningOrderId() == null) {
                return
            }
            intent.putExtra("orderId", getViewModel().getRunningOrderId() !!)
            intent.putExtra("isAppointment", 0)
        }
        // The location can be null here; it is passed as it is.
        intent.putExtra("location", getViewModel().location)
        startActivity(intent)
    }

    /*
     * 根据不同状态启动不同页面
     */
    private fun startOrderDetail(type: Int) {
        // Uses the same id choice as startConfirmBill. Queued speech is cleared before leaving,
        // and the activity starts with FLAG_ACTIVITY_NEW_TASK.
        if (!hasLocationPermission()) {
            ToastSingleUtil.show(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        val ttsController = getViewModel().ttsController
        ttsController?.queue?.clear()

        val intent = Intent(requireContext(), TaxiOrderDetailedNewActivity::class.java)
        if (type == 1) {
            if (getViewModel().getOrderId() == null) {
                return
            }
            intent.putExtra("orderId", getViewModel().getOrderId()!!)
        } else {
            if (getViewModel().getRunningOrderId() == null) {
                return
            }
            intent.putExtra("orderId", getViewModel().getRunningOrderId() !!)
        }
        intent.putExtra("location", getViewModel().location)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    //待抢单
    private fun startOrderPool() {
        if (!hasLocationPermission()) {
            ToastSingleUtil.show(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        // The pool screen receives the cached location, which may be null.
        val intent = Intent(getContext(), OrderPoolActivity::class.java)
        intent.putExtra("location", getViewModel().location)
        startActivity(intent)
    }

    /**
     * Stroke status 90 offers got-passenger and cancel; every other status offers only
     * driver-arrive. The content goes through the arguments bundle under
     * ComposeDialogInitializer.KEY, and the operation observer is launched before the dialog is
     * shown.
     */
    fun showOrderOperationDialog(order: WxCallCarOrder) {
        val operationGroups = listOf(
            OperationGroup(
                "操作",
                if (order.strokeStatus == 90) listOf(
                    TaxiOrderOperation.Operation.GOT_PASSENGER,
                    TaxiOrderOperation.Operation.CANCEL_ORDER
                ) else listOf(TaxiOrderOperation.Operation.DRIVER_ARRIVE)
            )
        )
        val dialog = ComposeDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable(ComposeDialogInitializer.KEY, operationDialogContent(operationGroups))
        dialog.arguments = bundle
        lifecycleScope.launch {
            observeOrderOperation(dialog, this@WxCallCarMainFragment, order)
        }
        dialog.show(parentFragmentManager, "OrderOperationDialog")
    }

    fun showCallPhoneDialog(phone: String) {
        // Only 11-character numbers are reformatted through PhoneUtil; others appear raw in the
        // message.
        val message = if (phone.length > 0 && phone.length == 11) {
            getString(cn.seldenor.order.R.string.order_text_dialog_call_service_phone) + PhoneUtil.formatPhone(phone) + " ?"
        } else {
            getString(cn.seldenor.order.R.string.order_text_dialog_call_service_phone) + phone + " ?"
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(cn.seldenor.order.R.string.order_hint)
            .setMessage(message)
            .setPositiveButton(cn.seldenor.lpublic.R.string.public_sure) { _, _ -> callPhone(phone) }
            .setNegativeButton(cn.seldenor.lpublic.R.string.public_cancel, null)
            .create()
            .show()
    }

    private fun requestCallPermission(phone: String) {
        // After one denial the "refuseTel" flag is stored, and later calls only show a toast and
        // never ask for the permission again.
        if (SharePreferenceUtils.get(requireActivity(), "refuseTel", false).toString().toBoolean()) {
            ToastSingleUtil.show(requireActivity(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4))
        } else {
            requestPermissions(
                requireActivity(),
                rxPermissions,
                scopeProvider,
                getString(cn.seldenor.order.R.string.order_call_permit),
                permissions = arrayOf("android.permission.CALL_PHONE"),
                onGranted = { callPhone(phone) },
                onDenied = {
                    SharePreferenceUtils.put(requireActivity(), "refuseTel", true)
                    ToastSingleUtil.show(requireActivity(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4))
                }
            )
        }
    }

    private fun callPhone(phone: String) {
        // The permission is checked on every call. A grant from requestCallPermission calls back
        // here, and the check then passes and ACTION_CALL dials at once.
        if (!RxPermissions(this).isGranted("android.permission.CALL_PHONE")) {
            requestCallPermission(phone)
        } else {
            startActivity(Intent("android.intent.action.CALL", Uri.parse("tel:$phone")))
        }
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // 司机定位更新广播
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                    // Overwrites the cached location, with null when the extra is missing.
                    val location = intent.getParcelableExtra<Location>("location")
                    getViewModel().location = location
                }
                //取消订单广播
                "cancelorder.action" -> {
                    // A missing orderId reads as 0, which equals the appointment id when no
                    // appointment is set. The appointment is matched first; a running-order match
                    // resets that id, closes the tracking dialog and clears the underway status.
                    val orderId = intent.getIntExtra("orderId", 0)
                    if (getViewModel().getAppointmentOrderId() == orderId) {
                        getViewModel().setAppointmentOrderId(0)
                        (AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!"))
                            .getMain()?.updateRunningInfo(1, false)
                    } else if (getViewModel().getRunningOrderId() != null && getViewModel().getRunningOrderId()!!.toInt() == orderId) {
                        getViewModel().setRunningOrderId(0)
                        if (runningDialog.isAdded) {
                            runningDialog.dismiss()
                        }
                        (AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!"))
                            .getMain()?.setUnderwayStatus(0)

                    }
                }
                "cn.seldenor.driver.foreground_state.action" -> {
                    // Only order mode 0 reacts: the task is always stopped, and when the app goes
                    // to the background with order state 0 the order service is started.
                    val isForeground = intent.getBooleanExtra("cn.seldenor.driver.is_foreground", false)
                    val info = "应用前后台切换2---$isForeground"
                    if (Logutils.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.java.simpleName, info)
                    }
                    if (isForeground) {
                        if (getViewModel().getOrderMode() == 0) {
                            getViewModel().stopTask()
                        }
                    } else {
                        //后台
                        if (getViewModel().getOrderMode() == 0) {
                            getViewModel().stopTask()

                            if (getViewModel().getOrderState() == 0) {
                                getViewModel().startOrderService()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Both flows use the defaults of no replay and no extra buffer, so emit waits for active
     * collectors and a value emitted with no collector is lost.
     */
    class OrderOperationViewModel : ViewModel() {
        val operationFlow = MutableSharedFlow<TaxiOrderOperation.Operation>()
        val unitFlow = MutableSharedFlow<Unit>()

    }
}
