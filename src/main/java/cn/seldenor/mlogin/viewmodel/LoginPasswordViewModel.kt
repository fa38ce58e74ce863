/*
 * Backs the password-login screen. setMobile stores the number and builds a tip from its last four
 * characters, and login sends the number and password to the model. On success it sets the auto
 * flag and saves the user. Only when the save completes does it either emit 4098, if no city is
 * stored, or call logLogin. throttleClick emits 4096, 4097 or 4100 for tags 2 to 4 and toggles
 * password visibility for tag 1.
 */
package cn.seldenor.mlogin.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.config.setAutoFlag
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.mlogin.R
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

class LoginPasswordViewModel : LoginBaseViewModel() {

    var mobileNumber: String? = null

    /**
     * Read once at construction. The stored value is turned into a string and then parsed, so a
     * missing or non-numeric value gives 0.
     */
    val loginCode: Int = SharePreferenceUtils.getValue(getApplication(), "loginCode", 0).toString().toIntOrNull()?:0

    val password = ObservableField<String>("")

    val tipText = ObservableField<String?>("")
    val passwordVisible = ObservableBoolean(false)
    val visibilityIcon = ObservableInt(R.mipmap.passw_not_visible)

    /**
     * Only read and written through getFlag and setFlag; nothing in this class acts on it.
     */
    var selectedType = 0

    /**
     * 显示手机号
     */
    fun setMobile(mobile: String) {
        mobileNumber = mobile
        tipText.set(getApplication().getString(R.string.login_ple_use0) + PhoneUtil.lastFourChars(mobileNumber!!) + getApplication().getString(R.string.login_ple_use1))

    }

    /**
     * 登录请求
     */
    fun login() {
        // setMobile must run before this, or mobileNumber!! throws.
        val observable = this.model.loginByPassword(mobileNumber!!, password.get()!!)
        observable.subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
            override fun onSuccess(t: Results<Any>) {
                when (t.code) {
                    0 -> {
                        // The auto flag is set before saveUserInfo is called, not inside its
                        // callback.
                        setAutoFlag(true)
                        this@LoginPasswordViewModel.saveUserInfo(t, object : BaseViewModel.UserSaveCallBack {
                            override fun onSaveComplete() {
                                // This check runs inside onSaveComplete, so the event or logLogin
                                // happens only after the user has been saved. A missing city reads
                                // as the default "" and emits 4098 instead of logging in.
                                if (SharePreferenceUtils.getValue(getApplication(), "city", "").toString().isEmpty()) {
                                    eventCodes.tryEmit(4098)
                                    return
                                }
                                logLogin()
                            }
                        })
                    }
                    1 -> {
                        // Code 1 shows the server's message, or a generic request-exception text
                        // when the message is blank; any other code does nothing.
                        if (t?.msg.isNullOrEmpty()) {
                            ToastSingleUtil.showToast(getApplication(), getApplication().getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                        } else ToastSingleUtil.showToast(getApplication(), t?.msg ?: "")
                    }
                }
            }
        })
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            2 -> eventCodes.tryEmit(4096)
            3 -> eventCodes.tryEmit(4097)
            4 -> eventCodes.tryEmit(4100)
            // Tag 1 flips passwordVisible and switches visibilityIcon to match, so the layout can
            // show or hide the password.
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

        return super.throttleClick(tag)
    }

    // 布局与界面按这些名字读取
    fun getVerifyType() = loginCode
    fun getFlag() = selectedType
    fun setFlag(flag: Int) { selectedType = flag }
    fun getEye() = visibilityIcon
    fun getIsShow() = passwordVisible
    fun getPasswordTips() = tipText
}
