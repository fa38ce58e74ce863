/*
 * Drives an order-hall screen whose view model emits integer operation codes; handleOperation
 * turns each code into a navigation, a prompt dialog or an update of the main service's
 * running-order info. initialize registers a receiver for local broadcasts and starts order
 * observation, and onResume checks network and location permission, resets the running dialog and
 * asks the view model to reload the running order. The fragment, the receiver and both dialogs
 * read and write shared view-model fields such as pendingCount, priceOption, selectedIndex and
 * location. The running dialog is created lazily once, and the prompt dialog is rebuilt only after
 * a confirm or cancel clears it.
 */
package cn.seldenor.mspecially.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.mspecially.R
import cn.seldenor.mspecially.SpeciallyOrderDetailedNewActivity
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainBinding
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderPoolActivity

import com.appjoint2.core.AppJoint2

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 专车订单大厅
 */
class SpeciallyMainFragment : OrderBaseFragment<SpeciallyMainViewModel, SpeciallyFragmentMainBinding>() {

    /**
     * Created and registered in initialize and unregistered in onDestroy, so it lives for the
     * whole fragment lifetime rather than the view lifetime.
     */
    var locationReceiver: LocationReceiver? = null
    /**
     * Cleared to null by the dialog's own confirm and cancel callbacks, which makes the next
     * showPromptBoolingFormDialog build a fresh instance.
     */
    var promptDialog: OrderPromptBooleanFormDialog? = null
    //当前弹窗类型
    private var promptDialogType = 0
    /**
     * Built on first access without synchronization, so it must only be touched from the main
     * thread; even the isAdded check in onResume creates it.
     */
    private val runningDialog by lazy(LazyThreadSafetyMode.NONE) { createRunningDialog() }

    override fun getViewModelClass() = SpeciallyMainViewModel::class.java

    override fun getLayout(): Int = R.layout.specially_fragment_main

