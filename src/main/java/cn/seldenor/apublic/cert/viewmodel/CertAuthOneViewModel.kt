/*
 * Drives the first certification step. It restores a previously submitted driver or co-driver
 * record, keeps each uploaded picture's stored name and display URL, checks the form, and submits
 * it after face verification. Screen clicks arrive through throttleClick, which turns layout tags
 * into codes on eventCodes for the fragment; the fragment then calls uploadImage with picked files
 * and onFaceVerifySuccess after liveness. initCertInfo must run before loadData can fetch
 * anything, since certifyId, isCoDriver and isModification choose which record is requested.
 * Server replies come back through BaseObserver callbacks that fill the fields and emit 4104 or
 * 4102.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.OtherInformationPics
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.apublic.cert.tool.toEpochSeconds
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertInfo
import cn.seldenor.lpublic.data.entry.data.cert.CertifyOne
import cn.seldenor.lpublic.data.entry.data.cert.CoDriverInfo
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 认证第一步: 司机身份证、驾驶证、人脸核验及其他信息.
 *
 * Pictures are uploaded one by one as they are picked (type 1 licence main page, 2 licence second
 * page, 3 ID front, 4 ID back, 5 ride-hailing licence, 6 half-length photo); the returned names are
 * sent with the form. Committing checks the form, asks the fragment for face liveness (4103) and,
 * once the face matches (onFaceVerifySuccess), submits; success is reported as 4102.
 */
class CertAuthOneViewModel : PublicCertBaseViewModel() {

    // 服务类型, the same stored key and default as the other cert steps
    private val certType: Int = SharePreferenceUtils.getValue(
        application,
        getServiceTypeKey(),
        2
    ).toString().toIntOrNull() ?: 0

    /**
     * Stays 0 until initCertInfo passes a record id. A successful commit replaces it with the id
     * the server returns, unless that id is 0.
     */
    private var certifyId = 0
    private var isCoDriver = false
    private var isModification = false
    /**
     * Filled only from a loaded co-driver record and sent back on commit; it stays 0 for a new
     * co-driver and for the main driver.
     */
    private var viceDriverId = 0
    /**
     * Set by loadData even when nothing is fetched, so it means a load was started, not that data
     * arrived.
     */
    private var dataLoaded = false
    /**
     * The department of the chosen company. onBelongCityChanged resets it to 0 when the city
     * changes, and commit sends it.
     */
    private var deptId = 0

    // 上传后的图片名 (提交用) 与地址 (显示用)
    private var drivingLicensePhoto = ""
    /**
     * The plain names are what submitCertifyOne receives; the URL halves are only read through the
     * getters below.
     */
    private var drivingLicensePhotoUrl = ""
    private var drivingLicenseDeputy = ""
    private var drivingLicenseDeputyUrl = ""
    private var identityCardFront = ""
    private var identityCardFrontUrl = ""
    private var identityCardBack = ""
    private var identityCardBackUrl = ""
    private var onlineCarDriverLicense = ""
    private var onlineCarDriverLicenseUrl = ""
    private var driverBustPhotos = ""
    private var driverBustPhotosUrl = ""

    private val realName = ObservableField<String>()
    private val idCardNumber = ObservableField<String>()      // 驾驶证号 (与身份证号一致)
    private val firstIssueDate = ObservableField<String>()    // 初次领证日期
    private val driverLicenseValidity = ObservableField<String>()
    private val belongCity = ObservableField<String>()        // "省,市"
    private val belongCityName = ObservableField<String>()
    /**
     * Cleared by onBelongCityChanged whenever a different city is picked.
     */
    private val belongCompany = ObservableField<String>()
    private val emergencyContact = ObservableField<String>()  // "姓名-电话"

    // 是否有代驾经验 (代驾, certType 4)
    val experience = ObservableField<String>()

    // 其他资料是否已上传
    val checkedState = ObservableBoolean(false)
    /**
     * Holds the optional extra pictures. setOtherInformation keeps checkedState in step with it,
     * and commit sends the url of each picture present.
     */
    val otherInformationPics = MutableStateFlow<OtherInformationPics?>(null)

