/*
 * Holds the company-change form state and sends it to the server. Tagged clicks are throttled and
 * turned into event codes 4097 to 4099 for the hosting screen, and that screen calls submit.
 * submit fetches a token, then replaceDept posts the change, and a code-0 reply comes back as
 * event 4100 through the same eventCodes stream.
 */
package com.bellano.module_person.ui.center.changecompany

import androidx.databinding.ObservableField
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalChangeCompanyVModel : PersonalBaseViewModel() {

    var deptId: Int = 0
    /**
     * Read from preferences with a default of 2, then turned into a string and parsed, so any
     * stored value that is not an integer falls back to 0.
     */
    var serviceType: Int = SharePreferenceUtils
        .getValue(getApplication(), getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0
    val fullCityName: ObservableField<String> = ObservableField()
    val deptName: ObservableField<String> = ObservableField()
    var cityName: ObservableField<String> = ObservableField()

    private fun replaceDept(token: String) {
        // An unset cityName is sent as an empty string, and deptId is sent as 0 until a department
        // is picked or seeded.
        model.replaceDriverDept(token, serviceType, cityName.get() ?: "", deptId)
            .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        0 -> {
                            // change succeeded
                            eventCodes.tryEmit(4100)
                        }

                        // A code-1 reply shows the server's message, or the generic request-error
                        // text when that message is null or empty. Any code other than 0 or 1 gets
                        // no feedback here.
                        1 -> {
                            if (!t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(getApplication(), t.msg ?: "")
                            } else {
                                ToastSingleUtil.showToast(getApplication(), getApplication().getString(R.string.public_server_request_exception))
                            }
                        }
                    }
                }
            })
    }


    fun submit() {
        fetchUserId { _, token ->
            replaceDept(token)
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        // A click that the base class rejects emits no event and returns false.
        if (super.throttleClick(tag).not()) return false
        when (tag) {
            1 -> {
                // show city dialog
                eventCodes.tryEmit(4097)
            }
            2 -> {
                // show dept dialog
                eventCodes.tryEmit(4098)
            }
            3 -> {
                // submit
                eventCodes.tryEmit(4099)
            }
        }
        return super.throttleClick(tag)
    }
}
