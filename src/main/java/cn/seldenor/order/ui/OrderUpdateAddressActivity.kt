/*
 * Shows a full-screen dialog-style screen asking the passenger to confirm a changed address within
 * a countdown. release reads the order id, address, price, countdown and end coordinates from the
 * intent, shows the text and starts a one-second timer. When the timer runs out it calls
 * refuseAddressUpdate. Operation 8224 broadcasts the details inside this app's package and then
 * closes, and 8225 just closes. onDestroy cancels the timer.
 */
package cn.seldenor.order.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderDialogPassengerUpdateAddressBinding
import cn.seldenor.order.viewmodel.OrderUpdateAddressViewModel

class OrderUpdateAddressActivity : OrderBaseActivity<OrderUpdateAddressViewModel, OrderDialogPassengerUpdateAddressBinding>() {
    /**
     * Cancelled and cleared in onDestroy so that no tick or finish callback runs after
     * destruction.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * 剩余时间
     */
    val remainingSeconds = ObservableInt()

    override fun getLayout(): Int {
        return R.layout.order_dialog_passenger_update_address
    }

    override fun getViewModelClass(): Class<OrderUpdateAddressViewModel> {
        return OrderUpdateAddressViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }


    override fun onStart() {
        super.onStart()
        // Without a window, no animation or layout is applied.
        val mWindow = this.window ?: return
        mWindow.attributes = mWindow.attributes.apply {
            windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation3
        }

        val dm = DisplayMetrics()
        val display = this.windowManager?.defaultDisplay
        display?.getMetrics(dm)
        // The window is stretched to full screen in both directions.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        StateBarUtils.clearDarkIcon(mWindow)
    }

    override fun initialize() {
    }


    override fun release() {
        // 获取传递过来的参数
        viewModel.apply {
            orderId = intent.getIntExtra("orderId", 0)
            address = intent.getStringExtra("address") ?: ""
            price = intent.getDoubleExtra("price", 0.0)
            // A missing countDown gives 0, so the timer has 0 ms and finishes at once, calling
            // refuseAddressUpdate.
            val countDown = intent.getIntExtra("countDown", 0)
            latitude = intent.getDoubleExtra("endLat", 0.0)
            longitude = intent.getDoubleExtra("endLng", 0.0)
            binding.contentText.text = String.format(getString(R.string.order_text_order_update_address_content), address, price)
            remainingSeconds.set(countDown)
            // 启动计时器
            countDownTimer = object : CountDownTimer(countDown * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // 更新 UI
                    remainingSeconds.set(remainingSeconds.get() - 1)
                    binding.confirmButton.text = getString(cn.seldenor.lpublic.R.string.public_text_order_sure_update) + "(${remainingSeconds.get()})"
                }

                override fun onFinish() {
                    remainingSeconds.set(0)
                    refuseAddressUpdate()
                }
            }
            countDownTimer?.start()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            8225 -> {
                finish()
            }
            8224 -> {
                // 发送 passenger_update_address.action 广播
                sendBroadcast(Intent("passenger_update_address.action").apply {
                    // setPackage limits delivery to receivers inside this app.
                    setPackage(packageName)
                    putExtra("orderId",viewModel.orderId)
                    putExtra("address", viewModel.address)
                    putExtra("endLat", viewModel.latitude)
                    putExtra("endLng", viewModel.longitude)
                    putExtra("price", viewModel.price)
                })
                // The screen closes right after sending, whether or not any receiver handled the
                // broadcast.
                finish()
            }
        }
    }
}