    /**
     * Home address from a loaded driver record; commit sends it as null when it is empty.
     */
    private val address = MutableStateFlow("")
    /**
     * Kept as plain strings; commit puts each into the extra form map only when it is non-empty.
     */
    val licenseValidDateStart = MutableStateFlow("")
    val licenseValidDateEnd = MutableStateFlow("")

    private val partVisible = MutableStateFlow(true)
    private val needReauth = MutableStateFlow(false)

    fun getCertType() = certType
    fun getCertifyId() = certifyId
    fun isDataLoaded() = dataLoaded

    fun getRealName() = realName
    fun getIdCardNumber() = idCardNumber
    fun getFirstIssueDate() = firstIssueDate
    fun getDriverLicenseValidity() = driverLicenseValidity
    fun getBelongCity() = belongCity
    fun getBelongCityName() = belongCityName
    fun getBelongCompany() = belongCompany
    fun getEmergencyContact() = emergencyContact
    fun getSubstituteExperience() = experience
    fun getAddress() = address
    fun getPartVisible() = partVisible
    fun getNeedReauth() = needReauth

    fun getDrivingLicensePhotoUrl() = drivingLicensePhotoUrl
    fun getDrivingLicenseDeputyUrl() = drivingLicenseDeputyUrl
    fun getIdentityCardFrontUrl() = identityCardFrontUrl
    fun getIdentityCardBackUrl() = identityCardBackUrl
    fun getOnlineCarDriverLicenseUrl() = onlineCarDriverLicenseUrl
    fun getDriverBustPhotosUrl() = driverBustPhotosUrl

    fun setDeptId(deptId: Int) {
        this.deptId = deptId
    }

    fun setOtherInformation(pics: OtherInformationPics?) {
        otherInformationPics.value = pics
        // The flag is true only when a set is given and at least one of its three pictures is
        // present; passing null clears both the flow and the flag.
        checkedState.set(
            pics != null &&
                    (pics.substituteWorkProofPicValue != null || pics.otherInformationPic1Value != null || pics.otherInformationPic2Value != null)
        )
    }

    /**
     * A new city invalidates the company picked for the old one.
     */
    fun onBelongCityChanged(cityName: String) {
        // Picking the same city again keeps the company and deptId. A different city clears both,
        // so validateForm asks for a company again.
        if (cityName != belongCityName.get()) {
            belongCityName.set(cityName)
            belongCompany.set("")
            deptId = 0
        }
    }

    /**
     * Called by the host when it hands over the step: the record to edit and whether the form is
     * the co-driver's. A certifyId of 0 means a new application.
     */
    fun initCertInfo(certifyId: Int, isCoDriver: Boolean, isModification: Boolean) {
        this.certifyId = certifyId
        this.isCoDriver = isCoDriver
        this.isModification = isModification
        // loadData reads the three fields just assigned, so they must be set first.
        loadData()
    }

    /**
     * Loads what was handed in before (the co-driver record when modifying a co-driver, otherwise
     * the first-step record of certifyId). Nothing is requested for a new application.
     */
    fun loadData() {
        dataLoaded = true
        // A certifyId of 0 stops here and leaves the form empty.
        if (certifyId == 0) return
        viewModelScope.launch {
            // With no stored user, the load ends without any message.
            val user = application.database.userDao().queryLastUser() ?: return@launch
            if (isCoDriver) {
                // A co-driver who is being added rather than edited has no record to fetch.
                if (!isModification) return@launch
                model.getCoDriverInfo(user.tokenType, user.accessToken, certifyId)
                    .subscribe(object : BaseObserver<Results<CoDriverInfo>>(eventCodes) {
                        override fun onSuccess(t: Results<CoDriverInfo>) {
                            // A reply with a non-zero code or no data leaves the form untouched.
                            if (t.code == 0) t.data?.let { fillFromCoDriver(it) }
                        }
                    })
            } else {
                model.getCertInfo(user.tokenType, user.accessToken, certifyId)
                    .subscribe(object : BaseObserver<Results<CertInfo>>(eventCodes) {
                        override fun onSuccess(t: Results<CertInfo>) {
                            if (t.code == 0) t.data?.let { fillFromCertInfo(it) }
                        }
                    })
            }
        }
    }

