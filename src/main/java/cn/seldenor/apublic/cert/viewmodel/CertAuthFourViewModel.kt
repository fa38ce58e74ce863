/*
 * Backs the third step of a certification form: it keeps the form values as observable fields and
 * state flows, loads an existing record, uploads certificate photos and submits the form. Clicks
 * arrive through throttleClick, which either emits an event code for the screen or starts
 * nextStep. nextStep validates the form first, then in viewModelScope resolves the chosen city
 * through requestWithToken, and only on success sends every field through model.submitTaxiInfo.
 * Loading, uploading and submitting each first read the last stored user from the database and
 * stop when there is none. Results reach the screen through eventCodes, stringEvents and toasts.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.apublic.cert.tool.requestWithToken
import cn.seldenor.apublic.cert.tool.toEpochSecondsText
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.TaxiThreeVO
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ServiceKt
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * - @Describe: 认证信息填写 - 第三步
 */
class CertAuthFourViewModel: PublicCertBaseViewModel() {

    /**
     * Zero means there is no existing record, so setCertifyIdAndLoad skips loading; the value is
     * sent as it stands on submit.
     */
    var certifyId = 0 //认证id

    /**
     * Read once at construction from shared preferences under serviceTypeKey, with 2 as the
     * default; the value is turned to text and parsed, so a stored value that is not a number
     * throws here.
     */
    var identityType: Int = SharePreferenceUtils.instance.getValue(
        getApplication(),
        serviceTypeKey, 2
    ).toString().toInt()

    val licensePlateArea = ObservableField<String>()//车牌区域

    val pageTitle = MutableStateFlow("")

    val companyCode = MutableStateFlow("")//公司code码
    var belongCity = MutableStateFlow("")//所属城市code码
    var vehicleType = 0
    val company = MutableStateFlow("")//所属公司
    /**
     * A getter that returns the same flow as company, so a write through either name is seen by
     * both and by the company check.
     */
    val cxCompany get() = company

    val taxiCompany = ObservableField<String>()//所属车队
    val jobNumber = ObservableField<String>()//工号

    //服务监督证照片
    var superviseImageUrl = ""
    val superviseImage = ObservableField<String>()

    //从业资格证照片
    var workImageUrl = ""
    val workImage = ObservableField<String>()

    /**
     * Both values must be non-empty before submit; the validity text is converted with
     * toEpochSecondsText when it is sent.
     */
    val workLicenseNumber = MutableStateFlow("")//从业资格证号码
    val workLicenseValidity = MutableStateFlow("")//从业资格证有效期

    /**
     * Goes on only when the base throttle lets the click through. Tags 1 to 3 only emit event
     * codes 4096 to 4098 for the screen, tag 4 starts submission, and any other tag does nothing
     * here.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4096)
            }

            2 -> {
                eventCodes.tryEmit(4097)
            }

            3 -> {
                eventCodes.tryEmit(4098)
            }
//下一步
            4 -> {
                nextStep()
            }

        }
        return super.throttleClick(tag)
    }

    fun setCertifyIdAndLoad(certifyId: Int) {
        // The id is stored before loading so a later commit submits against the same record; with
        // 0 the id is stored but nothing is loaded.
        this.certifyId = certifyId
        if (certifyId != 0) loadCertInfo(certifyId)
    }

    /**
     * 加载认证信息
     * @param certifyId  认证id
     */
    fun loadCertInfo(certifyId: Int) {
        // Runs in viewModelScope because the user lookup is a suspend database query; with no
        // stored user it returns without any message.
        viewModelScope.launch {
            val userInfoBean = getApplication().database.userDao().queryLastUser()
                ?: return@launch
            model.getCertInfo(
                userInfoBean.tokenType,
                userInfoBean.accessToken, certifyId
            ).subscribe {
                // A reply with a non-zero code or no data is dropped without notice, and the
                // fields keep their current values.
                if (it.code == 0 && it.data != null) {
                    bindTaxiInfo(it.data?.taxiThreeVO)
                }
            }
        }
    }

    /**
     * Copies a loaded record into the plate area, fleet, job number and the two photo pairs; a
     * null record sets them to null. toString is called on a possibly null value, so a missing URL
     * is stored as the text "null". Event 4116 is emitted only after all fields are set.
     */
    fun bindTaxiInfo(taxiThreeVO: TaxiThreeVO?) {
        licensePlateArea.set(taxiThreeVO?.licensePlateArea)
        taxiCompany.set(taxiThreeVO?.taxiCompany)
        jobNumber.set(taxiThreeVO?.jobNumber)
        superviseImageUrl = taxiThreeVO?.taxiPhotoSuperviseUrl.toString()
        superviseImage.set(taxiThreeVO?.taxiPhotoSupervise)
        workImageUrl = taxiThreeVO?.taxiPhotoWorkUrl.toString()
        workImage.set(taxiThreeVO?.taxiPhotoWork)
        eventCodes.tryEmit(4116)
    }


