/*
 * Uploads a driving photo for the last user stored in the local database and keeps the returned
 * URL and image name in two parallel lists. Screen actions reach the view through integer event
 * codes emitted on getEventCodes(): one for a throttled click with tag 1, another after each
 * successful upload.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.endorsement

import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel
import kotlinx.coroutines.launch

class RentCarOrderDetailedEndorsementViewModel : RentCarBaseViewModel() {

    /**
     * Returns false right away when the base throttle rejects the click. Otherwise tag 1 emits
     * code 4354, and the result comes from a second call to the base throttle.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        if (tag == 1) {
            getEventCodes().tryEmit(4354)
        }
        return super.throttleClick(tag)
    }
    val uploadStatus = ObservableInt(0)
    /**
     * Each upload with result code 0 appends one entry here and one to imageNames at the same
     * time, so index i in both lists refers to the same upload.
     */
    var imageUrls = arrayListOf<String>()
    var imageNames = arrayListOf<String>()
    var imageCount = ObservableInt(0)
    var imageUrl = ObservableField<String>()
    var imageName = ObservableField<String>()

    /**
     * Runs in viewModelScope, so the database query and the upload are abandoned if the view model
     * is cleared.
     */
    fun updateImage(image: String) {
        viewModelScope.launch {
            val lastUser = getApplication().getDatabase().userDao().queryLastUser()
            // With no stored user there is no token, so nothing is uploaded and in debug builds
            // only a log line is written.
            if (lastUser == null) {
                if (Logutils.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null")
                }
                return@launch
            }
            model.uploadDrivingPhoto(lastUser.tokenType, lastUser.accessToken, image)
                .subscribe(object : BaseObserver<Results<UpdateImageBean>>(getEventCodes()) {
                    override fun onSuccess(t: Results<UpdateImageBean>) {
                        // Code 1 shows the server message, or a generic string when the message is
                        // null or empty. Code 0 records the result. Any other code is silently
                        // ignored.
                        when (t.code) {
                            1 -> {
                                val serverMsg = t.msg
                                if (serverMsg == null || serverMsg.isEmpty()) ToastSingleUtil.showToast(getApplication(), getApplication().getString(R.string.public_server_request_exception))
                                else ToastSingleUtil.showToast(getApplication(), serverMsg)

                            }
                            0 -> {
                                // A missing data object still adds an empty string to each list,
                                // so the two lists stay the same length.
                                val url = t.data?.url ?: ""
                                imageUrls.add(url)
                                val name = t.data?.img ?: ""
                                imageNames.add(name)
                                //通知上传成功
                                getEventCodes().tryEmit(4116)
                            }
                        }
                    }
                })
        }

    }
}