    /**
     * Copies the first-step record into the form. Dates are scaled by 1000 before
     * TimeUtil.formatTimestamp; a value of 0 or less leaves the field unset, so validateForm still
     * asks for the issue date. Restoring the picture names lets a resubmission pass validateForm
     * without new uploads.
     */
    private fun fillFromCertInfo(info: CertInfo) {
        val vo = info.specialCertifyOneVO
        realName.set(vo.realName)
        idCardNumber.set(vo.drivingLicenseNumber)
        if (vo.receiveDate > 0) firstIssueDate.set(TimeUtil.formatTimestamp(vo.receiveDate * 1000, "yyyy年MM月dd日"))
        if (vo.driverLicenseDate > 0) driverLicenseValidity.set(TimeUtil.formatTimestamp(vo.driverLicenseDate * 1000, "yyyy年MM月dd日"))
        belongCityName.set(vo.cityName)
        // Null strings in the record become empty strings, which commit treats as not given.
        address.value = vo.homeAddress.orEmpty()
        licenseValidDateStart.value = vo.licenseValidDateStart.orEmpty()
        licenseValidDateEnd.value = vo.licenseValidDateEnd.orEmpty()
        drivingLicensePhoto = vo.drivingLicensePhoto
        drivingLicensePhotoUrl = vo.drivingLicensePhotoUrl
        drivingLicenseDeputy = vo.drivingLicenseDeputy
        drivingLicenseDeputyUrl = vo.drivingLicenseDeputyUrl
        identityCardFront = vo.identityCardFront
        identityCardFrontUrl = vo.identityCardFrontUrl
        identityCardBack = vo.identityCardBack
        identityCardBackUrl = vo.identityCardBackUrl
        onlineCarDriverLicense = vo.onlineCarDriverLicense
        onlineCarDriverLicenseUrl = vo.onlineCarDriverLicenseUrl
        driverBustPhotos = vo.driverBustPhotos
        driverBustPhotosUrl = vo.driverBustPhotosUrl
        // 4104: the fragment shows the loaded pictures
        eventCodes.tryEmit(4104)
    }

    /**
     * The same copy for a co-driver record. It also brings viceDriverId, but leaves the city,
     * address and licence validity range as they were.
     */
    private fun fillFromCoDriver(info: CoDriverInfo) {
        viceDriverId = info.viceDriverId
        realName.set(info.realName)
        idCardNumber.set(info.drivingLicenseNumber)
        if (info.receiveDate > 0) firstIssueDate.set(TimeUtil.formatTimestamp(info.receiveDate * 1000, "yyyy年MM月dd日"))
        if (info.driverLicenseDate > 0) driverLicenseValidity.set(TimeUtil.formatTimestamp(info.driverLicenseDate * 1000, "yyyy年MM月dd日"))
        drivingLicensePhoto = info.drivingLicensePhoto
        drivingLicensePhotoUrl = info.drivingLicensePhotoUrl
        drivingLicenseDeputy = info.drivingLicenseDeputy
        drivingLicenseDeputyUrl = info.drivingLicenseDeputyUrl
        identityCardFront = info.identityCardFront
        identityCardFrontUrl = info.identityCardFrontUrl
        identityCardBack = info.identityCardBack
        identityCardBackUrl = info.identityCardBackUrl
        onlineCarDriverLicense = info.onlineCarDriverLicense
        onlineCarDriverLicenseUrl = info.onlineCarDriverLicenseUrl
        driverBustPhotos = info.driverBustPhotos
        driverBustPhotosUrl = info.driverBustPhotosUrl
        eventCodes.tryEmit(4104)
    }

