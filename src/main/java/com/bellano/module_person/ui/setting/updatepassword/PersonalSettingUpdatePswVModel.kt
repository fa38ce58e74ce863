/*
 * Drives the password screens of the personal settings: changing the password with the old one, or
 * proving identity with a code sent to the user's phone and then setting a new password. The
 * layout binds to the observable fields. The current stage lives in step, which takes 1, 3 or 4
 * here and decides what the button does and which hint is shown. Each server call first passes
 * validateInput, then gets a token from fetchUserId and subscribes with a BaseObserver that shares
 * eventCodes, through which the view is also sent numeric codes. A 120-second CountDownTimer gates
 * resending the code and is cancelled in onDestroy.
 */
package com.bellano.module_person.ui.setting.updatepassword

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.R.color.public_gray_babc
import cn.seldenor.lpublic.R.string.public_complete
import cn.seldenor.lpublic.R.string.public_next_step
import cn.seldenor.lpublic.R.string.public_server_request_exception
import cn.seldenor.lpublic.R.string.public_setpswd_rule
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.mqtt.DriverIdWrapper
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.google.gson.Gson
import com.bellano.module_person.R.string.person_change_password
import com.bellano.module_person.R.string.person_code_sent_to_your_mobile
import com.bellano.module_person.R.string.person_need_to_verify_your_phone_number
import com.bellano.module_person.R.string.person_ple_input_old_password
import com.bellano.module_person.R.string.person_ple_input_verification_code
import com.bellano.module_person.R.string.person_ple_set_new_password
import com.bellano.module_person.R.string.person_verification_code
import com.bellano.module_person.base.PersonalBaseViewModel
import kotlinx.coroutines.launch

class PersonalSettingUpdatePswVModel : PersonalBaseViewModel() {

    /**
     * Kept so that a failed send and onDestroy can cancel it; only the timer most recently created
     * by startCountdown is held here.
     */
    var timer: CountDownTimer? = null
    /**
     * Seconds left before another code may be requested; 0 means resending is allowed, which
     * throttleClick tag 3 checks.
     */
    val countdown = ObservableInt(120)
    var tempCode = ""
    //服务类型
    var serviceType = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0

    //用户名
    var phone = ""

    /**
     * Stage of the flow: 1 is changing with the old password, 3 is entering the phone code, and 4
     * is setting a new password after the code was accepted.
     */
    var step = ObservableField(1)
    /**
     * A CharSequence, so it can hold the styled text built by SpannableUtil: a title line, a line
     * break, then the instructions.
     */
    var hint = ObservableField<CharSequence>()
    /**
     * Starts as the complete label, switches to next-step during the code stage, and goes back to
     * complete once the code is accepted.
     */
    val buttonText: ObservableField<String> = ObservableField(getString2(R.string.public_complete))
    var buttonEnabled = ObservableField(true)

    // The names the layout binds.
    val btnStatus get() = buttonEnabled
    /**
     * Each alias returns the same observable object as its source field, so a change made through
     * either name reaches the bound view.
     */
    val btnText get() = buttonText
    val countdowntimer get() = countdown
    val markedWords get() = hint
    val presentStatus get() = step

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // Reset before the timer is created, so each run counts down from the full 120.
        countdown.set(120)
        // Runs for 120,000 ms with a tick every 1,000 ms. Each tick subtracts one rather than
        // reading millisUntilFinished, so the shown number follows the tick count, and onFinish
        // forces it to 0 whatever count was reached.
        timer = object : CountDownTimer(120 * 1000, 1000) {
            override fun onFinish() {
                countdown.set(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                countdown.set(countdown.get() - 1)
            }
        }
        timer?.start()
    }