    fun nextStep() {
        // Validation runs on the caller's thread before the launch, so only a form that passes
        // every check starts a coroutine.
        if (checkRequiredFields()) viewModelScope.launch { commit() }
    }

    /**
     * 必填项检查,确保填写完毕了才能提交
     */
    private fun checkRequiredFields(): Boolean {
        // The checks run in order and stop at the first missing value, so only one message is
        // shown at a time: an empty number plus an empty city gives only the number message. Plate
        // area, fleet and job number are not checked.
        if (TextUtils.isEmpty(workLicenseNumber.value)) {
            stringEvents.tryEmit(getApplication().getString(R.string.cert_ple_fill_work_license_number))
            return false
        }
        if (TextUtils.isEmpty(workLicenseValidity.value)) {
            stringEvents.tryEmit("请选择从业资格证有效期")
            return false
        }
        if (TextUtils.isEmpty(belongCity.value)) {
            stringEvents.tryEmit(getApplication().getString(R.string.cert_ple_select_belong_city))
            return false
        }
        if (TextUtils.isEmpty(company.value)) {
            stringEvents.tryEmit(getApplication().getString(R.string.cert_ple_select_company))
            return false
        }
        if (TextUtils.isEmpty(superviseImage.get())) {
            stringEvents.tryEmit(getApplication().getString(R.string.cert_ple_upload_service_supervision_certificate))
            return false
        }
        if (TextUtils.isEmpty(workImage.get())) {
            stringEvents.tryEmit(getApplication().getString(R.string.cert_ple_upload_qualification_certificate))
            return false
        }

        return true
    }

    private suspend fun commit() {
        val getUserInfoBean =
            getApplication().database.userDao().queryLastUser() ?: return run {
                if (Logutils.enabled) Log.d(
                    "GLOBL_LOG_PREFIX-->" + CertAuthFourViewModel::class.simpleName,
                    "用户信息为null"
                )
            }

        // 城市获取 CityCode
        val resp = requestWithToken(eventCodes) {
            ServiceKt.instance.fetchCityCode(it, belongCity.value)
        }
        // The city reply only gates submission: on failure nothing is sent, and on success the raw
        // belongCity value, not the reply, is submitted.
        if (resp.isSuccess) {
            // A null plate area, fleet or image field is sent as empty text.
            model.submitTaxiInfo(
                getUserInfoBean.uid,
                getUserInfoBean.tokenType,
                getUserInfoBean.accessToken,
                certifyId,
                workLicenseNumber.value,
                workLicenseValidity.value.toEpochSecondsText(),
                licensePlateArea.get() ?: "",
                taxiCompany.get() ?: "",
                superviseImage.get() ?: "",
                workImage.get() ?: "",
                identityType, belongCity.value, companyCode.value,
                vehicleType
            ).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    // Code 0 emits 4102 for the screen; code 1 shows the server message, or a
                    // generic one when that message is null or empty; any other code is ignored.
                    when (t.code) {
                        0 -> {
                            if (Logutils.enabled) Log.d(
                                "GLOBL_LOG_PREFIX-->" + CertAuthFourViewModel::class.simpleName,
                                "-----》第三步提交信息成功"
                            )
                            eventCodes.tryEmit(4102) //提交第三步数据成功
                        }
                        //错误信息
                        1 -> {
                            var msg = t.msg
                            if (!msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(getApplication(), msg)
                            } else {
                                ToastSingleUtil.showToast(
                                    getApplication(),
                                    getApplication().getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                            }
                        }
                    }
                }
            })
        }

    }

    /**
     * type chooses which field takes the returned image: 4357 sets the supervision certificate and
     * 4358 the qualification certificate, while any other value uploads but stores nothing.
     */
    fun updateImage(type: Int, image: String) {
        viewModelScope.launch {
            val getUserInfoBean =
                getApplication().database.userDao().queryLastUser() ?: return@launch run {
                    if (Logutils.enabled) Log.d(
                        "GLOBL_LOG_PREFIX-->" + CertAuthFourViewModel::class.simpleName,
                        "用户信息为null"
                    )
                }

            model.uploadDrivingPhoto(
                getUserInfoBean.tokenType,
                getUserInfoBean.accessToken,
                image
            ).subscribe(object : BaseObserver<Results<UpdateImageBean>>(eventCodes) {
                override fun onSuccess(t: Results<UpdateImageBean>) {
                    when (t.code) {
                        //请求成功
                        0 -> {
                            when (type) {
                                4357 -> {
                                    // Stores the server's img value, which checkRequiredFields
                                    // tests and submit sends; null data clears the field, so the
                                    // check fails again.
                                    superviseImage.set(t.data?.img)
                                }
                                4358 -> {
                                    workImage.set(t.data?.img)
                                }
                            }
                        }
                        //错误信息
                        1 -> {
                            var msg = t.msg
                            if (!msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(getApplication(), msg)
                            } else {
                                ToastSingleUtil.showToast(
                                    getApplication(),
                                    getApplication().getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                            }
                        }
                    }
                }
            })
        }
    }
}
