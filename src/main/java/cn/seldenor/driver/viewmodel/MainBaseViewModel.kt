/*
 * Sends an order-mode choice for the most recently stored user and reacts to the server's answer.
 * commitAsync launches commit on viewModelScope, so the work ends with the view model. commit
 * reads the user from the database and passes its token type and access token, with the arguments,
 * to the model's setOrderMode. It then subscribes an observer to the result. On code 0 the
 * observer saves the returned order type to shared preferences and posts event code 8193.
 */
package cn.seldenor.driver.viewmodel

import androidx.lifecycle.viewModelScope
import cn.seldenor.driver.model.MainModel
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.config.orderTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

open class MainBaseViewModel : BaseViewModel<MainModel>() {

    override fun getModelClass(): Class<MainModel> = MainModel::class.java

    private suspend fun commit(service_type: Int, order_type: Int, type: Int, start_time: Long, end_time: Long, useCarLevel: String, fenceTag: String) {
        // When no user is stored, commit returns without sending anything.
        val userBean = application.database.userDao().queryLastUser() ?: return
        model.setOrderMode(userBean.tokenType, userBean.accessToken, service_type, order_type, type, start_time, end_time, useCarLevel, fenceTag)
            .subscribe(object : BaseObserver<Results<OrderModeBean>>() {
                override fun onSuccess(t: Results<OrderModeBean>) {
                    // Codes other than 0 and 1 are ignored.
                    when (t.code) {
                        0 -> {
                            val order = t.data
                            // A null data body stores 0 as the order type.
                            SharePreferenceUtils.putValue(application, orderTypeKey, order?.orderType ?: 0)
                            eventCodes.post(8193)
                        }
                        1 -> { // 请求失败
                            // A null or empty message falls back to a generic string resource.
                            if (!t.msg.isNullOrEmpty())
                                ToastSingleUtil.show(application, t.msg ?: "")
                            else
                                ToastSingleUtil.show(application, application.getString(R.string.public_server_request_exception))
                        }
                    }
                }
            })
    }

    fun commitAsync(service_type: Int, order_type: Int, type: Int, start_time: Long, end_time: Long, useCarLevel: String, fenceTag: String) {
        viewModelScope.launch {
            commit(service_type, order_type, type, start_time, end_time, useCarLevel, fenceTag)
        }
    }

}
