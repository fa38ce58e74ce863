/*
 * Backs the set-password screen. setMobile stores the number and builds a tip from its last four
 * characters. submitPassword checks the password rule, then sends a reset request using the token
 * of the last stored user. Outcomes reach the screen through eventCodes, stringEvents and toasts,
 * and throttleClick either toggles password visibility or emits 16384.
 */
package cn.seldenor.mlogin.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.mlogin.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

class LoginPasswordSetViewModel : LoginBaseViewModel() {

    val tipText = ObservableField<String>("")
    val password = ObservableField<String>("")
    val passwordVisible = ObservableBoolean(false)
    val visibilityIcon = ObservableInt(R.mipmap.passw_not_visible)
    var mobileNumber: String? = null


    fun setMobile(mobile: String) {
        mobileNumber = mobile
        // A null number becomes an empty string before the last four characters are taken, so the
        // tip is still built.
        this.tipText.set(getApplication().getString(R.string.login_set_password_tip0)
                + PhoneUtil.lastFourChars(mobileNumber ?: "") + getApplication().getString(R.string.login_set_password_tip1))
    }

    fun submitPassword() {
        // password starts as "", so the !! throws only if the field was later set to null. If the
        // rule fails, the rule text is emitted and no request is sent.
        if (!StringUtils.isValidPassword(password.get()!!)) {
            this.stringEvents.tryEmit(getApplication().getString(cn.seldenor.lpublic.R.string.public_setpswd_rule))
            return
        }
        viewModelScope.launch {
            // With no stored user the coroutine ends quietly: no request, no event and no message.
            val user = getApplication().getDatabase().userDao().queryLastUser() ?: return@launch
            // setMobile must have run first, or mobileNumber!! throws.
            val observable = model.resetPassword(user.tokenType, user.accessToken, mobileNumber!!, password.get()!!)
            observable.subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        0 -> {
                            // Success emits 4098. Code 1 shows the server's message, or a generic
                            // text when the message is blank.
                            eventCodes.tryEmit(4098)
                        }
                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                            } else ToastSingleUtil.showToast(getApplication(), t?.msg ?: "")
                        }

                    }
                }
            })
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            2 -> {
                eventCodes.tryEmit(16384)
            }
            // Tag 1 flips passwordVisible and switches visibilityIcon to match.
            1 -> {
                //表示密码不可见
                if (passwordVisible.get()) {
                    passwordVisible.set(false)
                    visibilityIcon.set(R.mipmap.passw_not_visible)
                }
                //表示密码可见
                else {
                    passwordVisible.set(true)
                    visibilityIcon.set(R.mipmap.passw_visible)
                }
            }
        }
        // Returns true as soon as the base throttle check has passed.
        return true
    }

    // 布局按这些名字读取
    fun getEyeState() = visibilityIcon
    fun getIsShow() = passwordVisible
    fun getSetPasswordTips() = tipText
}
