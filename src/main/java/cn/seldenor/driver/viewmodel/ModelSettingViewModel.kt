/*
 * Drives a driver's mode-setting screen. Each request first loads the last stored user from the
 * local database, then sends that user's token through `model` and writes the answer into
 * `ObservableField`s that the layout reads, or emits a code on `eventCodes` for the screen to act
 * on. `orderMode()` fills the order type, remaining-count text, fence options and car-level
 * labels. `grabOrderLocation()`, `setLocation()` and `deleteLocation()` read, report and remove
 * the saved grab-order address. `grabOrderLocation()` reads the `orderType` that `orderMode()`
 * stores, so the order-mode answer should arrive first. Clicks come through `throttleClick` and
 * are turned into event codes or a delete.
 */
package cn.seldenor.driver.viewmodel

import android.location.Location
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.driver.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 模式设置
 */
class ModelSettingViewModel : MainBaseViewModel() {

    /**
     * Bound to the layout through the renamed getter `getSetAddressText`. It shows the first saved
     * grab-order address and is cleared when a delete succeeds or the server returns an empty
     * list.
     */
    @get:JvmName("getSetAddressText")
    var addressText = ObservableField<String>()
    /**
     * Taken from the server's `car_level` (default 1). It chooses the single car-level label when
     * `useCarLevel` gives no list.
     */
    var carLevel = 1

    // 获取用户订阅的车型
    var useCarLevel = ""
    /**
     * Raw fence string from the order-mode answer. The characters "1" and "0" inside it switch on
     * `option1Enabled` and `option0Enabled`.
     */
    var fenceTag: String? = null
    /**
     * Exposed to the layout as `getAirportOrderVisible`. It is true only when `fenceTag` contains
     * the character "1".
     */
    @get:JvmName("getAirportOrderVisible")
    var option1Enabled = ObservableField<Boolean>(false)
    @get:JvmName("getRailwayStationOrderVisible")
    var option0Enabled = ObservableField<Boolean>(false)
    /**
     * Built as prefix resource + count + suffix resource. `init` uses a count of 3 until
     * `orderMode()` replaces it with `update_number`.
     */
    @get:JvmName("getResidueNumText")
    var residueText = ObservableField<String>()
    // 订单类别
    var orderType = 0

    /** 抢单位置可提交：已选地址 */
    var isEnabled = false

    /** 当前业务类型 */
    val orderMode3: Int get() = orderMode.toString().toIntOrNull() ?: 2
    // 司机端切换模式
    var orderMode = SharePreferenceUtils.getValue(application, serviceTypeKey, 2)
            .toString().toIntOrNull() ?: 0

    /**
     * Set to 1 by click 1 and overwritten by the server's `type` (default 1) in `orderMode()`.
     */
    var type = 1

    // 判断位置
    @get:JvmName("getCloseVisible")
    var locationEnabled = ObservableField<Boolean>(false)
    // 获取位置的Id
    var locationId = 0

    /**
     * Car-level labels for the screen, either a single label or several joined by commas.
     */
    @get:JvmName("getTextLevel")
    val carLevelText = ObservableField<String>()
    /**
     * `currentLocation` only reads this flow's latest value, so it can be null.
     */
    val locationFlow: StateFlow<Location?> = asLocationStateFlow()
    val currentLocation: Location? get() = locationFlow.value

    var latitude = 0.0
    var longitude = 0.0

    var selected = false

    /**
     * Sets the title and a starting remaining-count text before any server answer comes in.
     */
    init {
        firstText.set(application.getString(R.string.mode_setting))
        residueText.set(application.getString(R.string.model_setting_residue_degree) + "3" + application.getString(R.string.model_setting_residue_degree2))
    }

    /**
     * 添加抢单位置
     */
    fun addGrabLocation(address: String, latitude: Double, longitude: Double) {
        // Runs in `viewModelScope` because `setLocation` suspends for the database query; the job
        // is cancelled when the view model is cleared.
        viewModelScope.launch {
            setLocation(address, latitude, longitude)
        }
    }

    /**
     * 删除抢单的数据
     */
    fun deleteGrabLocation(id: Int) {
        viewModelScope.launch {
            deleteLocation(id)
        }
    }


