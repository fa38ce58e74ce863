/*
 * Backs the vehicle certification form: it holds each text input and uploaded image as an
 * observable field for data binding, checks them, and sends them as one car-info request. Data
 * arrives two ways: getCarInfo fills the fields from a saved record, and updateImage writes each
 * uploaded image value into the field that a type code picks. Clicks come through throttleClick,
 * which mostly forwards them as event codes on eventCodes; tag 0x000F runs nextStep, which calls
 * checkRequiredFields before commit sends the request. The service-type labels share
 * selectedLabel, which init sets and CommentLabel clicks move, and commit maps it to serviceType.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.BR
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

/**
 * Each network method first loads the last stored user, because every request needs that user's
 * tokens, and stops with a debug log when there is none.
 */
class CertAddCarSViewModel : PublicCertBaseViewModel() {

    //0没有 2专车  5出租
    var serviceType = 0


    /*领取的服务类型*/
    val businessType =
        SharePreferenceUtils.getValue(application, "businessType", "2").toString()
    /**
     * Each image has a pair of members: the ...Url var, set only by getCarInfo and never read in
     * this class, and the observable field, which uploads and getCarInfo write and which
     * checkRequiredFields tests and commit sends.
     */
    var drivingPermitPhotoUrl = ""
    val drivingPermitPhoto = ObservableField<String>()
    var drivingPermitDeputyPageUrl = ""
    val drivingPermitDeputyPage = ObservableField<String>()
    var commercialPolicyPhotoUrl = ""
    val commercialPolicyPhoto = ObservableField<String>()
    var driverQualificationCertificateUrl = ""
    val driverQualificationCertificate = ObservableField<String>()
    var vehicleOperatingLicenseUrl = ""
    val vehicleOperatingLicense = ObservableField<String>()
    var carBodyOneUrl = ""
    val carPhotoOne = ObservableField<String>()
    var carBodyTwoUrl = ""
    val carPhotoTwo = ObservableField<String>()
    val licencePlate = ObservableField<String>()
    val ownerName = ObservableField<String>()
    /**
     * vehicleOwner returns the same ObservableField as ownerName, so a binding through either name
     * reads and writes one value; vehicleEngineNumber does the same for engineNumber.
     */
    val vehicleOwner get() = ownerName
    val vehicleBrand = ObservableField<String>()
    val emissions = ObservableField<String>()
    val vehicleRegistrationDate = ObservableField<String>()
    val engineNumber = ObservableField<String>()
    val vehicleEngineNumber get() = engineNumber
    val vehicleIdentificationNumber = ObservableField<String>()
    /**
     * Holds display text, not a number: init sets 5座, getCarInfo writes the saved count followed
     * by 座, and seatsNum turns the text back into the number commit sends.
     */
    val seats = ObservableField<String>()
    /**
     * Compared against the cert_true string; only a match makes checkRequiredFields demand the
     * co-driver fields and makes commit send true for the co-driver flag.
     */
    val coDriver = ObservableField<String>()
    var coDriverPhotoUrl = ""
    val coDriverPhoto = ObservableField<String>()
    var coDriverDeputyUrl = ""
    val coDriverDeputy = ObservableField<String>()
    val coDriverName = ObservableField<String>()
    val coDrivingLicenseNumber = ObservableField<String>()
    val coDriverReceiveDate = ObservableField<String>()
    val coDriverMobile = ObservableField<String>()

    //已选择
    var selectedLabel: CommentLabel
    /**
     * Must be declared above init, because init adds to this list and reads its first entry, and
     * Kotlin runs property initializers and init blocks in source order.
     */
    val commentLabels = ObservableArrayList<IBean>()

    /**
     * Only an exact match with the cert_five_seats string yields 5; any other text, null included,
     * yields 7. For example, a loaded record with no seat count makes seats read null座, which maps
     * to 7.
     */
    val seatsNum: Int
        get() {
            return if (application.getString(R.string.cert_five_seats) == seats.get()) {
                5
            } else {
                7
            }
        }

