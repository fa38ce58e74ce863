/*
 * Backs the personal settings screen. At construction it loads push and contact preferences from
 * shared preferences. It turns throttled button ids into numeric event codes on eventCodes and
 * runs two network flows. checkUpdate asks the model for the latest version for the installed
 * version code. It fills the public update fields before posting an event, so the listening view
 * reads filled fields. deRegistration fetches a token, calls logout, and on success publishes the
 * driver id over MQTT before posting its own event. In either flow, server code 1 shows the server
 * message, or a generic string, as a toast.
 */
package com.bellano.module_person.ui.setting

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.mqtt.DriverIdWrapper
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.google.gson.Gson
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalSettingVModel : PersonalBaseViewModel() {

    // Update info holders
    var downloadUrl: String = ""
    var appVersion: String = ""
    var updatedInstructions: String = ""
    var whetherMandatoryUpdate: Int = 0

    var pushMode = 0
    var pushIndividuation = 0
    val customerPhone: String
    var extraInfo: String = ""

    init {
        // The stored value is turned into a string and parsed, so a non-numeric value falls back
        // to 0 rather than to the read default of 2; a stored 3 gives 3.
        pushMode = SharePreferenceUtils.getValue(
            application,
            serviceTypeKey,
            2
        ).toString().toIntOrNull() ?: 0

        customerPhone = SharePreferenceUtils.getValue(
            application,
            "customerPhone",
            ""
        ).toString()

        pushIndividuation = SharePreferenceUtils.getValue(
            application,
            "pushIndividuation",
            0
        ).toString().toIntOrNull() ?: 0
    }

    /**
     * Acts only when the base throttle lets the click through. Ids 1 to 11 map to event codes for
     * the view, with 10 and 11 posting 4115 and 4114 in that reversed order. Any other id posts
     * nothing.
     */
    override fun throttleClick(id: Int): Boolean {
        if (!super.throttleClick(id)) return false

        when (id) {
            1 -> eventCodes.post(4097)
            2 -> eventCodes.post(4098)
            3 -> eventCodes.post(4099)
            4 -> eventCodes.post(4100)
            5 -> eventCodes.post(4101)
            6 -> eventCodes.post(4102)
            7 -> {
                // Read again on each click so the check uses the current stored status; a
                // non-numeric value parses to 0 and allows logout.
                val carStatus = SharePreferenceUtils.getValue(
                    application,
                    carStatusKey,
                    0
                ).toString().toIntOrNull() ?: 0

                // Logging out is only allowed once the driver has stopped taking orders
                if (carStatus == 0) {
                    eventCodes.post(4103)
                } else {
                    // Any non-zero status blocks logout and shows only a toast, with no event
                    // posted.
                    ToastSingleUtil.show(application, "请先收车休息，再退出登录...")
                }
            }
            8 -> eventCodes.post(4104)
            9 -> eventCodes.post(4105)
            10 -> eventCodes.post(4115)
            11 -> eventCodes.post(4114)
        }

        return super.throttleClick(id)
    }

    fun checkUpdate() {
        val versionCode = AppUtil.getVersionCode(application)
        model.getAppVersion(versionCode)
            .subscribe(object : BaseObserver<Results<UpdateInfoBean>>() {
                override fun onSuccess(t: Results<UpdateInfoBean>) {
                    when (t.code) {
                        0 -> {
                            if (t.data == null) {
                                eventCodes.post(4113)
                            } else {
                                downloadUrl = t.data?.downloadUrl!!
                                appVersion = t.data?.appVersion!!
                                updatedInstructions = t.data?.updatedInstructions!!
                                whetherMandatoryUpdate = t.data?.whetherMandatoryUpdate!!
                                eventCodes.post(4112)
                            }
                        }
                        // Any code other than 0 or 1 is ignored, with no event and no toast.
                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(
                                    application,
                                    application.getString(R.string.public_server_request_exception)
                                )
                            } else {
                                ToastSingleUtil.show(application, t.msg ?: "")
                            }
                        }
                    }
                }

                // A failed request is reported like code 0 without data, through 4113, after the
                // base observer's own error handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    eventCodes.post(4113)
                }
            })
    }

    fun deRegistration() {
        fetchUserId { _, token ->
            model.logout(token)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        when (t.code) {
                            0 -> {
                                // Tell the broker this driver is going offline
                                val driverIdWrapper = DriverIdWrapper(MqttClientInstance.getDriverId().toString())
                                val json = Gson().toJson(driverIdWrapper)
                                // The offline message is published before 4116 is posted, so it
                                // goes out before the view reacts to the logout.
                                MqttClientInstance.publish("driverLocation/will", json)
                                eventCodes.post(4116)
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(R.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }
}
