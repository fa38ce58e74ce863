/*
 * Handles a driver index result. For code 0 it first runs the stop announcement when type is 2. It
 * then either reloads order stats, when the taxi simplify setting is on, or passes type and data
 * to the view model's callUpdateDriverIndex. Code 1 shows the server message or a generic
 * request-exception toast, and other codes are ignored.
 */
package cn.seldenor.driver.viewmodel

import android.content.Intent

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.DriverIndex
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

/**
 * @depiction:接单，收车、 持有接口结果
 */
class DriverIndexObserver(private val type: Int,  private val model: MainViewModel) : BaseObserver<Results<DriverIndex>>() {
    override fun onSuccess(t: Results<DriverIndex>) {
        when (t.code) {
            0 -> {
                // Type 2 is the value DispatchObserver passes after switching to state 0. Here it
                // clears the TTS playing flag, broadcasts BizStatus 4 and then speaks.
                if (type == 2) {
                    val ttsController = model.ttsController
                    if (ttsController != null) {
                        ttsController.isPlaying = false
                    }
                    // Uses the same action and order id extras as the start broadcast in
                    // DispatchObserver, with BizStatus 4 instead of 3.
                    val StatusIntent = Intent("userstatus.action")
                    StatusIntent.putExtra("BizStatus", 4)
                    StatusIntent.putExtra("OrderId", "0")
                    StatusIntent.putExtra("ordersId", "0")
                    model.application.sendBroadcast(StatusIntent)
                    // The spoken text is the stored driver_collect preference, falling back to the
                    // stop-taking-orders string resource.
                    model.ttsController?.speak(
                        (SharePreferenceUtils.getValue(
                            model.application,
                            "driver_collect",
                            model.application.getString(R.string.public_stop_taking_orders)
                        ).toString())
                    )
                }
                // In simplified mode the returned data is not passed on; order stats are loaded
                // instead.
                if (isTaxiSimplifyEnabled(model.application)) {
                    model.loadOrderStats()
                } else {
                    model.callUpdateDriverIndex(type, t.data)
                }
            }
            1 -> {
                if (!t.msg.isNullOrEmpty()) {
                    ToastSingleUtil.showToast(
                        model.application,
                        t.msg ?: ""
                    )
                } else {
                    ToastSingleUtil.showToast(
                        model.application,
                        model.application.getString(R.string.public_server_request_exception)
                    )
                }
            }
        }
    }
}
