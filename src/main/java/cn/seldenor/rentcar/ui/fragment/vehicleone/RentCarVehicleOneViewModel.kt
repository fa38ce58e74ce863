/*
 * Backs a vehicle registration form. Observable fields hold the brand, model, year, frame and
 * engine number suffixes, mileage, plate, seats, displacement, transmission, carriage count,
 * remark and two body photos, and alias properties expose those same fields under the names the
 * fragment and layout binding use. Clicks arrive through throttleClick, which emits an event code
 * for the page, fetches the edition list, or validates and submits the form. Each network call
 * first reads the last stored user from the local database for its token and stops when there is
 * none. initData fills the form from an existing vehicle, updateImage stores uploaded photo
 * references, and a successful commit keeps the returned vehicle id.
 */
package cn.seldenor.rentcar.ui.fragment.vehicleone

import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.rentcar.EditionBean
import cn.seldenor.lpublic.data.entry.data.rentcar.VehicleAuthDetailedBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel

import kotlinx.coroutines.launch

class RentCarVehicleOneViewModel : RentCarBaseViewModel() {

    /**
     * The stored value is read with default 2, turned into a string and parsed back to an Int, so
     * any stored value that is not a whole number, such as "2.5", becomes 0.
     */
    var serviceType: Int =
        SharePreferenceUtils.getValue(baseApplication, serviceTypeKey, 2).toString()
            .toIntOrNull() ?: 0

    /**
     * Sent as carId by commit and used by getCarInfo to pick which vehicle to load; a successful
     * commit replaces it with the id the server returns, or "" when that is null.
     */
    var vehicleId = ""
    /**
     * Filled from loaded details by fillVehicleInfo and writable through vehicleVersionYearId;
     * commit sends whatever it holds at submit time.
     */
    var editionId = ""

    /**
     * Sent as the id when requesting the edition list and passed positionally to registerVehicle;
     * modelId reads and writes this same value.
     */
    var editionType = 0
    var mode = 0

    val brandName = ObservableField<String>()          //品牌
    val modelName = ObservableField<String>()          //车系
    val carAlias = ObservableField<String>()          //车名

    val engineNoAfterSix = ObservableField<String>()   //发动机后六位
    val vehicleNoAfterSix = ObservableField<String>()  //车架号码后六位

    val brandModel = ObservableField<String>()         //品牌型号

    val carAge = ObservableField<String>()                 //车辆年款

    val startMileage = ObservableField<String>()           //当前里程
    val seats = ObservableField<String>()                   //座位数
    val licenseNo = ObservableField<String>()             //车牌号
    val cc = ObservableField<String>()                    //排量
    val transmission = ObservableField<String>()        //变速箱
    val carriageNumber = ObservableField<String>()    //车厢数

    val remark = ObservableField<String>()                 //备注

    /**
     * 左手边照片的地址
     */
    var leftPhotoUrl = ObservableField("")
    /**
     * Holds the img value of the upload result, which is what checkRequiredFields requires and
     * commit sends; leftPhotoUrl holds the address shown by the layout.
     */
    val leftPhoto = ObservableField<String>()

    /**
     * 右手边照片的地址
     */
    var rightPhotoUrl = ObservableField("")
    /**
     * Same split as the left photo: rightPhoto is validated and sent, rightPhotoUrl is only for
     * display.
     */
    val rightPhoto = ObservableField<String>()

    // Names the step-one fragment uses for the fields above.
    val editionList: ArrayList<EditionBean> get() = editions
    /**
     * Reads and writes editionId directly, so a year picked in the fragment is what commit sends.
     */
    var vehicleVersionYearId: String
        get() = editionId
        set(value) { editionId = value }
    /**
     * Must be set before loadCarInfo, because getCarInfo sends vehicleId to choose which vehicle's
     * details are fetched.
     */
    var carId: String
        get() = vehicleId
        set(value) { vehicleId = value }
    /**
     * Each alias returns the same ObservableField instance, so a value set under one name shows
     * under the other; for example vehicleType is the seats field and vehicleUse is transmission.
     */
    val specialModelName: ObservableField<String> get() = carAge
    val vehicleType: ObservableField<String> get() = seats
    val vehicleUse: ObservableField<String> get() = transmission
    val vehicleBelong: ObservableField<String> get() = carriageNumber
    val plateNumber: ObservableField<String> get() = licenseNo
    val carBrand: ObservableField<String> get() = brandName
    val carModel: ObservableField<String> get() = modelName
    val carBrandModelColor: ObservableField<String> get() = brandModel
    /**
     * Both delegate unchanged; see updateImage and initData for how they work.
     */
    fun setImagePath(type: Int, path: String) = updateImage(type, path)
    fun loadCarInfo() = initData()