    /**
     * selectedLabel has no initializer; it compiles only because this block assigns it before
     * construction ends.
     */
    init {
        //筛选
        //专车
        if (businessType.contains("2")) {
            // contains matches anywhere in the text, so a stored value such as 2,5 also adds this
            // label.
            commentLabels.add(CommentLabel(application.getString(cn.seldenor.lpublic.R.string.public_specially)))
        }
        // The first label becomes the starting selection and gets the selected style; this read
        // needs the list to hold an entry, and only the branch above adds one.
        selectedLabel = commentLabels[0] as CommentLabel
        selectedLabel.isSelect.set(true)
        selectedLabel.background.set(R.drawable.cert_bg_model_select_item)
        //默认5座
        seats.set("5座")
        // The stored value is read as text and parsed, so anything that is not a whole number
        // becomes 0; commit may later overwrite it from the selected label.
        serviceType =
            SharePreferenceUtils.getValue(
                application,
                serviceTypeKey,
                2
            ).toString().toIntOrNull() ?: 0
    }


    /**
     * Checks fields in a fixed order and stops at the first empty one, emitting its prompt on
     * stringEvents, so the user sees one message per attempt. emissions, commercialPolicyPhoto and
     * vehicleOperatingLicense are not checked, and they reach commit as empty strings when unset.
     */
    private fun checkRequiredFields(): Boolean {
        if (drivingPermitPhoto.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_vehicle_license_positive))
            return false
        }
        if (drivingPermitDeputyPage.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_vehicle_license_deputy))
            return false
        }
        if (driverQualificationCertificate.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_driver_license))
            return false
        }
        if (carPhotoOne.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_bodyImage1))
            return false
        }
        if (carPhotoTwo.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_bodyImage2))
            return false
        }
        if (licencePlate.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_license_plate_number_content))
            return false
        }
        if (ownerName.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_input_owner_name))
            return false
        }
        if (vehicleBrand.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_select_brand_model_color))
            return false
        }
        if (vehicleRegistrationDate.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_select_date))
            return false
        }
        if (engineNumber.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_input_engineNumber))
            return false
        }
        if (vehicleIdentificationNumber.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_input_frameNumber))
            return false
        }
        if (seats.get().isNullOrEmpty()) {
            stringEvents.tryEmit(application.getString(R.string.cert_ple_select_seats))
            return false
        }
        // The co-driver fields are required only when coDriver equals cert_true; otherwise they
        // are skipped even if some are filled.
        if (application.getString(R.string.cert_true) == coDriver.get()) {
            if (coDriverPhoto.get().isNullOrEmpty()) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_deputy_driver_driving_licence_positive))
                return false
            }
            if (coDriverDeputy.get().isNullOrEmpty()) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_upload_deputy_driver_driving_licence_deputy))
                return false
            }
            if (coDriverReceiveDate.get().isNullOrEmpty()) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_select_deputy_date))
                return false
            }
            if (coDriverName.get().isNullOrEmpty()) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_input_deputy_driver_name))
                return false
            }
            if (coDrivingLicenseNumber.get().isNullOrEmpty()) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_input_deputy_driver_driving_license_no))
                return false
            }
            if (coDriverMobile.get().isNullOrEmpty()) {
                stringEvents.tryEmit(application.getString(R.string.cert_ple_input_deputy_driver_phone_number))
                return false
            }
        }
        return true
    }

    /*提交*/
    private suspend fun commit() {

        // Without a stored user, commit logs and returns, and no request is sent.
        val bean = application.database.userDao().queryLastUser() ?: let {
            if (Logutils.enabled) Log.d(
                "GLOBL_LOG_PREFIX-->" + CertAddCarSViewModel::class.simpleName,
                "用户信息为null".trimIndent()
            )
            return
        }

        // Maps the selected label's text to the code sent as serviceType: public_specially gives 2
        // and public_taxi gives 5. Any other text keeps the value that init read from preferences.
        when (selectedLabel.content.get()) {
            application.getString(cn.seldenor.lpublic.R.string.public_specially) -> serviceType = 2
            application.getString(cn.seldenor.lpublic.R.string.public_taxi) -> serviceType = 5
        }

        // Dates are parsed to milliseconds and divided by 1000 to send seconds, so 1700000000000
        // ms becomes 1700000000. The !! on vehicleRegistrationDate holds on the nextStep path,
        // because checkRequiredFields rejects an empty date before commit runs. The city comes
        // from preferences, with public_shenzhen as the default.
        model.submitCarInfo(
            bean.uid,
            bean.tokenType,
            bean.accessToken,
            application.getString(R.string.cert_true) == coDriver.get(),
            coDriverMobile.get() ?: "",
            coDriverName.get() ?: "",
            coDrivingLicenseNumber.get() ?: "",
            TimeUtil.parseChineseDateToMillis(coDriverReceiveDate.get() ?: "") / 1000,
            emissions.get() ?: "",
            engineNumber.get() ?: "",
            licencePlate.get() ?: "",
            ownerName.get() ?: "",
            vehicleIdentificationNumber.get() ?: "",
            vehicleBrand.get() ?: "",
            TimeUtil.parseChineseDateToMillis(vehicleRegistrationDate.get()!!) / 1000,
            seatsNum,
            carPhotoOne.get() ?: "",
            carPhotoTwo.get() ?: "",
            coDriverDeputy.get() ?: "",
            coDriverPhoto.get() ?: "",
            commercialPolicyPhoto.get() ?: "",
            driverQualificationCertificate.get() ?: "",
            drivingPermitDeputyPage.get() ?: "",
            drivingPermitPhoto.get() ?: "",
            vehicleOperatingLicense.get() ?: "",
            serviceType,
            SharePreferenceUtils.getValue(application, "city", application.getString(cn.seldenor.lpublic.R.string.public_shenzhen))
                .toString()
        ).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
            override fun onSuccess(t: Results<Any>) {
                when (t.code) {
                    // Code 0 emits 0x2000 for the view. Code 1 shows the server message, or a
                    // generic error toast when that message is empty. Any other code does nothing
                    // here.
                    0 -> eventCodes.tryEmit(0x2000)
                    1 -> if (t.msg.isNullOrEmpty()) {//为空
                        ToastSingleUtil.showToast(
                            application,
                            application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                        )
                    } else {
                        ToastSingleUtil.showToast(application, t.msg ?: "")
                    }
                }
            }
        })
    }

    /**
     * Loads a saved vehicle record by id, copies it into the form fields, and emits 0x1014 once
     * all of them are set.
     */
    fun getCarInfo(mId: Int) {
        viewModelScope.launch {

            val bean = application.database.userDao().queryLastUser() ?: let {
                if (Logutils.enabled) Log.d(
                    "GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName,
                    "用户信息为null".trimIndent()
                )
                return@launch
            }

            // The auth header is passed as tokenType and accessToken joined by one space.
            model.getCarInfo(bean.tokenType + " " + bean.accessToken, mId).subscribe(object :
                BaseObserver<Results<CarInfoEntity>>(eventCodes) {

                override fun onSuccess(t: Results<CarInfoEntity>) {
                    when (t.code) {
                        0 -> {
                            // Inside apply the entity is this and may be null. The early setters
                            // use this?. and so write null into the fields when the entity is
                            // null.
                            t.data.apply {
                                licencePlate.set(this?.licencePlate)
                                ownerName.set(this?.ownerName)
                                vehicleBrand.set(this?.vehicleBrand)
                                emissions.set(this?.emissions)
                                // A missing registration date is formatted from 0 rather than left
                                // empty.
                                vehicleRegistrationDate.set(
                                    TimeUtil.formatChineseDate(
                                        this?.vehicleRegistrationDate ?: 0
                                    )
                                )
                                engineNumber.set(this?.engineNumber)
                                vehicleIdentificationNumber.set(this?.vehicleIdentificationNumber)
                                seats.set("${(this?.seatsNum)}座")
                                if (this?.coDriver == 1) {
                                    // Qualified with this@CertAddCarSViewModel because the entity
                                    // also has a coDriver member. The entity's value 1 becomes 是,
                                    // and anything else, null included, becomes 否.
                                    this@CertAddCarSViewModel.coDriver.set("是")
                                } else {
                                    this@CertAddCarSViewModel.coDriver.set("否")
                                }
                                coDriverName.set(this?.coDriverName)
                                coDrivingLicenseNumber.set(this?.coDrivingLicenseNumber)
                                coDriverMobile.set(this?.coDriverMobile)
                                coDriverReceiveDate.set(
                                    TimeUtil.formatChineseDate(
                                        this?.coDriverReceiveDate ?: 0
                                    )
                                )

                                // Calling toString on a null value gives the text null, so a
                                // missing URL is stored as that text, not as an empty string.
                                drivingPermitPhotoUrl = this?.drivingPermitPhotoUrl.toString()
                                drivingPermitPhoto.set(this?.drivingPermitPhoto)

                                drivingPermitDeputyPageUrl =
                                    this?.drivingPermitDeputyPageUrl.toString()
                                drivingPermitDeputyPage.set(this?.drivingPermitDeputyPage)

                                commercialPolicyPhotoUrl = this?.commercialPolicyPhotoUrl.toString()
                                // After this!!, the compiler treats this as non-null, which is why
                                // the following lines drop the safe calls. These photos and the
                                // two car photos are read by key from the JSON in attachPhotoTwo,
                                // not from entity fields.
                                commercialPolicyPhoto.set(
                                    JsonUtils.getStringValue(this!!.attachPhotoTwo, "commercialPolicyPhoto")
                                )

                                driverQualificationCertificateUrl =
                                    this.driverQualificationCertificateUrl.toString()
                                driverQualificationCertificate.set(
                                    JsonUtils.getStringValue(this.attachPhotoTwo, "driverQualificationCertificate")
                                )

                                vehicleOperatingLicenseUrl =
                                    this.vehicleOperatingLicenseUrl.toString()
                                vehicleOperatingLicense
                                    .set(JsonUtils.getStringValue(this.attachPhotoTwo, "vehicleOperatingLicense"))

                                carBodyOneUrl = this.carBodyOneUrl
                                // If getStringValue returns null, toString yields the text null,
                                // which is not empty and so passes the isNullOrEmpty check in
                                // checkRequiredFields.
                                carPhotoOne.set(JsonUtils.getStringValue(this.attachPhotoTwo, "carPhotoOne").toString())
                                carBodyTwoUrl = this.carBodyTwoUrl
                                carPhotoTwo.set(JsonUtils.getStringValue(this.attachPhotoTwo, "carPhotoTwo").toString())

                                coDriverPhotoUrl = this.coDriverPhotoUrl.toString()
                                // Qualified so the write goes to this ViewModel's field and not to
                                // the entity member of the same name that the apply receiver also
                                // offers.
                                this@CertAddCarSViewModel.coDriverPhoto.set(this.coDriverPhoto)

                                coDriverDeputyUrl = this.coDriverDeputyUrl.toString()
                                this@CertAddCarSViewModel.coDriverDeputy.set(this.coDriverDeputy)

                                eventCodes.tryEmit(0x1014)
                            }
                        }
                        1 -> if (t.msg.isNullOrEmpty()) {//为空
                            ToastSingleUtil.showToast(
                                application,
                                application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                        } else {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                }
            })
        }
    }

    /**
     * Validation runs synchronously before launch, so a failed check emits its prompt and starts
     * no coroutine.
     */
    private fun nextStep() {
        if (checkRequiredFields()) {
            viewModelScope.launch {
                commit()
            }
        }
    }

    /**
     * super.throttleClick acts as a gate and is called again for the return value, so the parent's
     * check runs twice per accepted click.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        // Tags 0x0001 to 0x000E forward to event codes that skip 0x100A to 0x100F: 0x000A gives
        // 0x1009, but 0x000B gives 0x1010. 0x1014 is not produced here, because getCarInfo emits
        // it. Unknown tags emit nothing.
        when (tag) {
            0x0001 -> eventCodes.tryEmit(0x1000)
            0x0002 -> eventCodes.tryEmit(0x1001)
            0x0003 -> eventCodes.tryEmit(0x1002)
            0x0004 -> eventCodes.tryEmit(0x1003)
            0x0005 -> eventCodes.tryEmit(0x1004)
            0x0006 -> eventCodes.tryEmit(0x1005)
            0x0007 -> eventCodes.tryEmit(0x1006)
            0x0008 -> eventCodes.tryEmit(0x1007)
            0x0009 -> eventCodes.tryEmit(0x1008)
            0x000A -> eventCodes.tryEmit(0x1009)
            0x000B -> eventCodes.tryEmit(0x1010)
            0x000C -> eventCodes.tryEmit(0x1011)
            0x000D -> eventCodes.tryEmit(0x1012)
            0x000E -> eventCodes.tryEmit(0x1013)
            // This is the only tag handled inside the ViewModel rather than forwarded to the view.
            0x000F -> nextStep()//下一步
            0x0010 -> eventCodes.tryEmit(0x1015)
        }
        return super.throttleClick(tag)
    }

    /** The name the fragment uploads by. */
    fun uploadImage(type: Int, image: String) = updateImage(type, image)

    /**
     * Uploads one image and, on code 0, writes the returned img into the field that the type code
     * picks. Only the observable field changes; the matching ...Url var keeps its value.
     */
    fun updateImage(type: Int, image: String) {
        viewModelScope.launch {
            val bean = application.database.userDao().queryLastUser() ?: let {
                if (Logutils.enabled) Log.d(
                    "GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName,
                    "用户信息为null".trimIndent()
                )
                return@launch
            }

            // Here the token type and access token go as two separate arguments, as in commit,
            // while getCarInfo joins them into one header.
            model.uploadDrivingPhoto(bean.tokenType, bean.accessToken, image).subscribe(object :
                BaseObserver<Results<UpdateImageBean>>(eventCodes) {
                override fun onSuccess(t: Results<UpdateImageBean>) {
                    when (t.code) {
                        0 -> {
                            // The used codes are not contiguous: 0x1119 is carPhotoOne and 0x1120
                            // is carPhotoTwo. So 0x111A to 0x111F, like any other unlisted code,
                            // match nothing and the upload result is dropped. Each branch's !!
                            // requires data to be non-null when code is 0.
                            when (type) {
                                0x1114 -> {
                                    drivingPermitPhoto.set(t.data!!.img)
                                }
                                0x1115 -> {
                                    drivingPermitDeputyPage.set(t.data!!.img)
                                }
                                0x1116 -> {
                                    commercialPolicyPhoto.set(t.data!!.img)
                                }
                                0x1117 -> {
                                    driverQualificationCertificate.set(t.data!!.img)
                                }
                                0x1118 -> {
                                    vehicleOperatingLicense.set(t.data!!.img)
                                }
                                0x1119 -> {
                                    carPhotoOne.set(t.data!!.img)
                                }
                                0x1120 -> {
                                    carPhotoTwo.set(t.data!!.img)
                                }
                                //副驾
                                0x1121 -> {
                                    coDriverPhoto.set(t.data!!.img)
                                }
                                0x1122 -> {
                                    coDriverDeputy.set(t.data!!.img)
                                }
                            }
                        }
                        1 -> if (t.msg.isNullOrEmpty()) {//为空
                            ToastSingleUtil.showToast(
                                application,
                                application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                        } else {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                }
            })
        }
    }

    /**
     * An inner class, so each label can read and replace the outer selectedLabel; together with
     * init, this keeps one label styled as selected at a time.
     */
    inner class CommentLabel(contentValue: String) : IBean() {
        val content = ObservableField<String>(contentValue)
        val background = ObservableInt(R.drawable.cert_bg_model_item)
        val isSelect = ObservableBoolean(false)
        override fun getLayout(): Int = R.layout.cert_fragment_setvicetype_item

        override fun getVariableId(): Int = BR.x

        /**
         * The previous selection loses its style before the switch, so clicking the label that is
         * already selected clears and then restores its own style, and it stays selected. As in
         * throttleClick, super.onClickView is checked first and called again for the result.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false
            selectedLabel.background.set(R.drawable.cert_bg_model_item)
            selectedLabel.isSelect.set(false)
            selectedLabel = this
            selectedLabel.background.set(R.drawable.cert_bg_model_select_item)
            selectedLabel.isSelect.set(true)
            return super.onClickView(tag)
        }
    }
}
