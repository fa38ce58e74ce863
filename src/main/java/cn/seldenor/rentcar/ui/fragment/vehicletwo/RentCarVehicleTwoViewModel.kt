/*
 * Holds the second step of a vehicle's rental pricing form as observable fields for data binding,
 * and moves those values between the server and the layout. On creation it loads a system
 * valuation for carId and copies its fares into the fields. fetchCarInfoPrice then loads the
 * vehicle's detail by plateNumber and overwrites the fields, either from the detail's own
 * valuation JSON or, when that JSON is empty, from the stored system valuation, so the system
 * fetch must finish first for that fallback to have data. Each load ends by deriving three tier
 * flags from the limit switch and limitRangeFlag, which clicks and the valuation dialog also
 * change. submitSecondStage sends every field back and reports success through eventCodes.
 */
package cn.seldenor.rentcar.ui.fragment.vehicletwo

import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.PriceDetailed
import cn.seldenor.lpublic.data.entry.data.rentcar.SystemValuation
import cn.seldenor.lpublic.data.entry.data.rentcar.VehicleAuthDetailedBean
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel
import kotlinx.coroutines.launch

/**
 * Every request here first reads the last logged-in user from the local database and stops when
 * there is none, so no network call is made without a stored token.
 */
class RentCarVehicleTwoViewModel : RentCarBaseViewModel() {

    /**
     * Plain Int copy of the limit switch that the tier logic reads. Its JVM getter and setter are
     * renamed because limitRangeButtonBinding takes the name getLimitRangeButton, so a layout
     * expression limitRangeButton resolves to the ObservableInt while Kotlin code here still uses
     * this Int.
     */
    @get:JvmName("getLimitRangeButtonValue")
    @set:JvmName("setLimitRangeButtonValue")
    var limitRangeButton = 0

    /**
     * Sent as the car id of the system valuation request; init runs that request with whatever
     * value this holds at construction.
     */
    var carId = ""

    // 车牌号
    var plateNumber = ""
    /**
     * Starts from the city saved in shared preferences under "city", with an empty default and
     * turned into a string by toString, and is replaced by the valuation's city once the system
     * valuation loads.
     */
    var cityName = androidx.databinding.ObservableField(SharePreferenceUtils.getValue(application, "city", "").toString())
    /**
     * Last system valuation received. applyValuationDetail falls back to it, and submit takes
     * cityCode, cityName and gradeId from it, so those stay empty until it has loaded.
     */
    var valuation = ObservableField<SystemValuation>()

    var gradeName = ObservableField<String>()

    // 押金
    var depositFare = ObservableField<String>()

    // 违章赔偿
    var illegalFare = ObservableField<String>()

    // 服务费按天
    var baseServerFareDay = ObservableField<String>()

    // 服务费按半天
    var baseServerFareHalfDay = ObservableField<String>()

    var halfOfWorkdayFare = ObservableField<String>()

    // 起步价 - 工作日
    var workdayFare = ObservableField<String>()

    var halfOfWeekdayFare = ObservableField<String>()

    var weekdayFare = ObservableField<String>()

    var halfOfHolidayFare = ObservableField<String>()

    // 起步价 - 节假日
    var holidayFare = ObservableField<String>()

    // 司机费用 - 半天
    var driverFareOfHalfDay = ObservableField<String>()

    // 司机费用 - 一天
    var driverFareOfDay = ObservableField<String>()

    var homeToHomeFare = ObservableField<String>()

    var mileageLimitDay = ObservableField<String>()


    /**
     * Observable mirror of limitRangeButton that the layout binds and submit sends; every load
     * sets both together.
     */
    var limitRangeButtonState = ObservableInt(0)

    var mileageLimitHalfDay = ObservableField<String>()


    var superMileageOne = ObservableField<String>()
    var superMileageTwo = ObservableField<String>()

    var timeLimitOne = ObservableField<String>()
    var timeLimitTwo = ObservableField<String>()

