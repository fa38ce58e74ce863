/*
 * Backs a personal-centre screen: it keeps bindable profile fields and labels, turns tagged clicks
 * into numeric event codes, and loads profile data from the server. Avatar upload leads to
 * reloadUserInfo, which stores the returned user, fills the fields and then emits 8193. For a user
 * whose sourceType is 11 and userRole is 1, the reload also calls requestCertifyResult. That call
 * later overwrites the same name, phone, car and department fields with shop data. All replies are
 * handled by code: 0 applies the data, 1 shows a toast, and any other code is ignored.
 */
package com.bellano.module_person.ui.center

import android.content.Intent
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.person.updateAvator
import cn.seldenor.lpublic.data.entry.data.rentcar.ShopInfoBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

import kotlinx.coroutines.launch

class PersonalCenterVModel : PersonalBaseViewModel() {

    /**
     * Reads the stored value under certifyStatusKey, passing 3 as the default, turns it into text
     * and parses it. Any text that is not an Int, such as "abc", becomes 0. reloadUserInfo
     * compares this with 1.
     */
    var userRole: Int = SharePreferenceUtils.getValue(
        application,
        certifyStatusKey, 3
    ).toString().toIntOrNull() ?: 0

    /**
     * Parsed the same way, with 2 passed as the default. It is sent with every user-info request,
     * and the value 11 (together with userRole 1) triggers the shop-info request.
     */
    var sourceType: Int = SharePreferenceUtils.getValue(
        application,
        serviceTypeKey, 2
    ).toString().toIntOrNull() ?: 0

    /**
     * These four fields are filled either from the user-info reply or from the shop-info reply,
     * whichever sets them last.
     */
    var realName = ObservableField<String>("")
    var phone = ObservableField<String>("")
    var carModel = ObservableField<String>("")
    var deptName = ObservableField<String>("")

    /**
     * Set only from the shop-info reply. A null URL is stored as "" so these strings are never
     * null.
     */
    var licensePhotoUrl = ""
    var avatarUrl = ""


    /**
     * Holds the whole entity from the last successful reload, or null if that reply had no data.
     */
    val userInfo = ObservableField<UserInfoEntity?>()

    /**
     * The value handed to uploadPortrait when a tag 5 click passes the throttle check.
     */
    var portrait = ""
    /**
     * Label texts are resolved once from string resources when the view model is built.
     */
    var nameLabel = ObservableField<String>(application.getString(R.string.person_name))
    var phoneLabel = ObservableField<String>(application.getString(R.string.person_phone))
    var carInfoLabel = ObservableField<String>(application.getString(R.string.person_car_info))


    var withdrawalWayLabel =
        ObservableField<String>(application.getString(R.string.person_withdrawal_way))
    var billQrCodeLabel =
        ObservableField<String>(application.getString(R.string.person_bill_qr_code))
    var changeCompanyLabel =
        ObservableField<String>(application.getString(R.string.person_change_the_company))

    // The names the layout binds.
    val mUserName get() = realName
    /**
     * Each getter returns the same ObservableField instance it wraps, so setting realName, for
     * example, updates whatever is bound to mUserName.
     */
    val mUserPhone get() = phone
    val mUserCompanyText get() = changeCompanyLabel
    val mUserWithdrawalText get() = withdrawalWayLabel
    val mUserNameText get() = nameLabel
    val mUserDeptName get() = deptName
    val mUserBillQrCodeText get() = billQrCodeLabel
    val mUserInfo get() = userInfo
    val mUserCar get() = carModel
    val mUserPhoneText get() = phoneLabel
    val mUserCarText get() = carInfoLabel


    /**
     * Runs in viewModelScope, so it stops when the view model is cleared. If the database has no
     * last user, no request is made.
     */
    fun requestCertifyResult() {
        viewModelScope.launch {
            // Uses the last stored user's credentials to load the shop info
            val dao = application.database.userDao()
            val userBean = dao.queryLastUser()

            // The stored user's token type, access token and uid are passed as they are, with no
            // fresh login.
            userBean?.let { user ->
                model.getShopInfo(
                    user.tokenType,
                    user.accessToken,
                    user.uid
                ).subscribe(object : BaseObserver<Results<ShopInfoBean>>() {
                    override fun onSuccess(t: Results<ShopInfoBean>) {
                        when (t.code) {
                            0 -> {
                                // With code 0 but null data, the fields keep their current values.
                                t.data?.let { data ->
                                    realName.set(data.ownerName)
                                    phone.set(data.ownerMobile)
                                    // Shop fields are mapped onto profile fields: the store short
                                    // address goes into carModel and the credit code goes into
                                    // deptName.
                                    carModel.set(data.storeShortAddress)
                                    deptName.set(data.creditCode)
                                    licensePhotoUrl = data.ownerLicensePhotoUrl ?: ""
                                    avatarUrl = data.ownerAvatarUrl ?: ""
                                }
                            }

                            1 -> {
                                // A null or empty message falls back to the shared
                                // server-exception text, so the toast always has something to
                                // show.
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(
                                        application,
                                        application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.showToast(
                                        application,
                                        t.msg ?: ""
                                    )
                                }
                            }
                        }
                    }
                })
            }
        }
    }


