/*
 * Loads the signed-in driver's cars and shows them as a data-bound list, and lets the driver pick
 * which car is active. httpGetCarList fetches the list with the saved token and service type,
 * merges registered cars with pending or rejected verifications, and refills carList. Each entry
 * becomes a CarItemBean bound to the person_item_car layout. Tapping an unchosen item calls
 * httpPutSelectCar, which reloads the list on success, so the chosen flags and the plate broadcast
 * follow the server's state.
 */
package com.bellano.module_person.ui.car

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.CarListBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.BR
import com.bellano.module_person.base.PersonalBaseViewModel

class CarListVModel : PersonalBaseViewModel() {
    /**
     * Updated on each load to the certifyId of an entry marked chosen with a non-empty plate; it
     * keeps its old value when no entry qualifies.
     */
    var selectedCertifyId = 0
    /**
     * The stored preference is read with a default of 2, turned into text and parsed, so an
     * unparseable value gives 0. This value is sent with every list request.
     */
    val serviceType = SharePreferenceUtils.getValue(application, getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0
    var mainDriverFlag = SharePreferenceUtils.getValue(application, "isMainDriver", 1).toString().toIntOrNull() ?: 0
    var carList = ObservableArrayList<IBean>()

    // 审核状态标识
    var verifyState = 2
    // 加载完成
    val loadFinished = MutableLiveData<Boolean>()

    // The name the car list screen calls.
    fun loadCarList() = httpGetCarList()

    /**
     * Only the token from fetchUserId is used. Example: two registered cars plus verifications
     * with states 1, 2 and 3 give four items, because only states 1 and 3 are kept. A code of 1
     * shows the server message, or a generic error when that message is empty; other codes are
     * ignored.
     */
    fun httpGetCarList() {
        fetchUserId { _, token ->
            model.getMyCarList(token, serviceType)
                    .subscribe(object : BaseObserver<Results<CarListBean>>(eventCodes) {
                        override fun onSuccess(t: Results<CarListBean>) {
                            when (t.code) {
                                0 -> {
                                    t.data?.run {
                                        // Inside run, carList means the response's list, so the
                                        // view model's list needs the qualified receiver.
                                        this@CarListVModel.carList.clear()
                                        this@CarListVModel.carList.addAll(
                                                (carList + carVerifyList.filter {
                                                    it.state == 1 || it.state == 3
                                                }).map {
                                                    // Runs once for each chosen entry, so several chosen
                                                    // entries send several broadcasts, and
                                                    // selectedCertifyId ends at the last of them.
                                                    if (it.isChoose == 1 && !TextUtils.isEmpty(it.licencePlate)) {
                                                        selectedCertifyId = it.certifyId
                                                        // 广播当前选中的车牌
                                                        val intent = Intent("userlicenceplate.action")
                                                        // LicenseId comes from preferences and falls back to
                                                        // an empty string when it is not stored.
                                                        intent.putExtra("LicenseId", SharePreferenceUtils.getValue(application, "LicenseId", "").toString())
                                                        intent.putExtra("VehicleNo", it.licencePlate)
                                                        application.sendBroadcast(intent)
                                                    }

                                                    // The raw carCertifyId becomes certifyId and
                                                    // isChoose becomes chooseFlag.
                                                    CarItemBean(it.carId, it.serviceType,
                                                            it.state, it.carCertifyId, it.coDriverName,
                                                            it.coDriverMobile, it.isChoose, it.licencePlate, it.vehicleBrand, it.carLevelId)
                                                })
                                        carVerifyList.forEach {
                                            if (it.state == 1)
                                                verifyState = it.state
                                        }
                                        loadFinished.value = true
                                        // This event is emitted only after the list, the selected
                                        // id and verifyState have been updated.
                                        eventCodes.tryEmit(4097)
                                    }
                                }
                                1 -> {
                                    if (t.msg.isNullOrEmpty()) {
                                        ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                    } else {
                                        ToastSingleUtil.showToast(application, t.msg ?: "")
                                    }
                                }
                            }
                        }
                    })
        }
    }

    /**
     * 选中一辆车
     */
    fun httpPutSelectCar(carLicenseId: Int) {
        // The user id is converted with toInt before the request is made.
        fetchUserId { id, token ->
            model.chooseCar(id.toInt(), token, carLicenseId)
                    .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                        override fun onSuccess(t: Results<Any>) {
                            when (t.code) {
                                0 -> {
                                    // Reloading fetches the chosen flags from the server again
                                    // instead of changing items locally.
                                    httpGetCarList()
                                }
                                1 -> {
                                    if (t.msg.isNullOrEmpty()) {
                                        ToastSingleUtil.showToast(application, application.getString(R.string.public_server_request_exception))
                                    } else {
                                        ToastSingleUtil.showToast(application, t.msg ?: "")
                                    }
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Returns false without acting when the base check rejects the click. Tag 1 emits an event
     * code, and the result comes from a second call to the base check.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                eventCodes.tryEmit(8193)
            }
            else -> {
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * It is an inner class so that items can reach application and httpPutSelectCar on the
     * enclosing view model.
     */
    inner class CarItemBean(
            val carId: Int,
            // 服务类型
            val serviceType: Int?,
            val state: Int?,
            val certifyId: Int,
            val coDriverName: String?,
            val coDriverMobile: String?,
            /**
             * 默认标识
             */
            val chooseFlag: Int?,

            /**
             * 车牌号
             */
            val licencePlate: String,
            /**
             * 车辆型号
             */
            val vehicleBrand: String?,
            val carLevelId: Int
    ) : IBean() {
        /**
         * The layout binds each item through its item variable.
         */
        override fun getVariableId(): Int = BR.item

        override fun getLayout(): Int = com.bellano.module_person.R.layout.person_item_car

        // 车辆类型
        @Suppress("IMPLICIT_CAST_TO_ANY")
        fun getCarTypeText(): String {
            // A null or unlisted serviceType gets the same label as type 2. Example: 10 gives the
            // type prefix followed by the call-car string.
            return application.getString(com.bellano.module_person.R.string.person_car_type) +
                    when (serviceType) {
                        5 -> application.getString(R.string.public_taxi)
                        4 -> application.getString(R.string.public_substitute)
                        3 -> application.getString(R.string.public_ride_sharing)
                        6 -> application.getString(R.string.public_city_bus)
                        2 -> application.getString(R.string.public_specially)
                        10 -> application.getString(R.string.public_call_car)
                        11 -> application.getString(R.string.public_rent_car)
                        7 -> application.getString(R.string.public_errand)
                        20 -> application.getString(R.string.public_cross_border)
                        else -> application.getString(R.string.public_specially)
                    }
        }

        /**
         * Empty for service types 5 and 6. An unlisted carLevelId falls back to level one.
         */
        val carLevelText: String
            get() = if (serviceType == 6 || serviceType == 5)
                ""
            else
                when (carLevelId) {
                    1 -> application.getString(R.string.public_car_level_one)
                    2 -> application.getString(R.string.public_car_level_two)
                    3 -> application.getString(R.string.public_car_level_three)
                    4 -> application.getString(R.string.public_car_level_four)
                    5 -> application.getString(R.string.public_car_level_five)
                    10 -> application.getString(R.string.public_car_level_ten)
                    else -> application.getString(R.string.public_car_level_one)
                }

        // 车牌号 和 车辆型号
        fun getPlateAndBrand() = "$licencePlate  $vehicleBrand"

        // 副驾驶员姓名和电话
        fun getSubDriverText() =
                "${BaseApplication.getInstance().getString(com.bellano.module_person.R.string.person_sub_driver)} $coDriverName  $coDriverMobile"

        /**
         * 0 means no status icon. Only states 3 and 1 have one.
         */
        fun getStateIconRes(): Int {
            return when (state) {
                // 车辆审核失败
                3 -> com.bellano.module_person.R.mipmap.driver_audit_failure
                1 -> com.bellano.module_person.R.mipmap.driver_recruitment_hot
                else -> 0
            }
        }

        /**
         * Only a flag of 1 shows the switch as on. Zero, null and any other value show it as off.
         */
        fun getSwitchIconRes() =
                when (chooseFlag) {
                    1 -> R.mipmap.icon_switch
                    0 -> R.mipmap.icon_switch_off
                    else -> R.mipmap.icon_switch_off
                }

        fun isChosen() = chooseFlag == 1

        fun getCoDriverNameVisibility() = if (TextUtils.isEmpty(coDriverName)) View.GONE else View.VISIBLE

        /**
         * Returns 1 only for an item whose state is 2 and whose service type is 2.
         */
        fun getVerifiedFlag() = if (state == 2 && serviceType == 2) 1 else 0
        /**
         * Follows the same guard-then-call-base pattern as throttleClick.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false
            when (tag) {
                // 切换车辆
                1 -> {
                    // Only an item flagged 0 can be selected. An item that is already chosen, or
                    // has a null flag, shows a notice instead.
                    if (chooseFlag != null && chooseFlag == 0) {
                        // carId is sent as the carLicenseId argument.
                        httpPutSelectCar(carId)
                    } else {
                        ToastSingleUtil.showToast(application, application.getString(com.bellano.module_person.R.string.person_car_check))
                    }
                }
                else -> {
                }
            }
            return super.onClickView(tag)
        }
    }
}