    /**
     * Chooses which of the two limit modes applies: 0 selects tier A and any other value selects
     * tier B. Click 1 resets it to 0, and click 2 only asks for a change when it is not 1.
     */
    var limitRangeFlag = ObservableInt(0)

    /**
     * Together with fareTierB and fareTierC, this is derived from limitRangeButton and
     * limitRangeFlag. A switch of 0 gives A=0, B=0, C=0; switch on with flag 0 gives A=1, B=0,
     * C=1; switch on with any other flag gives A=0, B=1, C=1.
     */
    var fareTierA = ObservableInt()

    var fareTierB = ObservableInt()

    var fareTierC = ObservableInt()

    // Names the step-two layout's binding reads for the fields above.
    val mType: ObservableInt get() = limitRangeFlag
    val mKilTvType: ObservableInt get() = fareTierA
    val mKilEtType: ObservableInt get() = fareTierB
    val mKilVisible: ObservableInt get() = fareTierC
    val halfBaseServerFareDay: ObservableField<String> get() = baseServerFareHalfDay
    /**
     * Owns the JVM getter name getLimitRangeButton, which is why the Int property's accessors are
     * renamed.
     */
    @get:JvmName("getLimitRangeButton")
    val limitRangeButtonBinding: ObservableInt get() = limitRangeButtonState

    /**
     * Id of the valuation last loaded from either source. It is sent back on submit and is empty
     * when no source supplied one.
     */
    var valuationId = ""

    /**
     * Starts the system valuation fetch as soon as the view model exists, on viewModelScope so it
     * is cancelled with the view model.
     */
    init {
        viewModelScope.launch {
            fetchSystemValuation()
        }
    }

