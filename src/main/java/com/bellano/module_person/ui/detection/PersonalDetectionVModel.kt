/*
 * Holds the observable texts, colours and icon that the detection screen binds, along with the
 * result fields driver, order, socket, status and state that the fragment's handler reads. driver,
 * status and userType start from SharePreferenceUtils and become 0 when the stored value does not
 * parse as an Int. httpGetDetection overwrites driver, order, socket and status from the server.
 * Results reach the fragment only through eventCodes: 8224 after a code-0 response, 8225 after an
 * error, and 8192 from a tag-1 throttled click.
 */
package com.bellano.module_person.ui.detection

import android.location.Location
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.DerectionBean
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalDetectionVModel : PersonalBaseViewModel() {

    var order = 0
    var socket = 0
    /**
     * Defaults to 2 when nothing is stored, and is sent with each check request.
     */
    val userType: Int =
        SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0

    val statusText = ObservableField(application.getString(R.string.person_under_examination))
    val titleText = ObservableField(application.getString(R.string.person_examination))
    val locationStatusText = ObservableField(application.getString(R.string.person_examination))
    val carStatusText = ObservableField(application.getString(R.string.person_examination))
    val remarkText = ObservableField("")
    val iconRes = ObservableInt(R.mipmap.testing)
    val displayState = ObservableInt(1)
    val stateColor = ObservableInt(1)
    val titleColor = ObservableInt(cn.seldenor.lpublic.R.color.public_white)
    val bannerColor = ObservableInt(cn.seldenor.lpublic.R.color.public_white)
    val carStatusColor = ObservableInt(cn.seldenor.lpublic.R.color.public_white)
    /**
     * Read through currentLocation. It is null until a location has been published, and
     * checkLocationStatus treats null as location not open.
     */
    val locationFlow = this.asLocationStateFlow()

    // The names the layout binds: the network, location and car rows, the overall result and its
    // icon, and the side marks shown while checking.
    val mNetworkState get() = titleText
    val mNetworkstateColor get() = titleColor
    val mLocationState get() = locationStatusText
    val mLocationstateColor get() = bannerColor
    val mOutCarState get() = carStatusText
    val mOutCarstateColor get() = carStatusColor
    val mDerectionState get() = statusText
    val mDerectionStateRemark get() = remarkText
    val stateBg get() = iconRes
    val stateVisi get() = displayState
    /**
     * Defaults to 3 when nothing is stored. That is neither 1, which passes, nor 0, which gives
     * remark4, so if the request never replaces it the verdict fails with no remark.
     */
    var driver =
        SharePreferenceUtils.getValue(application, certifyStatusKey, 3).toString().toIntOrNull() ?: 0

    /**
     * Defaults to 0, which fails the verdict until the server returns 1.
     */
    var status =
        SharePreferenceUtils.getValue(application, carStatusKey, 0).toString().toIntOrNull() ?: 0

    /**
     * The fragment sets this to 0 when the request fails. This class never sets it back to 1, so
     * later verdicts from the same view model keep the failure remark.
     */
    var state = 1


    val currentLocation: Location?
        get() = locationFlow.value

    /**
     * Returns false without emitting when the base throttle rejects the click. Otherwise tag 1
     * emits 8192, which makes the fragment finish the activity, and the return value comes from a
     * second base call.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        if (tag == 1) eventCodes.tryEmit(8192)
        return super.throttleClick(tag)
    }

    /**
     * fetchUserId supplies the token. On code 0 all four result fields are updated before 8224 is
     * emitted, so message 4 reads the new values. Code 1 only shows the message as a toast and
     * emits nothing, so message 4 is not posted and the marks keep animating.
     */
    fun httpGetDetection() {
        fetchUserId { _, token ->
            model.getListenDetection(token, userType)
                .subscribe(object : BaseObserver<Results<DerectionBean>>(eventCodes) {
                    override fun onSuccess(t: Results<DerectionBean>) {
                        if (t.code == 0) {
                            driver = t.data!!.isDriver
                            order = t.data!!.isOrder
                            socket = t.data!!.isSocket
                            status = t.data!!.isStatus
                            eventCodes.tryEmit(8224)
                        } else if (t.code == 1) {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }

                    // After the base error handling, 8225 makes the fragment set state to 0 and
                    // still post message 4, so a failed request ends with the first-priority
                    // failure remark.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        eventCodes.tryEmit(8225)
                    }
                })
        }
    }

}
