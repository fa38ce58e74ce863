/*
 * Shows the result of a certification review. initData stores an id and, inside viewModelScope,
 * looks up the last stored user and requests the result with that user's token. A successful
 * payload goes to bindCertifyResult, which builds labelled multi-line texts, a header tip with its
 * icon, and a state text and color for each document row. certifyType decides which of these are
 * filled; the constructor reads it once from shared preferences. The layout reads the observables,
 * partly through the alias getters. Each row color also works as a flag: throttleClick compares it
 * with the failure color to decide whether a tap sends an event code, so the colors chosen while
 * binding decide what later taps do.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyResult
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

/**
 * Uses application, model, firstText and eventCodes, which this class does not declare, and
 * overrides throttleClick from PublicCertBaseViewModel, whose check runs before any tag handling
 * here.
 */
class CertReauthDetailViewModel : PublicCertBaseViewModel() {

    /**
     * Picks the branch in bindCertifyResult and the failure color that tag 2 checks in
     * throttleClick. Only 2, 5, 20, 4 and 6 have branches. Any other value binds only
     * driverLicenseInfo and the two state fields copied before the branch.
     */
    var certifyType: Int

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block runs before the
     * properties declared below it exist. Reading personalInfo or any later field from here would
     * find it null.
     */
    init {
        // The stored value, default 2, goes through toString and then toIntOrNull, so a stored Int
        // and a numeric String both work. A value that is not a whole number, such as 2.5, becomes
        // 0, which matches no branch. It is read once per instance, so a later change to the
        // preference does not reach an existing ViewModel.
        certifyType =
            SharePreferenceUtils.getValue(
                application,
                serviceTypeKey,
                2
            ).toString().toIntOrNull() ?: 0
        firstText.set(application.getString(R.string.cert_detailed))
    }

    /**
     * Read by requestCertifyResult, so the request sends 0 unless initData has stored an id first.
     */
    var certifyId = 0

    /**
     * Each text joins label, tab, colon, tab, value for every line and separates lines with a
     * newline. Only type 2 fills this one.
     */
    val personalInfo = ObservableField<CharSequence>()

    /**
     * Set after the type branch for every certifyType, so this is the only text that is filled
     * whatever the type.
     */
    val driverLicenseInfo = ObservableField<CharSequence>()

    /**
     * Filled by types 2, 5, 20 and 6. Types 2 and 5 label the owner with cert_real_name, types 20
     * and 6 with cert_vehicle_ower, and only type 6 adds the transport certificate validity line.
     */
    val vehicleInfo = ObservableField<CharSequence>()

    /**
     * Filled only by type 2, so other types leave whatever it held.
     */
    val coDriverInfo = ObservableField<CharSequence>()

    /**
     * Filled only by type 5.
     */
    val taxiInfo = ObservableField<CharSequence>()

    /**
     * Header tip. The pass and in-review texts are two lines passed through SpannableUtil, while
     * the failure text is a plain string.
     */
    val statusTip = ObservableField<CharSequence>()

    /**
     * Starts on the in-review icon and keeps it until a payload is bound, and for good when
     * certifyType has no branch.
     */
    val statusIcon = ObservableInt(R.mipmap.icon_under_review)

    /**
     * Exposed as personState. Type 4 never sets it.
     */
    val drivingStateText = ObservableField<String>()

    /**
     * Exposed as drivingState. Set by every branch, type 4 included, which fills only this text
     * among the driving row texts.
     */
    val drivingStateSubText = ObservableField<String>()

    /**
     * Exposed as carState. Set by types 2, 5, 20 and 6.
     */
    val travelStateText = ObservableField<String>()

    /**
     * Exposed as coState. Set only by type 2.
     */
    val coDriverStateText = ObservableField<String>()

    /**
     * Exposed as taxiTState. Set only by type 5.
     */
    val taxiStateText = ObservableField<String>()

    /**
     * Copied from the payload at the start of each binding, then forced to 3 by types 5, 4 and 6.
     * It also starts at 3.
     */
    val coDriverState = ObservableInt(3)

    /**
     * Copied from the payload at the start of binding. Types 5 and 20 set it again to the same
     * payload value.
     */
    val travelState = ObservableInt(3)

    /**
     * Stays at 3 until type 5 copies the payload's taxiState into it.
     */
    val taxiState = ObservableInt(3)

