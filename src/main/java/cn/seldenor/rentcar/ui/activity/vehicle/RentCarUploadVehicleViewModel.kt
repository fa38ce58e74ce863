/*
 * Holds the progress state of a three-step vehicle upload flow as observable ints that a
 * data-bound step header reads: the current step number, and for each step a circle drawable and
 * two color resources. A new instance starts on step one, with circle one selected and the other
 * two unselected, and init sets firstText from the upload-vehicle string. updateStep rewrites
 * these observables for a given flag so the bound views redraw.
 */
package cn.seldenor.rentcar.ui.activity.vehicle

import androidx.databinding.ObservableInt

import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarUploadVehicleViewModel : RentCarBaseViewModel() {
    /**
     * Empty until UploadVehicleActivity copies the carId intent extra into it.
     */
    var carId = ""
    val step = ObservableInt(1)
    val stepOneIcon = ObservableInt(R.drawable.rentcar_circle_select)
    val stepTwoIcon = ObservableInt(R.drawable.rentcar_circle_no_select)
    val stepThreeIcon = ObservableInt(R.drawable.rentcar_circle_no_select)
    val stepOneColor = ObservableInt(cn.seldenor.lpublic.R.color.public_white)
    val stepOneLabelColor = ObservableInt(cn.seldenor.lpublic.R.color.public_app_color)
    val stepTwoColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)
    val stepTwoLabelColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_6)
    val stepThreeColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)
    val stepThreeLabelColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_6)

    // Names the step header layout's binding reads for the fields above.
    val certAuthStatus: ObservableInt get() = step
    /**
     * Each getter returns the same ObservableInt instance, so a set made in updateStep reaches
     * bindings that read either name.
     */
    val certAuthOneCircleStatusRes: ObservableInt get() = stepOneIcon
    val certAuthTwoCircleStatusRes: ObservableInt get() = stepTwoIcon
    val certAuthThreeCircleStatusRes: ObservableInt get() = stepThreeIcon
    val certAuthOneColor0: ObservableInt get() = stepOneColor
    val certAuthOneColor1: ObservableInt get() = stepOneLabelColor
    val certAuthTwoColor0: ObservableInt get() = stepTwoColor
    val certAuthTwoColor1: ObservableInt get() = stepTwoLabelColor
    val certAuthThreeColor0: ObservableInt get() = stepThreeColor
    val certAuthThreeColor1: ObservableInt get() = stepThreeLabelColor

    init {
        firstText.set(application.getString(R.string.rentcar_upload_vehicle))
    }

    // flag 16: upload step one, 17: upload step two, 18: audit
    fun updateStep(flag: Int) {
        // Flags only move the state forward. For example, flag 18 gives step 3 with circles one
        // and two committed and stepThreeLabelColor at public_app_color. A flag other than 16, 17
        // or 18, such as the 0 default from a result intent, matches no branch and changes
        // nothing.
        when(flag) {
            16-> {
                // Only the step number changes here, so icons and colors keep their current
                // values, which on a new instance are the step-one defaults.
                step.set(1)
            }
            17-> {
                step.set(2)
                stepOneIcon.set(R.drawable.rentcar_circle_have_commit)
                stepTwoIcon.set(R.drawable.rentcar_circle_select)
                stepOneColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepOneLabelColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepTwoColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepTwoLabelColor.set(cn.seldenor.lpublic.R.color.public_app_color)

            }
            18-> {
                step.set(3)
                stepOneIcon.set(R.drawable.rentcar_circle_have_commit)
                stepTwoIcon.set(R.drawable.rentcar_circle_have_commit)
                stepThreeIcon.set(R.drawable.rentcar_circle_select)

                stepOneColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepOneLabelColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepTwoColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepTwoLabelColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                stepThreeColor.set(cn.seldenor.lpublic.R.color.public_white)
                stepThreeLabelColor.set(cn.seldenor.lpublic.R.color.public_app_color)

            }
        }
    }
}
