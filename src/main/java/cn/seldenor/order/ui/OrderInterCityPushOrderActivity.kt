/*
 * Shows a pushed inter-city order over the lock screen and either hands it back or closes it.
 * release copies orderId, shiftId and content from the intent into the view model and starts
 * loading the order. Operation 4101 starts a 20-second countdown that updates the commit button
 * each second and, when it ends, broadcasts "intercityscanorder.action" with shiftId and finishes.
 * Operation 4096 stops speech and sends the same broadcast at once. A receiver registered in
 * initialize speaks a cancel notice and finishes on "cancelorder.action", and onDestroy cancels
 * the timer and unregisters that receiver.
 */
package cn.seldenor.order.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityIntercityOrderPushBinding
import cn.seldenor.order.viewmodel.OrderIntercityOrderPushViewModel

class OrderInterCityPushOrderActivity : OrderBaseActivity<OrderIntercityOrderPushViewModel, OrderActivityIntercityOrderPushBinding>() {

    /**
     * Set only by startCountdown; onDestroy cancels and clears it so no tick writes to the binding
     * after the activity is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null
    private var cancelReceiver: CancelReceiver? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getViewModelClass(): Class<OrderIntercityOrderPushViewModel> {
        return OrderIntercityOrderPushViewModel::class.java
    }

    // 20 second countdown; when it runs out the order is handed back via broadcast
    fun startCountdown() {
        // The timer runs 20000 ms and ticks every 1000 ms; integer division drops the fraction, so
        // 19600 ms remaining shows as 19s.
        countDownTimer = object : CountDownTimer(20000L, 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.commitView.text = "${getString(R.string.order_i_see)} ${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // This is the same action and shiftId extra as the 4096 path, so a listener cannot
                // tell expiry from dismissal.
                sendBroadcast(Intent("intercityscanorder.action").apply { putExtra("shiftId", viewModel.shiftId) })
                finish()
            }
        }.apply { start() }
    }

    override fun getLayout() = R.layout.order_activity_intercity_order_push

    override fun initialize() {
        // These flags show the window over the keyguard, wake the display and keep it on while the
        // order is visible.
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        cancelReceiver = CancelReceiver()
        var filter = IntentFilter()
        filter.addAction("cancelorder.action")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app, and
        // ContextCompat applies the flag across API levels.
        ContextCompat.registerReceiver(this, cancelReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        // The null check skips unregistering when initialize never created the receiver, since
        // unregistering an unknown receiver throws IllegalArgumentException.
        cancelReceiver?.let { unregisterReceiver(it) }
    }

    override fun onStart() {
        super.onStart()
        val window = window ?: return
        val layoutParams = window.attributes
        layoutParams.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
        window.attributes = layoutParams
        var dm = DisplayMetrics();
        windowManager?.defaultDisplay?.getMetrics(dm);
        // -1 is MATCH_PARENT for width and height, so the window fills the screen.
        window.setLayout(-1, -1);
        StateBarUtils.clearDarkIcon(window)
    }

    override fun release() {
        // A missing extra gives 0 for the ids and an empty string for content, and loading still
        // starts with that id.
        val orderId = intent.getIntExtra("orderId", 0)
        viewModel.shiftId = intent.getIntExtra("shiftId", 0)
        viewModel.speechText = intent.getStringExtra("content") ?: ""
        viewModel.startLoadingOrder(orderId)
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                // Playback stops before the broadcast so speech does not outlive the screen.
                viewModel.ttsController?.setPlaying(false)
                sendBroadcast(Intent("intercityscanorder.action").apply { putExtra("shiftId", viewModel.shiftId) })
                finish()
            }
            4101 -> {
                startCountdown()
            }
        }
    }

    inner class CancelReceiver : BroadcastReceiver() {
        /**
         * This acts on any matching broadcast without reading its extras.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.ttsController?.speak(getString(R.string.order_order_cancel))
            finish()
        }
    }
}