    /**
     * Every color field starts at public_gray_ff1, the color throttleClick treats as failure.
     * Before a payload is bound, or for a row the current type never colors, a tap on that row
     * therefore sends its event code. Example: with type 4, personStateColor is never set, so tag
     * 1 still sends 4096.
     */
    val personStateColor = ObservableInt(PublicR.color.public_gray_ff1)

    /**
     * Types 2, 5, 20 and 6 use the public_gray_1ca, 1f7 and ff1 set. Type 4 uses public_color_20
     * and public_color_fd instead, which is why tag 2 checks a different color for that type.
     */
    val drivingStateColor = ObservableInt(PublicR.color.public_gray_ff1)

    /**
     * Set by types 2, 5, 20 and 6. Read by tag 3.
     */
    val travelStateColor = ObservableInt(PublicR.color.public_gray_ff1)

    /**
     * Set only by type 2, so for other types tag 4 keeps seeing the starting failure color.
     */
    val coDriverStateColor = ObservableInt(PublicR.color.public_gray_ff1)

    /**
     * Set only by type 5. Read by tag 5.
     */
    val taxiStateColor = ObservableInt(PublicR.color.public_gray_ff1)

    // Names the layout binding (CertActivityReauthDetailBindingImpl) reads for the fields above
    val personInfo get() = personalInfo
    /**
     * These getters return the same ObservableField and ObservableInt instances, so a set on the
     * field is what the binding sees under the alias.
     */
    val drivingInfo get() = driverLicenseInfo
    val carInfo get() = vehicleInfo
    val coDriver get() = coDriverInfo
    /**
     * state exposes the header tip and stateBg exposes its icon resource id, not a background.
     */
    val state get() = statusTip
    val stateBg get() = statusIcon
    /**
     * The alias names do not line up with the fields: personState returns drivingStateText and
     * drivingState returns drivingStateSubText. The binding that uses drivingState therefore shows
     * the sub text, the one type 4 fills.
     */
    val personState get() = drivingStateText
    val drivingState get() = drivingStateSubText
    val carState get() = travelStateText
    /**
     * carState and carStateColor pair the travel row text with its color. The person, driving and
     * taxi colors have no alias here.
     */
    val carStateColor get() = travelStateColor
    val coState get() = coDriverStateText
    val coStateColor get() = coDriverStateColor
    val taxiTState get() = taxiStateText

