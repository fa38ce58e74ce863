/*
 * Drives a bank-card binding screen: it collects ID-card photos and personal details, submits them
 * as a bank-card sign request, and on an approved result asks for a signing contract whose URL it
 * stores. Each network call first loads the last stored user from the local database to get its
 * token, and does nothing if no user is found. Uploads must finish before binding, because binding
 * refuses to proceed until both picture IDs have been set from upload replies. Results reach the
 * view through toasts, the observable fields and event codes sent on eventCodes.
 */
package com.bellano.module_person.ui.bank.bind

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankBindContract
import cn.seldenor.lpublic.data.entry.data.person.BankBindPicture
import cn.seldenor.lpublic.data.entry.data.person.BankBindSignInfo
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

/**
 * Holds the form state in observable fields that both the layout and the fetched sign info write
 * to, plus the picture IDs and signing URL filled in from server replies.
 */
class PersonalBindBankVModel : PublicCertBaseViewModel() {

    /**
     * Set only by a successful upload with type 1; while it is still null or empty, binding is
     * refused.
     */
    var frontPictureId: String? = null
    /**
     * Set by a successful upload with any type other than 1.
     */
    var backPictureId: String? = null
    /**
     * Read once when the view model is created, so payChannelBankContract never sees a later
     * change to the stored LicenseId; payChannelSignInfo reads its own fresh copy instead.
     */
    val drivingLicenseNumber: String =
        SharePreferenceUtils.getValue(getApplication(), "LicenseId", "").toString()
    val name = ObservableField("")
    val idCardNo = ObservableField("")
    val expiryStart = ObservableField("")
    val expiryEnd = ObservableField("")
    /**
     * Unlike the fields above, mobile and bankCardNo start as null and are filled only from
     * fetched sign info.
     */
    val mobile = ObservableField<String>()
    val bankCardNo = ObservableField<String>()

    // The names the layout binds.
    val name3 get() = name
    /**
     * Entry point for layout clicks; it goes through the throttled override below, so it returns
     * that check's Boolean result.
     */
    fun onViewClick(tag: Int) = throttleClick(tag)
    /**
     * Filled from the contract reply just before event 8198 is sent, so whoever handles that event
     * can read the new URL.
     */
    var signUrl = ""
    /**
     * 绑定银行卡
     * @param bankPhone 银行对应的手机号
     * @param bankCard 银行卡号
     */
    // The names the fragment calls these requests by.
    fun bindBankCard(bankPhone: String, bankCard: String) = payChannelBankCardSign(bankPhone, bankCard)

    fun uploadIdCardPicture(picture: String, type: Int) = payChannelUploadIdCardPic(picture, type)

    fun requestSignInfo() = payChannelSignInfo()

    /**
     * Validates locally first, then sends every form value together with the stored user's token
     * type and access token as separate arguments.
     */
    fun payChannelBankCardSign(bankPhone: String, bankCard: String) {
        // The picture check comes first, so when a photo is missing the user sees only that
        // message, even if other fields are blank too.
        if (frontPictureId.isNullOrEmpty() || backPictureId.isNullOrEmpty()) {
            ToastSingleUtil.show(getApplication(), "请上传身份证照片")
            return
        }
        if (name.get().isNullOrEmpty() || idCardNo.get().isNullOrEmpty() || bankCard.isEmpty() ||
            bankPhone.isEmpty() || expiryStart.get().isNullOrEmpty() || expiryEnd.get().isNullOrEmpty()
        ) {
            ToastSingleUtil.show(getApplication(), "请填写完整信息")
            return
        }

        viewModelScope.launch {
            // If no user is stored, the request is skipped without any message.
            val queryLastUser = getApplication().getDatabase().userDao().queryLastUser()
            queryLastUser?.let {
                model.signBankCard(
                    it.tokenType,
                    it.accessToken,
                    bankCard,
                    expiryEnd.get().toString(),
                    expiryStart.get().toString(),
                    idCardNo.get().toString(),
                    frontPictureId.toString(),
                    backPictureId.toString(),
                    bankPhone,
                    name.get().toString()
                )
                    .subscribe(object : BaseObserver<Results<BankBindSignInfo>>() {
                        override fun onResult(t: Results<BankBindSignInfo>) {
                            // Codes other than 0 and 1, and a code-0 reply with null data, give
                            // the user no feedback.
                            when (t.code) {
                                0 -> {
                                    t.data?.let {
                                        Log.e("银行卡绑定成功", t.data.toString())
                                        // Only authStatus 1 moves on to the contract step; any
                                        // other value is reported as a failure.
                                        if (it.authStatus==1) {
                                            // The contract step runs its ID check synchronously
                                            // here, so its mismatch toast appears before the
                                            // success toast below.
                                            payChannelBankContract()
                                            ToastSingleUtil.show(getApplication(), "银行卡绑定成功")
                                        }else{
                                            ToastSingleUtil.show(getApplication(), "银行卡绑定失败")
                                        }
                                    }
                                }

                                // Shows the server message when there is one, otherwise the
                                // generic request-exception string; the other requests handle code
                                // 1 the same way.
                                1 -> {
                                    if (!t.msg.isNullOrEmpty())
                                        ToastSingleUtil.show(getApplication(), t.msg ?: "")
                                    else
                                        ToastSingleUtil.show(
                                            getApplication(),
                                            getApplication().getString(R.string.public_server_request_exception)
                                        )
                                }
                            }
                        }

                    })

            }
        }
    }

