/*
 * Holds the observable state of a four-step certification indicator: the current step number, a
 * circle icon per step, and a text color and tint color per step. The layout reads these through
 * the alias getters, and applyStepState rewrites them from a flag. The constructor defaults show
 * step 1 as selected and steps 2 to 4 as not yet reached. certifyId travels with the view model
 * for callers and is set directly or through setCertifyIdDirect.
 */
package cn.seldenor.taxi.cert.viewmodel

import androidx.databinding.ObservableInt
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class TaxiCertAuthViewModel : PublicCertBaseViewModel() {
    /**
     * Starts at 0 until a caller assigns it; no code in this class reads it.
     */
    var certifyId = 0

    /**
     * One-based step number, starting at 1; applyStepState sets it to a value from 1 to 4.
     */
    val stepIndex = ObservableInt(1)
    /**
     * Each circle shows one of three drawables: select for the current step, have_commit for
     * earlier steps, and no_select for steps not yet reached.
     */
    val circleOneIcon = ObservableInt(R.drawable.cert_auth_circle_one_select)
    val circleTwoIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)
    val circleThreeIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)
    val circleFourIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)

    /**
     * Per step, the current step uses public_white on public_app_color, earlier steps use white on
     * public_black_6, and later steps use public_gray_bab on public_black_9.
     */
    val stepOneTextColor = ObservableInt(cn.seldenor.lpublic.R.color.public_white)
    val stepOneTintColor = ObservableInt(cn.seldenor.lpublic.R.color.public_app_color)
    val stepTwoTextColor = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_bab)
    val stepTwoTintColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)
    val stepThreeTextColor = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_bab)
    val stepThreeTintColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)
    val stepFourTextColor = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_bab)
    val stepFourTintColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)

    // Names the layout binding (TaxiCertActivityAuthBindingImpl) reads for the fields above
    val certAuthStatus get() = stepIndex
    val certAuthOneCircleStatusRes get() = circleOneIcon
    val certAuthTwoCircleStatusRes get() = circleTwoIcon
    val certAuthThreeCircleStatusRes get() = circleThreeIcon
    val certAuthFourCircleStatusRes get() = circleFourIcon
    val certAuthOneColor0 get() = stepOneTextColor
    val certAuthOneColor1 get() = stepOneTintColor
    val certAuthTwoColor0 get() = stepTwoTextColor
    val certAuthTwoColor1 get() = stepTwoTintColor
    val certAuthThreeColor0 get() = stepThreeTextColor
    val certAuthThreeColor1 get() = stepThreeTintColor
    val certAuthFourColor0 get() = stepFourTextColor
    val certAuthFourColor1 get() = stepFourTintColor

    /**
     * firstText comes from PublicCertBaseViewModel and is filled once with the owner-certification
     * string when the view model is created.
     */
    init {
        firstText.set(application.getString(R.string.cert_owner_certification))
    }

    /**
     * Updates the step indicator icons and colors for the given flag; 18 and 32 both show step 3.
     */
    fun applyStepState(flag: Int) {
        // Flags 16, 17, 18 or 32, and 19 map to steps 1 to 4; any other flag leaves every field
        // unchanged. Each branch sets only the current and earlier steps, so later steps keep what
        // they already hold: flag 18 does not touch circle four or its colors, and flag 16 changes
        // only stepIndex. For example, flag 17 sets stepIndex to 2, marks circle one committed and
        // circle two selected, and gives step two the app-color tint.
        when (flag) {
            16 -> stepIndex.set(1)
            17 -> {
                stepIndex.set(2)
                circleOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleTwoIcon.set(R.drawable.cert_auth_circle_one_select)
                stepOneTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepOneTintColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepTwoTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepTwoTintColor.set(cn.seldenor.lpublic.R.color.public_app_color)
            }

            18, 32 -> {
                stepIndex.set(3)
                circleOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleTwoIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleThreeIcon.set(R.drawable.cert_auth_circle_one_select)
                stepOneTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepOneTintColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepTwoTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepTwoTintColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepThreeTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepThreeTintColor.set(cn.seldenor.lpublic.R.color.public_app_color)
            }

            19 -> {
                stepIndex.set(4)
                circleOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleTwoIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleThreeIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleFourIcon.set(R.drawable.cert_auth_circle_one_select)
                stepOneTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepOneTintColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepTwoTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepTwoTintColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepThreeTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepThreeTintColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepFourTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepFourTintColor.set(cn.seldenor.lpublic.R.color.public_app_color)
            }
        }
    }

    /**
     * Has the same effect as assigning certifyId directly.
     */
    fun setCertifyIdDirect(certifyId: Int) {
        this.certifyId = certifyId
    }
}
