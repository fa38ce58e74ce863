/*
 * Shared base for the login view models, bound to LoginModel through getModelClass and exposing
 * the latest location. logLogin and loadUserInfo each launch a coroutine that reads the last
 * stored user from the local database and stops silently when there is none. logLogin sends device
 * details and the user's token, and loadUserInfo fetches the profile, saves it, then writes
 * service, car and certify status to shared preferences. Completion emits event code 4098 on
 * eventCodes, except for result codes other than 0 and 1 in logLogin and any nonzero code in
 * loadUserInfo.
 */
package cn.seldenor.mlogin.viewmodel

import android.location.Location

import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.MobileInfoUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.mlogin.model.LoginModel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 账号登录基础通用 ViewModel
 */
open class LoginBaseViewModel : BaseViewModel<LoginModel>() {
    val locationFlow: StateFlow<Location?> = asLocationStateFlow()


    override fun getModelClass(): Class<LoginModel> {
        return LoginModel::class.java
    }

    /**
     * Snapshot of the flow's current value, null until a location has been published.
     */
    val currentLocation: Location? get() = locationFlow.value

    /**
     * Expects non-null data; writes the three status keys, then emits 4098 so listeners see the
     * stored status.
     */
    private fun saveUserStatus(data: UserInfoEntity?) {
        SharePreferenceUtils.putValue(application, serviceTypeKey, data!!.serviceType)
        SharePreferenceUtils.putValue(application, carStatusKey, data.carStatus)
        SharePreferenceUtils.putValue(application, certifyStatusKey, data.certifyStatus)
        eventCodes.tryEmit(4098)
    }

    /**
     * 记录登录日志,无需返回数据。
     */
    fun logLogin() {
        viewModelScope.launch {
            // With no stored user the coroutine ends with no request and no event.
            val user = application.database.userDao().queryLastUser() ?: return@launch
            // Missing preference values come back as "", and those blanks are sent as they are.
            val deviceId = SharePreferenceUtils.getValue(application, "DeviceId", "").toString()
            val macAddress = MobileInfoUtil.getMacAddress(application)
            val androidId = MobileInfoUtil.getDeviceUuid(application)
            val uuid = MobileInfoUtil.getDeviceUuid(application)
            val versionCode = AppUtil.getVersionCode(application)
            val deviceModel = AppUtil.getDeviceModel()
            val systemVersion = AppUtil.getSystemVersion()
            val city = SharePreferenceUtils.getValue(application, "city", "").toString()
            // 当前绑定的管理端 managerId
            val bindManagerId = SharePreferenceUtils.getValue(application, "bind_manager_id", "").toString()
            val tokenType = user.tokenType
            val accessToken = user.accessToken
            val params = mutableMapOf<String, Any>()
            // managerId is added only when a binding exists; toMap passes a read-only copy to the
            // request.
            if (bindManagerId.isNotEmpty()) {
                params["managerId"] = bindManagerId
            }

            model.loginWithToken(
                tokenType, accessToken, versionCode, city, deviceId, androidId, uuid,
                macAddress, deviceModel, systemVersion, params.toMap(),
            ).subscribe(object : BaseObserver<Results<Any>>() {
                // Code 0 records loginLog as true before emitting 4098; code 1 shows the server
                // text or a generic error and still emits 4098; other codes emit nothing.
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        0 -> {
                            SharePreferenceUtils.putValue(application, "loginLog", true)
                            eventCodes.tryEmit(4098)
                        }

                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                eventCodes.tryEmit(4098)
                            } else {
                                ToastSingleUtil.showToast(application, t.msg ?: "")
                                eventCodes.tryEmit(4098)
                            }
                        }

                        else -> {}
                    }
                }
            })
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser()
            if (user == null) return@launch
            // The stored value is turned into text and then an Int, so with no stored entry the
            // default 2 becomes the request's service type 2.
            val serviceType = SharePreferenceUtils.getValue(application, "thisServiceType", 2).toString()
            model.getUserInfo(user.uid, 1, serviceType.toInt(), user.tokenType, user.accessToken)
                .subscribe(object : BaseObserver<Results<UserInfoEntity>>() {
                    override fun onSuccess(t: Results<UserInfoEntity>) {
                        when (t.code) {
                            // Status is written only after the profile save reports completion,
                            // and only for result code 0.
                            0 -> saveUserInfoEntity(t, object : BaseViewModel.UserSaveCallBack {
                                override fun onSaveComplete() {
                                    saveUserStatus(t.data)
                                }
                            })

                            else -> {}
                        }
                    }
                })
        }
    }
}