    /**
     * Requires the entered ID number to equal the LicenseId read at construction; on a mismatch no
     * request is sent and signUrl keeps its old value.
     */
    fun payChannelBankContract() {
        if (drivingLicenseNumber != idCardNo.get()) {
            ToastSingleUtil.show(getApplication(), "身份证与认证司机的身份证不匹配")
            return
        }
        viewModelScope.launch {
            val queryLastUser = getApplication().getDatabase().userDao().queryLastUser()
            queryLastUser ?: return@launch
            model.getBankBindContract(
                queryLastUser.tokenType, queryLastUser.accessToken,
                idCardNo.get().toString()
            )
                .subscribe(object : BaseObserver<Results<BankBindContract>>() {
                    override fun onResult(t: Results<BankBindContract>) {
                        when (t.code) {
                            0 -> {
                                t.data?.let {
                                    Log.e("银行卡签约成功", t.data.toString())
                                    signUrl = it.signUrl
                                    eventCodes.send(8198)
                                }
                            }

                            1 -> {
                                if (!t.msg.isNullOrEmpty())
                                    ToastSingleUtil.show(getApplication(), t.msg ?: "")
                                else
                                    ToastSingleUtil.show(
                                        getApplication(),
                                        getApplication().getString(R.string.public_server_request_exception)
                                    )
                            }
                        }
                    }

                })

        }
    }


    fun payChannelSignInfo() {
        // Shadows the field with a value read from preferences at call time.
        val drivingLicenseNumber = SharePreferenceUtils.getValue(getApplication(), "LicenseId", "").toString()
        viewModelScope.launch {
            val queryLastUser = getApplication().getDatabase().userDao().queryLastUser()
            queryLastUser ?: return@launch

            // Unlike the other requests, the token goes as one string that joins token type and
            // access token with a space, so tokenType "T" and accessToken "x1" become "T x1".
            model.getBankBindSignInfos(
                "${queryLastUser.tokenType} ${queryLastUser.accessToken}",
                drivingLicenseNumber
            )
                .subscribe(object : BaseObserver<Results<List<BankBindSignInfo>>>() {
                    override fun onResult(t: Results<List<BankBindSignInfo>>) {
                        when (t.code) {
                            0 -> {
                                t.data?.let {
                                    //解析数据
                                    if (it.isNotEmpty()) {
                                        // Only the first entry is used: an empty list leaves the
                                        // form unchanged, and any later entries are ignored.
                                        name.set(it[0].name)
                                        idCardNo.set(it[0].idCardNo)
                                        expiryStart.set(it[0].expiryStart)
                                        expiryEnd.set(it[0].expiryEnd)
                                        mobile.set(it[0].mobile)
                                        bankCardNo.set(it[0].bankCardNo)
                                    }
                                }
                            }

                            1 -> {
                                if (!t.msg.isNullOrEmpty())
                                    ToastSingleUtil.show(getApplication(), t.msg ?: "")
                                else
                                    ToastSingleUtil.show(
                                        getApplication(),
                                        getApplication().getString(R.string.public_server_request_exception)
                                    )
                            }
                        }
                    }

                })

        }
    }


    /**
     * 上传身份证图片
     */
    fun payChannelUploadIdCardPic(picture: String, type: Int) {
        viewModelScope.launch {
            val queryLastUser = getApplication().getDatabase().userDao().queryLastUser()
            queryLastUser ?: return@launch
            // The picture string is sent unchanged; type only decides which ID field receives the
            // returned fileId.
            model.uploadBankPicture(
                queryLastUser.tokenType, queryLastUser.accessToken, picture
            ).subscribe(object : BaseObserver<Results<BankBindPicture>>() {
                override fun onResult(t: Results<BankBindPicture>) {
                    when (t.code) {
                        0 -> {
                            t.data?.let {
                                Log.e("上传身份证照片成功", t.data.toString())
                                // For example, type 1 fills frontPictureId, while type 0 or type 2
                                // both fill backPictureId.
                                if (type == 1) {
                                    frontPictureId = it.fileId
                                } else {
                                    backPictureId = it.fileId
                                }
                            }
                        }

                        1 -> {
                            if (!t.msg.isNullOrEmpty())
                                ToastSingleUtil.show(getApplication(), t.msg ?: "")
                            else
                                ToastSingleUtil.show(
                                    getApplication(),
                                    getApplication().getString(R.string.public_server_request_exception)
                                )
                        }
                    }
                }

            })

        }
    }


    // 点击标签 1..5 分别发送事件码 8193..8197
    override fun throttleClick(tag: Int): Boolean {
        // When the base throttle rejects the click, no event code is sent and false is returned.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> eventCodes.send(8193)
            2 -> eventCodes.send(8194)
            3 -> eventCodes.send(8195)
            4 -> eventCodes.send(8196)
            5 -> eventCodes.send(8197)
        }
        // Tags outside 1..5 send no event; the value returned comes from a second call to the base
        // check.
        return super.throttleClick(tag)
    }

}
