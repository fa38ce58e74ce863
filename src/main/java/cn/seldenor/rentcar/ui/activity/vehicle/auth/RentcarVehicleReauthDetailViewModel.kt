/*
 * Shows the detail of one vehicle's re-authentication as bindable observable fields. initData
 * launches loadCarInfo in viewModelScope, which looks up the last stored user and requests the
 * detail for vehicleId with that user's token. On code 0, applyCarInfo copies the returned bean
 * into the fields and builds the fare, mileage and overtime texts from its valuation JSON; on code
 * 1 a toast is shown instead. The getters after the fields return the same observable instances
 * under the names the layout binds, so a set through either name reaches the view. throttleClick
 * turns taps into event codes posted on eventCodes.
 */
package cn.seldenor.rentcar.ui.activity.vehicle.auth

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.PriceDetailed
import cn.seldenor.lpublic.data.entry.data.rentcar.VehicleAuthDetailedBean
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import kotlinx.coroutines.launch
import cn.seldenor.lpublic.R as PublicR

/**
 * 车辆重新认证(详情)
 */
class RentcarVehicleReauthDetailViewModel : RentCarBaseViewModel() {

    /**
     * Derived in applyCarInfo from status and the rent status; only ever set to 0 or 1 there.
     */
    val authState = ObservableInt(0)
    /**
     * Must be assigned before initData, since loadCarInfo reads it when the request is built; an
     * empty value is sent as is.
     */
    var vehicleId = ""
    val brandModel = ObservableField<String>() //车辆品牌
    val carAge = ObservableField<String>() //车辆年份
    val vehicleNo = ObservableField<String>()
    val engineNo = ObservableField<String>() //发动机号后6位
    val startMileage = ObservableField<String>() //起始公里数
    val licenseNo = ObservableField<String>()
    val seats = ObservableField<String>() //车辆座位数
    val engineCc = ObservableField<String>() //车辆排量
    val stall = ObservableField<String>()
    val boxNum = ObservableField<String>()
    val equipmentNo = ObservableField<String>() //设备编号
    /**
     * Set to 1 when equipmentNo is non-empty, otherwise 0.
     */
    val hasEquipmentNo = ObservableInt(0) //是否有设备编号 0 没有  1有
    val leftPhotoUrl = ObservableField<String>("") //车辆左侧图片地址
    val rightPhotoUrl = ObservableField<String>("") //车辆右侧图片地址

    /**
     * Set to 1 only when the bean carries a non-empty valuationJson; the fare texts below are
     * filled only in that case.
     */
    var valuationVisible = ObservableInt(0) //费用估值描述，0为隐藏，1为展示
    var limitRangeVisible = ObservableInt(0) //限里程描述，0为隐藏，1为展示
    var fareSummary = ObservableField<String>() //费用概要
    var mileageLimitDay = ObservableField<String>() //每天限制里程
    var mileageLimitHalfDay = ObservableField<String>() //半天限制里程
    var limitRangeButton = ObservableInt(0) //限里程费用显示。1显示
    var superMileageText = ObservableField<String>() //每天超里程费和每半天超里程费显示
    var timeLimitText = ObservableField<String>() //每天超小时费和半天超小时费显示
    val status = ObservableInt(0) //车辆状态