    /** 颜色, from the brand picker. */
    val carColor = ObservableField<String>()
    /** Ids the brand picker returns with the brand and model. */
    var brandId = 0
    /** The picked model is editionType, which the edition list asks for and commit sends as modelId. */
    var modelId: Int
        get() = editionType
        set(value) { editionType = value }

    /** 设备编号, typed into the form: remark, which commit sends as equipmentNo. */
    val equipmentNo: ObservableField<String> get() = remark

    // Names the step-one layout's binding reads for the fields above.
    val brandModelColor: ObservableField<String> get() = brandModel
    val vehicleVersionYear: ObservableField<String> get() = carAge
    val currentVehicleMileage: ObservableField<String> get() = startMileage
    val licensePlateNumberContent: ObservableField<String> get() = licenseNo
    val displacement: ObservableField<String> get() = cc
    val transmissionType: ObservableField<String> get() = transmission
    val carriage: ObservableField<String> get() = carriageNumber
    val engineNumber: ObservableField<String> get() = engineNoAfterSix
    val frameNumber: ObservableField<String> get() = vehicleNoAfterSix
    /**
     * The layout binds the photo URLs, while validation and commit use leftPhoto and rightPhoto.
     */
    val bodyImage1Url: ObservableField<String> get() = leftPhotoUrl
    val bodyImage2Url: ObservableField<String> get() = rightPhotoUrl

    /**
     * 年款列表
     */
    val editions = ArrayList<EditionBean>()

    /**
     * Copies a detail response into the form. brandModel is the two names joined with no
     * separator, so brand "X" and model "Y" show as "XY".
     */
    private fun fillVehicleInfo(data: VehicleAuthDetailedBean) {
        brandName.set(data.brandName)
        modelName.set(data.modelName)
        brandModel.set(data.brandName + data.modelName)
        carAge.set(data.carAge)
        editionId = data.editionId

        vehicleNoAfterSix.set(data.vehicleNoAfterSix)
        engineNoAfterSix.set(data.engineNoAfterSix)
        startMileage.set(data.startMileage.toString())
        // The plate is only overwritten when the response has one, so a plate already typed in
        // stays.
        if (!TextUtils.isEmpty(data.licenseNo)) {
            licenseNo.set(data.licenseNo)
        }
        seats.set(data.seats)
        cc.set(data.cc)
        transmission.set(data.stall)
        carriageNumber.set(data.boxNum)
        leftPhotoUrl.set(data.leftPhotoUrl)
        leftPhoto.set(data.leftPhoto)
        rightPhotoUrl.set(data.rightPhotoUrl)
        rightPhoto.set(data.rightPhoto)
    }

    /**
     * Checks fields in screen order and stops at the first failure, emitting that field's prompt
     * on stringEvents and returning false; it returns true only when every check passes. Most
     * checks only test for null or empty text.
     */
    private fun checkRequiredFields(): Boolean {

        /**
         * 品牌型号
         */
        if (TextUtils.isEmpty(brandModel.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_ple_select_brand_model_color))
            return false
        }