    override fun initialize() {
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            addAction("cn.seldenor.driver.foreground_state.action")
            addAction("cancelorder.action")
            addAction("refresh_main_running.action")
            addAction("update_list")
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(
            requireContext(), locationReceiver, intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Passing viewLifecycleOwner ties the observation to the view, while the receiver above
        // stays tied to the fragment.
        viewModel.observeOrders(requireContext(), viewLifecycleOwner)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.runningView.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Logutils.isDebug()) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + SpeciallyMainFragment::class.simpleName,
                "---销毁订单池--onDestroy---"
            )
        }
        // Unregistering here pairs with the registration in initialize; a second registration
        // without this step would leave the old receiver attached.
        locationReceiver?.let { requireContext().unregisterReceiver(locationReceiver) }
        viewModel.ttsController?.stop()
        viewModel.sendStopRefreshBroadcast()
        viewModel.logCancelRefresh()
        // The timer is disposed only when it is not already disposed, so repeated teardown does
        // not dispose it twice.
        viewModel.timerDisposable?.apply {
            if (!isDisposed) dispose()
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainFragment::class.simpleName, "-->onPause")
        }
        super.onPause()
        // loading is true only between onPause and the end of the next onResume.
        viewModel.loading = true
    }

    override fun onResume() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainFragment::class.simpleName, "-->onResume")
        }
        super.onResume()
        // Without a network the GPS tip dialog is shown and the location-permission branch is
        // skipped entirely.
        if (!StringUtils.isNetworkAvailable(requireContext())) {
            showGpsTipDialog()
        } else {
            if (hasLocationPermission()) {
                startLocationService()
            } else {
                // 拒绝了定位权限内部会做取消刷新列表操作
                val agree =
                    SharePreferenceUtils.getValue(requireContext(), "refuseLocation", false)
                        .toString().toBoolean()
                // The stored value goes through toString().toBoolean(), so only the text "true" in
                // any letter case counts as set; a missing key falls back to false.
                if (agree) {
                    viewModel.logCancelRefresh()
                    viewModel.sendStopRefreshBroadcast()
                }
                showLocationTipDialog()
            }
        }
        viewModel.initTtsController()
        // Dismissing here means a running dialog left open before pausing is closed, and code 4097
        // can show it again after initOrderRunning reloads the data.
        if (runningDialog.isAdded) runningDialog.dismiss()
        viewModel.initOrderRunning()
        viewModel.loading = false
    }

    override fun release() {

    }

    /**
     * 事件处理
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Codes 4115 and 4103 both open the prompt dialog with type 3, code 4102 opens it with
        // type 2, and code 4101 only logs in debug builds.
        when (operater) {
            4115 -> {
                showPromptBoolingFormDialog(3)
            }
            12289 -> {
                // The running view is hidden for code 12289 only while listMode is 0; any other
                // list mode leaves it as it is.
                if (viewModel.listMode == 0) {
                    binding.runningView.visibility = View.GONE
                }
            }
            12322 -> {
                // A null ruleCode counts as 0 and goes to the detail screen; for example ruleCode
                // 131 falls in 130..132 and opens bill confirmation with type 2.
                when (viewModel.ruleCode ?: 0) {
                    in 130..132 -> {
                        toOrderConfirmBillActivity(2)
                    }

                    else -> {
                        toOrderDetailActivity(2)
                    }
                }
            }
            4097 -> {
                // The router service lookup throws a RuntimeException when AppJoint2 returns null,
                // so a missing service stops this handler rather than being skipped.
                val o2 =
                    AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException(
                            "Service ${AppRouterService::class.java.name} cannot resolved!!!"
                        )
                // The underway status is pushed with the current listMode before the permission
                // check, so it is sent even when the rest of the branch stops at the toast.
                o2.getMainService()?.setUnderwayStatus(viewModel.listMode)
                if (!hasLocationPermission()) {
                    ToastSingleUtil.show(
                        requireContext(),
                        getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                    )
                    return
                }
                // When pageMode is 10 the running info is cleared with false, the car-pool total
                // is reloaded and nothing below runs.
                if (viewModel.pageMode == 10) {
                    val o3 =
                        AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException(
                                "Service ${AppRouterService::class.java.name} cannot resolved!!!"
                            )
                    o3.getMainService()
                        ?.updateRunningInfo(viewModel.pageMode, false)
                    viewModel.initCarPoolTotal()
                    return
                } else {
                    // A pendingCount of 0 skips the running-info update entirely; any other value
                    // sends it with true and the built text.
                    if (viewModel.pendingCount != 0) {
                        // Both texts start with remind_info3 and the formatted day label of
                        // timestamp (0 when null); baseCount 1 appends info4, info5 and info6 and
                        // also passes info5 after the full text, while any other baseCount appends
                        // info7 only. Those trailing strings and public_app_color go to
                        // colorParts.
                        val s = if (viewModel.baseCount == 1) {
                            SpannableUtil.colorParts(
                                requireContext(),
                                cn.seldenor.lpublic.R.color.public_app_color,
                                getString(cn.seldenor.order.R.string.order_order_remind_info3) +
                                        TimeUtil.formatDayLabel(viewModel.timestamp ?: 0L) +
                                        getString(cn.seldenor.order.R.string.order_order_remind_info4) +
                                        getString(cn.seldenor.order.R.string.order_order_remind_info5) +
                                        getString(cn.seldenor.order.R.string.order_order_remind_info6),
                                "" + TimeUtil.formatDayLabel(viewModel.timestamp ?: 0L),
                                getString(cn.seldenor.order.R.string.order_order_remind_info5)
                            )
                        } else {
                            SpannableUtil.colorParts(
                                requireContext(),
                                cn.seldenor.lpublic.R.color.public_app_color,
                                getString(cn.seldenor.order.R.string.order_order_remind_info3) + TimeUtil.formatDayLabel(
                                    viewModel.timestamp ?: 0L
                                ) + getString(cn.seldenor.order.R.string.order_order_remind_info7),
                                "" + TimeUtil.formatDayLabel(viewModel.timestamp ?: 0L)
                            )
                        }
                        val o3 = AppJoint2.service(
                            AppRouterService::class.java
                        ) ?: throw RuntimeException(
                            "Service ${AppRouterService::class.java.name} cannot resolved!!!"
                        )
                        o3.getMainService()
                            ?.updateRunningInfo(
                                viewModel.pageMode,
                                true,
                                viewModel.pendingCount,
                                s.toString(),
                                viewModel.cityCode ?: 0,
                                viewModel.startAddress,
                                viewModel.endAddress
                            )
                    }
                    // All three checks must hold: priceOption not equal to 0 (a null value also
                    // passes), a non-empty lastText and a known location, which keeps the
                    // location!! below from failing.
                    if (((viewModel.priceOption != 0 || viewModel.priceOption == null)) && !StringUtils.isEmpty(viewModel.lastText) && viewModel.location != null) {
                        // The isAdded guard prevents speaking and showing twice when code 4097
                        // arrives while the dialog is already open.
                        if (!runningDialog.isAdded) {
                            // The spoken text is the driver_remind preference, or the two
                            // running-tip strings joined together when none is stored.
                            viewModel.ttsController?.speak(
                                SharePreferenceUtils.getValue(
                                    requireContext(),
                                    "driver_remind",
                                    getString(cn.seldenor.order.R.string.order_order_running_tips) + getString(
                                        cn.seldenor.order.R.string.order_order_running_tips2
                                    )
                                ).toString()
                            )
                            binding.runningView.visibility = View.VISIBLE
                            runningDialog.show(
                                requireActivity().supportFragmentManager,
                                viewModel.priceOption ?: 0,
                                viewModel.lastText ?: "",
                                viewModel.orderSn ?: "",
                                viewModel.location!!
                            )
                        }
                    }
                }
            }
            4098 -> {
                // Refreshing stops before leaving for the detail screen with type 1, which sends
                // selectedIndex as the order id.
                viewModel.sendStopRefreshBroadcast()
                toOrderDetailActivity(1)
            }
            //前往订单池
            4099 -> toOrderPoolActivity()
            4100 -> {
                // Refreshing stops before leaving for bill confirmation with type 1, which sends
                // selectedIndex and recommendCount.
                viewModel.sendStopRefreshBroadcast()
                toOrderConfirmBillActivity(1)
            }
            4101 -> {
                if (Logutils.isDebug()) {
                    Log.e(
                        "GLOBL_LOG_PREFIX-->" + SpeciallyMainFragment::class.simpleName,
                        "-------------收到-------------"
                    )
                }
            }
            4102 -> {
                showPromptBoolingFormDialog(2)
            }
            4103 -> {
                showPromptBoolingFormDialog(3)
            }
        }
    }

    /**
     * Type 1 sends selectedIndex as orderId and any other type sends priceOption; the activity is
     * started only if permission is granted, location is known and the chosen id is not null.
     */
    private fun toOrderDetailActivity(type: Int) {
        if (!hasLocationPermission()) {
            ToastSingleUtil.show(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }

        // A null location returns silently with no toast.
        val location = viewModel.location ?: return
        val bundle = Intent(requireContext(), SpeciallyOrderDetailedNewActivity::class.java).apply {
            if (type == 1) {
                // This return exits toOrderDetailActivity itself, not just the apply block, so a
                // null selectedIndex means no activity is started.
                viewModel.selectedIndex ?: return
                putExtra("orderId", viewModel.selectedIndex!!)
            } else {
                viewModel.priceOption ?: return
                putExtra("orderId", viewModel.priceOption!!)
            }
            putExtra("location", location)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(bundle)
    }

    /**
     * Type 1 sends selectedIndex with recommendCount as isAppointment, while other types send
     * priceOption with isAppointment 0; a null id returns from the whole method before
     * startActivity.
     */
    private fun toOrderConfirmBillActivity(type: Int) {
        if (!hasLocationPermission()) {
            ToastSingleUtil.show(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }

        val bundle = Intent(requireContext(), OrderConfirmBillActivity::class.java).apply {
            if (type == 1) {
                viewModel.selectedIndex ?: return
                putExtra("orderId", viewModel.selectedIndex!!)
                //是否预约单
                putExtra("isAppointment", viewModel.recommendCount)
            } else {
                viewModel.priceOption ?: return
                putExtra("orderId", viewModel.priceOption!!)
                //是否预约单
                putExtra("isAppointment", 0)
            }
            putExtra("location", viewModel.location)
        }
        startActivity(bundle)
    }

    /**
     * The launch waits inside lifecycleScope for the first non-null location, so the pool screen
     * opens as soon as one is known and the wait is cancelled if the fragment is destroyed first.
     */
    fun toOrderPoolActivity() {
        if (!hasLocationPermission()) {
            ToastSingleUtil.show(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }

        lifecycleScope.launch {
            val location = viewModel.locationFlow.filterNotNull().first()
            val bundle = Intent(requireContext(), OrderPoolActivity::class.java).apply {
                putExtra("location", location)
            }
            startActivity(bundle)
        }
    }

    /**
     * Confirming picks the target by ruleCode exactly as code 12322 does, always with type 2 so
     * priceOption is the order id, and then dismisses the dialog.
     */
    private fun createRunningDialog(): OrderRunningDialog {
        val dialog = OrderRunningDialog.newInstance()
        dialog.setListener(object : OrderRunningDialog.CallBack {
            override fun onConfirm() {
                when (viewModel.ruleCode ?: 0) {
                    in 130..132 -> {
                        toOrderConfirmBillActivity(2)
                    }
                    else -> {
                        toOrderDetailActivity(2)
                    }
                }
                runningDialog.dismiss()
            }
        })
        return dialog
    }

    /**
     * Being an inner class lets each broadcast read and write the fragment's view model and views
     * directly.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            when (intent.action) {
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {}
                "cancelorder.action" -> {
                    // A missing orderId reads as 0.
                    val orderId = intent.getIntExtra("orderId", 0)
                    if (viewModel.pageMode == 10) {
                        viewModel.initCarPoolTotal()
                    } else {
                        // The pendingCount match is checked first; for example orderId 57 with
                        // pendingCount 57 clears the running info and resets pendingCount to 0,
                        // and the priceOption branch is not checked.
                        if (viewModel.pendingCount == orderId) {
                            val o2 = AppJoint2.service(
                                AppRouterService::class.java
                            ) ?: throw RuntimeException(
                                "Service ${AppRouterService::class.java.name} cannot resolved!!!"
                            )
                            o2.getMainService()
                                ?.updateRunningInfo(viewModel.pageMode, false)
                            viewModel.pendingCount = 0
                        } else if (viewModel.priceOption != null && viewModel.priceOption!! == orderId) {
                            viewModel.priceOption = 0
                            if (runningDialog.isAdded) {
                                runningDialog.dismiss()
                                binding.runningView.visibility = View.GONE
                            }
                            val o2 = AppJoint2.service(
                                AppRouterService::class.java
                            ) ?: throw RuntimeException(
                                "Service ${AppRouterService::class.java.name} cannot resolved!!!"
                            )

                            o2.getMainService()?.setUnderwayStatus(0)
                        }
                    }
                }

                "refresh_main_running.action" -> {
                    viewModel.initOrderRunning()
                }

                "update_list" -> {
                    // Only the list contents held by the view model are cleared; nothing here
                    // reloads them.
                    viewModel.items.clear()
                }

                "cn.seldenor.driver.foreground_state.action" -> {
                    // A missing extra reads as false, so it is handled like a move to the
                    // background.
                    val isForeground =
                        intent.getBooleanExtra("cn.seldenor.driver.is_foreground", false)
                    if (!isForeground) {
                        val message = "fwfewfefw---$isForeground------" + viewModel.baseCount
                        if (Logutils.isDebug()) {
                            Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, message)
                        }
                        // For baseCount 0 or 2, going to the background stops refreshing and, when
                        // listMode is 0, sends a refresh broadcast again; baseCount 1 leaves
                        // refreshing untouched in both states.
                        if (viewModel.baseCount == 0 || viewModel.baseCount == 2) {
                            viewModel.sendStopRefreshBroadcast()
                            viewModel.logCancelRefresh()
                            if (viewModel.listMode == 0) viewModel.sendRefreshBroadcast()
                        }
                    } else {
                        // Coming to the foreground with baseCount 0 or 2 only stops refreshing and
                        // does not restart it.
                        if (viewModel.baseCount == 0 || viewModel.baseCount == 2) {
                            viewModel.sendStopRefreshBroadcast()
                            viewModel.logCancelRefresh()
                        }
                    }
                }

            }
        }

    }

    private fun showPromptBoolingFormDialog(promptType: Int) {
        // The dialog is built once and reused until a confirm or cancel sets it back to null;
        // onConfirm reads the promptType of the latest call.
        promptDialogType = promptType
        if (promptDialog == null) {
            promptDialog = OrderPromptBooleanFormDialog(
                object : OrderPromptBooleanFormDialog.CallBack {
                    override fun onConfirm() {
                        // Only a confirm on a type 2 prompt submits; other types just close the
                        // dialog.
                        if(promptDialogType == 2 ){
                            lifecycleScope.launch {
                                val message = "-----${viewModel.selectedIndex}--------${viewModel.recommendTag}"
                                if (Logutils.isDebug()) {
                                    Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, message)
                                }
                                // selectedIndex must be non-null here, otherwise the !! throws
                                // inside the coroutine.
                                viewModel.specialSubmit(
                                    viewModel.selectedIndex!!,
                                    viewModel.recommendTag, viewModel.recommendCount
                                )
                            }
                        }
                        // The dismiss and reset run immediately, without waiting for the submit
                        // coroutine to finish.
                        promptDialog?.dismiss()
                        promptDialog = null
                    }

                    override fun cancel() {
                        promptDialog?.dismiss()
                        promptDialog = null
                    }
                }
            )
        }
        // Type 2 prompts get an empty amount, while other types get viewModel.channel.
        val expenseAmount = if (promptType == 2) "" else viewModel.channel
        promptDialog?.setPromptData(
            promptType,
            viewModel.timestamp ?: 0L,
            expenseAmount,
        )
        // Calling this while the dialog is showing closes it instead of refreshing it, and because
        // promptDialog is not cleared on this path the same instance is reused next time.
        if (promptDialog?.isAdded == true) promptDialog?.dismiss() else promptDialog?.showDialog(childFragmentManager)
    }

}