    // Names the vehicle review layout's binding reads for the fields above.
    val vehicleVersionYear: ObservableField<String> get() = carAge
    val frameNumber: ObservableField<String> get() = vehicleNo
    val engineNumber: ObservableField<String> get() = engineNo
    val currentVehicleMileage: ObservableField<String> get() = startMileage
    val licensePlateNumberContent: ObservableField<String> get() = licenseNo
    val displacement: ObservableField<String> get() = engineCc
    val transmissionType: ObservableField<String> get() = stall
    val carriage: ObservableField<String> get() = boxNum
    val brandModelColor: ObservableField<String> get() = brandModel
    val equipmentNoVisible: ObservableInt get() = hasEquipmentNo
    val carOnePhotoUrl: ObservableField<String> get() = leftPhotoUrl
    val carTwoPhotoUrl: ObservableField<String> get() = rightPhotoUrl
    val pricingInformationSwitch: ObservableInt get() = valuationVisible
    val pricingInformation: ObservableField<String> get() = fareSummary
    val kilSwitch: ObservableInt get() = limitRangeVisible
    val theMileage2: ObservableField<String> get() = mileageLimitDay
    val mileageSwitch: ObservableInt get() = limitRangeButton
    val overKilometers: ObservableField<String> get() = superMileageText
    val longOvertime: ObservableField<String> get() = timeLimitText
    /**
     * Because this returns authState itself, the bound value is 1 for status 2 or 3, or for status
     * 1 with a rent status other than 1.
     */
    val auditVisible: ObservableInt get() = authState

