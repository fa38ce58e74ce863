/*
 * Handles the result of a request that sets the driver's driving state, where the constructor's
 * type becomes the new value of the view model's hasDriving and of the car status preference.
 * onNext turns a non-zero result code into event 8197 plus an error toast, and onError does the
 * same for a failed request. onSuccess acts only on code 0. It stores the state, then either
 * announces and broadcasts the start of taking orders (type 1) or publishes the driver id, stops
 * refreshing and reloads the driver index (type 0). The shared flow is only handed to the base
 * observer.
 */
package cn.seldenor.driver.viewmodel

import android.content.Intent

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.Dispatch
import cn.seldenor.lpublic.mqtt.DriverIdWrapper
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.google.gson.Gson

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * @depiction: 网络请求
 */
class DispatchObserver(
    private val type: Int,
    private val model: MainViewModel,
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<Dispatch>>(flow) {
    override fun onNext(t: Results<Dispatch>) {
        super.onNext(t)
        // The toast shows msg when present, otherwise "status:message", for example "500:null" if
        // message is null.
        if (t.code != 0) {
            model.eventCodes.post(8197)
            if (t.msg != null) {
                ToastSingleUtil.showErrorToast(BaseApplication.instance, t.msg!!)
            } else {
                ToastSingleUtil.showErrorToast(
                    BaseApplication.instance,
                    t.status.toString() + ":" + t.message.toString()
                )
            }
        }

    }

    override fun onSuccess(t: Results<Dispatch>) {
        if (t.code == 0) {
            val data = t.data
            // When the view model's declare switch is 1, switching to type 1 is refused if the
            // returned data has isDeclare 0. In that case event 12295 is posted and nothing is
            // stored. Null data lets the switch go ahead.
            if (type == 1 && model.isEnabledDeclare == 1) {//数据报单开关
                if (data != null && data.isDeclare == 0) {
                    model.eventCodes.post(12295)
                    return
                }
            }
            // hasDriving is set before the branches below, which read it back rather than type.
            model.hasDriving = type

            SharePreferenceUtils.putValue(model.application, carStatusKey, type)
            if (model.hasDriving == 1) {//接单
                model.ttsController?.isPlaying = false
                // The spoken text is the stored driver_out preference, falling back to the
                // start-taking-orders string resource.
                model.ttsController?.speak(
                    SharePreferenceUtils.getValue(
                        model.application,
                        "driver_out",
                        model.application.getString(R.string.public_start_taking_orders)
                    ).toString()
                )
                // Broadcasts BizStatus 3 with both order id extras set to "0", then posts event
                // 12339.
                val StatusIntent = Intent("userstatus.action")//接单
                StatusIntent.putExtra("BizStatus", 3)
                StatusIntent.putExtra("OrderId", "0")
                StatusIntent.putExtra("ordersId", "0")
                model.application.sendBroadcast(StatusIntent)
                model.eventCodes.post(12339)
            } else if (model.hasDriving == 0) {
                // The driver id is wrapped, serialized with Gson and published to
                // driverLocation/will. After that, the driver index is reloaded with type 2, which
                // DriverIndexObserver treats as the stop case.
                val instance = MqttClientInstance.instance
                val json  = Gson().toJson(DriverIdWrapper(instance.driverId.toString()))
                instance.publish("driverLocation/will", json)
                model.sendStopRefreshBroadcast()//停止定时刷新
                model.callLoadDriverIndex(2)
            }
            // Runs for every code-0 result that passed the declaration check, including type
            // values other than 0 and 1, which only store the state.
            model.callUpdateCertUi()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        model.eventCodes.post(8197)
        ToastSingleUtil.showErrorToast(BaseApplication.instance, model.application.getString(R.string.public_network_anomalies))
    }
}
