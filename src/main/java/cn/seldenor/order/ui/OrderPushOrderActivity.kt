/*
 * Shows a full-screen offer for a pushed order, turning the display on and dismissing the keyguard
 * so the driver can act on it. The base-class hooks split the work: release reads the order id and
 * type from the intent and asks the view model for order details, and initialize wakes the screen
 * and registers CancelReceiver. handleOperation turns integer codes into actions such as closing,
 * opening the bill or detail screen, starting the appointment countdown or showing a prompt. For
 * appointment orders a 30-second countdown drives the grab button text and closes the screen on
 * expiry unless a grab is running. onDestroy cancels the timer and unregisters the receiver.
 */
package cn.seldenor.order.ui

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.HalouRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.router.SubstituteRouterService
import cn.seldenor.lpublic.router.TaxiRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderFragmentOrderPushBinding
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.viewmodel.OrderPushViewModel

import com.appjoint2.core.AppJoint2

/**
 * 推送弹窗界面
 *
 */
class OrderPushOrderActivity : OrderBaseActivity<OrderPushViewModel, OrderFragmentOrderPushBinding>() {

    /**
     * Created only by refreshCountDown. It is cancelled and cleared in onViewCreated and onDestroy
     * so no tick runs against this screen after it is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept so onDestroy can unregister the same instance that initialize registered. If initialize
     * never ran it stays null, and unregistering is skipped.
     */
    private var cancelReceiver: CancelReceiver? = null

    /**
     * Reused across calls to showPromptDialog. Both callback paths dismiss it and set it to null,
     * so the next call builds a fresh dialog.
     */
    var promptDialog: OrderPromptBooleanFormDialog? = null

