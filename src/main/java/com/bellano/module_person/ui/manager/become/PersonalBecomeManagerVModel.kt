/*
 * Holds the state and requests of the customer-manager application: the masked phone, the entered
 * code and a resend countdown. Clicks are throttled and then turned into event codes that
 * BecomeManagerFragment acts on. A successful puzzle check (submitVerifyCode) starts a 120-second
 * countdown. applyManager sends the stored phone and entered code, and on success it records the
 * apply status and emits 12320. The timer is cancelled on destroy.
 */
package com.bellano.module_person.ui.manager.become

import android.os.CountDownTimer

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.maskPhoneNumber

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

/**
 * 成为客户经理
 */
class PersonalBecomeManagerVModel : PersonalBaseViewModel() {

    /**
     * The phone is masked for display only. Requests read the raw "userPhone" value from
     * preferences again.
     */
    val phone =
        ObservableField<String>(
            SharePreferenceUtils.getValue(
                application, "userPhone", ""
            ).toString().maskPhoneNumber()
        )

    var verifyCode = ObservableField<String>()

    val countdownSeconds = ObservableInt(0)

    var countDownTimer: CountDownTimer? = null

    /**
     * When the base throttle rejects the click, nothing is emitted and false is returned.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        // 12288: show the puzzle dialog, 12304: submit the application
        when (tag) {
            1 -> eventCodes.tryEmit(12288)
            2 -> eventCodes.tryEmit(12304)
        }
        return super.throttleClick(tag)
    }

    private fun startCountdown() {
        // The timer runs for 120 s with 1 s ticks. The counter starts at 120 and each tick
        // subtracts 1. Tick count is not guaranteed to be exactly 120, so onFinish forces the
        // counter to 0.
        countDownTimer = object : CountDownTimer(120 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds.set(countdownSeconds.get() - 1)
            }

            override fun onFinish() {
                countdownSeconds.set(0)
            }
        }
        countdownSeconds.set(120)
        countDownTimer?.start()
    }

    /**
     * 申请成为客户经理
     */
    fun applyManager() {
        // An empty or null code stops the request with a toast. This also protects the !! used
        // below.
        if (verifyCode.get().isNullOrEmpty()) {
            ToastSingleUtil.showToast(
                application, getString(R.string.person_ple_input_verification_code)
            )
            return
        }
        // The request uses the token from fetchUserId and the unmasked phone from preferences.
        fetchUserId { _, token ->
            model.applyCustomerManager(
                token,
                SharePreferenceUtils.getValue(application, "userPhone", "").toString(),
                verifyCode.get()!!
            ).subscribe(object : BaseObserver<Results<Any>>() {
                override fun onSuccess(results: Results<Any>) {
                    // Success needs both code 0 and non-null data. It stores managerApplyStatus 0
                    // and emits 12320 so the fragment moves to the under-review screen.
                    if (results.code == 0 && results.data != null) {
                        SharePreferenceUtils.putValue(application, "managerApplyStatus", 0)
                        eventCodes.tryEmit(12320)
                    } else if (results.code == 1) {
                        ToastSingleUtil.showToast(application, results.msg ?: "")
                    }
                }
            })
        }
    }

    /**
     * This is called with the block-puzzle result, which is sent as the code for the stored phone.
     */
    fun submitVerifyCode(verifyCode: String) {
        model.checkMobileCode(
            SharePreferenceUtils.getValue(application, "userPhone", "").toString(),
            verifyCode
        ).subscribe(object : BaseObserver<Results<Boolean>>(eventCodes) {
            override fun onSuccess(results: Results<Boolean>) {
                // Code 0 starts the countdown. Any other code shows the message and clears the
                // counter and timer, the same as a network error.
                if (results.code == 0) {
                    startCountdown()
                } else {
                    ToastSingleUtil.showToast(application, results.msg ?: "")
                    countdownSeconds.set(0)
                    countDownTimer?.cancel()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                countdownSeconds.set(0)
                countDownTimer?.cancel()
            }
        })
    }

    /**
     * Cancelling here stops ticks from updating countdownSeconds after the view model is
     * destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