    /**
     * Uploads one picked picture; type is the picture slot (1 to 6).
     */
    fun uploadImage(file: File, type: Int) {
        viewModelScope.launch {
            // Without a stored user, the picture is not uploaded, and only a debug log records it
            // when logging is on.
            val user = application.database.userDao().queryLastUser()
            if (null == user) {
                if (Logutils.enabled) {
                    Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName, "用户信息为null")
                }
                return@launch
            }
            model.uploadDrivingPhoto(user.tokenType, user.accessToken, file.absolutePath)
                .subscribe(object : BaseObserver<Results<UpdateImageBean>>(eventCodes) {
                    override fun onSuccess(t: Results<UpdateImageBean>) {
                        // Code 0 stores the result in the slot. Code 1 shows the server message,
                        // or a generic error when there is none. Any other code changes nothing.
                        when (t.code) {
                            0 -> t.data?.let { setImage(type, it.img, it.url) }
                            1 -> ToastSingleUtil.showToast(
                                application,
                                t.msg ?: application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                        }
                    }
                })
        }
    }

    /**
     * Same upload under the operation codes 0x1101..0x1106 (slot 1..6).
     */
    fun uploadImage(code: Int, path: String) {
        // An empty path means nothing was picked, so nothing is uploaded.
        if (path.isEmpty()) return
        // The slot is the code minus 0x1100; for example, 0x1103 minus 0x1100 gives 3, the ID card
        // front.
        uploadImage(File(path), code - 0x1100)
    }

    private fun setImage(type: Int, img: String, url: String) {
        // A type outside 1 to 6 changes nothing.
        when (type) {
            1 -> { drivingLicensePhoto = img; drivingLicensePhotoUrl = url }
            2 -> { drivingLicenseDeputy = img; drivingLicenseDeputyUrl = url }
            3 -> { identityCardFront = img; identityCardFrontUrl = url }
            4 -> { identityCardBack = img; identityCardBackUrl = url }
            5 -> { onlineCarDriverLicense = img; onlineCarDriverLicenseUrl = url }
            6 -> { driverBustPhotos = img; driverBustPhotosUrl = url }
        }
    }

    /**
     * The form's own check; the first missing field is shown and stops the commit.
     */
    private fun validateForm(): Boolean {
        // Branches are checked in order and the first match wins, so at most one message is shown
        // per attempt.
        val message = when {
            drivingLicensePhoto.isEmpty() -> R.string.cert_ple_upload_driver_license
            identityCardFront.isEmpty() || identityCardBack.isEmpty() -> R.string.cert_ple_upload_driver_license
            TextUtils.isEmpty(realName.get()) -> R.string.cert_real_name
            TextUtils.isEmpty(idCardNumber.get()) -> R.string.cert_driver_license_num
            TextUtils.isEmpty(firstIssueDate.get()) -> R.string.cert_ple_select_date
            // Type 6 also needs the ride-hailing licence and the half-length photo.
            certType == 6 && onlineCarDriverLicense.isEmpty() -> R.string.cert_ple_upload_qualification_certificate
            certType == 6 && driverBustPhotos.isEmpty() -> R.string.cert_half_shot_of_face
            // Co-drivers skip the city and company checks. Type 4 skips the company but needs the
            // experience answer and an emergency contact.
            !isCoDriver && TextUtils.isEmpty(belongCity.get()) -> R.string.cert_ple_select_belong_city
            !isCoDriver && certType != 4 && TextUtils.isEmpty(belongCompany.get()) -> R.string.cert_ple_select_company
            certType == 4 && TextUtils.isEmpty(experience.get()) -> R.string.cert_declare_experience_first
            certType == 4 && TextUtils.isEmpty(emergencyContact.get()) -> R.string.cert_contact_name_cannot_be_empty
            else -> 0
        }
        // 0 means no branch matched, so the form is complete.
        if (message != 0) {
            ToastSingleUtil.showToast(application, application.getString(message))
            return false
        }
        return true
    }

    /**
     * Face liveness compared with the ID passed: the form is submitted now.
     */
    fun onFaceVerifySuccess() {
        // commit suspends on the user lookup, so it has to run inside viewModelScope.
        viewModelScope.launch { commit() }
    }