    /**
     * Loads the vehicle's detail for plateNumber with the last user's token and, on code 0 with
     * non-null data, hands it to applyValuationDetail. With no stored user it returns without
     * logging. Code 1 shows the server message or a generic error, and other codes are ignored.
     * Its observer is built without eventCodes, unlike the other two requests.
     */
    private suspend fun fetchCarInfo() {
        val dao = application.database.userDao()
        val lastLogin = dao.queryLastUser() ?: return
        model.getVehicleAuthDetail(lastLogin.tokenType, lastLogin.accessToken, plateNumber)
            .subscribe(object : BaseObserver<Results<VehicleAuthDetailedBean>>() {
                override fun onSuccess(t: Results<VehicleAuthDetailedBean>) {
                    when (t.code) {
                        0 -> {
                            t.data?.run {
                                applyValuationDetail(this)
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

    /**
     * Fills every price field from one of two sources. A non-empty valuationJson is parsed as
     * PriceDetailed and read from its nested base, starting, driver, limit-range and
     * limit-duration groups. Otherwise the fields are copied from valuation, which leaves them
     * null, the switch 0 and the id empty if the system valuation has not arrived. The tiers are
     * recomputed afterwards.
     */
    private fun applyValuationDetail(data: VehicleAuthDetailedBean) {
        if (data.valuationJson.isNotEmpty()) {
            // In this branch the grade name comes from the detail itself, not from the parsed
            // JSON.
            gradeName.set(data.gradeName)
            val detail = JsonUtils.fromJson(data.valuationJson, PriceDetailed::class.java) as PriceDetailed
            depositFare.set(detail.baseFareJson.depositFare) // 押金
            illegalFare.set(detail.baseFareJson.illegalFare) // 违章赔偿
            baseServerFareDay.set(detail.baseFareJson.baseServerFareDay) // 服务费按天
            baseServerFareHalfDay.set(detail.baseFareJson.baseServerFareHalfDay) // 服务费按半天
            halfOfWorkdayFare.set(detail.startingFareJson.halfOfWorkdayFare)
            workdayFare.set(detail.startingFareJson.workdayFare) // 起步价 - 工作日
            halfOfWeekdayFare.set(detail.startingFareJson.halfOfWeekdayFare)
            weekdayFare.set(detail.startingFareJson.weekdayFare)
            halfOfHolidayFare.set(detail.startingFareJson.halfOfHolidayFare)
            holidayFare.set(detail.startingFareJson.holidayFare) // 起步价 - 节假日
            driverFareOfHalfDay.set(detail.driverFareJson.driverFareOfHalfDay) // 司机费用 - 半天
            driverFareOfDay.set(detail.driverFareJson.driverFareOfDay) // 司机费用 - 一天
            homeToHomeFare.set(detail.homeToHomeFare)
            mileageLimitDay.set(detail.limitRangeFareJson.mileageLimitDay)
            mileageLimitHalfDay.set(detail.limitRangeFareJson.mileageLimitHalfDay)
            // Both copies of the switch are set so the tier logic below and the binding agree.
            limitRangeButton = detail.limitRangeFareJson.limitRangeButton // 限额 开关
            limitRangeButtonState.set(limitRangeButton) // 限额 开关
            superMileageOne.set(detail.limitRangeFareJson.superMileageOne)
            superMileageTwo.set(detail.limitRangeFareJson.superMileageTwo)
            timeLimitOne.set(detail.limitDurationFareJson.timeLimitOne)
            timeLimitTwo.set(detail.limitDurationFareJson.timeLimitTwo)
            valuationId = detail.valuationId
        } else {
            gradeName.set(valuation.get()?.gradeName)
            depositFare.set(valuation.get()?.depositFare) // 押金
            illegalFare.set(valuation.get()?.illegalFare) // 违章赔偿
            baseServerFareDay.set(valuation.get()?.baseServerFareDay) // 服务费按天
            baseServerFareHalfDay.set(valuation.get()?.baseServerFareHalfDay) // 服务费按半天
            halfOfWorkdayFare.set(valuation.get()?.halfOfWorkdayFare)
            workdayFare.set(valuation.get()?.workdayFare) // 起步价 - 工作日
            halfOfWeekdayFare.set(valuation.get()?.halfOfWeekdayFare)
            weekdayFare.set(valuation.get()?.weekdayFare)
            halfOfHolidayFare.set(valuation.get()?.halfOfHolidayFare)
            holidayFare.set(valuation.get()?.holidayFare) // 起步价 - 节假日
            driverFareOfHalfDay.set(valuation.get()?.driverFareOfHalfDay) // 司机费用 - 半天
            driverFareOfDay.set(valuation.get()?.driverFareOfDay) // 司机费用 - 一天
            homeToHomeFare.set(valuation.get()?.homeToHomeFare)
            mileageLimitDay.set(valuation.get()?.mileageLimitDay)
            mileageLimitHalfDay.set(valuation.get()?.mileageLimitHalfDay)
            // A missing valuation counts as switch off.
            limitRangeButton = valuation.get()?.limitRangeButton ?: 0 // 限额 开关
            limitRangeButtonState.set(limitRangeButton) // 限额 开关
            superMileageOne.set(valuation.get()?.superMileageOne)
            superMileageTwo.set(valuation.get()?.superMileageTwo)
            timeLimitOne.set(valuation.get()?.timeLimitOne)
            timeLimitTwo.set(valuation.get()?.timeLimitTwo)
            valuationId = valuation.get()?.valuationId ?: ""
        }
        // Same mapping as onLimitRangeFlagChanged; for example, switch 1 with flag 1 gives C=1,
        // A=0, B=1.
        if (limitRangeFlag.get() == 0) {
            if (limitRangeButton == 0) {
                fareTierC.set(0)
                fareTierA.set(0)
                fareTierB.set(0)
            } else {
                fareTierC.set(1)
                fareTierA.set(1)
                fareTierB.set(0)
            }
        } else if (limitRangeButton == 0) {
            fareTierC.set(0)
            fareTierA.set(0)
            fareTierB.set(0)
        } else {
            fareTierC.set(1)
            fareTierA.set(0)
            fareTierB.set(1)
        }
    }


    /**
     * Public entry for the detail load. Call it after the system valuation has loaded when the
     * fallback branch must find data.
     */
    fun fetchCarInfoPrice() {
        viewModelScope.launch {
            fetchCarInfo()
        }
    }

    /**
     * Sends the whole form to saveSystemValuation with the last user's token. Null observable
     * values become empty strings, and the switch and flag go as ints. Code 0 emits 8192 on
     * eventCodes for the screen to react to, and code 1 shows the server message or a generic
     * error.
     */
    private suspend fun submitVehicle() {
        val dao = application.database.userDao()
        val lastLogin = dao.queryLastUser()
        if (lastLogin == null) {
            if (Logutils.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null")
            }
            return
        }
        // The argument order must match saveSystemValuation's parameter list. City code, city name
        // and grade id come from the stored system valuation, not from cityName or the edited
        // fields, and the switch is read from its observable copy.
        model.saveSystemValuation(
            lastLogin.tokenType
            , lastLogin.accessToken

            , baseServerFareDay.get() ?: ""
            , baseServerFareHalfDay.get() ?: ""
            , plateNumber
            , valuation.get()?.cityCode ?: ""
            , valuation.get()?.cityName ?: ""

            , depositFare.get() ?: ""
            , driverFareOfDay.get() ?: ""
            , driverFareOfHalfDay.get() ?: ""
            , valuation.get()?.gradeId ?: ""
            , gradeName.get() ?: ""
            , halfOfHolidayFare.get() ?: ""
            , halfOfWeekdayFare.get() ?: ""
            , halfOfWorkdayFare.get() ?: ""
            , holidayFare.get() ?: ""
            , homeToHomeFare.get() ?: ""
            , illegalFare.get() ?: ""
            , limitRangeButtonState.get()
            , mileageLimitDay.get() ?: ""
            , mileageLimitHalfDay.get() ?: ""
            , superMileageOne.get() ?: ""
            , superMileageTwo.get() ?: ""
            , timeLimitOne.get() ?: ""
            , timeLimitTwo.get() ?: ""
            , limitRangeFlag.get()
            , weekdayFare.get() ?: ""
            , workdayFare.get() ?: ""
            , valuationId
        ).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
            override fun onSuccess(t: Results<Any>) {
                when (t.code) {
                    0 -> {
                        eventCodes.tryEmit(8192)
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

    /**
     * Runs the submit on viewModelScope; each call starts a new request.
     */
    fun submitSecondStage() {
        viewModelScope.launch {
            submitVehicle()
        }
    }


    /**
     * Loads the system valuation for carId and, on code 0, stores it and copies every fare, the
     * switch and the id into the fields before recomputing the tiers. Code 1 shows the server
     * message or a generic error, and other codes change nothing.
     */
    suspend fun fetchSystemValuation() {
        val dao = application.database.userDao()
        val lastLogin = dao.queryLastUser()
        if (lastLogin == null) {
            if (Logutils.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + RentCarVehicleOneViewModel::class.simpleName, "用户信息为null")
            }
            return
        }
        model.getSystemValuation(lastLogin.tokenType, lastLogin.accessToken, carId)
            .subscribe(object : BaseObserver<Results<SystemValuation>>(eventCodes) {
                override fun onSuccess(t: Results<SystemValuation>) {
                    when (t.code) {
                        0 -> {
                            // Kept whole so that applyValuationDetail's fallback and submitVehicle
                            // can read it later.
                            valuation.set(t.data)

                            // Overwrites the city taken from preferences; null data sets null.
                            cityName.set(t.data?.cityName)
                            gradeName.set(t.data?.gradeName)
                            depositFare.set(t.data?.depositFare) // 押金
                            illegalFare.set(t.data?.illegalFare) // 违章赔偿
                            baseServerFareDay.set(t.data?.baseServerFareDay) // 服务费按天
                            baseServerFareHalfDay.set(t.data?.baseServerFareHalfDay) // 服务费按半天
                            halfOfWorkdayFare.set(t.data?.halfOfWorkdayFare)
                            workdayFare.set(t.data?.workdayFare) // 起步价 - 工作日
                            halfOfWeekdayFare.set(t.data?.halfOfWeekdayFare)
                            weekdayFare.set(t.data?.weekdayFare)
                            halfOfHolidayFare.set(t.data?.halfOfHolidayFare)
                            holidayFare.set(t.data?.holidayFare) // 起步价 - 节假日
                            driverFareOfHalfDay.set(t.data?.driverFareOfHalfDay) // 司机费用 - 半天
                            driverFareOfDay.set(t.data?.driverFareOfDay)  // 司机费用 - 一天

                            homeToHomeFare.set(t.data?.homeToHomeFare)
                            mileageLimitDay.set(t.data?.mileageLimitDay)
                            mileageLimitHalfDay.set(t.data?.mileageLimitHalfDay)

                            // Missing data counts as switch off.
                            limitRangeButton = t.data?.limitRangeButton ?: 0
                            limitRangeButtonState.set(limitRangeButton)
                            superMileageOne.set(t.data?.superMileageOne)
                            superMileageTwo.set(t.data?.superMileageTwo)
                            timeLimitOne.set(t.data?.timeLimitOne)
                            timeLimitTwo.set(t.data?.timeLimitTwo)
                            valuationId = t.data?.valuationId ?: ""

                            // Same tier mapping as applyValuationDetail, so a later flag change
                            // through onLimitRangeFlagChanged stays consistent with it.
                            if (limitRangeFlag.get() == 0) {
                                if (limitRangeButton == 0) {
                                    fareTierC.set(0)
                                    fareTierA.set(0)
                                    fareTierB.set(0)
                                } else {
                                    fareTierC.set(1)
                                    fareTierA.set(1)
                                    fareTierB.set(0)
                                }
                            } else {
                                if (limitRangeButton == 0) {
                                    fareTierC.set(0)
                                    fareTierA.set(0)
                                    fareTierB.set(0)
                                } else {
                                    fareTierC.set(1)
                                    fareTierA.set(0)
                                    fareTierB.set(1)
                                }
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


    /**
     * The valuation dialog chose the system valuation: back to flag 0, as a click on view 1 does.
     */
    fun onValuationSelected() {
        // Nothing changes when the flag is already 0.
        if (limitRangeFlag.get() != 0) {
            limitRangeFlag.set(0)
            onLimitRangeFlagChanged()
        }
    }

    /**
     * Recomputes the tiers for the current flag, with the mapping applyValuationDetail uses.
     */
    fun onLimitRangeFlagChanged() {
        // For example, switch 1 with flag 0 gives C=1, A=1, B=0; switch 0 clears all three
        // whatever the flag.
        val limitOn = limitRangeButton != 0
        fareTierC.set(if (limitOn) 1 else 0)
        fareTierA.set(if (limitOn && limitRangeFlag.get() == 0) 1 else 0)
        fareTierB.set(if (limitOn && limitRangeFlag.get() != 0) 1 else 0)
    }

    /**
     * Handles view clicks by tag only after the base throttle accepts them; a rejected click
     * returns false with no effect. Tag 1 returns to flag 0 and sets the tiers as
     * onLimitRangeFlagChanged would. Tags 2 and 3 only emit event codes 4097 and 4098 for the
     * screen, and tag 2 does so only while the flag is not 1.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (super.throttleClick(tag).not()) return false
        when (tag) {
            1 -> {
                if (limitRangeFlag.get() != 0) {
                    limitRangeFlag.set(0)
                    if (limitRangeButton == 0) {
                        fareTierC.set(0)
                        fareTierA.set(0)
                        fareTierB.set(0)
                    } else {
                        fareTierC.set(1)
                        fareTierA.set(1)
                        fareTierB.set(0)
                    }
                }
            }
            2 -> {
                if (limitRangeFlag.get() != 1) eventCodes.tryEmit(4097)
            }

            3 -> {
                eventCodes.tryEmit(4098)
            }
        }
        return super.throttleClick(tag)
    }

}
