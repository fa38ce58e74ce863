/*
 * Holds the bindable state of a four-step owner certification progress bar: a current step number,
 * one circle drawable per step and two text colours per step. updateStepsForFlag maps a flag to a
 * step, marks every earlier step as committed and shows the chosen step as selected. The certAuth…
 * getters return the very same ObservableInt objects under the names the layout binding reads, so
 * a set through either name reaches the view. certifyId is plain state kept apart from the bar and
 * changed only through updateCertifyId.
 */
package cn.seldenor.haloucert.viewmodel

import androidx.databinding.ObservableInt

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

import java.lang.reflect.InvocationTargetException

/**
 * 车主认证 状态值 ViewModel
 */
class CertAuthViewModel @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : PublicCertBaseViewModel() {

    // 步骤 状态值
    val stepState = ObservableInt(1)

    /**
     * Initial icons match stepState 1, with step one selected and the rest unselected, and no
     * branch of updateStepsForFlag ever puts an icon back to unselected.
     */
    val stepOneIcon = ObservableInt(R.drawable.cert_auth_circle_one_select)
    val stepTwoIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)
    val stepThreeIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)
    val stepFourIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)

    // 文字颜色
    val textColorOne = ObservableInt(cn.seldenor.lpublic.R.color.public_white)
    /**
     * Each step has a colour pair, for example textColorOne and textColorTwo for step one: the
     * first becomes white and the second becomes public_app_color on the current step or
     * public_black_6 on a passed one.
     */
    val textColorTwo = ObservableInt(cn.seldenor.lpublic.R.color.public_app_color)
    val textColorThree = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_babc)
    val textColorFour = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)
    val textColorFive = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_babc)
    val textColorSix = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)
    val textColorSeven = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_babc)
    val textColorEight = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)

    // Names the layout binding (CertActivityAuthHalouBindingImpl) reads for the fields above
    val certAuthStatus get() = stepState
    val certAuthOneCircleStatusRes get() = stepOneIcon
    val certAuthTwoCircleStatusRes get() = stepTwoIcon
    val certAuthThreeCircleStatusRes get() = stepThreeIcon
    val certAuthFourCircleStatusRes get() = stepFourIcon
    val certAuthOneColor0 get() = textColorOne
    val certAuthOneColor1 get() = textColorTwo
    val certAuthTwoColor0 get() = textColorThree
    val certAuthTwoColor1 get() = textColorFour
    val certAuthThreeColor0 get() = textColorFive
    val certAuthThreeColor1 get() = textColorSix
    val certAuthFourColor0 get() = textColorSeven
    val certAuthFourColor1 get() = textColorEight

    /**
     * Stays 0 until updateCertifyId is called.
     */
    var certifyId = 0

    init {
        // firstText and application come from PublicCertBaseViewModel, and here they give the
        // screen the owner certification title string.
        firstText.set(application.getString(R.string.cert_owner_certification))
    }

    /**
     * Example: flag 19 sets stepState to 4, gives steps one to three the committed icon, selects
     * step four and turns textColorEight to the app colour. A flag outside 16, 17, 18, 19 and 32
     * matches no branch and leaves every value unchanged.
     */
    fun updateStepsForFlag(flag: Int) {
        when (flag) {
            16 -> {
                // Only stepState is reset, so icons and colours left by an earlier call for a
                // later step remain as they were.
                stepState.set(1)
            }
            17 -> {
                stepState.set(2)
                stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepTwoIcon.set(R.drawable.cert_auth_circle_one_select)
                textColorOne.set(cn.seldenor.lpublic.R.color.public_white)
                textColorTwo.set(cn.seldenor.lpublic.R.color.public_black_6)
                textColorThree.set(cn.seldenor.lpublic.R.color.public_white)
                textColorFour.set(cn.seldenor.lpublic.R.color.public_app_color)
            }
            // 32 is treated exactly like 18, so both produce the step-three layout.
            18, 32 -> {
                stepState.set(3)
                stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepTwoIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepThreeIcon.set(R.drawable.cert_auth_circle_one_select)

                textColorOne.set(cn.seldenor.lpublic.R.color.public_white)
                textColorTwo.set(cn.seldenor.lpublic.R.color.public_black_6)
                textColorThree.set(cn.seldenor.lpublic.R.color.public_white)
                textColorFour.set(cn.seldenor.lpublic.R.color.public_black_6)
                textColorFive.set(cn.seldenor.lpublic.R.color.public_white)
                textColorSix.set(cn.seldenor.lpublic.R.color.public_app_color)
            }
            19 -> {
                stepState.set(4)
                stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepTwoIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepThreeIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepFourIcon.set(R.drawable.cert_auth_circle_one_select)

                textColorOne.set(cn.seldenor.lpublic.R.color.public_white)
                textColorTwo.set(cn.seldenor.lpublic.R.color.public_black_6)
                textColorThree.set(cn.seldenor.lpublic.R.color.public_white)
                textColorFour.set(cn.seldenor.lpublic.R.color.public_black_6)
                textColorFive.set(cn.seldenor.lpublic.R.color.public_white)
                textColorSix.set(cn.seldenor.lpublic.R.color.public_black_6)
                textColorSeven.set(cn.seldenor.lpublic.R.color.public_white)
                textColorEight.set(cn.seldenor.lpublic.R.color.public_app_color)
            }
        }
    }

    fun updateCertifyId(id: Int) {
        certifyId = id
    }
}