    private suspend fun commit() {
        // With no stored user, nothing is submitted and no event is emitted.
        val user = application.database.userDao().queryLastUser() ?: return
        // Splitting "A-123" gives the name "A" at index 0 and the phone "123" at index 1; the
        // phone is passed before the name. A value without a dash sends a null phone, and any part
        // after a second dash is dropped.
        val contact = emergencyContact.get().orEmpty().split("-")
        val pics = otherInformationPics.value
        val formMap = HashMap<String, String>()
        // The validity range goes into the extra map only when it is set, so empty values are
        // never sent.
        if (licenseValidDateStart.value.isNotEmpty()) formMap["licenseValidDateStart"] = licenseValidDateStart.value
        if (licenseValidDateEnd.value.isNotEmpty()) formMap["licenseValidDateEnd"] = licenseValidDateEnd.value
        // An empty licence validity date is sent as 0. Experience is true only when it equals the
        // cert_yes string. An empty address is sent as null.
        model.submitCertifyOne(
            user.uid, user.tokenType, user.accessToken,
            drivingLicensePhoto, drivingLicenseDeputy,
            identityCardFront, identityCardBack,
            onlineCarDriverLicense, driverBustPhotos,
            realName.get().orEmpty(), idCardNumber.get().orEmpty(),
            firstIssueDate.get().orEmpty().toEpochSeconds(),
            driverLicenseValidity.get()?.takeIf { it.isNotEmpty() }?.toEpochSeconds() ?: 0L,
            belongCityName.get().orEmpty(),
            certType, viceDriverId, user.userName, deptId,
            isCoDriver, isModification,
            experience.get() == application.getString(R.string.cert_yes),
            pics?.substituteWorkProofPicValue?.url,
            pics?.otherInformationPic1Value?.url,
            pics?.otherInformationPic2Value?.url,
            contact.getOrNull(1), contact.getOrNull(0),
            address.value.takeIf { it.isNotEmpty() },
            formMap
        ).subscribe(object : BaseObserver<Results<CertifyOne>>(eventCodes) {
            override fun onSuccess(t: Results<CertifyOne>) {
                when (t.code) {
                    0 -> {
                        // A server id of 0 keeps the current certifyId.
                        t.data?.let { if (it.certify_id != 0) certifyId = it.certify_id }
                        // 4102 tells the fragment that step one was accepted.
                        eventCodes.tryEmit(4102)
                    }
                    else -> ToastSingleUtil.showToast(
                        application,
                        t.msg ?: application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                    )
                }
            }
        })
    }

    /**
     * Tags of the step-one layout to operation codes; the commit tag (7) checks the form and then
     * asks for face liveness (4103).
     */
    override fun throttleClick(tag: Int): Boolean {
        // When the base class rejects the click, nothing is emitted and false goes back to the
        // caller.
        if (!super.throttleClick(tag)) {
            return false
        }
        // Each tag maps to one fixed event code; tags 1 to 6 give 4096 to 4101 in order.
        when (tag) {
            1 -> eventCodes.tryEmit(4096)
            2 -> eventCodes.tryEmit(4097)
            3 -> eventCodes.tryEmit(4098)
            4 -> eventCodes.tryEmit(4099)
            5 -> eventCodes.tryEmit(4100)
            6 -> eventCodes.tryEmit(4101)
            // Tag 7 emits 4103 only after validateForm passes; otherwise validateForm has already
            // shown the reason.
            7 -> if (validateForm()) eventCodes.tryEmit(4103)
            8 -> eventCodes.tryEmit(4105)
            9 -> eventCodes.tryEmit(4112)
            10 -> eventCodes.tryEmit(4113)
            11 -> eventCodes.tryEmit(4114)
            12 -> eventCodes.tryEmit(4115)
            13 -> eventCodes.tryEmit(4116)
            14 -> eventCodes.tryEmit(4117)
        }
        // Tags without a mapping still return true once the base class has accepted the click.
        return true
    }
}
