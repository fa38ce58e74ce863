/*
 * Holds the bindable state of a four-step certification header: a step index, four circle icons
 * and eight label colours. The constructor sets the title and starts the header on step 1.
 * applyStepStyle then moves the header to the step chosen by a flow flag. Labels come in pairs,
 * one pair per step. The odd label turns white once its step is reached. The even label turns the
 * app colour when its step is current and black_6 once the step is done.
 */
package cn.seldenor.speciallycert.viewmodel

import androidx.databinding.ObservableInt

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.R as PublicR

class CertAuthViewModel : PublicCertBaseViewModel() {

    /**
     * 认证步骤状态
     */
    //认证步骤
    val stepIndex = ObservableInt(1)

    //认证步骤圆圈图标
    val circleIcon1 = ObservableInt(R.drawable.cert_auth_circle_one_select)
    /**
     * Only circle 1 starts selected; circles 2 to 4 stay unselected until their step is reached.
     */
    val circleIcon2 = ObservableInt(R.drawable.cert_auth_circle_one_no_select)
    val circleIcon3 = ObservableInt(R.drawable.cert_auth_circle_one_no_select)
    val circleIcon4 = ObservableInt(R.drawable.cert_auth_circle_one_no_select)

    //认证步骤颜色
    val labelColor1 = ObservableInt(PublicR.color.public_white)
    val labelColor2 = ObservableInt(PublicR.color.public_app_color)
    /**
     * Pairs 3/4, 5/6 and 7/8 start grey and black_9 for steps not yet reached, while pair 1/2 is
     * shown as the active step.
     */
    val labelColor3 = ObservableInt(PublicR.color.public_gray_babc)
    val labelColor4 = ObservableInt(PublicR.color.public_black_9)
    val labelColor5 = ObservableInt(PublicR.color.public_gray_babc)
    val labelColor6 = ObservableInt(PublicR.color.public_black_9)
    val labelColor7 = ObservableInt(PublicR.color.public_gray_babc)
    val labelColor8 = ObservableInt(PublicR.color.public_black_9)

    /**
     * Starts at 0 and is changed only through setCertifyIdValue.
     */
    var certifyId = 0

    //标题
    init {
        // Sets the inherited firstText to the owner-certification string, once for each instance.
        firstText.set(application.getString(R.string.cert_owner_certification))
    }


    //根据认证流程标识切换步骤样式
    fun applyStepStyle(flag: Int) {
        // Each branch sets only the fields for the target step and earlier steps, so later circles
        // and labels keep their current values. A flag other than 16 to 19 or 32 changes nothing.
        when (flag) {
            16 -> {
                // Flag 16 sets only the index; the icons and colours keep the values they were
                // constructed with.
                stepIndex.set(1)
            }
            17 -> {
                stepIndex.set(2)
                circleIcon1.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleIcon2.set(R.drawable.cert_auth_circle_one_select)
                labelColor1.set(PublicR.color.public_white)
                labelColor2.set(PublicR.color.public_black_6)
                labelColor3.set(PublicR.color.public_white)
                labelColor4.set(PublicR.color.public_app_color)
            }
            // 32 is the flag that openSpeciallyCert passes, so that entry opens on step 3.
            18, 32 -> {
                stepIndex.set(3)
                circleIcon1.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleIcon2.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleIcon3.set(R.drawable.cert_auth_circle_one_select)
                labelColor1.set(PublicR.color.public_white)
                labelColor2.set(PublicR.color.public_black_6)
                labelColor3.set(PublicR.color.public_white)
                labelColor4.set(PublicR.color.public_black_6)
                labelColor5.set(PublicR.color.public_white)
                labelColor6.set(PublicR.color.public_app_color)
            }
            19 -> {
                // Example: flag 19 gives stepIndex 4, circles 1 to 3 committed, circle 4 selected,
                // labels 2, 4 and 6 in black_6, and label 8 in the app colour.
                stepIndex.set(4)
                circleIcon1.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleIcon2.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleIcon3.set(R.drawable.cert_auth_one_circle_one_have_commit)
                circleIcon4.set(R.drawable.cert_auth_circle_one_select)
                labelColor1.set(PublicR.color.public_white)
                labelColor2.set(PublicR.color.public_black_6)
                labelColor3.set(PublicR.color.public_white)
                labelColor4.set(PublicR.color.public_black_6)
                labelColor5.set(PublicR.color.public_white)
                labelColor6.set(PublicR.color.public_black_6)
                labelColor7.set(PublicR.color.public_white)
                labelColor8.set(PublicR.color.public_app_color)
            }
        }
    }

    fun setCertifyIdValue(certifyId: Int) {
        this.certifyId = certifyId
    }
}