    //更新时间--仅在预约单时使用
    @SuppressLint("SetTextI18n")
    private fun refreshCountDown() {
        val orderType = viewModel.orderType
        // Order types 2 and 5 show the appointment group and start the timer. Every other type
        // shows the realtime group and starts no timer.
        if (orderType == 2 || orderType == 5) {
            //预约
            binding.groupAppointment.visibility = View.VISIBLE
            binding.groupRealtime.visibility = View.GONE
            // Runs 30000 ms with a tick every 1000 ms. Each tick shows whole seconds left by
            // integer division, so 12400 ms left shows "12s".
            countDownTimer = object : CountDownTimer(30000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // While a grab request is running, the grabbing label replaces the countdown
                    // text.
                    if (!viewModel.isGrabbing) {
                        // The text is the grab label, a newline, then the seconds. The label alone
                        // is passed as the part that sizeParts sizes with 30.
                        val spannableString = SpannableUtil.sizeParts(this@OrderPushOrderActivity,
                                30,
                                getString(cn.seldenor.lpublic.R.string.public_order_right_now) + "\n" + (millisUntilFinished / 1000) + "s",
                                getString(cn.seldenor.lpublic.R.string.public_order_right_now))
                        binding.tvPushOrderGrabAnOrder.text = spannableString.toString()
                    } else {
                        binding.tvPushOrderGrabAnOrder.text = getString(cn.seldenor.lpublic.R.string.public_grabing_order)
                    }
                }

                override fun onFinish() {
                    // On expiry the screen closes only if no grab is in progress. Otherwise the
                    // grab result reaches handleOperation and decides what happens.
                    if (!viewModel.isGrabbing) {
                        finish()
                    }
                }
            }.also {
                it.start()
            }
        } else {
            binding.groupAppointment.visibility = View.GONE
            binding.groupRealtime.visibility = View.VISIBLE
        }
    }

    //显示提示弹窗
    private fun showPromptDialog(orderCanclePromptType: Int) {
        if (promptDialog == null) {
            promptDialog = OrderPromptBooleanFormDialog(object : OrderPromptBooleanFormDialog.CallBack {
                override fun onConfirm() {
                    promptDialog?.dismiss()
                    promptDialog = null
                }

                override fun cancel() {
                    promptDialog?.dismiss()
                    promptDialog = null
                }
            })
        }
        // Prompt type 2 gets empty content. Any other type shows viewModel.promptContent.
        val content = if (orderCanclePromptType == 2) {
            ""
        } else {
            viewModel.promptContent
        }
        promptDialog?.setPromptData(orderCanclePromptType, 0, content)
        // If the dialog is already added, this call dismisses it instead of showing a second copy.
        val isAdded = promptDialog?.isAdded ?: false
        if (isAdded) {
            promptDialog?.dismiss()
        } else {
            promptDialog?.showDialog(this.supportFragmentManager)
        }
    }

    //跳转至确认账单页面
    private fun jumpToOrderConfirm() {
        // Hands the order id, location, appointment flag and pool flag to the bill confirmation
        // screen. The popup then finishes so it does not stay underneath.
        val intent = Intent(this, OrderConfirmBillActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("location", viewModel.location)
        intent.putExtra("isAppointment", viewModel.isAppointment)
        intent.putExtra("isPool", viewModel.isPool)
        startActivity(intent)
        finish()
    }

    //跳转至订单详情
    private fun routeToOrderDetail() {
        val message = "弹屏订单抢单成功准备跳转详情---${viewModel.serviceType}----${viewModel.location}"
        // The message is logged only when Logutils.isDebug is set.
        if (Logutils.isDebug) {
            Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, message)
        }
        // Service types 2 to 5 each resolve their own router service through AppJoint2, and a
        // service that cannot be resolved throws RuntimeException. Types 2, 4 and 5 clear the
        // pending TTS queue first. location!! throws if no location is set. Any other service type
        // opens nothing and only finishes.
        when (viewModel.serviceType) {
            2 -> {
                viewModel.ttsController?.queue?.clear()
                val service = AppJoint2.service(SpeciallyRouterService::class.java)
                        ?: throw RuntimeException("Service " + SpeciallyRouterService::class.java.name + " cannot resolved!!!")
                service.openSpecially(this, viewModel.orderId, viewModel.location!!, "", 8192)
            }
            3 -> {
                val service = AppJoint2.service(HalouRouterService::class.java)
                        ?: throw RuntimeException("Service " + HalouRouterService::class.java.name + " cannot resolved!!!")
                service.openHalou(this, viewModel.orderId, viewModel.location!!, 8192)
            }
            4 -> {
                viewModel.ttsController?.queue?.clear()
                val service = AppJoint2.service(SubstituteRouterService::class.java)
                        ?: throw RuntimeException("Service " + SubstituteRouterService::class.java.name + " cannot resolved!!!")
                service.openSubstitute(this, viewModel.orderId, viewModel.location!!, 8192)
            }
            5 -> {
                viewModel.ttsController?.queue?.clear()
                val service = AppJoint2.service(TaxiRouterService::class.java)
                        ?: throw RuntimeException("Service " + TaxiRouterService::class.java.name + " cannot resolved!!!")
                service.openTaxi(this, viewModel.orderId, viewModel.location!!, 8192)
            }
        }
        finish()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Any timer left from earlier is cancelled. "update_list" is then broadcast so its
        // receivers refresh the local task list.
        binding.viewModel = viewModel
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
        //更新本地任务列表，展示
        sendBroadcast(Intent("update_list"))
    }

    override fun getViewModelClass(): Class<OrderPushViewModel> = OrderPushViewModel::class.java

    @SuppressLint("InvalidWakeLockTag")
    fun wakeUpScreen() {
        //屏幕若为息屏状态，直接亮屏
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Only a non-interactive screen is woken. The lock carries ACQUIRE_CAUSES_WAKEUP, which
        // turns the display on when it is acquired, and it is released straight after.
        if (!powerManager.isInteractive) {
            val wakeLock =
                    powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "wakeupScreen")
            wakeLock?.apply {
                acquire(60000)
                release()
            }
        }
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val keyGuardLock = keyguardManager.newKeyguardLock("unlock")
        //解锁
        if (keyguardManager.inKeyguardRestrictedInputMode()) {
            keyGuardLock.disableKeyguard()
        }
    }

    override fun getLayout(): Int = R.layout.order_fragment_order_push

    /**
     * Must run before any cancel broadcast can reach this screen. RECEIVER_NOT_EXPORTED keeps
     * broadcasts from other apps out of CancelReceiver.
     */
    override fun initialize() {
        wakeUpScreen()
        //注册订单取消及定位广播
        cancelReceiver = CancelReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("cancelorder.action")
        intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        ContextCompat.registerReceiver(this, cancelReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
        // Skipped when initialize never registered a receiver.
        cancelReceiver?.let { unregisterReceiver(it) }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = window
        // Without a window there is nothing to animate or resize, so the rest is skipped.
        if (window == null) return
        val attributes: WindowManager.LayoutParams = window.attributes
        // The attributes are written back to the window so the open animation style takes effect.
        // The setLayout call below uses -1 for both width and height, which is MATCH_PARENT.
        attributes.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
        window.attributes = attributes

        val dm = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(dm)
        //全屏显示
        window.setLayout(-1, -1)
        //亮色状态栏
        StateBarUtils.clearDarkIcon(window)
    }

    override fun release() {
        // Missing extras default to 0. The id read here is also what CancelReceiver compares
        // broadcasts against.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.type = intent.getIntExtra("type", 0)
        viewModel.requestOrderDetail(1, viewModel.orderId)
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Codes 4097 and 4103 just close. 4098 toasts the cancellation first. 4099 opens bill
        // confirmation. 4100 follows a successful grab. 4101 starts the countdown, and 4102 shows
        // prompt type 3. Unlisted codes do nothing here beyond the base handling.
        when (operater) {
            4097 -> {
                finish()
            }
            //订单已取消
            4098 -> {
                ToastSingleUtil.show(this@OrderPushOrderActivity, getString(R.string.order_order_cancel))
                finish()
            }
            4099 -> {
                jumpToOrderConfirm()
            }
            //抢单成功
            4100 -> {
                // An order of type 5 returns to the home screen rather than the detail screen.
                if (viewModel.orderType == 5) {
                    val service = AppJoint2.service(AppRouterService::class.java)
                            ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                    service.openHome(this)
                    finish()
                } else {
                    routeToOrderDetail()
                    finish()
                }
            }
            //定时器--仅在预约时显示
            4101 -> {
                refreshCountDown()
            }
            4102 -> {
                showPromptDialog(3)
            }
            4103 -> finish()
        }
    }

    inner class CancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The location action is registered but has no handling here.
            when (intent?.action) {
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                }
                "cancelorder.action" -> {
                    // Both extras default to 0, so a broadcast without orderCancleType is spoken
                    // as a passenger cancellation.
                    val orderId: Int = intent.getIntExtra("orderId", 0)
                    val cancelReason = intent.getIntExtra("orderCancleType", 0)
                    // The cancel reason is spoken and the screen closed only when the broadcast's
                    // order id matches the order on screen.
                    if (viewModel.orderId == orderId) {

                        // Reasons 0 to 3 each speak a different message. Any other value speaks
                        // nothing, but the screen still closes.
                        when (cancelReason) {
                            0 -> {
                                viewModel.ttsController?.speak(this@OrderPushOrderActivity.getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_passenger))
                            }
                            1 -> {
                                viewModel.ttsController?.speak(this@OrderPushOrderActivity.getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_driver))
                            }
                            2 -> {
                                viewModel.ttsController?.speak(this@OrderPushOrderActivity.getString(cn.seldenor.lpublic.R.string.public_order_cancel_overtime))

                            }
                            3 -> {
                                viewModel.ttsController?.speak(this@OrderPushOrderActivity.getString(cn.seldenor.lpublic.R.string.public_order_cancel_by_customer))
                            }
                        }

                        finish()
                    }
                }
            }
        }
    }
}
