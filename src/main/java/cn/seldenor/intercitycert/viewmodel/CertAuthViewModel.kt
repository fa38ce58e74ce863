/*
 * Holds the observable state that CertAuthActivity binds to its layout: the certify id, the
 * co-driver flag, and an icon, a text color and a tint resource id for each of three steps. By
 * default step one is selected with the app-color tint, while steps two and three are gray and
 * unselected. updateStepIcons moves the highlight to step two or three according to the flag, with
 * co-driver mode changing only the 17 case. updateCertifyId also sets firstText from the co-driver
 * flag, so that flag has to be set beforehand.
 */
package cn.seldenor.intercitycert.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertAuthViewModel: PublicCertBaseViewModel() {

    /**
     * Changed here only through updateCertifyId; the activity copies it into navigation bundles.
     */
    var certifyId: Int = 0

    var coDriverFlag = ObservableBoolean(false)

    fun updateCertifyId(certifyId: Int) {
        this.certifyId = certifyId

        // The flag is read once at call time, so toggling coDriverFlag later does not refresh
        // firstText.
        if (coDriverFlag.get()) {
            firstText.set(
                application.getString(R.string.cert_co_driver_certification)
            )
        } else {
            firstText.set(
                application.getString(R.string.cert_owner_certification)
            )
        }
    }

    /**
     * These hold drawable resource ids, and the initial values mark step one as the active step.
     */
    val stepOneIcon = ObservableInt(R.drawable.cert_auth_circle_one_select)

    val stepTwoIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)

    val stepThreeIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)

    /**
     * Color and tint fields store color resource ids, not resolved color values.
     */
    val stepOneColor = ObservableInt(cn.seldenor.lpublic.R.color.public_white)

    val stepOneTint = ObservableInt(cn.seldenor.lpublic.R.color.public_app_color)

    val stepTwoColor = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_bab)

    val stepTwoTint = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_bab)

    val stepThreeColor = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_bab)

    val stepThreeTint = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_bab)

    fun updateStepIcons(flag: Int) {
        when (flag) {
            // With flag 17 a co-driver has a two-step flow, since the activity hides step two.
            // Steps one and two are marked committed and step three is highlighted. An owner
            // instead gets step two highlighted, with step three left as it was.
            17 -> {
                if (coDriverFlag.get()) {
                    stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                    stepTwoIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                    stepThreeIcon.set(R.drawable.cert_auth_circle_one_select)

                    stepOneColor.set(cn.seldenor.lpublic.R.color.public_white)
                    stepOneTint.set(cn.seldenor.lpublic.R.color.public_gray_bab)

                    stepTwoColor.set(cn.seldenor.lpublic.R.color.public_white)
                    stepTwoTint.set(cn.seldenor.lpublic.R.color.public_gray_bab)

                    stepThreeColor.set(cn.seldenor.lpublic.R.color.public_white)
                    stepThreeTint.set(cn.seldenor.lpublic.R.color.public_app_color)
                } else {
                    stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                    stepTwoIcon.set(R.drawable.cert_auth_circle_one_select)

                    stepOneColor.set(cn.seldenor.lpublic.R.color.public_white)
                    stepOneTint.set(cn.seldenor.lpublic.R.color.public_gray_bab)

                    stepTwoColor.set(cn.seldenor.lpublic.R.color.public_white)
                    stepTwoTint.set(cn.seldenor.lpublic.R.color.public_app_color)
                }
            }

            // 18 and 32 highlight step three whatever the co-driver flag. Any other flag, such as
            // 0 or 16, leaves every field unchanged.
            18,
            32 -> {
                stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepTwoIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepThreeIcon.set(R.drawable.cert_auth_circle_one_select)

                stepOneColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepOneTint.set(cn.seldenor.lpublic.R.color.public_gray_bab)

                stepTwoColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepTwoTint.set(cn.seldenor.lpublic.R.color.public_gray_bab)

                stepThreeColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepThreeTint.set(cn.seldenor.lpublic.R.color.public_app_color)
            }
        }
    }
}