        /**
         * 车辆年款
         */
        if (TextUtils.isEmpty(carAge.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_select_vehicle_version_year))
            return false
        }

        /**
         * 车架号后6位
         */
        if (TextUtils.isEmpty(vehicleNoAfterSix.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_enter_the_frame_number))
            return false
        }
        // Reached only with non-empty text, since TextUtils.isEmpty treats null as empty. The
        // frame suffix must be exactly 6 characters, so "12345" or "1234567" gets the format
        // prompt, not the missing-value prompt.
        if (vehicleNoAfterSix.get()?.length != 6) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_ple_input_frameNumber))
            return false
        }

        /**
         * 发动机号后6位
         */
        if (TextUtils.isEmpty(engineNoAfterSix.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_enter_the_engine_number))
            return false
        }
        // Same exact-length rule for the engine suffix.
        if (engineNoAfterSix.get()?.length != 6) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_ple_input_engineNumber))
            return false
        }

        /**
         * 当前里程
         */
        if (TextUtils.isEmpty(startMileage.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_fill_in_the_current_vehicle_mileage))
            return false
        }

        /**
         * 车牌号
         */
        if (TextUtils.isEmpty(licenseNo.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_enter_the_license_plate_number))
            return false
        }

        /**
         * 座位数
         */
        if (TextUtils.isEmpty(seats.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_select_the_number_of_seats))
            return false
        }

        /**
         * 排量
         */
        if (TextUtils.isEmpty(cc.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_fill_in_the_displacement))
            return false
        }

        /**
         * 变速箱
         */
        if (TextUtils.isEmpty(transmission.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_select_the_transmission_type))
            return false
        }

        /**
         * 车厢数
         */
        if (TextUtils.isEmpty(carriageNumber.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_please_select_the_carriage_number))
            return false
        }

        /**
         * 车身照片1
         */
        if (TextUtils.isEmpty(leftPhoto.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_ple_upload_bodyImage1))
            return false
        }

        /**
         * 车身照片2
         */
        if (TextUtils.isEmpty(rightPhoto.get())) {
            stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_ple_upload_bodyImage2))
            return false
        }

        return true
    }

    /**
     * Acts only when the base throttle lets the click through. Tags outside 1 to 9 match no branch
     * and do nothing beyond the base calls.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        // 点击标记转成事件码交给页面处理
        when (tag) {
            // Tags 1 and 3 to 8 only emit event codes 4096 and 4098 to 4103 for the page to act
            // on; tag 2 gets 4097 later, from getEditionList.
            1 -> eventCodes.tryEmit(4096)
            2 -> {
                // The edition request uses the picked model, so it is refused until brandModel has
                // text; returning here skips the final base call.
                if (TextUtils.isEmpty(brandModel.get())) {
                    stringEvents.tryEmit(baseApplication.getString(R.string.rentcar_ple_select_brand_model_color))
                    return false
                }
                this.getEditionList()
            }
            3 -> {
                eventCodes.tryEmit(4098)
            }
            4 -> {
                eventCodes.tryEmit(4099)
            }
            5 -> {
                eventCodes.tryEmit(4100)
            }
            6 -> {
                eventCodes.tryEmit(4101)
            }
            7 -> {
                eventCodes.tryEmit(4102)
            }
            8 -> {
                eventCodes.tryEmit(4103)
            }
            9 -> {
                // Submit runs only after every required field passes; commit is a suspend
                // function, so it is launched in viewModelScope.
                if (checkRequiredFields()) {
                    viewModelScope.launch {
                        commit()
                    }
                }
            }
        }
        return super.throttleClick(tag)
    }

    private suspend fun commit() {
        // Needs the last stored user for the token and uid; without one it logs in debug builds
        // only and returns, so the page gets no message.
        val bean = baseApplication.database.userDao().queryLastUser()
        if (bean == null) {
            if (Logutils.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null")
            }
            return
        }
        // Null form fields are sent as empty strings. The last two arguments go positionally:
        // editionType, then remark, which is the field the equipmentNo alias exposes.
        model
            .registerVehicle(
                token_type = bean.tokenType,
                access_token = bean.accessToken,
                userId = bean.uid,
                carId = vehicleId,
                editionId = editionId,
                modelName = modelName.get() ?: "",
                brandName = brandName.get() ?: "",
                carAge = carAge.get() ?: "",
                engineNoAfterSix = engineNoAfterSix.get() ?: "",
                vehicleNoAfterSix = vehicleNoAfterSix.get() ?: "",
                startMileage = startMileage.get() ?: "",
                licenseNo = licenseNo.get() ?: "",
                seats = seats.get() ?: "",
                cc = cc.get() ?: "",
                stall = transmission.get() ?: "",
                boxNum = carriageNumber.get() ?: "",
                leftPhoto = leftPhoto.get() ?: "",
                rightPhoto = rightPhoto.get() ?: "",
                editionType,
                remark.get() ?: ""
            )
            .subscribe(object : BaseObserver<Results<String>>(eventCodes) {
                // Code 0 stores the new vehicle id and emits 8192 for the page; code 1 shows the
                // server message, or a generic request-error text when it is empty; other codes
                // show nothing.
                override fun onSuccess(t: Results<String>) {
                    when (t.code) {
                        0 -> {
                            vehicleId = t.data ?: ""
                            eventCodes.tryEmit(8192)
                        }
                        1 -> {
                            if (t.msg.isNullOrEmpty()) ToastSingleUtil.showToast(
                                baseApplication,
                                baseApplication.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                            else ToastSingleUtil.showToast(baseApplication, t.msg ?: "")
                        }
                    }
                }
            })
    }

    /**
     * Fetches editions for the current editionType and, on code 0, replaces the editions list and
     * emits 4097 so the page can show the choices.
     */
    fun getEditionList() {
        viewModelScope.launch {
            val bean = baseApplication.database.userDao().queryLastUser()
            if (bean == null) {
                if (Logutils.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null")
                }
                return@launch
            }
            model
                .getEditions(
                    token_type = bean.tokenType,
                    access_token = bean.accessToken,
                    id = editionType
                )
                .subscribe(object : BaseObserver<Results<ArrayList<EditionBean>>>(eventCodes) {
                    override fun onSuccess(t: Results<ArrayList<EditionBean>>) {
                        when (t.code) {
                            0 -> {
                                editions.run {
                                    // Cleared first so a repeated request does not stack
                                    // duplicates; null data leaves the list empty, yet 4097 is
                                    // still emitted.
                                    clear()
                                    if (t.data != null) addAll(t.data!!)
                                }
                                eventCodes.tryEmit(4097)
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) ToastSingleUtil.showToast(
                                    baseApplication,
                                    baseApplication.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                                else ToastSingleUtil.showToast(baseApplication, t.msg ?: "")
                            }
                        }
                    }
                })
        }
    }

    /**
     * loadCarInfo calls this; vehicleId must already hold the vehicle to load.
     */
    fun initData() {
        viewModelScope.launch {
            getCarInfo()
        }
    }

    private suspend fun getCarInfo() {
        // Launches its own coroutine, so getCarInfo returns before the request finishes; a missing
        // user ends it silently, without the debug log the other calls write.
        viewModelScope.launch {
            val bean = baseApplication.database.userDao().queryLastUser()
            if (bean == null) return@launch
            model.getVehicleAuthDetail(bean.tokenType, bean.accessToken, vehicleId)
                .subscribe(object : BaseObserver<Results<VehicleAuthDetailedBean>>() {
                    override fun onSuccess(t: Results<VehicleAuthDetailedBean>) {
                        when (t.code) {
                            0 -> {
                                // A successful response with no data leaves the form unchanged.
                                if (t.data != null) fillVehicleInfo(t.data!!)
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) ToastSingleUtil.showToast(
                                    baseApplication,
                                    baseApplication.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                                else ToastSingleUtil.showToast(baseApplication, t.msg ?: "")
                            }
                        }
                    }
                })
        }
    }

    /**
     * 上传车身照片，成功后按 type 写入左侧或右侧照片
     */
    fun updateImage(type: Int, image: String) {
        // Uploads the image at the given path with the stored user's token; type decides which
        // photo pair the result fills.
        viewModelScope.launch {
            val user = baseApplication.database.userDao().queryLastUser()
            if (user == null) {
                if (Logutils.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null")
                }
                return@launch
            }
            model.uploadDrivingPhoto(user.tokenType, user.accessToken, image)
                .subscribe(object : BaseObserver<Results<UpdateImageBean>>(eventCodes) {
                    override fun onSuccess(t: Results<UpdateImageBean>) {
                        when (t.code) {
                            0 -> {
                                // 4357 fills the left pair and 4358 the right; any other type
                                // uploads but stores nothing.
                                when (type) {
                                    4357 -> {
                                        leftPhotoUrl.set(t.data!!.url)
                                        leftPhoto.set(t.data!!.img)
                                    }
                                    4358 -> {
                                        rightPhotoUrl.set(t.data!!.url)
                                        rightPhoto.set(t.data!!.img)
                                    }
                                }
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(
                                        baseApplication,
                                        baseApplication.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.showToast(baseApplication, t.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }
}
