/*
 * Backs a selection dialog that sets its title by caller, runs a slider captcha and SMS code
 * countdown, and binds an account manager. requestCaptcha must run first: it stores the puzzle
 * images, token and secretKey. verifyCaptcha then encrypts the slider offset with that key and, on
 * success, stores the new token plus the point JSON in verifyData. sendVerificationCode sends
 * verifyData and starts the 120-second countdown. confirmBind sends the manager phone, plus the
 * typed code when captchaMode is 1. Each outcome reaches the screen as a number emitted on
 * eventCodes, or as a toast.
 */
package com.bellano.module_person.dialog

import android.os.CountDownTimer
import android.util.Log

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.login.CaptchaCheckIt
import cn.seldenor.lpublic.data.entry.data.login.CaptchaGetIt
import cn.seldenor.lpublic.data.entry.data.login.Input
import cn.seldenor.lpublic.data.entry.data.login.Point
import cn.seldenor.lpublic.data.entry.data.person.ManagerHttpBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.verification.AESUtil

import com.google.gson.Gson
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class SelectServiceTypeViewModel : PersonalBaseViewModel() {

    var countDownTimer: CountDownTimer? = null

    /**
     * Chooses the dialog heading in firstText from the caller code: 0, 2 and 3 each get their own
     * string, and any other value, 1 included, falls back to the select-time string.
     */
    fun updateTitle(from: Int) {
        when (from) {
            0 -> {
                firstText.set(application.getString(cn.seldenor.lpublic.R.string.public_switch_models))
            }

            2 -> {
                firstText.set(application.getString(R.string.person_please_select_the_number_of_months_to_purchase))
            }

            3 -> {
                firstText.set(application.getString(R.string.person_binding_account_manager))
            }

            else -> {
                firstText.set(application.getString(cn.seldenor.lpublic.R.string.public_select_time))
            }
        }

    }

    /**
     * 开启倒数计时（用于发送验证码）
     */
    private fun startCountdown() {
        // The counter starts at 120 and each tick of the 1000 ms, 120000 ms timer takes one off
        // it. onFinish forces 0 so the counter does not depend on how many ticks actually fired.
        countdownSeconds.set(120)
        countDownTimer = object : CountDownTimer(120000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds.set(countdownSeconds.get().minus(1))
            }

            override fun onFinish() {
                countdownSeconds.set(0)
            }
        }.start()
    }

    var index: Int = 0

    var serviceType = "2"

    /**
     * 需要输入验证码
     */
    val captchaMode = ObservableInt(0)

    //账户经理手机号
    var phoneInput: ObservableField<String> = ObservableField()


    //验证码 - 输入信息
    var codeInput: ObservableField<String> = ObservableField()

    var bindManagerId = ""

    var managerName = ""
    var managerPhone = ""

    //时钟有效时长
    val countdownSeconds = ObservableInt(0)

    // The names the binding-manager layout binds.
    @get:JvmName("getIsAddOrUpdate")
    val isAddOrUpdate get() = captchaMode
    val inputManagerPhone get() = phoneInput
    val inputManagerCode get() = codeInput
    val countdownTimer get() = countdownSeconds
    /**
     * Clicks from the layout go through the throttled handler below, which turns tags into event
     * codes.
     */
    fun onClickEvent(tag: Int) = throttleClick(tag)

    /**
     * 验证码 - 背景图片
     */
    var originalImageBase64 = ""

    /**
     * 验证码 - 小滑块
     */
    var jigsawImageBase64 = ""

    /**
     * 验证码 - 密钥
     */
    var secretKey: String = ""

    /**
     * 验证码 - 标识
     */
    var token: String = ""

    /**
     * 验证码 - 待验证的数据
     */
    var verifyData = ""


    /**
     * 验证验证码是否正确
     */
    fun verifyCaptcha(sliderXMoved: Double) {
        // The slider offset becomes x, and y is fixed at 5.0. For example, an offset of 87.5
        // serializes to JSON holding 87.5 and 5.0 before AES encryption to Base64 with the
        // secretKey from requestCaptcha.
        val point = Point(sliderXMoved, 5.0)
        val toJson = Gson().toJson(point)
        Log.e("devtag",toJson.toString())
        val encryptToBase64 = AESUtil.encryptToBase64(toJson, secretKey)
        model.checkCaptcha(encryptToBase64,token).subscribe(object : BaseObserver<Results<Input<CaptchaCheckIt>>>(eventCodes) {
                override fun onSuccess(t: Results<Input<CaptchaCheckIt>>) {

                    when (t.code) {
                        0 -> {
                            if (t.data?.repCode == "0000") {
                                // The token is replaced by the one returned for the passed check.
                                // verifyData joins it to the plain point JSON with "---";
                                // sendVerificationCode later sends this string.
                                token = t.data?.repData!!.token
                                verifyData = "$token---$toJson"
                                //验证码校验通过
                                eventCodes.tryEmit(20562)
                            } else {
                                //验证码校验失败
                                eventCodes.tryEmit(20563)
                            }
                        }

                        // A result code of 1 shows the server message, or a generic request-error
                        // string when that message is empty, then reports failure. Result codes
                        // other than 0 and 1 emit nothing.
                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(
                                    application,
                                    application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                            } else {
                                ToastSingleUtil.show(application, t.msg ?: "")
                            }
                            eventCodes.tryEmit(20563)
                        }
                    }
                }
            })
    }

    /**
     * 验证码-请求
     */
    fun requestCaptcha() {
        model.requestCaptcha().subscribe(object : BaseObserver<Results<Input<CaptchaGetIt>>>(eventCodes) {
            override fun onSuccess(result: Results<Input<CaptchaGetIt>>) {
                when (result.code) {
                    0 -> {
                        // Only repCode "0000" counts as success; the !! reads throw if repData is
                        // null despite that code.
                        if (result.data?.repCode== "0000"){
                            originalImageBase64 =
                                result.data?.repData!!.originalImageBase64
                            jigsawImageBase64 =
                                result.data?.repData!!.jigsawImageBase64
                            token = result.data?.repData!!.token
                            secretKey = result.data?.repData!!.secretKey
                            //获取验证码成功
                            eventCodes.tryEmit(20560)
                        }else {
                            //获取验证码失败
                            eventCodes.tryEmit(20561)
                        }
                    }

                    1 -> {
                        if (result.msg.isNullOrEmpty()) {
                            ToastSingleUtil.show(
                                application,
                                application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                        } else {
                            ToastSingleUtil.show(application, result.msg ?: "")
                        }
                        eventCodes.tryEmit(20561)
                    }
                }
            }
        })
    }

    /**
     * 发送验证码
     */
    fun sendVerificationCode() {
        // The phone number comes from the "userPhone" preference, with "" as the default when it
        // is absent, and verifyData must already hold the result of verifyCaptcha.
        model.checkMobileCode(SharePreferenceUtils.getValue(application, "userPhone", "").toString(),verifyData)
            .subscribe(object : BaseObserver<Results<Boolean>>(eventCodes) {
                    override fun onSuccess(t: Results<Boolean>) {
                        if (t.code == 0) {
                            startCountdown()
                        } else {
                            // On failure the counter is zeroed and any running timer is cancelled,
                            // so the send action is available again right away.
                            ToastSingleUtil.show(application, t.msg?:"")
                            countdownSeconds.set(0)
                            countDownTimer?.cancel()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The base error handling runs first; the counter is then reset just as
                        // for a rejected result.
                        super.onError(e)
                        countdownSeconds.set(0)
                        countDownTimer?.cancel()
                    }
                })
    }

    override fun onDestroy() {
        // Cancelling the timer before teardown stops onTick and onFinish from writing to the
        // counter after the ViewModel is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun throttleClick(tag: Int): Boolean {
        // The base check decides whether this click passes the throttle. If it passes, tags 1, 2
        // and 3 map to events 4096, 4112 and 4128, and other tags emit nothing.
        if (super.throttleClick(tag)) {
            when(tag){
                1-> {
                    eventCodes.tryEmit(4096)
                }
                2-> {
                    eventCodes.tryEmit(4112)
                }
                3->{
                    eventCodes.tryEmit(4128)
                }
            }
            return super.throttleClick(tag)
        }
        return false
    }


    /**
     * 确认绑定经理
     */
    fun confirmBind() {
        // An empty manager phone stops the request with a toast, and so does an empty code when
        // captchaMode is 1.
        if (phoneInput.get().isNullOrEmpty()) {
            ToastSingleUtil.show(application, getString(R.string.person_please_enter_the_account_manager_mobile_phone_number))
            return
        }
        if (captchaMode.get() == 1 && codeInput.get().isNullOrEmpty()) {
            ToastSingleUtil.show(application, getString(R.string.person_ple_input_verification_code))
            return
        }
        var captchaData = ""
        if (captchaMode.get() == 1) {
            captchaData = codeInput.get()!!
        }
        // The code is copied into a val so the callback below sends the value fixed at the moment
        // of the click.
        val finalCaptchaData = captchaData
        // fetchUserId supplies the user token for the request; its first argument is not used.
        fetchUserId { _, userToken ->
            model.getBindingManager(userToken, phoneInput.get()!!, finalCaptchaData)
                .subscribe(object : BaseObserver<Results<ManagerHttpBean>>() {
                    // Success needs both code 0 and non-null data. The manager id, name and phone
                    // are then kept in fields and saved to preferences under keys of the same
                    // names, and a null part is stored as "".
                    override fun onSuccess(t: Results<ManagerHttpBean>) {
                        if (t.code == 0 && t.data != null) {
                            // After a bind, later confirmBind calls require a verification code.
                            captchaMode.set(1)
                            bindManagerId = t.data?.bindManagerId ?: ""
                            managerName = t.data?.bindManagerName ?: ""
                            managerPhone = t.data?.bindManagerPhone ?: ""
                            SharePreferenceUtils.putValue(
                                application,
                                "bindManagerId",
                                bindManagerId
                            )
                            SharePreferenceUtils.putValue(
                                application,
                                "managerName",
                                managerName
                            )
                            SharePreferenceUtils.putValue(
                                application,
                                "managerPhone",
                                managerPhone
                            )
                            //绑定成功
                            eventCodes.tryEmit(12336)
                        } else if (t.code == 1) {
                            ToastSingleUtil.show(
                                application, t.msg ?: ""
                            )
                        }
                    }
                })
        }
    }
}
