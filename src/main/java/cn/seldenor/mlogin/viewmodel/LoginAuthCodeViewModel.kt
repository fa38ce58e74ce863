/*
 * Drives SMS-code login: sendVerifyCode asks the model for a code with phone and imageAuthCode,
 * and on result code 0 shows a hint with the masked phone and starts a 120-second countdown in
 * timeRemaining. verifyCodeLogin checks the code, calls loginBySms, saves the user, then either
 * emits event code 4098 or hands off to logLogin from the base class. phone and imageAuthCode must
 * be set before either request. The single timer is shared state: a new countdown cancels the
 * earlier one, and failure paths and onDestroy stop it.
 */
package cn.seldenor.mlogin.viewmodel

import android.os.CountDownTimer
import android.util.Log

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.config.setAutoFlag
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.mlogin.R

/**
 * 短信验证码登录
 */
class LoginAuthCodeViewModel : LoginBaseViewModel() {
    /**
     * 倒计时参数
     */
    var timer: CountDownTimer? = null
    /**
     * Seconds left on the countdown; it reads 120 before any code is sent and is forced to 0 when
     * sending fails or the timer finishes.
     */
    val timeRemaining = ObservableInt(120)
    val hintText = ObservableField("")
    var countryCode = ""
    var phone = ""
    var imageAuthCode: String = ""

    init {
        hintText.set(application.getString(R.string.login_code_sent_to_your_mobile))
    }

    /**
     * The counter is reset before the old timer is cancelled and replaced, so two timers never
     * decrement it together; 120000 ms at 1000 ms per tick steps it 120, 119 and so on, and
     * onFinish sets 0 and drops the masked phone from the hint.
     */
    private fun startCountdown() {
        timeRemaining.set(2 * 60)
        timer?.cancel()

        timer = object : CountDownTimer(120000, 1000) {
            override fun onFinish() {
                timeRemaining.set(0)
                hintText.set(application.getString(R.string.login_code_sent_to_your_mobile))
            }

            override fun onTick(millisUntilFinished: Long) {
                timeRemaining.set(timeRemaining.get() - 1)
            }
        }
        timer?.start()
    }

    /**
     * Only the length is checked, so "abcd" passes while "" or "12345" fails.
     */
    fun isAuthCodeValid(authCode: String): Boolean {
        return authCode.length == 4
    }

    /**
     * 获取验证码
     */
    fun sendVerifyCode() {
        val msg = application.getString(R.string.login_code_sent_to_your_mobile)
        model.verifyCode(phone, imageAuthCode).subscribe(object : BaseObserver<Results<Boolean>>(eventCodes) {
            override fun onSuccess(t: Results<Boolean>) {
                if (t.code == 0) {
                    // On success the fixed prompt gets the masked phone appended before the
                    // countdown starts.
                    hintText.set(application.getString(R.string.login_code_sent_to_your_mobile) + PhoneUtil.maskMiddleDigits(phone))
                    startCountdown()

                } else {
                    // A nonzero code shows the server message, or an empty toast when it is null,
                    // and clears any running countdown.
                    ToastSingleUtil.showToast(application, t.msg ?: "")
                    timeRemaining.set(0)
                    timer?.cancel()
                }
            }

            override fun onError(t: Throwable) {
                // Base error handling runs first; the message is logged only in debug builds, then
                // the countdown is cleared as on a failed result.
                super.onError(t)
                val log = "sendVerifycode   -->onError ${t.message}"
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + LoginAuthCodeViewModel::class.simpleName, log)
                }
                timeRemaining.set(0)
                timer?.cancel()
            }
        })
    }

    /**
     * 验证码登录
     */
    fun verifyCodeLogin(code: String) {
        if (!isAuthCodeValid(code)) {
            // A bad code is reported through stringEvents and no request is made.
            stringEvents.tryEmit(application.getString(R.string.login_auth_code_invalid))
            return
        }
        model.loginBySms(phone, code).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
            override fun onSuccess(t: Results<Any>) {
                when (t.code) {
                    0 -> {
                        // The auto flag is set before the user is saved, whatever the save does.
                        setAutoFlag(true)
                        saveUserInfo(t, object : BaseViewModel.UserSaveCallBack {
                            override fun onSaveComplete() {
                                // The city is read only after saving finishes; a missing value
                                // gives "", which emits 4098 instead of calling logLogin.
                                val city = SharePreferenceUtils.getValue(application, "city", "").toString()
                                if (city.isEmpty()) {
                                    eventCodes.tryEmit(4098)
                                } else {
                                    logLogin()
                                }
                            }
                        })
                    }
                    // Code 1 shows the server text or a generic error; any other code is ignored
                    // without feedback.
                    1 -> if (t.msg.isNullOrEmpty()) {
                        ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                    } else {
                        ToastSingleUtil.showToast(application, t.msg ?: "")
                    }
                    else -> {
                    }
                }
            }
        })
    }


    override fun onDestroy() {
        // Cancelling before super.onDestroy keeps ticks from updating fields after the view model
        // is torn down.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            // Tag 1 emits 12339 only when the base throttle allows the click; other tags emit
            // nothing here.
            1 -> eventCodes.tryEmit(12339)
        }
        return super.throttleClick(tag)
    }

    // 布局按这些名字读取
    fun getCountdown() = timeRemaining
    fun getSendCodeTip() = hintText
}
