/*
 * Holds the state of the second certification step, where vehicle documents, vehicle details, an
 * optional co-driver and, for some service types, qualification, insurance and transport
 * certificate data are entered, checked and submitted. Image slots are uploaded one at a time
 * through updateImage, whose request code tells UpdateImageObserver which field to fill. An
 * existing record is loaded by bindCertifyId, which fills these fields and the shared
 * CertInsuranceInfoViewModel. Submission starts at commitWithInsuranceInfo, which runs
 * validateForm and then picks taxiCommit or commit using certType and taxiMode. certType is read
 * once from shared preferences at construction, and every step that needs a user first looks up
 * the last stored one and stops when there is none.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.TextUtils
import android.util.Log
import java.io.File

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.apublic.cert.CertInsuranceInfoViewModel
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.dialog.CertPlateDialog
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.apublic.cert.tool.requestWithToken
import cn.seldenor.apublic.cert.tool.toEpochSeconds
import cn.seldenor.apublic.cert.tool.toEpochSecondsText
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.data.cert.SpecialCertifyTwoVO
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CertAuthTwoViewModel : PublicCertBaseViewModel() {

    /**
     * Id of the record being certified. An id of 0 makes bindCertifyId skip the server load, and
     * taxiCommit overwrites it with the id the server returns, or with 0 when the response has
     * none.
     */
    var certifyId = 0

    /**
     * Picks the submit path in commit: submitVehicleJson when true, submitCertifyTwo otherwise.
     * When false and certType is 5, commitWithInsuranceInfo calls taxiCommit instead of commit.
     */
    var taxiMode = false

    var lastPhotoUrl = ""
    var currentImage = ""

    // 行驶证正本
    var drivingPermitPhotoUrl = ""
    /**
     * Each image slot keeps a plain ...Url string and an observable value, and fillFromCertifyVo
     * fills both from the server record. validateForm checks only the observable value, and commit
     * sends the observable value, adding vehicleOperatingLicenseUrl only in the extra parameter
     * map.
     */
    val drivingPermitPhoto = ObservableField<String>()

    // 行驶证所有人页
    var drivingPermitDeputyPageUrl = ""
    val drivingPermitDeputyPage = ObservableField<String>()

    // 商业保险单数
    var commercialPolicyPhotoUrl = ""
    val commercialPolicyPhoto = ObservableField<String>()

    // 从业资格证
    var driverQualificationCertificateUrl = MutableStateFlow("")
    /**
     * Unlike most slots, this one is a StateFlow. validateForm requires it unless certType is 3, 5
     * or 6, and both submit paths send its value as it stands.
     */
    val driverQualificationCertificate = MutableStateFlow("")
    var draftFlow = MutableStateFlow("")

    // 车辆运营证
    var vehicleOperatingLicenseUrl = ""
    /**
     * Sent in the extra parameter map and, on the taxi path, also as an argument. No check in
     * validateForm requires it.
     */
    val vehicleOperatingLicense = ObservableField<String>()

    // 车辆照片1
    var carPhotoOneUrl = ""
    val carPhotoOne = ObservableField<String>()

    // 车辆照片2
    var carPhotoTwoUrl = ""
    /**
     * validateForm requires carPhotoTwo for every certType except 6, while carPhotoOne is never
     * checked. Both photos are always sent.
     */
    val carPhotoTwo = ObservableField<String>()

    // 监督卡 (slot 11, request 4373)
    val supervisionCard = ObservableField<String>()

    // 授权书 (slot 4372): url and uploaded name
    val authorizationUrlFlow = MutableStateFlow("")
    val authorizationFlow = MutableStateFlow("")

    // 车牌号码
    val licensePlateHint = ObservableField<String>()
    /**
     * Required for every certType. fillFromCertifyVo only overwrites it when the server value is
     * non-empty, so text typed earlier survives a record without a plate.
     */
    val licensePlate = ObservableField<String>()

    // 车牌颜色
    val plateColor = MutableStateFlow(0)

    // 车辆类型名称
    val vehicleTypeName = ObservableField<String>()

    // 所有人名称
    val ownerName = ObservableField<String>()

    // 车辆品牌车型颜色
    val vehicleDescription = ObservableField<String>()

    // 车辆品牌
    val vehicleBrand = ObservableField<String>()
    // 车辆车型
    val vehicleModel = ObservableField<String>()
    // 车辆颜色
    val vehicleColor = ObservableField<String>()

    // 排量
    val emissions = ObservableField<String>("5")

    // 注册登记时间
    val registrationDate = ObservableField<String>()

    // 引擎号码
    val engineNumber = ObservableField<String>()

    // 车辆识别码（车架号）
    val vehicleIdentificationNumber = ObservableField<String>()

    // 座位数
    val seats = ObservableField<String>()

    // 是否有副驾驶员
    val coDriverFlag = ObservableField<String>()

    // Names the layout binding (CertFragmentAuthTwoBindingImpl) reads for the fields above
    val licensePlateNumberContent get() = licensePlate
    /**
     * Each alias returns the very object of the field it names, so the layout reads and writes the
     * real field. Note that licensePlateColorContent is bound to vehicleTypeName.
     */
    val licensePlateColorContent get() = vehicleTypeName
    val brandModelColor get() = vehicleDescription
    val displacement get() = emissions
    val date get() = registrationDate
    val frameNumber get() = vehicleIdentificationNumber
    val boolDeputyDriver get() = coDriverFlag
    val deputyDriverName get() = coDriverName
    val deputyDriverDrivingLicenseNo get() = coDrivingLicenseNumber
    val datedeputy get() = coDriverReceiveDate
    val deputyDriverPhoneNumber get() = coDriverMobile

    // Names the fragment reads for the fields above
    val isTaxiMode get() = taxiMode
    /**
     * These getters read the current value on each access and return a snapshot, not an
     * observable. driverLicensePath and transportLicensePath are the exceptions: they hand out the
     * StateFlow itself.
     */
    val vehicleLicensePositivePath get() = drivingPermitPhoto.get()
    val vehicleLicenseDeputyPath get() = drivingPermitDeputyPage.get()
    val commercialPolicyPath get() = commercialPolicyPhoto.get()
    val driverLicensePath get() = driverQualificationCertificate
    val vehicleOperatingLicensePath get() = vehicleOperatingLicense.get()
    val bodyImage1Path get() = carPhotoOne.get()
    val bodyImage2Path get() = carPhotoTwo.get()
    val deputyDriverLicensePositivePath get() = coDrivingLicensePhoto.get()
    val deputyDriverLicenseDeputyPath get() = coDrivingLicenseDeputy.get()
    val transportLicensePath get() = carTransportationLicenseFlow
    val supervisionCardPath get() = supervisionCard.get()

    /**
     * The fragment's upload: its slot type (1..11, 289, 290) becomes the request code that
     * UpdateImageObserver routes (4357..4361, 4368..4373, 4385, 4386).
     */
    fun uploadImage(type: Int, file: File) = updateImage(
        when (type) {
            in 1..5 -> 4356 + type
            in 6..11 -> 4362 + type
            else -> 4096 + type
        },
        file.absolutePath
    )

    /** The layout's click handler: the same as throttleClick. */
    fun refreshView(tag: Int) = throttleClick(tag)

    // 从座位数文本中取出第一个数字，取不到时按5座处理
    fun parseSeatCount(): Int {
        // A null seat text counts as the default of 5 seats.
        val seatsText = seats.get() ?: return 5
        val regex = Regex("\\d+")
        // Takes the first run of digits, so "7座" gives 7. Text without digits falls back to 5, as
        // does a number too large for Int. This includes the "null座" that fillFromCertifyVo writes
        // for a missing record.
        return regex.find(seatsText)?.groupValues?.firstOrNull()?.toIntOrNull() ?: 5
    }

    // 副驾驶员驾驶证正本
    var coDrivingLicensePhotoUrl = ""
    /**
     * The co-driver photos, name, licence number, first-issue date and mobile are checked only for
     * certType 6 with the co-driver flag set. Both submit paths still send them every time.
     */
    val coDrivingLicensePhoto = ObservableField<String>()

    // 副驾驶员驾驶证副本
    var coDrivingLicenseDeputyUrl = ""
    val coDrivingLicenseDeputy = ObservableField<String>()

    //运输证图片地址
    val carTransportationLicenseUrlFlow = MutableStateFlow("")

    //运输证图片
    val carTransportationLicenseFlow = MutableStateFlow("")

    /**
     * driverCertFlow and coDriverCertFlow are touched only by initFlow1, which copies the matching
     * Url flow into each of them while it is empty.
     */
    val driverCertFlow = MutableStateFlow("")
    val driverCertUrlFlow = MutableStateFlow("")

    val coDriverCertFlow = MutableStateFlow("")
    val coDriverCertUrlFlow = MutableStateFlow("")

    //副驾驶员姓名
    val coDriverName = ObservableField<String>()

    //副驾驶员驾驶证号码
    val coDrivingLicenseNumber = ObservableField<String>()

    //副驾驶员初领日期
    val coDriverReceiveDate = ObservableField<String>()

    //副驾驶员手机号码
    val coDriverMobile = ObservableField<String>()

    // 运输证有效期
    val carTransportationLicenseDate = ObservableField<String>()

    //服务类型
    var certType: Int = 0

    // 资格证、档案编号与运输证日期
    val certValidDateStart = MutableStateFlow("")
    /**
     * These dates are kept as entered text and turned into epoch-second text only in commit.
     * certType 2 requires both qualification dates and licenseFileNumber.
     */
    val certValidDateEnd = MutableStateFlow("")
    /**
     * Also filled by fillFromCertifyVo inside its insurance block. It is always sent, even when
     * empty.
     */
    val licenseFileNumber = MutableStateFlow("") // 档案编号
    /**
     * Both transport certificate dates are sent for every certType, but validateForm requires them
     * only for certType 2.
     */
    val transportCertIssueDate = MutableStateFlow("") // 运输证初次发证日期
    val transportCertValidDateEnd = MutableStateFlow("") // 运输证有效期终止日期

    /**
     * The three launched blocks reset shared state. initFlow2 and initFlow3 clear the image fields
     * and the driver certificate Url flows, and initFlow1 copies those Url flows into the display
     * flows when the display flows are empty.
     */
    init {
        viewModelScope.launch {
            launch { initFlow1() }
            launch { initFlow2() }
            launch { initFlow3() }
        }
        // The stored service type defaults to 2 when unset, and its text is parsed as Int. A
        // stored 6 gives 6, while anything non-numeric gives 0, which matches none of the certType
        // equality checks in validateForm or commit.
        certType = SharePreferenceUtils.getValue(
            application,
            getServiceTypeKey(),
            2
        ).toString().toIntOrNull() ?: 0
    }

    /**
     * Emits only while the display flow is empty, so a value that is already set is kept.
     */
    private suspend fun initFlow1() {
        driverCertFlow.let {
            if (TextUtils.isEmpty(it.value))
                driverCertFlow.emit(driverCertUrlFlow.value)
        }
        coDriverCertFlow.let {
            if (TextUtils.isEmpty(it.value))
                coDriverCertFlow.emit(coDriverCertUrlFlow.value)
        }
    }

    /**
     * Sets each listed image slot's Url and observable value to empty strings. The operating
     * licence and supervision card are not cleared here.
     */
    private fun initFlow2() {
        //行驶证正本
        drivingPermitPhotoUrl = ""
        drivingPermitPhoto.set("")
        //行驶证副本
        drivingPermitDeputyPageUrl = ""
        drivingPermitDeputyPage.set("")
        //商业保险单数
        commercialPolicyPhotoUrl = ""
        commercialPolicyPhoto.set("")
        //从业资格证
        driverQualificationCertificateUrl.value = ""
        driverQualificationCertificate.value = ""
        //车辆照片1
        carPhotoOneUrl = ""
        carPhotoOne.set("")
        //车辆照片2
        carPhotoTwoUrl = ""
        carPhotoTwo.set("")
        //副驾驶员驾驶证正本
        coDrivingLicensePhotoUrl = ""
        coDrivingLicensePhoto.set("")
        //副驾驶员驾驶证副本
        coDrivingLicenseDeputyUrl = ""
        coDrivingLicenseDeputy.set("")
    }

    /**
     * Empties the driver certificate Url flows that initFlow1 reads from.
     */
    private fun initFlow3() {
        driverCertUrlFlow.value = ""
        coDriverCertUrlFlow.value = ""
    }

    /**
     * Looks up the last stored user, fetches the record by id and fills the form from its
     * specialCertifyTwoVO. Nothing happens when no user is stored.
     */
    fun loadCertifyResult(
        certifyId: Int,
        insuranceInfoViewModel: CertInsuranceInfoViewModel
    ) {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            model.getCertInfo(user.tokenType, user.accessToken, certifyId)
                .subscribe { result ->
                    if (result.code != 0 || result.data == null) return@subscribe
                    // A non-zero code or missing data leaves the form unchanged. Only a successful
                    // response reaches fillFromCertifyVo.
                    val certifyInfo = result.data
                    fillFromCertifyVo(
                        vo = certifyInfo?.specialCertifyTwoVO,
                        insuranceInfoViewModel = insuranceInfoViewModel
                    )
                }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure: it emits that field's prompt
     * on stringEvents and returns false, so the user sees one missing item at a time. certType
     * picks the checks. Types 3, 5 and 6 skip the qualification certificate. Type 6 adds transport
     * validity, plate colour, displacement and co-driver checks, and skips the second car photo.
     * Type 2 adds the archive number, qualification dates, insurance and transport certificate
     * checks.
     */
    fun validateForm(insuranceInfoViewModel: CertInsuranceInfoViewModel): Boolean {

        //行驶证正本
        if (TextUtils.isEmpty(drivingPermitPhoto.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_vehicle_license_positive))
            return false
        }

        //行驶证副本
        if (TextUtils.isEmpty(drivingPermitDeputyPage.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_vehicle_license_deputy))
            return false
        }

        // 从业资格证
        if (certType != 5 && certType != 6
            && certType != 3
            && TextUtils.isEmpty(driverQualificationCertificate.value)
        ) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_driver_license))
            return false
        }

        // 运输证有效期
        if (certType == 6 && TextUtils.isEmpty(carTransportationLicenseDate.get())) {
            // Reached for certType 6 when no transport certificate validity date has been chosen.
            stringEvents.tryEmit(application.getString(R.string.cert_ple_select_validity_of_transport_certificate))
            return false
        }

        // Every certType except 6 needs the second car photo.
        if (certType != 6 && TextUtils.isEmpty(carPhotoTwo.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_bodyImage2))
            return false
        }

        // 车牌号码
        if (TextUtils.isEmpty(licensePlate.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_license_plate_number_content))
            return false
        }

        // 车牌颜色
        if (
            certType == 6
            && CertPlateDialog.PlateColor.colors.none { it.colorCode == plateColor.value }
        ) {
            // Reached only for certType 6 when plateColor matches no colorCode in
            // CertPlateDialog.PlateColor.colors. The initial value of 0 fails here unless some
            // colour uses code 0.
            stringEvents.tryEmit(application.getString(R.string.cert_ple_license_plate_color_content))
            return false
        }

        // 所有人
        if (TextUtils.isEmpty(ownerName.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_input_owner_name))
            return false
        }

        //品牌车型颜色
        if (TextUtils.isEmpty(vehicleDescription.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_select_brand_model_color))
            return false
        }


        //排量
        if (certType == 6 && TextUtils.isEmpty(emissions.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_input_displacement))
            return false
        }

        //注册登记时间
        if (TextUtils.isEmpty(registrationDate.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_select_date))
            return false
        }

        //引擎号码
        if (TextUtils.isEmpty(engineNumber.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_input_engineNumber))
            return false
        }

        //车辆识别码（车架号）
        if (TextUtils.isEmpty(vehicleIdentificationNumber.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_input_frameNumber))
            return false
        }

        //座位数
        if (TextUtils.isEmpty(seats.get())) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_select_seats))
            return false
        }

        // For certType 2, requireNonEmpty throws a RuntimeException carrying the prompt, and
        // onFailure shows that message. Because runCatching is inline, the insurance check's
        // return false leaves validateForm directly.
        if (certType == 2) {
            runCatching {
                requireNonEmpty(licenseFileNumber.value, "请输入档案编号")

                requireNonEmpty(certValidDateStart.value, "请输入资格证起始日期")
                requireNonEmpty(certValidDateEnd.value, "请输入资格证终止日期")

                // All six values from the shared CertInsuranceInfoViewModel must be non-empty, and
                // a null value counts as empty.
                if (listOf(
                        insuranceInfoViewModel.picUrl.value,
                        insuranceInfoViewModel.policyNo.value,
                        insuranceInfoViewModel.insuredName.value,
                        insuranceInfoViewModel.insuranceType.value,
                        insuranceInfoViewModel.insureDate.value,
                        insuranceInfoViewModel.expireDate.value
                    ).any { it.isNullOrEmpty() }) {
                    stringEvents.tryEmit(application.getString(R.string.cert_ple_fill_insurance_info))
                    return false
                }
                requireNonEmpty(carTransportationLicenseFlow.value, "请选择运输证图片")
                requireNonEmpty(transportCertIssueDate.value, "请输入运输证起始日期")
                requireNonEmpty(transportCertValidDateEnd.value, "请输入运输证终止日期")
            }.onFailure {
                // Only a RuntimeException's message is shown, but any failure returns false.
                if (it is RuntimeException) {
                    it.message?.let { message ->
                        stringEvents.tryEmit(message)
                    }
                }
                return false
            }
        }

        // Co-driver checks run only for certType 6, and only when the flag text equals the
        // cert_true string. Both submit paths use the same comparison to send the co-driver
        // boolean.
        if (certType == 6
            && application.getString(R.string.cert_true) == coDriverFlag.get()
        ) {

            //副驾驶员驾驶证正本
            if (TextUtils.isEmpty(coDrivingLicensePhoto.get())) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_deputy_driver_driving_licence_positive))
                return false
            }

            //副驾驶员驾驶证副本
            if (TextUtils.isEmpty(coDrivingLicenseDeputy.get())) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_deputy_driver_driving_licence_deputy))
                return false
            }

            //副驾驶员姓名
            if (TextUtils.isEmpty(coDriverName.get())) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_input_deputy_driver_name))
                return false
            }

            //副驾驶员驾驶证号码
            if (TextUtils.isEmpty(coDrivingLicenseNumber.get())) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_input_deputy_driver_driving_license_no))
                return false
            }

            // 副驾驶证初领日期
            if (TextUtils.isEmpty(coDriverReceiveDate.get())) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_select_deputy_date))
                return false
            }

            //副驾驶手机号码
            if (TextUtils.isEmpty(coDriverMobile.get())) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_input_deputy_driver_phone_number))
                return false
            }
        }
        // Reached only when every check that applies to this certType has passed.
        return true
    }

    /**
     * Builds extra parameters shared by both submit paths and sends the form. The response goes to
     * CommitObserver on the taxi path and to CommitCertifyObserver otherwise. No validation
     * happens here; that is left to commitWithInsuranceInfo.
     */
    suspend fun commit(insuranceInfoViewModel: CertInsuranceInfoViewModel) {
        // Without a stored user, nothing is sent, and a message is logged only when logging is
        // enabled.
        val user = application.database.userDao().queryLastUser() ?: run {
            if (Logutils.enabled) {
                Log.d(
                    "GLOBL_LOG_PREFIX-->" + CertAuthTwoViewModel::class.simpleName,
                    "用户信息为null"
                )
            }
            return
        }
        // Date text is converted with toEpochSecondsText before sending. The insurance values
        // appear both as separate keys and again inside the policyInfo JSON, which
        // fillFromCertifyVo later decodes back into the insurance view model.
        val extralParams = buildMap {
            put("licenseFileNumber", licenseFileNumber.value)
            put("certValidDateStart", certValidDateStart.value.toEpochSecondsText())
            put("certValidDateEnd", certValidDateEnd.value.toEpochSecondsText())

            put("commercialPolicyPhotoUrl", insuranceInfoViewModel.picUrl.value.orEmpty())
            put("insuredSn", insuranceInfoViewModel.policyNo.value)
            put("insuredPerson", insuranceInfoViewModel.insuredName.value)
            put("insuredType", insuranceInfoViewModel.insuranceType.value)
            put("insuredDate", insuranceInfoViewModel.insureDate.value.toEpochSecondsText())
            put("insuredExpiresDate", insuranceInfoViewModel.expireDate.value.toEpochSecondsText())
            put(
                "policyInfo",
                Json.encodeToString(
                    PolicyInfo(
                        insuredExpiresDate = insuranceInfoViewModel.expireDate.value.toEpochSecondsText(),
                        insuredSn = insuranceInfoViewModel.policyNo.value,
                        insuredType = insuranceInfoViewModel.insuranceType.value,
                        insuredDate = insuranceInfoViewModel.insureDate.value.toEpochSecondsText(),
                        insuredPerson = insuranceInfoViewModel.insuredName.value
                    )
                )
            )
            put("vehicleOperatingLicense", vehicleOperatingLicense.get().orEmpty())
            put("vehicleOperatingLicenseUrl", vehicleOperatingLicenseUrl)


            // certType 6 adds the plate colour code as text, and 2 adds the transport licence
            // value and its Url. Other types add neither.
            when (certType) {
                6 -> {
                    put("plateColor", plateColor.value.toString())
                }
                2 -> {
                    put("carTransportationLicense", carTransportationLicenseFlow.value)
                    put("carTransportationLicenseUrl", carTransportationLicenseUrlFlow.value)
                }
            }
            // The transport certificate dates are added for every certType, whether empty or not.
            put("transportCertIssueDate", transportCertIssueDate.value.toEpochSecondsText())
            put("transportCertValidDateEnd", transportCertValidDateEnd.value.toEpochSecondsText())
        }
        // The two paths differ in more than the endpoint. The taxi path sends the insurance picUrl
        // and the operating licence, and converts the co-driver date with
        // TimeUtil.parseChineseDateToMillis divided by 1000. The other path sends remotePath and
        // uses toEpochSeconds.
        if (taxiMode) {
            model.submitVehicleJson(
                user.uid,
                user.tokenType,
                user.accessToken,
                certifyId,
                application.getString(R.string.cert_true) == coDriverFlag.get(),
                coDriverMobile.get().orEmpty(),
                coDriverName.get().orEmpty(),
                coDrivingLicenseNumber.get().orEmpty(),
                TimeUtil.parseChineseDateToMillis(coDriverReceiveDate.get() ?: "") / 1000,
                "1",
                engineNumber.get().orEmpty(),
                licensePlate.get().orEmpty(),
                ownerName.get().orEmpty(),
                vehicleIdentificationNumber.get().orEmpty(),
                vehicleBrand.get().orEmpty(),
                vehicleModel.get().orEmpty(),
                vehicleColor.get().orEmpty(),
                registrationDate.get().orEmpty().toEpochSeconds(),
                carTransportationLicenseDate.get().orEmpty().toEpochSeconds(),
                parseSeatCount(),
                carPhotoOne.get().orEmpty(),
                carPhotoTwo.get().orEmpty(),
                coDrivingLicenseDeputy.get().orEmpty(),
                coDrivingLicensePhoto.get().orEmpty(),
                insuranceInfoViewModel.picUrl.value.orEmpty(),
                driverQualificationCertificate.value,
                drivingPermitDeputyPage.get().orEmpty(),
                drivingPermitPhoto.get().orEmpty(),
                vehicleOperatingLicense.get().orEmpty(),
                certType,
                extralParams,
            )
                .subscribe(CommitObserver(this@CertAuthTwoViewModel, eventCodes))
        } else {
            model.submitCertifyTwo(
                user.uid,
                user.tokenType,
                user.accessToken,
                certifyId,
                application.getString(R.string.cert_true) == coDriverFlag.get(),
                coDriverMobile.get().orEmpty(),
                coDriverName.get().orEmpty(),
                coDrivingLicenseNumber.get().orEmpty(),
                coDriverReceiveDate.get().orEmpty().toEpochSeconds(),
                "1",
                engineNumber.get().orEmpty(),
                licensePlate.get().orEmpty(),
                ownerName.get().orEmpty(),
                vehicleIdentificationNumber.get().orEmpty(),
                vehicleBrand.get().orEmpty(),
                vehicleModel.get().orEmpty(),
                vehicleColor.get().orEmpty(),
                registrationDate.get().orEmpty().toEpochSeconds(),
                carTransportationLicenseDate.get().orEmpty().toEpochSeconds(),
                parseSeatCount(),
                carPhotoOne.get().orEmpty(),
                carPhotoTwo.get().orEmpty(),
                coDrivingLicenseDeputy.get().orEmpty(),
                coDrivingLicensePhoto.get().orEmpty(),
                insuranceInfoViewModel.remotePath.value.orEmpty(),
                driverQualificationCertificate.value,
                drivingPermitDeputyPage.get().orEmpty(),
                drivingPermitPhoto.get().orEmpty(),
                certType,
                extralParams,
            )
                .subscribe(CommitCertifyObserver(this@CertAuthTwoViewModel, eventCodes))
        }
    }

    /**
     * Validation runs on the caller's thread before anything is launched, so a failed check only
     * emits its prompt. certType 5 outside taxi mode goes to taxiCommit, and every other case goes
     * to commit.
     */
    fun commitWithInsuranceInfo(insuranceInfoViewModel: CertInsuranceInfoViewModel) {
        if (!validateForm(insuranceInfoViewModel)) {
            return
        }
        viewModelScope.launch {
            if (certType == 5 && !taxiMode) {
                taxiCommit()
            } else {
                commit(insuranceInfoViewModel)
            }
        }
    }

    /**
     * Stores the id first, so later submits use it even when the load is skipped. An id of 0 skips
     * the server load.
     */
    fun bindCertifyId(certifyId: Int, insuranceInfoViewModel: CertInsuranceInfoViewModel) {
        this.certifyId = certifyId
        if (this.certifyId != 0) {
            loadCertifyResult(certifyId, insuranceInfoViewModel)
        }
    }

    /**
     * Copies a server record into the form and the shared insurance view model, then emits event
     * code 4116. A null vo still runs through: most fields become null, the co-driver flag becomes
     * "否", and the date fields are formatted from 0L.
     */
    private fun fillFromCertifyVo(
        vo: SpecialCertifyTwoVO?,
        insuranceInfoViewModel: CertInsuranceInfoViewModel
    ) {
        //车牌号码
        if (!TextUtils.isEmpty(vo?.licencePlate)) {
            licensePlate.set(vo?.licencePlate)
        }

        //所有人
        ownerName.set(vo?.ownerName)
        //车辆品牌
        vehicleBrand.set(vo?.vehicleBrand)
        //车辆型号
        vehicleModel.set(vo?.vehicleModel)
        //车辆颜色
        vehicleColor.set(vo?.vehicleColor)

        //车辆品牌车型颜色=车辆品牌+车辆型号+车辆颜色
        vehicleDescription.set(
            "${vehicleBrand.get()} ${vehicleModel.get()} ${
                vehicleColor.get()
            }"
        )
        //排量
        emissions.set(vo?.emissions)

        //注册登记时间
        if (vo == null || vo.vehicleRegistrationDate.toInt() != 0) {
            // A zero timestamp leaves the previously shown date in place, while a null record is
            // formatted from 0L. The same rule applies to the next two dates.
            registrationDate.set(TimeUtil.formatChineseDate(vo?.vehicleRegistrationDate ?: 0L))
        }

        //副驾驶员初领日期
        if (vo == null || vo.coDriverReceiveDate.toInt() != 0) {
            coDriverReceiveDate.set(TimeUtil.formatChineseDate(vo?.coDriverReceiveDate ?: 0L))
        }

        //运输证有效期
        if (vo == null || vo.carTransportationLicenseDate.toInt() != 0) {
            carTransportationLicenseDate.set(
                TimeUtil.formatChineseDate(vo?.carTransportationLicenseDate ?: 0L)
            )
        }

        //引擎号码
        engineNumber.set(vo?.engineNumber)

        //车辆识别码（车架号）
        vehicleIdentificationNumber.set(vo?.vehicleIdentificationNumber)

        //座位数
        if (vo == null || vo.seatsNum != 0) {
            // Writes, for example, "7座" for 7 seats, which parseSeatCount reads back as 7. A zero
            // seat count leaves the field unchanged.
            seats.set("${vo?.seatsNum}座")
        }

        //是否有副驾驶员
        if (vo?.coDriver == 1) {
            // Only a coDriver value of 1 sets "是". Any other value, or a null record, sets "否".
            coDriverFlag.set("是")
        } else {
            coDriverFlag.set("否")
        }

        //副驾驶员姓名
        coDriverName.set(vo?.coDriverName)

        //副驾驶员驾驶证号码
        coDrivingLicenseNumber.set(vo?.coDrivingLicenseNumber)

        //副驾驶员手机号码
        coDriverMobile.set(vo?.coDriverMobile)

        //行驶证正本地址
        drivingPermitPhotoUrl = "${vo?.drivingPermitPhotoUrl}"
        // The Url fields go through a string template, so a null server value is stored as the
        // text "null". The observable fields receive null directly.
        drivingPermitPhoto.set(vo?.drivingPermitPhoto)


        //行驶证副本地址
        drivingPermitDeputyPageUrl = "${vo?.drivingPermitDeputyPageUrl}"
        drivingPermitDeputyPage.set(vo?.drivingPermitDeputyPage)

        //商业保险单数地址
        commercialPolicyPhotoUrl = "${vo?.commercialPolicyPhotoUrl}"
        commercialPolicyPhoto.set(vo?.commercialPolicyPhoto)

        //从业资格证地址
        driverQualificationCertificateUrl.value = vo?.driverQualificationCertificateUrl?.toString().orEmpty()
        // The qualification values use orEmpty, so here a null server value becomes an empty
        // string.
        driverQualificationCertificate.value = vo?.driverQualificationCertificate?.toString().orEmpty()

        //车辆运营证地址
        vehicleOperatingLicenseUrl = "${vo?.vehicleOperatingLicenseUrl}"
        vehicleOperatingLicense.set(vo?.vehicleOperatingLicense)

        //车辆照片1
        carPhotoOneUrl = "${vo?.carPhotoOneUrl}"
        carPhotoOne.set(vo?.carPhotoOne)

        //车辆照片2
        carPhotoTwoUrl = "${vo?.carPhotoTwoUrl}"
        carPhotoTwo.set(vo?.carPhotoTwo)

        //副驾驶员正本
        coDrivingLicensePhotoUrl = "${vo?.coDrivingLicensePhotoUrl}"
        coDrivingLicensePhoto.set(vo?.coDrivingLicensePhoto)

        //副驾驶员副本
        coDrivingLicenseDeputyUrl = "${vo?.coDrivingLicenseDeputyUrl}"
        coDrivingLicenseDeputy.set(vo?.coDrivingLicenseDeputy)

        // ----- 资格证与运输证字段填充 -----
        vo?.certValidDateStart?.let { certValidDateStart.value = it }
        vo?.certValidDateEnd?.let { certValidDateEnd.value = it }
        vo?.transportCertIssueDate?.let { transportCertIssueDate.value = it }
        vo?.transportCertValidDateEnd?.let { transportCertValidDateEnd.value = it }

        vo?.carTransportationLicense?.let { carTransportationLicenseFlow.value = it }
        vo?.carTransportationLicenseUrl?.let { carTransportationLicenseUrlFlow.value = it }

        // policyInfo 恢复
        insuranceInfoViewModel.apply {
            // remotePath receives the policy photo and picUrl its Url, which are the values the
            // two submit paths send.
            remotePath.value = vo?.commercialPolicyPhoto?.toString().orEmpty()
            picUrl.value = vo?.commercialPolicyPhotoUrl?.toString().orEmpty()
            vo?.licenseFileNumber?.let { this@CertAuthTwoViewModel.licenseFileNumber.value = it }
            // policyInfo is the JSON that commit writes. If it fails to decode, runCatching drops
            // the error and the insurance fields keep their previous values.
            vo?.policyInfo?.let { policyInfoStr ->
                runCatching {
                    Json.decodeFromString<PolicyInfo>(policyInfoStr).apply {
                        policyNo.value = insuredSn
                        insureDate.value = insuredDate
                        expireDate.value = insuredExpiresDate
                        insuredName.value = insuredPerson
                        insuranceType.value = insuredType
                    }
                }
            }
        }
        // Emitted after every field is set, so a listener reacting to it sees the filled form.
        eventCodes.tryEmit(4116)

    }

    /**
     * Sends the form through requestWithToken and requestTaxiCommit. On code 0 it stores the
     * returned certifyId and launches notifyTaxiCommitDone. On code 1 it shows the server message,
     * or a generic error toast when the message is empty. Other codes do nothing, and a failed
     * request only prints the stack trace.
     */
    suspend fun taxiCommit() {
        val user = application.database.userDao().queryLastUser()
        if (null == user) {
            if (Logutils.enabled) {
                Log.d(
                    "GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName,
                    "用户信息为null"
                )
            }
            return
        }
        requestWithToken(eventCodes) { requestTaxiCommit(user, this, it) }
            .onSuccess { result ->
                when (result.code) {
                    0 -> {
                        if (Logutils.enabled) {
                            Log.d(
                                "GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName,
                                "-----》第二步提交信息成功"
                            )
                        }
                        // A response without an id resets certifyId to 0.
                        certifyId = result.data?.certifyId ?: 0
                        viewModelScope.launch { notifyTaxiCommitDone(this@CertAuthTwoViewModel) }
                    }

                    1 -> {
                        if (!result.msg.isNullOrEmpty()) {
                            ToastSingleUtil.showToast(application, result.msg.orEmpty())
                        } else {
                            ToastSingleUtil.showToast(
                                application,
                                application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                        }
                    }
                }
            }
            .onFailure { it.printStackTrace() }
    }

    /**
     * type is already the request code. For example, uploadImage slot 3 arrives as 4356 + 3 =
     * 4359, slot 7 as 4362 + 7 = 4369, and slot 289 as 4096 + 289 = 4385.
     */
    fun updateImage(type: Int, image: String) {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser()

            if (null == user) {
                if (Logutils.enabled) {
                    Log.d(
                        "GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName,
                        "用户信息为null"
                    )
                }
                return@launch
            }
            // The file path goes to uploadDrivingPhoto, and UpdateImageObserver receives the
            // request code along with this view model.
            model.uploadDrivingPhoto(user.tokenType, user.accessToken, image)
                .subscribe(UpdateImageObserver(type, this@CertAuthTwoViewModel, eventCodes))
        }

    }

    /**
     * Asks the base throttle first, and emits the tag's event code only when the base accepts the
     * tag. Tags 1 to 10 map to 4096 to 4105 (tag 3 gives 4098), tags 11 to 14 map to 4112 to 4115,
     * and the rest are listed one by one. Tags 18 to 20 and any unlisted tag emit nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        // 将点击标签转换为对应的事件码
        when (tag) {
            1 -> eventCodes.tryEmit(4096)
            2 -> eventCodes.tryEmit(4097)
            3 -> eventCodes.tryEmit(4098)
            4 -> eventCodes.tryEmit(4099)
            5 -> eventCodes.tryEmit(4100)
            6 -> eventCodes.tryEmit(4101)
            7 -> eventCodes.tryEmit(4102)
            8 -> eventCodes.tryEmit(4103)
            9 -> eventCodes.tryEmit(4104)
            10 -> eventCodes.tryEmit(4105)
            11 -> eventCodes.tryEmit(4112)
            12 -> eventCodes.tryEmit(4113)
            13 -> eventCodes.tryEmit(4114)
            14 -> eventCodes.tryEmit(4115)
            15 -> eventCodes.tryEmit(4132)
            16 -> eventCodes.tryEmit(4117)
            17 -> eventCodes.tryEmit(4118)
            21 -> eventCodes.tryEmit(4129)
            22 -> eventCodes.tryEmit(4130)
            23 -> eventCodes.tryEmit(4131)
            24 -> eventCodes.tryEmit(4133)
            25 -> eventCodes.tryEmit(4134)
        }
        return super.throttleClick(tag)
    }

    /**
     * The property names become the JSON keys of policyInfo. Renaming one makes fillFromCertifyVo
     * fail to decode stored values, and those failures are dropped silently.
     */
    @Serializable
    data class PolicyInfo(
        val insuredExpiresDate: String,
        val insuredSn: String,
        val insuredType: String,
        val insuredDate: String,
        val insuredPerson: String
    )

    companion object {
        /**
         * Throws a RuntimeException carrying the prompt when the value is null or empty.
         * validateForm catches it inside runCatching and shows the message.
         */
        private fun requireNonEmpty(
            newString: String?,
            message: String?
        ) {
            if (newString.isNullOrEmpty()) {
                throw RuntimeException(message)
            }
        }

    }
}