    fun initData() {
        // loadCarInfo is a suspend function, so it runs in this scope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            loadCarInfo()
        }
    }

    private fun applyCarInfo(data: VehicleAuthDetailedBean) {
        status.set(data.status)
        // Example: status 1 with rentStatus 1 gives 0, status 1 with rentStatus 2 gives 1; a
        // status outside 0 to 3 leaves authState at its previous value.
        when (status.get()) {
            0 -> authState.set(0)
            1 -> if (data.rentStatus == 1) authState.set(0) else authState.set(1)
            2,3->authState.set(1)
        }
        // Brand and model names are joined with no separator.
        brandModel.set("${data.brandName}${data.modelName}")
        carAge.set(data.carAge)
        vehicleNo.set(data.vehicleNoAfterSix)
        engineNo.set(data.engineNoAfterSix)
        // startMileage is not a string in the bean, so it is converted here.
        startMileage.set(data.startMileage.toString())
        licenseNo.set(data.licenseNo)
        seats.set(data.seats)
        engineCc.set(data.cc)
        stall.set(data.stall)
        boxNum.set(data.boxNum)
        equipmentNo.set(data.equipmentNo)
        // hasEquipmentNo follows only whether the number is empty, not its content.
        hasEquipmentNo.set(if (data.equipmentNo.isNotEmpty()) 1 else 0)
        leftPhotoUrl.set(data.leftPhotoUrl)
        rightPhotoUrl.set(data.rightPhotoUrl)
        if (data.valuationJson.isNotEmpty()) {
            valuationVisible.set(1)
            //解析费用估值json数据
            (JsonUtils.fromJson(data.valuationJson!!, PriceDetailed::class.java) as PriceDetailed).apply {
                // Builds one line per item in fixed order: city, grade, deposit, violation fee,
                // base service fee, workday, weekday and holiday starting fares, driver fee,
                // home-to-home fee. Paired amounts show the half-day value first, then the day
                // value, with two spaces between them; each amount is followed by its unit string.
                fareSummary.set("$cityName\n" +
                        "$gradeName\n" +
                        "${baseFareJson.depositFare}${application.getString(PublicR.string.public_yuan)}\n" +
                        "${baseFareJson.illegalFare}${application.getString(PublicR.string.public_yuan)}\n" +

                        "${baseFareJson.baseServerFareHalfDay}${application.getString(R.string.rentcar_yuan_half_a_day)}" +
                        "  " +
                        "${baseFareJson.baseServerFareDay}${application.getString(R.string.rentcar_yuan_day)}\n" +

                        "${startingFareJson.halfOfWorkdayFare}${application.getString(R.string.rentcar_yuan_half_a_day)}" +
                        "  " +
                        "${startingFareJson.workdayFare}${application.getString(R.string.rentcar_yuan_day)}\n" +

                        "${startingFareJson.halfOfWeekdayFare}${application.getString(R.string.rentcar_yuan_half_a_day)}" +
                        "  " +
                        "${startingFareJson.weekdayFare}${application.getString(R.string.rentcar_yuan_day)}\n" +

                        "${startingFareJson.halfOfHolidayFare}${application.getString(R.string.rentcar_yuan_half_a_day)}" +
                        "  " +
                        "${startingFareJson.holidayFare}${application.getString(R.string.rentcar_yuan_day)}\n" +
                        "${driverFareJson.driverFareOfHalfDay}${application.getString(R.string.rentcar_yuan_half_a_day)}" +
                        "  " +
                        "${driverFareJson.driverFareOfDay}${application.getString(R.string.rentcar_yuan_day)}\n" +
                        "$homeToHomeFare${application.getString(PublicR.string.public_yuan)}")
                // Holds only the daily limit with its per-day unit.
                mileageLimitDay.set("${limitRangeFareJson.mileageLimitDay}${application.getString(R.string.rentcar_kil_day)}")
                // Despite its name, this holds both the half-day and the day limit, separated by
                // two spaces.
                mileageLimitHalfDay.set("${limitRangeFareJson.mileageLimitHalfDay}${application.getString(R.string.rentcar_kil_half_a_day)}" +
                        "  " +
                        "${limitRangeFareJson.mileageLimitDay}${application.getString(R.string.rentcar_kil_day)}")
                // limitRangeVisible follows this flag: only a value of 1 shows the limited-mileage
                // section; any other value hides it.
                limitRangeButton.set(limitRangeFareJson.limitRangeButton)
                if (limitRangeButton.get() == 1) {
                    limitRangeVisible.set(1)
                } else {
                    limitRangeVisible.set(0)
                }
                // Two lines, the half-day excess charge first and the full-day one second, each
                // framed by the shared "beyond" prefix and its unit suffix.
                superMileageText.set("${application.getString(R.string.rentcar_beyond)}${limitRangeFareJson.superMileageOne}" +
                        "${application.getString(R.string.rentcar_beyond_kilometre_half)}\n" +
                        "${application.getString(R.string.rentcar_beyond)}${limitRangeFareJson.superMileageTwo}" +
                        "${application.getString(R.string.rentcar_beyond_kilometre)}")
                // Built the same way as the mileage text, but from the duration limits and
                // hour-based suffixes.
                timeLimitText.set("${application.getString(R.string.rentcar_beyond)}${limitDurationFareJson.timeLimitOne}" +
                        "${application.getString(R.string.rentcar_beyond_hour_half)}\n" +
                        "${application.getString(R.string.rentcar_beyond)}${limitDurationFareJson.timeLimitTwo}" +
                        "${application.getString(R.string.rentcar_beyond_hour)}")
            }
        } else {
            // Only the two visibility flags are cleared; the fare texts keep whatever a previous
            // call set.
            limitRangeVisible.set(0)
            valuationVisible.set(0)
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        // If the base class rejects the tap, nothing is posted and false is returned.
        if (!super.throttleClick(tag)) return false
        // Tag 1 posts 8225 and tag 2 posts 8224; any other tag posts nothing.
        when (tag) {
            1 -> eventCodes.post(8225)
            2 -> eventCodes.post(8224)
        }
        // The result of a second base-class call is what the caller receives.
        return super.throttleClick(tag)
    }

    private suspend fun loadCarInfo() {
        // With no stored user the request is skipped, and no field or toast changes.
        val lastUser = application.database.userDao().queryLastUser() ?: return
        // Sends the stored token type and access token with vehicleId; the result arrives in the
        // observer below.
        model.getVehicleAuthDetail(lastUser.tokenType, lastUser.accessToken, vehicleId)
                .subscribe(object : BaseObserver<Results<VehicleAuthDetailedBean>>() {
                    override fun onSuccess(t: Results<VehicleAuthDetailedBean>) {
                        when (t.code) {
                            // A code-0 response with null data leaves every field unchanged.
                            0 -> t.data?.let { applyCarInfo(it) }
                            1 -> {
                                // A null or empty message falls back to the generic server-error
                                // string; codes other than 0 and 1 are ignored.
                                if (t.msg?.isNotEmpty() == true) {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                } else {
                                    ToastSingleUtil.show(application, application.getString(PublicR.string.public_server_request_exception))
                                }
                            }
                        }
                    }
                })
    }
}
