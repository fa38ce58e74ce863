/*
 * Holds the state of the store certification form, checks it, uploads its two images and submits
 * it to the backend. Observable fields are bound to the form, and plain vars are set by the
 * screen. throttleClick turns click tags into event codes, or for tag 4 validates and then
 * launches commit. updateImage and commit both read the last stored user for its tokens, and both
 * stop with only a debug log when there is none. Results reach the screen as event codes (4353 for
 * an upload, 4100 for a submit) or as toasts.
 */
package cn.seldenor.rentcar.ui.fragment.certification

import android.location.Location
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.rentcar.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import kotlinx.coroutines.launch

class RentCarCertificationViewModel : RentCarBaseViewModel() {

    //当前经纬度，传给后台
    var location: Location? = null

    //认证类型
    var type: Int = 0

    var remark = ""

    //门店名称
    val shopName: ObservableField<String> = ObservableField()

    //统一社会信用代码
    val creditCode: ObservableField<String> = ObservableField()

    //门店地址
    val address: ObservableField<String> = ObservableField()

    //法人姓名
    var ownerName = ""

    //区域码
    var areaCode = ""

    var province = ""

    //门店电话
    val phone: ObservableField<String> = ObservableField()

    //门店备注信息
    var extraInfo = ""

    //营业执照图片
    val licenseImage: ObservableField<String> = ObservableField()

    //门店身份证照片
    var idCardImage = ""

    //门店照片
    val storePhotos: ObservableField<String> = ObservableField()

    // Names the certification form's binding reads for the fields above.
    val shopPhone: ObservableField<String> get() = phone
    /**
     * Both aliases return the same ObservableField instances, so text bound through shopPhone or
     * shopAddressName is exactly what validateInputs and commit read from phone and address.
     */
    val shopAddressName: ObservableField<String> get() = address

    /**
     * 校验输入项
     */
    private fun validateInputs(): Boolean {
        // Checks run in form order and return at the first empty field, so at most one message is
        // emitted per attempt. TextUtils.isEmpty treats a never-set (null) field the same as "".
        // Only the observable fields are checked here.
        if (TextUtils.isEmpty(shopName.get())) {
            stringEvents.tryEmit(application.getString(R.string.rentcar_please_fill_in_the_shop_name))
            return false
        }
        if (TextUtils.isEmpty(creditCode.get())) {
            stringEvents.tryEmit(application.getString(R.string.rentcar_please_fill_in_the_social_uniform_credit_code))
            return false
        }
        if (TextUtils.isEmpty(address.get())) {
            stringEvents.tryEmit(application.getString(R.string.rentcar_please_select_shop_address))
            return false
        }
        if (TextUtils.isEmpty(phone.get())) {
            stringEvents.tryEmit(application.getString(R.string.rentcar_please_enter_the_shop_telephone_number))
            return false
        }
        if (TextUtils.isEmpty(licenseImage.get())) {
            stringEvents.tryEmit(application.getString(R.string.rentcar_please_upload_the_store_business_license))
            return false
        }
        if (TextUtils.isEmpty(storePhotos.get())) {
            stringEvents.tryEmit(application.getString(R.string.rentcar_please_upload_store_photos))
            return false
        }
        return true
    }

    private suspend fun commit() {
        // With no stored user, commit returns before any request is made and emits nothing, so the
        // screen receives no event.
        val loginInfo = application.database.userDao().queryLastUser() ?: run {
            if (Logutils.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + RentCarCertificationViewModel::class.simpleName, "用户信息为null")
            }
            return
        }
        // Null observable values are sent as empty strings. A null location sends 0.0 for both
        // latitude and longitude.
        model.submitStoreInfo(loginInfo.tokenType,
                loginInfo.accessToken,
                loginInfo.uid,
                type,
                remark,
                province,
                areaCode,
                shopName.get() ?: "",
                creditCode.get() ?: "",
                ownerName, location?.latitude ?: 0.0, location?.longitude ?: 0.0,
                phone.get() ?: "",
                storePhotos.get() ?: "",
                licenseImage.get() ?: "",
                address.get() ?: "")
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(t: Results<Any>) {
                        // Code 0 emits 4100. Code 1 shows the server message, or a generic server
                        // error when msg is null or empty. Any other code does nothing.
                        when (t.code) {
                            0 -> {
                                // 认证信息提交成功
                                eventCodes.tryEmit(4100)
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    }

                })
    }

    /**
     * 上传图片
     */
    fun updateImage(type: Int, image: String) {
        // The coroutine lets the suspend DAO query run, and it is cancelled along with
        // viewModelScope.
        viewModelScope.launch {
            val userInfo = application.database.userDao().queryLastUser() ?: run {
                if (Logutils.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + RentCarCertificationViewModel::class.simpleName, "用户信息为null")
                }
                return@launch
            }
            model.uploadDrivingPhoto(userInfo.tokenType, userInfo.accessToken, image)
                    .subscribe(object : BaseObserver<Results<UpdateImageBean>>(eventCodes) {
                        override fun onSuccess(t: Results<UpdateImageBean>) {
                            when (t.code) {
                                0 -> {
                                    val value = t.data
                                    // The type passed in chooses the target field: 4353 fills
                                    // licenseImage and 4354 fills storePhotos. Any other type
                                    // uploads the image but stores nothing, yet 4353 is still
                                    // emitted. A null data or img sets the field to null, which
                                    // validateInputs then reports as missing.
                                    when (type) {
                                        4353 -> licenseImage.set(value?.img)
                                        4354 -> storePhotos.set(value?.img)
                                    }
                                    // 图片上传成功
                                    eventCodes.tryEmit(4353)
                                }
                                // This has the same fallback as commit: the server message if
                                // present, otherwise the generic request error string.
                                1 -> {
                                    if (t.msg.isNullOrEmpty()) {
                                        ToastSingleUtil.show(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                    } else {
                                        ToastSingleUtil.show(application, t.msg ?: "")
                                    }
                                }
                            }
                        }
                    })
        }
    }

    /**
     * 点击事件统一事件
     */
    override fun throttleClick(tag: Int): Boolean {
        // When the base class rejects the click, for example during throttling, no event is
        // emitted and validation is not run.
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> eventCodes.tryEmit(4096)
            2 -> eventCodes.tryEmit(4097)
            3 -> eventCodes.tryEmit(4098)
            // A failed validation has already emitted its own message, so nothing more is done.
            // When validation passes, commit runs in a new coroutine and this method returns
            // without waiting for it.
            4 -> if (validateInputs()) {
                viewModelScope.launch {
                    commit()
                }
            }
        }
        return super.throttleClick(tag)
    }
}
