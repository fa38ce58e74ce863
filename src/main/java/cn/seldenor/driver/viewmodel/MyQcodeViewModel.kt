/*
 * Loads the last stored user's avatar and QR code for display and routes this screen's button
 * clicks. requestDriverQrcode runs in viewModelScope: it sets avatar from the user at once, then
 * calls model.getQrcode and, on code 0, stores driverQrCode in qrCode. throttleClick acts only
 * after the base class accepts the click; it then either emits a code on eventCodes or requests
 * the QR code again. eventCodes is also handed to the BaseObserver.
 */
package cn.seldenor.driver.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.MyQrcode
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.launch

class MyQcodeViewModel : MainBaseViewModel() {

    /**
     * Read from shared preferences under the service type key with default 2; falls back to 0 if
     * the value is not an integer.
     */
    var pageSize: Int = SharePreferenceUtils.getValue(baseApplication, getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0

    /**
     * Starts at 0 here.
     */
    var page = 0

    val avatar = ObservableField("")

    /**
     * Fixes the generated getter name to getQrcode for Java and binding callers.
     */
    @get:JvmName("getQrcode")
    val qrCode = ObservableField("")

    fun requestDriverQrcode() {
        viewModelScope.launch {
            // Without a stored user the coroutine ends, leaving avatar and qrCode unchanged.
            val user = baseApplication.database.userDao().queryLastUser() ?: return@launch

            avatar.set(user.avatar)
            val url = user.accessToken
            // The token type and access token are sent joined by a single space.
            model.getQrcode(
                    user.uid.toInt(),
                    "${user.tokenType} $url",
                    page,
                    pageSize)
                    .subscribe(object : BaseObserver<Results<MyQrcode>>(eventCodes) {
                        override fun onSuccess(baseDate: Results<MyQrcode>) {
                            when (baseDate.code) {
                                0 -> {
                                    // Null data sets qrCode to null.
                                    qrCode.set(baseDate.data?.driverQrCode)
                                }
                                1 -> {
                                    var msg = baseDate.msg
                                    if (!msg.isNullOrEmpty()) {
                                        ToastSingleUtil.show(baseApplication, msg)
                                    } else {
                                        ToastSingleUtil.show(baseApplication, baseApplication.getString(R.string.public_server_request_exception))
                                    }
                                }
                            }
                        }
                    })
        }
    }

    override fun throttleClick(viewId: Int): Boolean {
        // A click the base class rejects returns false and triggers nothing.
        if (!super.throttleClick(viewId)) {
            return false
        }
        // Other view ids fall through without any action here.
        when (viewId) {
            1 -> eventCodes.tryEmit(4112)
            2 -> requestDriverQrcode()//获取二维码
            3 -> eventCodes.tryEmit(4128)
        }
        return super.throttleClick(viewId)
    }
}