    /**
     * The type selects the rule set. Type 1 needs a non-empty old password and a new one that
     * StringUtils.isPasswordValid accepts. Type 2 reuses oldPassword as the verification code and
     * only needs it non-empty. Type 3 checks only the new password. The first failing check shows
     * a toast and returns false; any other type returns true.
     */
    fun validateInput(type: Int, oldPassword: String, newPassword: String): Boolean {
        when (type) {
            1 -> {
                if (TextUtils.isEmpty(oldPassword)) {
                    ToastSingleUtil.show(application, application.getString(person_ple_input_old_password))
                    return false
                }
                if (!StringUtils.isPasswordValid(newPassword)) {
                    ToastSingleUtil.show(application, application.getString(public_setpswd_rule))
                    return false
                }
            }

            2 -> {
                if (TextUtils.isEmpty(oldPassword)) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(person_ple_input_verification_code)
                    )
                    return false
                }
            }

            3 -> {
                if (!StringUtils.isPasswordValid(newPassword)) {
                    ToastSingleUtil.show(application, application.getString(public_setpswd_rule))
                    return false
                }
            }
        }

        return true
    }


    /**
     * 验证码校验
     */
    fun checkverificationCode(code: String) {
        // The code travels in the oldPassword slot of rule 2; the empty newPassword is not checked
        // there.
        if (!validateInput(2, code, "")) {
            return
        }
        fetchUserId { _, token ->
            model.verifyCode(token, code, phone)
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(t: Results<Any>) {
                        // Only result codes 0 and 1 are handled; any other code leaves the screen
                        // unchanged.
                        when (t.code) {
                            0 -> {
                                // An accepted code moves to the new-password stage. The hint's
                                // second argument repeats the text after the line break of the
                                // first, and that part is passed for the grey size-14 styling.
                                step.set(4)
                                buttonText.set(getString2(public_complete))
                                buttonEnabled.set(true)
                                hint.set(
                                    SpannableUtil.colorAndSizeParts(
                                        application,
                                        public_gray_babc,
                                        14,
                                        getString2(person_change_password) + "\n" + getString2(
                                            person_ple_set_new_password
                                        ) + ", " + getString2(
                                            public_setpswd_rule
                                        ),
                                        getString2(person_ple_set_new_password) + ", " + getString2(
                                            public_setpswd_rule
                                        )
                                    )
                                )
                            }

                            1 -> {
                                // A rejected code keeps the user on the code stage. A blank server
                                // message falls back to the generic request-error text.
                                step.set(3)
                                buttonText.set(getString2(public_next_step))
                                buttonEnabled.set(true)
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(public_server_request_exception)
                                    )
                                    return
                                }
                                ToastSingleUtil.show(application, t.msg ?: "")
                            }
                        }
                    }
                })
        }


    }

    //重置密码
    fun forgetPassword(newpsw: String) {
        // Rule 3 checks only the new password. The account is identified by phone, which stays
        // empty until userCode has loaded it from the database.
        if (validateInput(3, "", newpsw)) {
            fetchUserId { _, token ->
                model.resetPassword(token, phone, newpsw)
                    .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                0 -> {
                                    // Success reaches the view only as code 4098, the same code
                                    // updatePassword emits.
                                    eventCodes.tryEmit(4098)
                                }
                                1 -> {
                                    if (t.msg.isNullOrEmpty()) {
                                        ToastSingleUtil.show(
                                            application,
                                            application.getString(public_server_request_exception)
                                        )
                                        return
                                    }
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    })
            }
        }
    }

    //修改密码
    fun updatePassword(newPassword: String, oldPassword: String) {
        // The server call takes the new password before the old one, the reverse of this method's
        // parameter order.
        if (validateInput(1, oldPassword, newPassword)) {
            fetchUserId { _, token ->
                model.modifyPassword(token, newPassword, oldPassword)
                    .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                0 -> {
                                    // After a successful change, the MQTT client's driver id is
                                    // wrapped, turned into JSON and published to the
                                    // driverLocation/will topic, and only then is the view told
                                    // with 4098.
                                    val json = Gson().toJson(DriverIdWrapper("${MqttClientInstance.driverId}"))
                                    MqttClientInstance.publish("driverLocation/will", json)
                                    eventCodes.tryEmit(4098)
                                }
                                1 -> {
                                    if (t.msg.isNullOrEmpty()) {
                                        ToastSingleUtil.show(
                                            application,
                                            application.getString(public_server_request_exception)
                                        )
                                        return
                                    }
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * 发送验证码,先从本地获取用户名
     */
    fun userCode(results: String) {
        // The database lookup runs in viewModelScope. If no user has been saved, it returns
        // without requesting a code.
        viewModelScope.launch{
           val userBean = application.database.userDao().queryLastUser()?:return@launch
            // Stored in the field because checkverificationCode and forgetPassword send it later.
            phone =userBean.userName
            model.checkMobileCode(phone, results)
                .subscribe(object : BaseObserver<Results<Boolean>>(eventCodes) {
                    override fun onSuccess(t: Results<Boolean>) {
                        when (t.code) {
                            0 -> {
                                ToastSingleUtil.show(
                                    application,
                                    application.getString(person_code_sent_to_your_mobile)
                                )
                                // The countdown starts only after the server confirms the code was
                                // sent.
                                startCountdown()
                                buttonEnabled.set(true)
                                buttonText.set(getString2(public_next_step))

                                // The number is masked as its first three characters, four
                                // asterisks and characters 7 to 10, so "abcdefghijk" becomes
                                // "abc****hijk". The substring calls need at least 11 characters,
                                // or they throw.
                                hint.set(
                                    SpannableUtil.colorAndSizeParts(
                                        application,
                                        public_gray_babc,
                                        14,
                                        getString2(person_verification_code) + "\n" + getString2(
                                            person_need_to_verify_your_phone_number
                                        ) + phone.substring(0, 3) + "****" + phone.substring(
                                            7,
                                            11
                                        ) + ", " + getString2(
                                            person_ple_input_verification_code
                                        ),
                                        getString2(person_need_to_verify_your_phone_number) + phone.substring(
                                            0,
                                            3
                                        ) + "****" + phone.substring(7, 11) + ", " + getString2(
                                            person_ple_input_verification_code
                                        )
                                    )
                                )
                            }
                            1 -> {
                                // A failure stops any running countdown and sets it to 0, so the
                                // user can ask for a code again at once.
                                buttonEnabled.set(true)
                                buttonText.set(getString2(public_next_step))
                                countdown.set(0)
                                timer?.cancel()
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(public_server_request_exception)
                                    )
                                    return
                                }
                                ToastSingleUtil.show(application, t.msg ?: "")
                            }
                        }
                    }
                })
        }

    }

    /**
     * At step 1 this rebuilds the change-password hint. At step 3 it sends the view code 16448,
     * the same code that a resend click emits.
     */
    fun refreshHint() {
        if (step.get() == 1) {
            hint.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    public_gray_babc,
                    14,
                    getString2(person_change_password) + "\n" + getString2(public_setpswd_rule),
                    getString2(public_setpswd_rule)
                )
            )
        } else if (step.get() == 3) {
            eventCodes.tryEmit(16448)
        }
    }

    override fun onDestroy() {
        // Cancelled so the timer stops updating countdown after the screen is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun throttleClick(tag: Int): Boolean {
        // The parent decides whether the click passes the throttle; a blocked click returns false
        // without acting.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                // Tag 1 switches to the code stage. refreshHint then emits 16448 because step is
                // already 3, and the button stays disabled until a userCode result re-enables it.
                step.set(3)
                refreshHint()
                buttonEnabled.set(false)
            }
            2 -> {
                // Tag 2 is the main button, and the code it emits depends on the stage; any step
                // other than 1, 3 or 4 emits nothing.
                when (step.get()) {
                    1 -> {
                        eventCodes.tryEmit(8226)
                    }
                    3 -> {
                        eventCodes.tryEmit(8224)
                    }
                    4 -> {
                        eventCodes.tryEmit(8225)
                    }
                }
            }
            3 -> {
                // Tag 3 acts only once countdown is 0, which blocks resending while the 120
                // seconds run.
                if (countdown.get() == 0) {
                    eventCodes.tryEmit(16448)
                }
            }
        }
        // Returns the parent's throttleClick result for the same tag, which is asked a second time
        // here after the action.
        return super.throttleClick(tag)
    }
}