    /**
     * A false from the base throttle check returns at once, so no event is emitted and no upload
     * starts.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        // Tags 1–4 map to 4097–4100, tags 6–8 map to 4101–4103 and tag 10 maps to 4112. Tag 5
        // uploads the portrait, and tag 9 or any other tag emits nothing.
        when (tag) {
            1 -> {
                eventCodes.tryEmit(
                    4097
                )
            }

            2 -> {
                eventCodes.tryEmit(
                    4098
                )
            }

            3 -> {
                eventCodes.tryEmit(
                    4099
                )
            }

            4 -> {
                eventCodes.tryEmit(
                    4100
                )
            }

            5 -> {
                uploadPortrait(portrait)
            }

            6 -> {
                eventCodes.tryEmit(
                    4101
                )
            }

            7 -> {
                eventCodes.tryEmit(
                    4102
                )
            }

            8 -> {
                eventCodes.tryEmit(
                    4103
                )
            }

            10 -> {
                eventCodes.tryEmit(
                    4112
                )
            }

        }
        return super.throttleClick(tag)

    }

    /**
     * The user id from fetchUserId is not used; only the token goes with the upload. This
     * observer, unlike the one in requestCertifyResult, is given eventCodes.
     */
    fun uploadPortrait(portrait: String = "") {
        fetchUserId { _, token ->
            model.updateAvatar(token, portrait)
                .subscribe(object : BaseObserver<Results<updateAvator>>(eventCodes) {
                    override fun onSuccess(t: Results<updateAvator>) {
                        when (t.code) {
                            0 -> {
                                // After a successful upload the whole profile is fetched again, so
                                // the fields show the server's current data.
                                reloadUserInfo()
                            }

                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.showToast(
                                        application,
                                        application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.showToast(
                                        application,
                                        t.msg ?: ""
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sends the user id as a Long, a fixed 1 and sourceType with the token. On code 0 the fields
     * are updated only after saveUserInfoEntity reports that the save is done.
     */
    fun reloadUserInfo() {
        fetchUserId { userId, token ->
            model.getUserInfoByUid(
                userId.toLong(),
                1,
                sourceType,
                token
            ).subscribe(object : BaseObserver<Results<UserInfoEntity>>(eventCodes) {
                override fun onSuccess(t: Results<UserInfoEntity>) {
                    when (t.code) {
                        0 -> {
                            saveUserInfoEntity(
                                t,
                                object : BaseViewModel.UserSaveCallBack {
                                    override fun onSaveComplete() {
                                        // Both the licence number and the plate must be non-empty.
                                        // If either is missing, nothing is stored and no broadcast
                                        // is sent.
                                        if (!TextUtils.isEmpty(t.data?.drivingLicenseNumber) && !TextUtils.isEmpty(
                                                t.data?.licensePlate
                                            )
                                        ) {
                                            val licenseId =
                                                t.data?.drivingLicenseNumber ?: ""
                                            SharePreferenceUtils.putValue(
                                                application,
                                                "LicenseId",
                                                licenseId
                                            )
                                            val intent = Intent("userlicenceplate.action")
                                            // Setting the package limits delivery to receivers in
                                            // this app's own package.
                                            intent.setPackage(application.packageName)
                                            intent.putExtra(
                                                "LicenseId",
                                                t.data?.drivingLicenseNumber
                                            )
                                            intent.putExtra(
                                                "VehicleNo",
                                                t.data?.licensePlate
                                            )
                                            application.sendBroadcast(intent)
                                        }
                                        // These are set even when data is null, which clears each
                                        // field to null.
                                        realName.set(t.data?.realName)
                                        phone.set(t.data?.mobile)
                                        carModel.set(t.data?.carModel)
                                        deptName.set(t.data?.deptName)
                                        userInfo.set(t.data)
                                        // requestCertifyResult runs asynchronously. Its reply
                                        // arrives after this callback ends, so its shop values
                                        // replace the four fields set just above.
                                        if (sourceType == 11 && userRole == 1) {
                                            requestCertifyResult()
                                        }
                                        // Emitted after the fields and userInfo are set, but
                                        // before any shop-info reply arrives.
                                        eventCodes.tryEmit(8193)
                                    }
                                })
                        }

                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(
                                    application,
                                    application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                            } else {
                                ToastSingleUtil.showToast(
                                    application,
                                    t.msg ?: ""
                                )
                            }
                        }
                    }
                }
            }

            )
        }
    }


}