    /**
     * Sends `id` with the user's token through `getOrderInfo`. On code 0 it clears the shown
     * location state.
     */
    suspend fun deleteLocation(id: Int) {
        // With no stored user the method returns and sends nothing, and the screen keeps its
        // state.
        val user = application.database.userDao().queryLastUser() ?: return
        model.getOrderInfo(user.tokenType, user.accessToken, id)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        // Code 0 is success. Code 1 shows the server message, or a generic request
                        // error when the message is empty. Any other code is ignored.
                        when (t.code) {
                            0 -> {
                                locationEnabled.set(false)
                                addressText.set("")
                                useCarLevel = ""
                            }
                            1 -> {
                                if (!t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, t.msg.toString())
                                } else {
                                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                }
                            }
                        }
                    }

                })

    }

    /**
     * 定位请求
     */
    // 获取位置信息
    fun getGrabOrderLocation() {
        viewModelScope.launch {
            grabOrderLocation()
        }
    }

    /**
     * Fetches the saved grab-order locations and shows only the first entry.
     */
    suspend fun grabOrderLocation() {
        val user = application.database.userDao().queryLastUser() ?: return
        model.getOrderLocations(user.tokenType, user.accessToken)
                .subscribe(object : BaseObserver<Results<ArrayList<OrderLocationBean>>>() {
                    override fun onSuccess(t: Results<ArrayList<OrderLocationBean>>) {
                        when (t.code) {
                            0 -> {
                                // Null data leaves all fields as they were.
                                t.data?.let { list ->
                                    if (list.size > 0) {
                                        // Stays false unless `orderType` is 1. That value comes
                                        // from `orderMode()`, so if this answer arrives first, the
                                        // default 0 hides it.
                                        locationEnabled.set(orderType == 1)
                                        addressText.set(list[0].address)
                                        locationId = list[0].id
                                    } else {
                                        locationEnabled.set(false)
                                        addressText.set("")
                                        locationId = 0
                                    }
                                }
                            }
                            1 -> {
                                if (!t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, t.msg.toString())
                                } else {
                                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                }
                            }
                        }
                    }

                })

    }


    /**
     * 请求抢单模式设置
     */
    fun requestOrderMode() {
        viewModelScope.launch {
            orderMode()
        }
    }

    //  获得订单基本参数
    suspend fun orderMode() {
        val user = application.database.userDao().queryLastUser() ?: return
        // Sends the service type read from shared preferences (default 2). This observer, unlike
        // the others, is given `eventCodes`.
        model.getOrderMode(user.tokenType, user.accessToken, orderMode)
                .subscribe(object : BaseObserver<Results<OrderModeBean>>(eventCodes) {
                    override fun onSuccess(t: Results<OrderModeBean>) {
                        when (t.code) {
                            0 -> {
                                // Example: an `update_number` of 2 gives prefix + "2" + suffix,
                                // and a null answer gives prefix + "0" + suffix.
                                residueText.set(application.getString(R.string.model_setting_residue_degree) + (t.data?.update_number
                                        ?: 0) + application.getString(R.string.model_setting_residue_degree2))
                                orderType = t.data?.orderType ?: 0
                                type = t.data?.type ?: 1
                                carLevel = t.data?.car_level ?: 1

                                fenceTag = t.data?.fence_tag
                                // The literal "[null]" counts as no fence, so both options are
                                // switched off.
                                if (fenceTag.isNullOrEmpty() || fenceTag == "[null]") {
                                    option1Enabled.set(false)
                                    option0Enabled.set(false)
                                } else {
                                    // Example: "[0,1]" switches on both options, and "[1]"
                                    // switches on only `option1Enabled`.
                                    option1Enabled.set(fenceTag?.contains("1") == true)
                                    option0Enabled.set(fenceTag?.contains("0") == true)
                                }

                                // Normalises the value: both null and "[null]" become "[]". So the
                                // branch below runs only when the server sends an empty string.
                                useCarLevel = if (t.data?.use_car_level == "[null]") "[]" else t.data?.use_car_level ?: "[]"
                                if (useCarLevel.isEmpty()) {
                                    when (carLevel) {
                                        1 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_one))
                                        2 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_two))
                                        3 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_three))
                                        4 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_four))
                                        5 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_five))
                                        10 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_ten))
                                    }
                                } else {
                                    // Drops the first and last character (the brackets): "[1,3]"
                                    // becomes "1,3". The value needs at least two characters, or
                                    // `substring` throws.
                                    val replaceCar = useCarLevel.substring(1, useCarLevel.length - 1)
                                    if (Logutils.isDebug()) {
                                        Log.i("GLOBL_LOG_PREFIX-->" + ModelSettingViewModel::class.simpleName, "----kk------$replaceCar")
                                    }
                                    // "[]" leaves an empty string, so the label falls back to
                                    // `carLevel`.
                                    if (replaceCar.isEmpty()) {
                                        when (carLevel) {
                                            1 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_one))
                                            2 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_two))
                                            3 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_three))
                                            4 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_four))
                                            5 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_five))
                                            10 -> carLevelText.set(application.getString(cn.seldenor.lpublic.R.string.public_car_level_ten))
                                        }
                                    } else {
                                        // Splits on bare commas with no trimming, so each part
                                        // must parse as an Int. A part such as " 3" makes `toInt`
                                        // throw.
                                        val magnitudeArray = replaceCar.split(",");
                                        val builder = StringBuilder();
                                        magnitudeArray.indices.forEachIndexed { index, it: Int ->
                                            if (Logutils.isDebug()) {
                                                Log.i("GLOBL_LOG_PREFIX-->" + ModelSettingViewModel::class.simpleName, "----ffrefrefe------${magnitudeArray[index]}")
                                            }
                                            var text = ""
                                            // Codes 1–5 and 10 map to their own labels, and any
                                            // other number shows the level-one label. Example:
                                            // "1,3" becomes the level-one label, a comma, then the
                                            // level-three label.
                                            when (magnitudeArray[index].toInt()) {
                                                1 -> text = application.getString(cn.seldenor.lpublic.R.string.public_car_level_one)
                                                2 -> text = application.getString(cn.seldenor.lpublic.R.string.public_car_level_two)
                                                3 -> text = application.getString(cn.seldenor.lpublic.R.string.public_car_level_three)
                                                4 -> text = application.getString(cn.seldenor.lpublic.R.string.public_car_level_four)
                                                5 -> text = application.getString(cn.seldenor.lpublic.R.string.public_car_level_five)
                                                10 -> text = application.getString(cn.seldenor.lpublic.R.string.public_car_level_ten)
                                                else -> text = application.getString(cn.seldenor.lpublic.R.string.public_car_level_one)
                                            }
                                            // Adds a comma only between labels, never before the
                                            // first one.
                                            if (builder.isNotEmpty()) {
                                                builder.append(",")
                                            }
                                            builder.append(text)
                                        }
                                        carLevelText.set(builder.toString())
                                    }
                                }
                                // Emitted after every field has been updated, so whatever reacts
                                // to 8200 reads the new values.
                                eventCodes.tryEmit(8200)
                            }
                            1 -> {
                                if (!t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, t.msg ?: "")
                                } else {
                                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                }
                            }
                        }
                    }

                })

    }


    /**
     * Reports the chosen address and coordinates. On success it only emits 4100 and leaves
     * `addressText` unchanged; the screen must reload to show the address.
     */
    suspend fun setLocation(address: String, latitude: Double, longitude: Double) {
        val user = application.database.userDao().queryLastUser() ?: return
        model.reportAddress(user.tokenType, user.accessToken, address, latitude, longitude)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        when (t.code) {
                            0 -> {
                                eventCodes.tryEmit(4100)
                            }
                            1 -> {
                                if (!t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(application, t.msg.toString())
                                } else {
                                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception))
                                }
                            }
                        }

                    }

                })
    }

    /**
     * List item for a saved address. It is an inner class so its delete click can call the outer
     * `deleteGrabLocation`. It supplies its own item layout and a fixed binding variable id.
     */
    inner class OrderAddressBean(id: Int, address: String) : IBean() {
        var id = id
        @get:JvmName("getAddressField")
        val address = ObservableField(address)

        override fun getLayout(): Int {
            return R.layout.fragment_pattert_grab_item
        }

        override fun getVariableId(): Int {
            return 88
        }

        /**
         * `super.onClickView` gates the click first: if it returns false, nothing happens. View 1
         * deletes the address with this item's `id`, and the result of a second super call is
         * returned.
         */
        override fun onClickView(view: Int): Boolean {
            if (!super.onClickView(view)) {
                return false
            }
            when (view) {
                1 -> {
                    deleteGrabLocation(id)
                }
            }
            return super.onClickView(view)
        }
    }

    /**
     * The super call acts as a throttle gate. Allowed clicks map view ids to event codes for the
     * screen. View 1 also resets `type` to 1, view 4 deletes the current `locationId`, and
     * unlisted ids only pass through.
     */
    override fun throttleClick(view: Int): Boolean {
        if (!super.throttleClick(view)) {
            return false
        }
        when (view) {
            1 -> {
                type = 1
                eventCodes.tryEmit(4096)
            }
            2 -> eventCodes.tryEmit(4097)
            3 -> eventCodes.tryEmit(4099)
            4 -> deleteGrabLocation(locationId)
            5 -> eventCodes.tryEmit(4101)
            7 -> eventCodes.tryEmit(8201)
            11 -> eventCodes.tryEmit(8208)
        }
        // Returns a second call to super, not the result of the gate check above.
        return super.throttleClick(view)
    }


}
