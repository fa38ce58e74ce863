/*
 * Shows a full-screen ad image, then counts down on a main-looper Handler before opening
 * MainActivity. release loads the image and starts the loop: message 1 fires after 2 s and hands
 * over to message 2, which ticks once a second, decrementing countdown and updating the skip
 * label. Tapping an ad that has a URL stores its URL and name in preferences, opens the web view
 * and stops the ticks through clicked. An OK result from that screen, or operation 4112, also
 * leads to MainActivity.
 */
package cn.seldenor.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.os.bundleOf

import cn.seldenor.driver.databinding.ActivityAdvertisingBinding
import cn.seldenor.driver.viewmodel.AdvertingViewModel
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.config.getTypeTitleKey
import cn.seldenor.lpublic.config.getTypeUrlKey
import cn.seldenor.lpublic.util.loadTransparentImage
import cn.seldenor.lpublic.util.SharePreferenceUtils

class AdvertingActivity : MainBaseActivity<AdvertingViewModel, ActivityAdvertisingBinding>() {

    private var animation: Animation? = null
    /**
     * Decremented before it is first shown, so the label reads 5s, 4s, 3s, 2s, 1s, and on reaching
     * 1 the countdown finishes at once.
     */
    private var countdown = 6
    /**
     * Set once an ad is opened; both message branches check it, so no further message is scheduled
     * and the chain of delayed messages dies out.
     */
    var clicked = false

    /**
     * Bound to the main looper, so handleMessage may touch views even though the first message is
     * posted from a background thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Tick: each run schedules the next one a second later until countdown reaches 1.
                // Message 1 arrives at 2 s and ticks follow at 3 s through 7 s, so MainActivity
                // opens about 7 s after release.
                2 -> {
                    if (!clicked) {
                        --countdown
                        with(binding) {
                            clockText.visibility = View.VISIBLE
                            clockText.text = getString(R.string.model_skip) + countdown + "s"
                            if (countdown == 1) {
                                onCountdownFinished()
                            } else {
                                scheduleMessage(2)
                                // Resetting first makes the animation replay on every tick instead
                                // of staying at its end state.
                                animation?.reset()
                                clockText.startAnimation(animation)
                            }
                        }
                    }
                }
                // Initial delay: the per-second ticks start only if no ad was opened during the
                // first 2 s.
                1 -> {
                    if (!clicked) {
                        scheduleMessage(2)
                    }
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    /**
     * 停止条件1:进入主界面
     */
    private fun onCountdownFinished() {
        navigateToMain()
    }

    /**
     * 若点击的是广告就跳转广告的界面，否则什么都不做
     */
    private fun onAdClick(v: View) {
        // An ad without a URL does nothing on tap: nothing is stored and the countdown keeps
        // running.
        if (!intent.getStringExtra("advertingUrl").isNullOrEmpty()) {
            SharePreferenceUtils.putValue(
                application,
                getTypeUrlKey(),
                intent.getStringExtra("advertingUrl") ?: ""
            )
            SharePreferenceUtils.putValue(
                application,
                getTypeTitleKey(),
                intent.getStringExtra("advertingName") ?: ""
            )
            // Request code 2000 must match the check in onActivityResult.
            SeldenorWebView.startForResult(this, SeldenorWebView.TYPE_AD, 2000)
            // Stops the countdown; from here an OK result from the web view or operation 4112 is
            // what opens MainActivity.
            clicked = true
        }
    }

    /**
     * 消息重启
     */
    private fun scheduleMessage(msg: Int) {
        // Message 1 is the 2 s initial delay; every other code is sent 1 s later.
        if (msg == 1) {
            handler.sendEmptyMessageDelayed(msg, 2000)
        } else {
            handler.sendEmptyMessageDelayed(msg, 1000)
        }
    }

    private fun startHandlerLoop() {
        scheduleMessage(1)
    }

    override fun onDestroy() {
        // Clears pending messages so a delayed tick cannot open MainActivity after this activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing takes the ad screen off the back stack, so going back from MainActivity does
        // not return here.
        finish()
    }

    override fun getViewModelClass(): Class<AdvertingViewModel> {
        return AdvertingViewModel::class.java
    }

    override fun onBeforeCreate() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun getLayout(): Int {
        return R.layout.activity_advertising
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of the web view, leaves this screen showing with
        // the countdown stopped.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            navigateToMain()
        }
    }

    override fun release() {
        // Loaded here, before the tick loop is scheduled, so every tick can replay it on the
        // label.
        animation = AnimationUtils.loadAnimation(this, cn.seldenor.lpublic.R.anim.animation_text)

        // The image URL from the "advertingIma" extra is kept in the view model's title field and
        // then loaded from there.
        viewModel.title.set(intent.getStringExtra("advertingIma"))
        binding.ivAdverting.loadTransparentImage(viewModel.title.get())
        // The thread only posts a delayed message to the main-looper handler, so all countdown
        // work still runs on the main thread.
        val thread = Thread { startHandlerLoop() }
        thread.start()

        binding.ivAdverting.setOnClickListener { v -> onAdClick(v) }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)

        when (operater) {
            // Operation 4112 cuts the countdown short; finishing then lets onDestroy clear the
            // pending ticks.
            4112 -> {
                navigateToMain()
            }
        }
    }

    override fun initialize() {
    }

    companion object {

        /**
         * @param activity
         * @param advertingIma 广告展示的图片连接
         * @param name         广告名字的连接
         * @param url          需要请求的广告连接
         */
        fun start2(activity: Activity, advertingIma: String, name: String, url: String) {
            // These keys must match the extras read in onAdClick and release.
            val bundle = bundleOf(
                "advertingIma" to advertingIma,
                "advertingName" to name,
                "advertingUrl" to url
            )
            // The caller activity is left running; only the new ad screen is started.
            val intent = Intent(activity, AdvertingActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