    /**
     * Nothing is requested until this runs. Each call starts another request, and a later payload
     * overwrites the fields its branch sets.
     */
    fun initData(certifyId: Int) {
        // Stored before the launch because requestCertifyResult reads the property, not a
        // parameter.
        this.certifyId = certifyId
        // viewModelScope cancels the coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            requestCertifyResult()
        }
    }

    /**
     * 绑定数据
     */
    private fun bindCertifyResult(data: CertifyResult) {
        // Copied before the branch, so every certifyType, even one with no branch, updates these
        // two. Types 5, 4 and 6 then replace coDriverState with 3.
        coDriverState.set(data.coDriverState)
        travelState.set(data.travelState)
        // Every branch uses the same header rule: passed only when each state it checks equals 1,
        // failed when any equals 2, and in review otherwise. Example for type 2 with driving 1,
        // travel 1 and co-driver 0: not all are 1 and none is 2, so it shows the in-review tip and
        // icon.
        when (certifyType) {
            // Type 2 checks the driving, travel and co-driver states and fills the personal,
            // vehicle and co-driver texts.
            2 -> {
                // Real name, identity card, city and mobile, in that order.
                personalInfo.set(
                    SpannableStringBuilder.valueOf(
                        application.getString(R.string.cert_real_name) + "\t:\t" +
                                data.realName
                        + "\n" + application.getString(R.string.cert_identify_num) + "\t:\t" + data.identityCard
                        + "\n" + application.getString(R.string.cert_belong_city) + "\t:\t" + data.cityName
                        + "\n" + application.getString(R.string.cert_phone_number) + "\t:\t" + data.mobile
                    )
                )
                // The same seven vehicle lines as type 5, with cert_real_name as the owner label
                // and both dates passed through TimeUtil.formatDotDate.
                vehicleInfo.set(
                    SpannableStringBuilder.valueOf(
                        application.getString(R.string.cert_license_plate_number2) + "\t:\t" + data.licencePlate
                                + "\n" + application.getString(R.string.cert_real_name) + "\t:\t" + data.ownerName
                                + "\n" + application.getString(R.string.cert_vehicle_brand) + "\t:\t" + data.vehicleBrand
                                + "\n" + application.getString(R.string.cert_displacement) + "\t:\t" + data.emissions
                                + "\n" + application.getString(R.string.cert_date_of_first_issue_of_driving) + "\t:\t" + TimeUtil.formatDotDate(
                            data.vehicleRegistrationDate
                        )
                                + "\n" + application.getString(R.string.cert_engine_number) + "\t:\t" +
                                data.engineNumber
                                + "\n" + application.getString(R.string.cert_frame_number) + "\t:\t" + data.vehicleIdentificationNumber
                    )
                )
                // Co-driver name, licence number, first licence date and mobile.
                coDriverInfo.set(
                    SpannableStringBuilder.valueOf(
                        application.getString(R.string.cert_real_name) + "\t:\t" + data.coDriverName
                                + "\n" + application.getString(R.string.cert_driver_license_num) + "\t:\t" + data.coDrivingLicenseNumber
                                + "\n" + application.getString(R.string.cert_date_of_first_issue_of_driving_license) + "\t:\t" + TimeUtil.formatDotDate(
                            data.coDriverReceiveDate
                        )
                                + "\n" + application.getString(R.string.cert_phone_number) + "\t:\t" + data.coDriverMobile
                    )
                )
                // Pass needs all three states to equal 1. The failure test runs only when this
                // fails, so a single 2 makes the header fail even if the other states are 0 or 1.
                if (data.drivingState.equals(1) && data.travelState.equals(1) && data.coDriverState.equals(
                        1
                    )
                ) {
                    // The full text is the two pass lines joined by a newline. The second line is
                    // passed again on its own, together with public_black_9 and 14, to
                    // SpannableUtil.colorAndSizeParts.
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_auth_pass_tips) + "\n" +
                                    application.getString(R.string.cert_auth_pass_tips2),
                            application.getString(R.string.cert_auth_pass_tips2)
                        )
                    )
                    // The icon follows the same branch as the tip, so the two always change
                    // together.
                    statusIcon.set(R.mipmap.icon_examination_passed)
                } else if (data.drivingState.equals(2) || data.travelState.equals(2) || data.coDriverState.equals(
                        2
                    )
                ) {
                    // The failure tip is a plain string and skips the SpannableUtil call.
                    statusTip.set(application.getString(R.string.cert_auth_fail_tips))
                    statusIcon.set(R.mipmap.icon_audit_failure)
                } else {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_under_authing_tip0) + "\n" +
                                    application.getString(R.string.cert_under_authing_tip1),
                            application.getString(R.string.cert_under_authing_tip1)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_under_review)
                }
                // Row rule used in every branch: 1 gives the pass text and public_gray_1ca, 0
                // gives the in-review text and public_gray_1f7, and any other value gives the fail
                // text and public_gray_ff1. The header fails only on an exact 2, so driving 3 with
                // the other states at 1 shows a failed row under an in-review header.
                when (data.drivingState) {
                    1 -> {
                        // The person and driving colors are both driven by the driving state, so
                        // the personal row's color always matches the driving licence result.
                        drivingStateText.set(application.getString(R.string.cert_auth_pass))
                        drivingStateSubText.set(application.getString(R.string.cert_auth_pass))
                        personStateColor.set(PublicR.color.public_gray_1ca)
                        drivingStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        drivingStateText.set(application.getString(R.string.cert_authing))
                        drivingStateSubText.set(application.getString(R.string.cert_authing))
                        personStateColor.set(PublicR.color.public_gray_1f7)
                        drivingStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        drivingStateText.set(application.getString(R.string.cert_auth_fail))
                        drivingStateSubText.set(application.getString(R.string.cert_auth_fail))
                        // public_gray_ff1 here is what tags 1 and 2 look for before sending 4096.
                        personStateColor.set(PublicR.color.public_gray_ff1)
                        drivingStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
                // 行驶证
                when (data.travelState) {
                    1 -> {
                        travelStateText.set(application.getString(R.string.cert_auth_pass))
                        travelStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        travelStateText.set(application.getString(R.string.cert_authing))
                        travelStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        // public_gray_ff1 here makes tag 3 send 4097.
                        travelStateText.set(application.getString(R.string.cert_auth_fail))
                        travelStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
                // Only type 2 colors the co-driver row.
                when (data.coDriverState) {
                    1 -> {
                        coDriverStateText.set(application.getString(R.string.cert_auth_pass))
                        coDriverStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        coDriverStateText.set(application.getString(R.string.cert_authing))
                        coDriverStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        // public_gray_ff1 here makes tag 4 send 4097.
                        coDriverStateText.set(application.getString(R.string.cert_auth_fail))
                        coDriverStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
            }
            // Type 5 checks the driving, travel and taxi states. It fills the vehicle and taxi
            // texts and leaves personalInfo and coDriverInfo as they were.
            5 -> {
                vehicleInfo.set(
                    SpannableStringBuilder.valueOf(
                        application.getString(R.string.cert_license_plate_number2) + "\t:\t" + data.licencePlate
                                + "\n" + application.getString(R.string.cert_real_name) + "\t:\t" + data.ownerName
                                + "\n" + application.getString(R.string.cert_vehicle_brand) + "\t:\t" + data.vehicleBrand
                                + "\n" + application.getString(R.string.cert_displacement) + "\t:\t" + data.emissions
                                + "\n" + application.getString(R.string.cert_date_of_first_issue_of_driving) + "\t:\t" + TimeUtil.formatDotDate(
                            data.vehicleRegistrationDate
                        )
                                + "\n" + application.getString(R.string.cert_engine_number) + "\t:\t" +
                                data.engineNumber
                                + "\n" + application.getString(R.string.cert_frame_number) + "\t:\t" + data.vehicleIdentificationNumber
                    )
                )

                // Same header rule as type 2, with taxiState in place of coDriverState.
                if (data.drivingState.equals(1) && data.travelState.equals(1) && data.taxiState.equals(
                        1
                    )
                ) {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_auth_pass_tips) + "\n" +
                                    application.getString(R.string.cert_auth_pass_tips2),
                            application.getString(R.string.cert_auth_pass_tips2)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_examination_passed)
                } else if (data.drivingState.equals(2) || data.travelState.equals(2) || data.taxiState.equals(
                        2
                    )
                ) {
                    statusTip.set(application.getString(R.string.cert_auth_fail_tips))
                    statusIcon.set(R.mipmap.icon_audit_failure)
                } else {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_under_authing_tip0) + "\n" +
                                    application.getString(R.string.cert_under_authing_tip1),
                            application.getString(R.string.cert_under_authing_tip1)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_under_review)
                }
                when (data.drivingState) {
                    1 -> {
                        drivingStateText.set(application.getString(R.string.cert_auth_pass))
                        drivingStateSubText.set(application.getString(R.string.cert_auth_pass))
                        personStateColor.set(PublicR.color.public_gray_1ca)
                        drivingStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        drivingStateText.set(application.getString(R.string.cert_authing))
                        drivingStateSubText.set(application.getString(R.string.cert_authing))
                        personStateColor.set(PublicR.color.public_gray_1f7)
                        drivingStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        drivingStateText.set(application.getString(R.string.cert_auth_fail))
                        drivingStateSubText.set(application.getString(R.string.cert_auth_fail))
                        personStateColor.set(PublicR.color.public_gray_ff1)
                        drivingStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
                // Sets travelState to the same payload value already copied at the top of the
                // method.
                travelState.set(data.travelState)
                // 行驶证
                when (data.travelState) {
                    1 -> {
                        travelStateText.set(application.getString(R.string.cert_auth_pass))
                        travelStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        travelStateText.set(application.getString(R.string.cert_authing))
                        travelStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        travelStateText.set(application.getString(R.string.cert_auth_fail))
                        travelStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
                // Replaces the payload co-driver state copied at the top. This type fills no
                // co-driver text.
                coDriverState.set(3)
                // taxiState is set only here. Other types leave it at its last value, which is 3
                // at first.
                taxiState.set(data.taxiState)
                // 出租车
                when (data.taxiState) {
                    1 -> {
                        taxiStateText.set(application.getString(R.string.cert_auth_pass))
                        taxiStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        taxiStateText.set(application.getString(R.string.cert_authing))
                        taxiStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        // public_gray_ff1 here makes tag 5 send 4098.
                        taxiStateText.set(application.getString(R.string.cert_auth_fail))
                        taxiStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }

                // Taxi company, job number and plate area, in that order.
                taxiInfo.set(
                    SpannableStringBuilder.valueOf(
                        application.getString(R.string.cert_taxi_enterprise) + "\t:\t" + data.taxiCompany
                                + "\n" + application.getString(R.string.cert_mount_guard_card_number) + "\t:\t" + data.taxiJobNumber
                                + "\n" + application.getString(R.string.cert_area_of_license_plate) + "\t:\t" + data.taxiPlateArea
                    )
                )
            }

            // Type 20 checks only the driving and travel states. It leaves coDriverState at the
            // payload value copied at the top and leaves coDriverInfo and the co-driver row unset.
            20 -> {
                // The same seven lines as type 2, but with cert_vehicle_ower as the owner label.
                vehicleInfo.set(
                    SpannableStringBuilder.valueOf(
                        application.getString(R.string.cert_license_plate_number2) + "\t:\t" + data.licencePlate
                                + "\n" + application.getString(R.string.cert_vehicle_ower) + "\t:\t" + data.ownerName
                                + "\n" + application.getString(R.string.cert_vehicle_brand) + "\t:\t" + data.vehicleBrand
                                + "\n" + application.getString(R.string.cert_displacement) + "\t:\t" + data.emissions
                                + "\n" + application.getString(R.string.cert_date_of_first_issue_of_driving) + "\t:\t" + TimeUtil.formatDotDate(
                            data.vehicleRegistrationDate
                        )
                                + "\n" + application.getString(R.string.cert_engine_number) + "\t:\t" +
                                data.engineNumber
                                + "\n" + application.getString(R.string.cert_frame_number) + "\t:\t" + data.vehicleIdentificationNumber
                    )
                )
                // Two-state form of the header rule. Example: driving 1 and travel 2 is not a
                // pass, and travel equals 2, so it shows the failure tip and icon.
                if (data.drivingState.equals(1) && data.travelState.equals(1)
                ) {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_auth_pass_tips) + "\n" +
                                    application.getString(R.string.cert_auth_pass_tips2),
                            application.getString(R.string.cert_auth_pass_tips2)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_examination_passed)
                } else if (data.drivingState.equals(2) || data.travelState.equals(2)) {
                    statusTip.set(application.getString(R.string.cert_auth_fail_tips))
                    statusIcon.set(R.mipmap.icon_audit_failure)
                } else {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_under_authing_tip0) + "\n" +
                                    application.getString(R.string.cert_under_authing_tip1),
                            application.getString(R.string.cert_under_authing_tip1)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_under_review)
                }
                when (data.drivingState) {
                    1 -> {
                        drivingStateText.set(application.getString(R.string.cert_auth_pass))
                        drivingStateSubText.set(application.getString(R.string.cert_auth_pass))
                        personStateColor.set(PublicR.color.public_gray_1ca)
                        drivingStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        drivingStateText.set(application.getString(R.string.cert_authing))
                        drivingStateSubText.set(application.getString(R.string.cert_authing))
                        personStateColor.set(PublicR.color.public_gray_1f7)
                        drivingStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        drivingStateText.set(application.getString(R.string.cert_auth_fail))
                        drivingStateSubText.set(application.getString(R.string.cert_auth_fail))
                        personStateColor.set(PublicR.color.public_gray_ff1)
                        drivingStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
                travelState.set(data.travelState)
                // 行驶证
                when (data.travelState) {
                    1 -> {
                        travelStateText.set(application.getString(R.string.cert_auth_pass))
                        travelStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        travelStateText.set(application.getString(R.string.cert_authing))
                        travelStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        travelStateText.set(application.getString(R.string.cert_auth_fail))
                        travelStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
            }

            // This type fills only the sub text and sub color and uses the icon_sub_* icons.
            // drivingStateText and personStateColor keep whatever they held before. Pass and in
            // review share public_color_20, and only failure uses public_color_fd, which
            // throttleClick tag 2 checks for this type.
            4 -> {
                // Forced to 3, as in types 5 and 6.
                coDriverState.set(3)
                // Only drivingState decides the header here. The travel state and the other states
                // are not checked for this type.
                if (data.drivingState.equals(1)) {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_auth_pass_tips) + "\n" +
                                    application.getString(R.string.cert_auth_pass_tips2),
                            application.getString(R.string.cert_auth_pass_tips2)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_sub_examination_passed)
                } else if (data.drivingState.equals(2)) {
                    statusTip.set(application.getString(R.string.cert_auth_fail_tips))
                    statusIcon.set(R.mipmap.icon_sub_audit_failure)
                } else {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_under_authing_tip0) + "\n" +
                                    application.getString(R.string.cert_under_authing_tip1),
                            application.getString(R.string.cert_under_authing_tip1)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_sub_under_review)
                }
                // Example: drivingState 0 sets the in-review sub text with public_color_20, so tag
                // 2 sends nothing. A 2 sets public_color_fd, and tag 2 then sends 4096.
                when (data.drivingState) {
                    1 -> {
                        drivingStateSubText.set(application.getString(R.string.cert_auth_pass))
                        drivingStateColor.set(PublicR.color.public_color_20)
                    }
                    0 -> {
                        drivingStateSubText.set(application.getString(R.string.cert_authing))
                        drivingStateColor.set(PublicR.color.public_color_20)
                    }
                    else -> {
                        drivingStateSubText.set(application.getString(R.string.cert_auth_fail))
                        drivingStateColor.set(PublicR.color.public_color_fd)
                    }
                }
            }

            // Type 6 checks the driving and travel states like type 20. It adds the transport
            // certificate validity line to the vehicle text and is the only type that gets the
            // licence validity line in driverLicenseInfo.
            6 -> {
                coDriverState.set(3)
                vehicleInfo.set(
                    SpannableStringBuilder.valueOf(
                        application.getString(R.string.cert_license_plate_number2) + "\t:\t" + data.licencePlate
                                + "\n" + application.getString(R.string.cert_vehicle_ower) + "\t:\t" + data.ownerName
                                + "\n" + application.getString(R.string.cert_vehicle_brand) + "\t:\t" + data.vehicleBrand
                                + "\n" + application.getString(R.string.cert_displacement) + "\t:\t" + data.emissions
                                + "\n" + application.getString(R.string.cert_date_of_first_issue_of_driving) + "\t:\t" + TimeUtil.formatDotDate(
                            data.vehicleRegistrationDate
                        )
                                + "\n" + application.getString(R.string.cert_engine_number) + "\t:\t" +
                                data.engineNumber
                                + "\n" + application.getString(R.string.cert_frame_number) + "\t:\t" + data.vehicleIdentificationNumber
                                + "\n" + application.getString(R.string.cert_validity_of_transport_certificate) + "\t:\t" + TimeUtil.formatDotDate(
                            data.carTransportationLicenseDate
                        )
                    )
                )
                // Same two-state header rule as type 20.
                if (data.drivingState.equals(1) && data.travelState.equals(1)) {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_auth_pass_tips) + "\n" +
                                    application.getString(R.string.cert_auth_pass_tips2),
                            application.getString(R.string.cert_auth_pass_tips2)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_examination_passed)
                } else if (data.drivingState.equals(2) || data.travelState.equals(2)) {
                    statusTip.set(application.getString(R.string.cert_auth_fail_tips))
                    statusIcon.set(R.mipmap.icon_audit_failure)
                } else {
                    statusTip.set(
                        SpannableUtil.colorAndSizeParts(
                            application,
                            PublicR.color.public_black_9,
                            14,
                            application.getString(R.string.cert_under_authing_tip0) + "\n" +
                                    application.getString(R.string.cert_under_authing_tip1),
                            application.getString(R.string.cert_under_authing_tip1)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_under_review)
                }
                // Same row rule as types 2, 5 and 20, setting both texts and both the person and
                // driving colors.
                when (data.drivingState) {
                    1 -> {
                        drivingStateText.set(application.getString(R.string.cert_auth_pass))
                        drivingStateSubText.set(application.getString(R.string.cert_auth_pass))
                        personStateColor.set(PublicR.color.public_gray_1ca)
                        drivingStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        drivingStateText.set(application.getString(R.string.cert_authing))
                        drivingStateSubText.set(application.getString(R.string.cert_authing))
                        personStateColor.set(PublicR.color.public_gray_1f7)
                        drivingStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        drivingStateText.set(application.getString(R.string.cert_auth_fail))
                        drivingStateSubText.set(application.getString(R.string.cert_auth_fail))
                        personStateColor.set(PublicR.color.public_gray_ff1)
                        drivingStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
                // 行驶证
                when (data.travelState) {
                    1 -> {
                        travelStateText.set(application.getString(R.string.cert_auth_pass))
                        travelStateColor.set(PublicR.color.public_gray_1ca)
                    }
                    0 -> {
                        travelStateText.set(application.getString(R.string.cert_authing))
                        travelStateColor.set(PublicR.color.public_gray_1f7)
                    }
                    else -> {
                        travelStateText.set(application.getString(R.string.cert_auth_fail))
                        travelStateColor.set(PublicR.color.public_gray_ff1)
                    }
                }
            }
        }
        // Built for every certifyType: name, city, first licence date and licence number. The last
        // part adds the licence validity date only when certifyType is 6 and an empty string
        // otherwise.
        driverLicenseInfo.set(
            SpannableStringBuilder.valueOf(
                application.getString(R.string.cert_real_name) + "\t:\t" + data.realName + "\n" +
                        application.getString(R.string.cert_belong_city) + "\t:\t" + data.cityName + "\n" +
                        application.getString(R.string.cert_date_of_first_issue_of_driving_license) + "\t:\t" + TimeUtil.formatDotDate(
                    data.receiveDate
                ) +
                        "\n" + application.getString(R.string.cert_driver_license_num) + "\t:\t" + data.drivingLicenseNumber +
                        "\n" + (if (certifyType == 6) application.getString(R.string.cert_validity_of_driver_is_license2) + "\t:\t" + TimeUtil.formatDotDate(
                    data.driverLicenseDate
                ) else "")
            )
        )
    }

    /**
     * Runs the base check first and returns false if it rejects the tap. Each tag then sends an
     * event code only when its row color equals the failure color: tags 1 and 2 send 4096, tags 3
     * and 4 send 4097, tag 5 sends 4098, and any other tag sends nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                // The person color is kept equal to the driving color for types 2, 5, 20 and 6, so
                // for those types tags 1 and 2 react to the same result.
                if (personStateColor.get() == PublicR.color.public_gray_ff1) {
                    eventCodes.send(4096)
                }
            }
            2 -> {
                // Type 4 marks failure with public_color_fd, so once a payload is bound a
                // comparison with public_gray_ff1 would never match for it.
                if (certifyType == 4) {
                    if (drivingStateColor.get() == PublicR.color.public_color_fd) {
                        eventCodes.send(4096)
                    }
                } else {
                    if (drivingStateColor.get() == PublicR.color.public_gray_ff1) {
                        eventCodes.send(4096)
                    }
                }
            }
            3 -> {
                if (travelStateColor.get() == PublicR.color.public_gray_ff1) {
                    eventCodes.send(4097)
                }
            }
            4 -> {
                if (coDriverStateColor.get() == PublicR.color.public_gray_ff1) {
                    eventCodes.send(4097)
                }
            }
            5 -> {
                if (taxiStateColor.get() == PublicR.color.public_gray_ff1) {
                    eventCodes.send(4098)
                }
            }
        }
        // The returned value comes from calling the base method again, after any event has been
        // sent.
        return super.throttleClick(tag)
    }

    /***
     * 请求认证结果
     */
    private suspend fun requestCertifyResult() {
        // With no stored user the function returns without requesting, and every observable keeps
        // its starting value.
        val userBean = application.database.userDao().queryLastUser() ?: return
        // Sends the user's token type and access token with the certifyId stored by initData.
        model.getCertifyResult(
            userBean.tokenType,
            userBean.accessToken,
            certifyId
        )
            .subscribe(object : BaseObserver<Results<CertifyResult>>() {
                // Only code 0 with non-null data is bound. Code 0 with null data, and any code
                // other than 0 or 1, is dropped without a message.
                override fun onSuccess(t: Results<CertifyResult>) {
                    when (t.code) {
                        0 -> {
                            if (t.data != null) {
                                bindCertifyResult(t.data!!)
                            }
                        }
                        1 -> {
                            // A null or empty msg falls back to the shared server request
                            // exception string.
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.showToast(
                                    application,
                                    application.getString(PublicR.string.public_server_request_exception)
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
