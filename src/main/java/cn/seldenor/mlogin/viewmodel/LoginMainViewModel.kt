/*
 * Backs the login entry screen: it holds the phone number, the agreement texts and the agreement
 * checkbox as bindable fields, and turns clicks into event codes. checkMobile checks the number
 * and emits 8224. submitMobile asks the model about the number and emits 4096, 4097 or 4098.
 */
package cn.seldenor.mlogin.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.getLastUser
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.login.UserFirst
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

class LoginMainViewModel : LoginBaseViewModel() {

    /**
     * Read once at construction. The stored value is turned into a string and then parsed, so a
     * missing or non-numeric value such as "abc" gives 0.
     */
    val loginCode: Int = SharePreferenceUtils.getValue(getApplication(), "loginCode", 0).toString().toIntOrNull()?:0

    val userName = ObservableField<String>() //手机号
    val agreementText = ObservableField<String>() //协议
    val protocolText = ObservableField<CharSequence>()
    val agreed = ObservableBoolean(false)
    var hookIcon = ObservableInt(R.mipmap.icon_hook)

    init {
        this.agreementText.set(getApplication().getString(cn.seldenor.mlogin.R.string.login_agreement0))
        // The last user is loaded in a coroutine, so userName may still be empty just after
        // construction and is filled in later.
        viewModelScope.launch {
            userName.set(getLastUser()?.userName)
        }
    }

    fun checkMobile() {
        if (!PhoneUtil.isElevenDigits(userName.get())) {
            this.stringEvents.tryEmit((getApplication().getString(cn.seldenor.mlogin.R.string.login_mobile_phone_illegal)))
            return
        }
        eventCodes.tryEmit(8224)
    }

    fun submitMobile(mobile: String) {
        val observable = model.getUserFirst(mobile)
        observable.subscribe(object : BaseObserver<Results<UserFirst>>(eventCodes) {
            override fun onSuccess(t: Results<UserFirst>) {
                when (t.code) {
                    0 -> {
                        //第一次登录
                        if ("1" == (t.data?.isFirth ?: "1")) {
                            eventCodes.tryEmit(4096)
                        } else {
                            //非首次登录 按是否设置过密码分别处理
                            if ("1" == (t.data?.isSet ?: "1")) eventCodes.tryEmit(4097)
                            else eventCodes.tryEmit(4098)
                        }
                    }
                    1 -> {
                        // Code 1 shows the server's message, or a generic request-exception text
                        // when the message is blank; any other code does nothing.
                        if (t?.msg.isNullOrEmpty()) {
                            ToastSingleUtil.showToast(getApplication(), getApplication().getString(R.string.public_server_request_exception))
                        } else ToastSingleUtil.showToast(getApplication(), t?.msg ?: "")
                    }
                }
            }
        })
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> checkMobile()
            // Tag 3 flips agreed and keeps hookIcon in step with it.
            3 -> {
                if (agreed.get()) {
                    agreed.set(false)
                    hookIcon.set(R.mipmap.icon_hook)
                }
                else {
                    agreed.set(true)
                    hookIcon.set(R.mipmap.icon_hook_on)
                }
            }
            2 -> {
                eventCodes.tryEmit(8225)

            }
        }
        return super.throttleClick(tag)
    }

    // 布局与界面按这些名字读取
    fun getMobile() = userName
    fun getRemark() = agreementText
    fun getAgreement() = protocolText
    fun getVerifyType() = loginCode
}
