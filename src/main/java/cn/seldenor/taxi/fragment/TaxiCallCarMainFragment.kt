/*
 * Drives the taxi driver's main order screen. handleOperation maps integer operation codes to
 * actions: opening the order pool, the order detail or the running-order dialog, and showing
 * prompt or tip dialogs. Most dialogs sit in nullable fields that their callbacks reset to null,
 * so a non-null field means a dialog is pending and blocks a second one. initialize registers a
 * broadcast receiver, binds the view model and starts three flow collectors; onDestroy unregisters
 * the receiver and stops speech and the order list service. Every screen-opening path first checks
 * location permission and shows a toast instead when it is missing.
 */
package cn.seldenor.taxi.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.compose.material3.MaterialTheme
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.OperationGroup
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.components.WarmTipDialog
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
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderPromCancelFormDialog
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.pool.data.MqttOrder
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderPoolActivity
import cn.seldenor.taxi.TaxiOrderDetailedNewActivity
import cn.seldenor.taxi.compose.ConfirmPassengerBoardTaxiNewDialog
import cn.seldenor.taxi.databinding.TaxiCallcarFragmentMainBinding
import cn.seldenor.taxi.viewmodel.TaxiCallCarMainModel
import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TaxiCallCarMainFragment :
    OrderBaseFragment<TaxiCallCarMainModel, TaxiCallcarFragmentMainBinding>(),
    ConfirmPassengerBoardTaxiNewDialog.ConfirmPassengerBoardDialogListener {
    /**
     * Non-null only while a prompt form exists; the form's confirm and cancel callbacks and the
     * toggle in showPromptBooleanForm reset it to null.
     */
    var promptBooleanFormDialog: OrderPromptBooleanFormDialog? = null
    /**
     * Built on first use in toggleConfirmPassengerDialog and reused afterwards; it is never reset
     * to null.
     */
    private var confirmPassengerDialog: ConfirmPassengerBoardTaxiNewDialog? = null


    /**
     * Assigned in initialize and unregistered in onDestroy only when non-null, so destroying the
     * fragment before initialize ran skips unregistering.
     */
    private var locationReceiver: LocationReceiver? = null

    /**
     * 删单申请表单
     */
    var promCancelFormDialog: OrderPromCancelFormDialog? = null
    /**
     * A non-null value means a cancel dialog is pending, and showCancelOrderDialog then does
     * nothing until a callback clears it.
     */
    var cancelOrderDialog: OrderCancelDialog? = null


    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Hands the view model to the data-binding layout variable so layout expressions can read
        // it.
        binding.taxiCallcarVmMain = viewModel
    }

    fun resetState() {
    }

    /**
     * Unsynchronized lazy: one OrderRunningDialog is built on first access and reused for every
     * later show, which is what lets the isAdded checks detect that it is already showing.
     */
    private val runningDialogLazy = lazy(LazyThreadSafetyMode.NONE) { buildRunningDialog() }

    override fun getViewModelClass(): Class<TaxiCallCarMainModel> = TaxiCallCarMainModel::class.java


    fun noOp() {
    }

    /**
     * Does nothing while a form is already pending; confirming chains straight into the
     * cancel-order dialog for the same order.
     */
    private fun showPromCancelForm(order: MqttOrder) {
        if (promCancelFormDialog == null) {
            promCancelFormDialog = OrderPromCancelFormDialog(object :
                OrderPromCancelFormDialog.CallBack {
                override fun onConfirm() {
                    promCancelFormDialog?.dismiss()
                    promCancelFormDialog = null
                    showCancelOrderDialog(order)
                }

                override fun cancel() {
                    promCancelFormDialog?.dismiss()
                    promCancelFormDialog = null
                }
            })
            promCancelFormDialog?.showDialog(childFragmentManager)
        }
    }

    /**
     * The base class handles the code first, then this when adds screen-specific actions; codes
     * not listed here do nothing further in this method.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            //打开订单池页面
            4099 -> openOrderPool()
            //打开行程详情
            4098 -> {
                // The order list service is stopped before the detail screen opens, even when the
                // permission check inside openOrderDetail then blocks the screen.
                viewModel.stopOrderListService()
                openOrderDetail()
            }
            4097 -> {
                // An unresolvable router service throws, so the operation fails loudly instead of
                // skipping the status update.
                val appRouterService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                with(appRouterService.getMainService()) {
                    // getMainService may return null, in which case the safe call skips
                    // setUnderwayStatus.
                    this?.setUnderwayStatus(viewModel.pendingState)
                }
                // This runs after the underway status is pushed, so the status is updated even
                // when permission is missing; the return then skips the running info and the
                // dialog.
                if (!hasLocationPermission()) {
                    ToastSingleUtil.showToast(
                        requireContext(),
                        getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                    )
                    return
                }
                // Only a non-zero orderPhase builds and pushes a reminder message; with phase 0
                // the flow goes straight to the running dialog.
                if (viewModel.orderPhase != 0) {
                    // Mode 1 joins info3, the day label, info4, info5 and info6, and colours the
                    // day label and info5; other modes join info3, the day label and info7 and
                    // colour only the day label. A null lastTimestamp is formatted as 0.
                    val messStrRemainder: SpannableStringBuilder = if (viewModel.orderMode == 1) {
                        SpannableUtil.colorParts(
                            requireContext(),
                            cn.seldenor.lpublic.R.color.public_app_color,
                            getString(cn.seldenor.order.R.string.order_order_remind_info3) + TimeUtil
                                .formatDayLabel(viewModel.lastTimestamp
                                    ?: 0L) + getString(cn.seldenor.order.R.string.order_order_remind_info4) + getString(
                                cn.seldenor.order.R.string.order_order_remind_info5
                            ) + getString(
                                cn.seldenor.order.R.string.order_order_remind_info6
                            ),
                            "" + TimeUtil.formatDayLabel(viewModel.lastTimestamp
                                ?: 0L),
                            getString(cn.seldenor.order.R.string.order_order_remind_info5)
                        )
                    } else {
                        SpannableUtil.colorParts(
                            requireContext(),
                            cn.seldenor.lpublic.R.color.public_app_color,
                            getString(cn.seldenor.order.R.string.order_order_remind_info3) + TimeUtil
                                .formatDayLabel(viewModel.lastTimestamp
                                    ?: 0L) + getString(cn.seldenor.order.R.string.order_order_remind_info7),
                            "" + TimeUtil.formatDayLabel(viewModel.lastTimestamp
                                ?: 0L)
                        )
                    }
                    val routerService = AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                    // toString drops the colour spans, so only plain text reaches the main
                    // service, and a null lastOrderStatus is sent as 0.
                    routerService.getMainService()?.updateRunningInfo(
                        1,
                        true,
                        viewModel.orderPhase,
                        messStrRemainder.toString(),
                        viewModel.lastOrderStatus ?: 0,
                        viewModel.currentToken,
                        viewModel.displayText
                    )
                }
                // The isAdded guard stops a repeat code from speaking the tip again or showing the
                // shared dialog twice. Nothing is shown when currentOrderFlow holds null, and a
                // null currentLocation throws at the !! below.
                if (!getRunningDialog().isAdded) {
                    viewModel.ttsController?.speak(requireContext().ttsRunningOrderTip())
                    viewModel.currentOrderFlow.value?.let { currentOrder ->
                        getRunningDialog()
                            .show(
                                requireActivity().supportFragmentManager,
                                currentOrder.peekOrderId(),
                                currentOrder.origin.orEmpty(),
                                currentOrder.peekEndAddress().orEmpty(),
                                viewModel.currentLocation!!
                            )

                    }
                }
            }

            4102 -> {
                // Type 2 is the only prompt whose confirm also records consent; see
                // showPromptBooleanForm.
                showPromptBooleanForm(2)
            }

            4103 -> {
                showPromptBooleanForm(3)
            }
            4104 -> {
                // Shown on the parent fragment manager, with a listener object that keeps a
                // reference to this fragment.
                WarmTipDialog.newInstance("温馨提示，请购买月卡。",
                    PersonalTipConfirmListener(this@TaxiCallCarMainFragment),
                    "立即购买"
                ).show(parentFragmentManager,"WarmTipDialog")
            }
        }
    }

    /**
     * Both flows are created with no replay and no buffer, so a value emitted while nothing is
     * collecting is dropped.
     */
    class OrderOperationViewModel : ViewModel() {
        val operationFlow = MutableSharedFlow<TaxiOrderOperation.Operation>()
        val signalFlow = MutableSharedFlow<Unit>()
    }

    fun showOrderOperationDialog(order: MqttOrder) {
        val operations = listOf(
            OperationGroup(
                title = "操作", operations = buildList {
                // Only strokeStatus 90 offers CANCEL_ORDER; any other status yields a group with
                // an empty operation list.
                when (order.orderStatus.strokeStatus) {
                    90 -> {
                        add(
                            element = TaxiOrderOperation.Operation.CANCEL_ORDER,
                        )
                    }

                    else -> {

                    }
                }
            }
            )
        )
        // runOrderOperation is launched in the fragment's lifecycleScope before show, so its
        // coroutine belongs to the fragment and is cancelled with the fragment's lifecycle, not
        // with the dialog.
        ComposeDialogFragment().apply {
            arguments = Bundle().apply {
                // The initializer travels as a serializable argument, so a recreated dialog can
                // rebuild its content from it.
                putSerializable(ComposeDialogInitializer.KEY, operationDialogInit(operations))
            }
            this@TaxiCallCarMainFragment.lifecycleScope.launch {
                runOrderOperation(
                    this@apply,
                    this@TaxiCallCarMainFragment,
                    order,
                )
            }
            show(this@TaxiCallCarMainFragment.parentFragmentManager, "OrderOperationDialog")
        }

    }

    internal fun showCallServiceDialog(phone: String) {
        var tvContent = ""
        // Only an 11-character number is masked; for example an 8-digit number is shown in full.
        // The dial action always receives the unmasked number.
        if (phone.isNotEmpty() && phone.length == 11) {
            tvContent =
                getString(cn.seldenor.order.R.string.order_text_dialog_call_service_phone) + PhoneUtil
                    .maskMiddleDigits(phone) + " ?"
        } else {
            tvContent = getString(cn.seldenor.order.R.string.order_text_dialog_call_service_phone) + phone + " ?"
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(cn.seldenor.order.R.string.order_hint)
            .setMessage(tvContent)
            .setPositiveButton(cn.seldenor.lpublic.R.string.public_sure) { dialog, which ->
                callPhone(phone)
            }
            .setNegativeButton(cn.seldenor.lpublic.R.string.public_cancel, null)
            .create()
            .show()
    }

    private fun showCancelOrderDialog(order: MqttOrder) {
        // Skipped while a cancel dialog is pending, so repeated requests cannot stack dialogs.
        if (cancelOrderDialog == null) {
            cancelOrderDialog = OrderCancelDialog(object : OrderCancelDialog.CallBack {
                override fun confirm() {
                    // The cancel request is issued before the dialog is dismissed and the field
                    // cleared.
                    viewModel.cancelOrder(order)
                    cancelOrderDialog?.dismiss()
                    cancelOrderDialog = null
                }

                override fun cancel() {
                    cancelOrderDialog?.dismiss()
                    cancelOrderDialog = null
                }
            })
            if (!cancelOrderDialog!!.isAdded) {
                cancelOrderDialog!!.show2(childFragmentManager)
            }
        }
    }


    private fun getRunningDialog(): OrderRunningDialog {
        return runningDialogLazy.value
    }

    private fun buildRunningDialog(): OrderRunningDialog {
        return OrderRunningDialog.newInstance().apply {
            this.callback = object : OrderRunningDialog.CallBack {
                override fun onConfirm() {
                    println("当前进行中订单状态：${this@TaxiCallCarMainFragment.viewModel.currentOrderStatusCode()}")
                    // A null status code does nothing and leaves the dialog open. Codes 130 to 132
                    // inclusive open the bill: 131 opens the bill, while 129 or 133 open the
                    // detail.
                    this@TaxiCallCarMainFragment.viewModel.currentOrderStatusCode()?.let { statusCode ->
                        when (statusCode) {
                            in 130..132 -> openConfirmBill()
                            else -> openOrderDetail()
                        }
                        // Dismissed only after a screen was launched; the lazy instance is kept
                        // and reused for the next show.
                        getRunningDialog().dismiss()
                    }
                }


            }
        }
    }

    /**
     * 打开订单确认账单页面
     */
    private fun openConfirmBill() {
        // The same location permission gate as the detail and pool screens: a toast is shown and
        // nothing starts.
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        val intent = Intent(requireContext(), OrderConfirmBillActivity::class.java)
        viewModel.currentOrderId()?.let {
            // The extra is left out entirely when currentOrderId is null.
            intent.putExtra("orderId", it.toInt())
        }
        // This path always starts the bill screen with isAppointment set to 0.
        intent.putExtra("isAppointment", 0)
        intent.putExtra(
            "location", viewModel.currentLocation
        )
        startActivity(intent)
    }

    /**
     * 打开订单详情页面
     */
    private fun openOrderDetail() {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        // Queued speech is cleared before the detail screen opens, so earlier announcements are
        // not spoken after the switch.
        viewModel.ttsController?.queue?.clear()
        val intent = Intent(requireContext(), TaxiOrderDetailedNewActivity::class.java)
        viewModel.currentOrderId()?.let {
            intent.putExtra("orderId", it.toInt())
        }
        intent.putExtra(
            "location", viewModel.currentLocation
        )
        // NEW_TASK starts the detail activity in a new task rather than on top of the current one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * 打开订单池页面
     */
    private fun openOrderPool() {
        if (!hasLocationPermission()) {
            ToastSingleUtil
                .showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        // Only the current location is passed; the pool screen receives no order id.
        val intent = Intent(context, OrderPoolActivity::class.java)
        intent.putExtra(
            "location", viewModel.currentLocation
        )
        startActivity(intent)
    }

    /**
     * 拨打电话
     */
    @SuppressLint("MissingPermission")
    private fun callPhone(phone: String) {
        // Without CALL_PHONE the request goes through checkCallPermission, whose grant callback
        // calls this method again and, with permission now granted, dials.
        if (!RxPermissions(this).isGranted(Manifest.permission.CALL_PHONE)) { //若无电话权限，请求权限
            checkCallPermission(phone)
        } else { //拨打电话
            val intent = Intent(
                Intent.ACTION_CALL
            )
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
        }
    }

    private fun checkCallPermission(phone: String) {
        // The stored value is turned into a string and parsed, so anything other than a
        // case-insensitive "true" counts as not refused. Once refused, the app never asks again
        // and only shows a toast.
        if (java.lang.Boolean.valueOf(
                SharePreferenceUtils.getValue(
                    requireActivity(),
                    "refuseTel",
                    false
                )
                    .toString()
            )
        ) {
            ToastSingleUtil.showToast(
                requireActivity(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4)
            )
        } else {
            // On grant this retries callPhone; on denial it stores refuseTel as true, which makes
            // later calls take the toast-only branch above.
            requestPermissions(
                requireActivity(),
                rxPermissions,
                scopeProvider,
                getString(cn.seldenor.order.R.string.order_call_permit),
                false,
                arrayOf(Manifest.permission.CALL_PHONE),
                { callPhone(phone) }) {
                SharePreferenceUtils.putValue(requireActivity(), "refuseTel", true)
                ToastSingleUtil.showToast(
                    requireActivity(),
                    getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4)
                )
            }
        }
    }


    internal fun toggleConfirmPassengerDialog() {
        // Each call flips visibility: the first call shows the dialog, the next call dismisses the
        // same instance.
        if (confirmPassengerDialog == null) {
            confirmPassengerDialog = ConfirmPassengerBoardTaxiNewDialog()
        }
        confirmPassengerDialog?.let { dialog ->
            if (dialog.isAdded) {
                dialog.dismiss()
            } else {
                // This fragment is passed as the listener, so a confirmed code arrives in
                // onCodeConfirmed.
                dialog.showDialog(parentFragmentManager, this)
            }
        }
    }

    override fun onCodeConfirmed(code: String) {
        // Forwards the entered code unchanged to the view model for checking.
        viewModel.verifyNumberTail(code)
    }

    /**
     * 显示脚本处理对话框
     */
    private fun showPromptBooleanForm(promptType: Int) {
        // A new dialog is built only when none exists; its callbacks capture the promptType of the
        // call that built it.
        if (promptBooleanFormDialog == null) {
            promptBooleanFormDialog =
                OrderPromptBooleanFormDialog(object : OrderPromptBooleanFormDialog.CallBack {
                    override fun onConfirm() {
                        if (promptType == 2) {
                            lifecycleScope.launch {
                                recordConsent(this@TaxiCallCarMainFragment)
                            }
                        }
                        promptBooleanFormDialog?.dismiss()
                        promptBooleanFormDialog = null
                    }

                    override fun cancel() {
                        promptBooleanFormDialog?.dismiss()
                        promptBooleanFormDialog = null
                    }
                })
        }
        // The data is refreshed on every call. Type 2 gets an empty status text and the others get
        // viewModel.statusText; a null timestamp is sent as 0.
        promptBooleanFormDialog?.setPromptData(
            promptType,
            viewModel.lastTimestamp ?: 0L,
            if (promptType == 2) "" else viewModel.statusText
        )
        // This toggles the dialog. A second call while it is shown dismisses it and drops the
        // instance, so the next call builds a new dialog with its own type.
        promptBooleanFormDialog?.let {
            if (it.isAdded) {
                it.dismiss()
                promptBooleanFormDialog = null
            } else {
                it.showDialog(childFragmentManager)
            }
        }
    }

    override fun getLayout(): Int {
        return cn.seldenor.taxi.R.layout.taxi_callcar_fragment_main
    }

    override fun initialize() {
        // NOT_EXPORTED means only broadcasts from this app's own package reach the receiver.
        // refresh_main_running.action and update_list have no branch in onReceive, so they arrive
        // and are ignored.
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            addAction("cn.seldenor.driver.foreground_state.action")
            addAction("cancelorder.action")
            addAction("refresh_main_running.action")
            addAction("update_list")
        }
        ContextCompat.registerReceiver(
            requireContext(),
            locationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The running-order setup is tied to the view lifecycle, not to the fragment lifecycle.
        viewModel.initOrderRunning(this.viewLifecycleOwner)
        // The Compose content sits inside MaterialTheme, so renderContent reads its colours and
        // typography from that theme.
        binding.composeView.setContent {
            MaterialTheme {
                renderContent(this@TaxiCallCarMainFragment)
            }
        }
        // Three sibling child coroutines run independently in the fragment's lifecycleScope until
        // that scope is cancelled.
        lifecycleScope.launch {
            launch {
                collectIncomingOrders()
            }
            launch {
                collectOrderStatusChanges()
            }
            launch {
                collectCallServiceCodes()
            }
        }
        // The order pool binding uses the view lifecycle owner, like initOrderRunning above.
        viewModel.bindOrderPool(requireContext(), viewLifecycleOwner)
    }

    override fun onDestroy() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + TaxiCallCarMainFragment::class.simpleName, "-->onDestroy")
        }
        // Unregistered before super.onDestroy, which releases the receiver registered on the same
        // context in initialize.
        if (locationReceiver != null) {
            requireContext().unregisterReceiver(locationReceiver)
        }
        // Speech and the order list service are stopped so neither keeps running after the
        // fragment is gone.
        viewModel.ttsController?.stop()
        viewModel.stopOrderListService()
        super.onDestroy()
    }

    override fun onResume() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + TaxiCallCarMainFragment::class.simpleName, "-->onResume")
        }
        super.onResume()
        // GPS off shows the GPS tip; GPS on without permission shows the location tip; only with
        // both does the location service start. This check repeats on every resume.
        val gpsEnabled = StringUtils.isGpsEnabled(requireContext())
        if (!gpsEnabled) {
            showGpsTipDialog()
        } else {
            if (hasLocationPermission()) {
                startLocationService()
            } else {
                showLocationTipDialog()
            }
        }
        // The TTS controller is initialized on every resume, after the location checks.
        viewModel.initTtsController()
    }

    override fun release() {

    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The location service action has an empty branch, so its broadcasts are received and
            // ignored.
            when (intent.action) {
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {

                }

                "cn.seldenor.driver.foreground_state.action" -> {
                    val isFrontService =
                        intent.getBooleanExtra("cn.seldenor.driver.is_foreground", false)
                    if (Logutils.isDebug()) {
                        Log.i(
                            "GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName,
                            "应用前后台切换2---$isFrontService"
                        )
                    }
                    // In mode 0, going to the background stops the list service and restarts it
                    // only when pendingState is 0, so at most one instance is left running; coming
                    // to the foreground only stops it. Other modes leave the service untouched.
                    if (!isFrontService) {
                        if (viewModel.orderMode == 0) {
                            viewModel.stopOrderListService()
                            if (viewModel.pendingState == 0) {
                                viewModel.startOrderListService()
                            }
                        }
                    } else {
                        if (viewModel.orderMode == 0) {
                            viewModel.stopOrderListService()
                        }
                    }
                }

                "cancelorder.action" -> {
                    // A cancel broadcast reloads the running order so the screen reflects the
                    // cancellation.
                    viewModel.loadOrderRunning()
                }
            }
        }
    }
}
