/*
 * Shows a first-run guide banner of two images, then moves on to login and, after a successful
 * login, to the main screen. release() builds the banner with an indicator and adapter, and
 * onViewCreated registers a page listener. When the watched page is selected, the listener locks
 * swiping and auto-play and starts a three-second timer that calls goToLogin. Login is opened for
 * a result with request code 1, which onActivityResult checks before opening the main activity;
 * any other result just closes this screen.
 */
package cn.seldenor.driver

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import cn.seldenor.driver.databinding.ActivityLeadPagerBinding
import cn.seldenor.driver.viewmodel.MainBaseViewModel
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StateBarUtils
import com.appjoint2.core.AppJoint2
import com.to.aboomy.pager2banner.IndicatorView

class LeadActivity : MainBaseActivity<MainBaseViewModel, ActivityLeadPagerBinding>(){

    override fun getViewModelClass(): Class<MainBaseViewModel> = MainBaseViewModel::class.java

    /**
     * Kept in a field so onDestroy can cancel a pending countdown; it is null until the watched
     * page is reached and after the activity is destroyed.
     */
    var countDownTimer: CountDownTimer? = null

    private val pageImages = arrayListOf(R.mipmap.guide_pages1, R.mipmap.guide_pages2)

    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(
            cn.seldenor.lpublic.R.anim.public_push_right_in,
            cn.seldenor.lpublic.R.anim.public_push_right_out
        )
        finish()
    }

    /**
     * The isFirstInstall flag is written false before login opens, so it is already false whatever
     * the login result. Request code 1 must match the check in onActivityResult.
     */
    private fun goToLogin(){
        SharePreferenceUtils.putValue(this@LeadActivity, "isFirstInstall", false)
        (AppJoint2.service(LoginRouterService::class.java)
            ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!"))
            .openLogin(this, 1)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.banner.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The check matches when the selected position equals lastIndex + 1. With two
                // images that is position 2, one past the last image index of 1.
                if (position == pageImages.lastIndex + 1) {
                    binding.banner.viewPager2.isUserInputEnabled = false
                    binding.banner.setAutoPlay(false)
                    // The timer runs 3000 ms in total with 1000 ms ticks. The ticks do nothing,
                    // and only onFinish acts by calling goToLogin.
                    countDownTimer = object : CountDownTimer(3000, 1000) {
                        override fun onFinish() {
                            goToLogin()
                        }

                        override fun onTick(millisUntilFinished: Long) {}
                    }
                    countDownTimer?.start()
                }
            }
        })
    }

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        // 设置无状态栏
        StateBarUtils.setTransparentStatusBar(window)
        StateBarUtils.clearDarkIcon(window)
    }

    override fun getLayout() = R.layout.activity_lead_pager

    override fun initialize() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one goToLogin passes to openLogin, so only the login screen's
        // result is handled here.
        if (requestCode == 1 && resultCode == RESULT_OK) {//登录成功
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, "登录成功，跳转主界面")
            }
            openMainActivity()
            finish()
        } else {
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, "登录不成功，正常关闭界面")
            }
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from calling goToLogin after the activity has been destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun release() {
        val indicatorView =
            IndicatorView(this).setIndicatorRatio(1f).setIndicatorRadius(2f).setIndicatorSelectedRatio(3f).setIndicatorSelectedRadius(2f).setIndicatorStyle(3)
                .setIndicatorColor(Color.GRAY).setIndicatorSelectorColor(Color.WHITE)

        val adapter = LeadAdvertingAdapter(this,pageImages)
        // While auto-play is on, pages turn every 2000 ms, until the page listener switches
        // auto-play off.
        binding.banner.setAutoPlay(true).setAutoTurningTime(2000)
            .setIndicator(indicatorView).setOrientation(0).setAdapter(adapter)
    }
}
