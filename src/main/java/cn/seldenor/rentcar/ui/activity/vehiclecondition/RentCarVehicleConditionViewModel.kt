/*
 * Holds the form state for a rented car's pick-up and return condition screens, uploads condition
 * photos one at a time and then submits mileage, remark and photo paths for the car. updateImage
 * uploads one image with the last stored user's token, appends the returned url and img to the
 * pick-up or return lists, and emits event 4116. A click with tag 1 or 2 that passes the base
 * throttle joins the matching image-path list with commas and calls commit. commit launches
 * uploadCarCondition, which emits 4117 on success. In both requests a response with code 1 shows
 * the server message, or a generic error when it is blank.
 */
package cn.seldenor.rentcar.ui.activity.vehiclecondition

import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.rentcar.ReturnCarConditionJson
import cn.seldenor.lpublic.data.entry.data.rentcar.TakeCarConditionJson
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class RentCarVehicleConditionViewModel : RentCarBaseViewModel() {

    var pageState = ObservableInt(0)
    var currentStep = 1
    var takeCarPhotoState = ObservableInt(0)
    //提车-》当前车辆的公里数
    var takeCarMileage = ObservableField<String>()
    //提车-》备注
    var takeCarRemark = ObservableField<String>()
    //提车-》回显链接图片
    var takeCarPhotoUrls = ArrayList<String>()
    //提车-》上传图片
    var takeCarImagePaths = ArrayList<String>()
    var takeCarUploadUrls= ArrayList<String>()
    var takeCarLocalPaths = ArrayList<String>()
    var takeCarCondition:TakeCarConditionJson? = null

    var returnCarPhotoState = ObservableInt(0)
    var returnCarPhotoCount = ObservableInt(0)
    //还车-》当前车辆的公里数
    var returnCarMileage = ObservableField<String>()
    //还车-》备注
    var returnCarRemark = ObservableField<String>()
    //还车-》回显链接图片
    var returnCarPhotoUrls = ArrayList<String>()
    //还车-》上传图片
    var returnCarImagePaths = ArrayList<String>()
    var returnCarUploadUrls= ArrayList<String>()
    var returnCarLocalPaths = ArrayList<String>()
    var returnCarCondition:ReturnCarConditionJson? = null
    var carId = ""

    init {
        // firstText is inherited from the base view model; it is filled here once, with the "in
        // perfect condition" text.
        firstText.set(application.getString(cn.seldenor.rentcar.R.string.rentcar_data_in_perfect_condition))
    }

    /**
     * type 为 1 时存入提车图片列表，其他值存入还车图片列表
     */
    fun updateImage(image: String,type: Int) {
        // The user lookup and the upload run in viewModelScope, so they stop if the view model is
        // cleared.
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser()
            // With no stored user the upload is dropped after a debug log, and no toast is shown;
            // the log tag names RentCarVehicleOneViewModel as written.
            if (null == user) {
                if (Logutils.enabled) {
                    Log.d(
                        "GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName,
                        "用户信息为null"
                    )
                }
                return@launch
            }
            model.uploadDrivingPhoto(user.tokenType, user.accessToken, image)
                .subscribe(object : BaseObserver<Results<UpdateImageBean>>(eventCodes) {
                    override fun onSuccess(results: Results<UpdateImageBean>) {
                        when (results.code) {
                            // url and img are appended together, with an empty string when data is
                            // missing, so index i of both lists always refers to the same upload;
                            // two uploads give an img list like ["a.jpg","b.jpg"].
                            0 -> {
                                if (type == 1) {
                                    takeCarPhotoUrls.add(results.data?.url ?: "")
                                    takeCarImagePaths.add(results.data?.img ?: "")
                                } else {
                                    returnCarPhotoUrls.add(results.data?.url ?: "")
                                    returnCarImagePaths.add(results.data?.img ?: "")
                                }
                                eventCodes.tryEmit(4116)
                            }
                            // Response codes other than 0 and 1 are ignored here.
                            1 -> {
                                if (results.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.showToast(application, results.msg?: "")
                                }
                            }
                        }
                    }
                }
            )
        }
    }


    /**
     * type is 0 for pick-up and 1 for return, as passed by throttleClick. The user check comes
     * first, then the mileage check, and both return before any request is sent. Photo string and
     * remark may be empty.
     */
    suspend fun uploadCarCondition(type: Int, carPhoto: String,mileage:String,remark:String) {
        val user = application.database.userDao().queryLastUser()
        if (null == user) {
            if (Logutils.enabled) {
                Log.d(
                    "GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName,
                    "用户信息为null"
                )
            }
            return
        }
        // A null mileage field reaches here as "" through the callers' elvis, so an untouched
        // field also shows this toast.
        if (mileage.isEmpty()) {
            ToastSingleUtil.showToast(application,application.getString(cn.seldenor.rentcar.R.string.rentcar_please_enter_mileage))
            return
        }
        // Uses carId as it stands when the request is built.
        model.submitCarReturnInfo(user.tokenType, user.accessToken, carId, type, mileage, carPhoto, remark)
            .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(results: Results<Any>) {
                    when (results.code) {
                        0 -> {
                            eventCodes.tryEmit(4117)
                        }
                        1 -> {
                            if (results.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.showToast(application, results.msg?: "")
                            }
                        }
                    }
                }
            }
        )
    }


    /**
     * 点击事件
     */
    override fun throttleClick(tag: Int): Boolean {
        // A click rejected by the base throttle is refused before any submit.
        if (!super.throttleClick(tag)) {
            return false
        }
        // Tag 1 submits the pick-up form as type 0, and tag 2 submits the return form as type 1,
        // so tag and type differ by one.
        when(tag) {
            1 -> {
                // Joins the server img values in upload order, for example ["a.jpg","b.jpg"]
                // becomes "a.jpg,b.jpg".
                val uploadImages = StringUtils.join(takeCarImagePaths, ",")
                "-传输图片路径----$uploadImages".apply {
                    if (Logutils.enabled) {
                        Log.e(
                            "GLOBL_LOG_PREFIX-->" + RentCarVehicleConditionViewModel::class.simpleName,
                            this.toString()
                        )
                    }
                }
                commit(0,uploadImages,takeCarMileage.get() ?: "",takeCarRemark.get() ?: "")
            }
            2-> {
                val uploadImages = StringUtils.join(returnCarImagePaths, ",")
                commit(1,uploadImages,returnCarMileage.get() ?: "",returnCarRemark.get() ?: "")
            }
        }
        return super.throttleClick(tag)
    }


    /** The click name the vehicle-condition layout's binding calls for its two submit buttons. */
    fun submitFeedback(tag: Int) = throttleClick(tag)

    /**
     * Returns at once; the validation toast or the 4117 event arrives later from the launched
     * coroutine.
     */
    fun commit(type: Int, carPhoto: String,mileage:String,remark:String) {
        viewModelScope.launch {
            uploadCarCondition(type,carPhoto,mileage,remark)
        }
    }
}
