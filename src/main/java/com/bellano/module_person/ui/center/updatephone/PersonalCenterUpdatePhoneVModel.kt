/*
 * Runs a change-of-phone-number screen in stages held in step, which takes the values 1, 2 and 4.
 * Each tag-1 click in throttleClick moves to the next stage and rewrites buttonText and tipText.
 * Entering step 4 runs updateTipText, which emits event 8224, and the button is then disabled.
 * sendVerificationCode and submitChange each get a token through fetchUserId, call the model, and
 * report through toasts, text updates and eventCodes. Both read newPhone with !!, so they depend
 * on the step-2 check having stored a non-empty number.
 */
package com.bellano.module_person.ui.center.updatephone

import android.text.TextUtils
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalCenterUpdatePhoneVModel : PersonalBaseViewModel() {
    /**
     * Starts at 1, becomes 2 after the first tag-1 click and 4 once a new number is entered;
     * nothing here sets 3.
     */
    var step = ObservableField(1)
    /**
     * Cleared when step 4 is entered and set again only when sendVerificationCode gets result code
     * 0.
     */
    var enabled = ObservableField(true)
    /**
     * Shown masked in step 1, where characters 0–3 and 7–11 are read, so it is expected to hold at
     * least 11 characters.
     */
    var phone: String = ""
    val buttonText = ObservableField(getString(R.string.public_immediately_change))
    var tipText = ObservableField<CharSequence>()
    val newPhone = ObservableField<String>("")
    val verifyCode = ObservableField<String>("")

    /**
     * 第1步更新提示文本；第4步校验新手机号后发出事件
     */
    fun updateTipText() {
        // Only steps 1 and 4 do anything; for any other step the call has no effect.
        when (step.get()) {
            1 -> {
                // Example: phone 13812345678 is shown as 138****5678, then a newline and the
                // change prompt; an empty phone leaves tipText unchanged.
                if (!StringUtils.isEmpty(phone)) {
                    tipText.set(
                        SpannableUtil.colorAndSizeParts(
                            application, R.color.public_gray_babc, 14,
                            getString(com.bellano.module_person.R.string.person_current_mobile_phone_number) + phone.substring(0, 3) + "****" + phone.substring(7, 11) + "\n" + getString(com.bellano.module_person.R.string.person_modified_change),
                            getString(com.bellano.module_person.R.string.person_modified_change))
                    )
                }
            }

            4 -> {
                if (TextUtils.isEmpty(newPhone.get())) {
                    ToastSingleUtil.showResToast(application, com.bellano.module_person.R.string.person_ple_input_new_phone)
                    return
                }
                eventCodes.tryEmit(8224)
            }
        }
    }

    /**
     * 发送验证码
     */
    fun sendVerificationCode(results: String) {
        // The model call runs inside the fetchUserId callback, which supplies the token; the first
        // callback argument is ignored.
        fetchUserId { _, token ->
            model.changeMobileWithCode(token, newPhone.get()!!, results)
                .subscribe(
                    object : BaseObserver<Results<Boolean>>(eventCodes) {
                        // super.onNext is called before the result code is checked; codes other
                        // than 0 and 1 get no handling in this override.
                        override fun onNext(result: Results<Boolean>) {
                            super.onNext(result)
                            when (result.code) {
                                0 -> {
                                    ToastSingleUtil.showToast(
                                        application,
                                        application.getString(com.bellano.module_person.R.string.person_code_sent_to_your_mobile)
                                    )
                                    // On code 0 the screen moves to code entry: the button reads
                                    // complete, the tip asks for the code, and the button disabled
                                    // at step 4 is enabled again.
                                    buttonText.set(getString(R.string.public_complete))
                                    tipText.set(
                                        SpannableUtil.colorAndSizeParts(
                                            application,
                                            R.color.public_gray_babc,
                                            14,
                                            getString(com.bellano.module_person.R.string.person_verification_code) + "\n" + getString(
                                                com.bellano.module_person.R.string.person_ple_input_new_verification_code
                                            ),
                                            getString(com.bellano.module_person.R.string.person_ple_input_new_verification_code)
                                        )
                                    )
                                    enabled.set(true)
                                }

                                1 -> {
                                    // On failure, 8192 is emitted before the toast, which shows
                                    // the server message or a generic request-error text when that
                                    // message is null or empty.
                                    eventCodes.tryEmit(8192)
                                    if (result.msg.isNullOrEmpty()) {
                                        ToastSingleUtil.showToast(
                                            application,
                                            application.getString(R.string.public_server_request_exception)
                                        )
                                    } else {
                                        ToastSingleUtil.showToast(application, result.msg ?: "")
                                    }
                                }
                            }
                        }

                        // Left empty, so this screen handles the result only in the onNext
                        // override.
                        override fun onSuccess(result: Results<Boolean>) {}
                    })
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        // When the base throttle check fails, the click is dropped and the step does not change.
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                when (step.get()) {
                    1 -> {
                        step.set(2)
                        buttonText.set(getString(R.string.public_next_step))
                        tipText.set(
                            SpannableUtil.colorAndSizeParts(
                                application, R.color.public_gray_babc, 14,
                                getString(com.bellano.module_person.R.string.person_ple_input_new_phone) + "\n" + getString(com.bellano.module_person.R.string.person_ple_input_new_phone_remark),
                                getString(com.bellano.module_person.R.string.person_ple_input_new_phone_remark)
                            )
                        )
                    }

                    2 -> {
                        // The new number is checked only for emptiness, not format; if it is
                        // empty, the screen stays at step 2.
                        if (TextUtils.isEmpty(newPhone.get())) {
                            ToastSingleUtil.showToast(
                                application, getString(com.bellano.module_person.R.string.person_ple_input_new_phone)
                            )
                            return false
                        }
                        // Step must be 4 before updateTipText runs, because that method picks its
                        // branch from step.
                        step.set(4)
                        updateTipText()
                        enabled.set(false)
                    }

                    4 -> {
                        if (TextUtils.isEmpty(verifyCode.get())) {
                            ToastSingleUtil.showToast(
                                application,
                                getString(com.bellano.module_person.R.string.person_ple_input_verification_code)
                            )
                            return false
                        }
                        submitChange()
                    }
                }
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * 提交手机号更改
     */
    fun submitChange() {
        // Sends the entered code and new number; only onSuccess is overridden, so other callbacks
        // keep BaseObserver's behaviour.
        fetchUserId { _, token ->
            model.changeMobile(token, verifyCode.get()!!, newPhone.get()!!).subscribe(
                object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(result: Results<Any>) {
                        when (result.code) {
                            0 -> {
                                // Code 0 emits 8192 and shows no toast; code 1 shows the server
                                // message or the generic error text.
                                eventCodes.tryEmit(8192)
                            }

                            1 -> {
                                if (result.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(
                                        application,
                                        application.getString(R.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.showToast(application, result.msg ?: "")
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
