/*
 * Holds the state that the certification layout binds to: the current step, the drawable and
 * colour resource ids for the step indicator, and the location read from a state flow.
 * `updateStep` switches these values when the activity passes a flag. 16 selects step 1 and 17
 * selects step 2 with its colours.
 */
package cn.seldenor.rentcar.ui.activity.certification

import android.location.Location
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import kotlinx.coroutines.flow.StateFlow

class RentCarShopCertificationViewModel : RentCarBaseViewModel() {
    /**
     * 当前步骤
     */
    val stepIndex = ObservableInt(1)

    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    /**
     * 第二步骤三元表达式边框
     */
    val selectedIconRes = ObservableInt(R.drawable.rentcar_circle_select)
    val unselectedIconRes = ObservableInt(R.drawable.rentcar_circle_no_select)
    val firstTextColor = ObservableInt(cn.seldenor.lpublic.R.color.public_white)
    val activeColor = ObservableInt(cn.seldenor.lpublic.R.color.public_app_color)
    val inactiveTextColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)
    val thirdStepColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_6)

    init {
        topTitle.set(application.getString(R.string.rentcar_service_organization_certification_audit))
    }

    /**
     *  定位坐标
     */
    val location: Location?
        get() {
            // Reads the flow's current value on each access, so it may be null and is never
            // cached.
            return locationFlow.value
        }

    fun updateStep(flag: Int) {
        // Only 16 and 17 are handled. 16 resets just `stepIndex`, so after a 17 the step-2 icons
        // and colours stay in place. Any other flag changes nothing.
        when (flag) {
            16 -> {
                stepIndex.set(1)
            }
            17 -> {
                stepIndex.set(2)
                selectedIconRes.set(R.drawable.rentcar_circle_have_commit)
                unselectedIconRes.set(R.drawable.rentcar_circle_select)
                firstTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                activeColor.set(cn.seldenor.lpublic.R.color.public_black_6)
                inactiveTextColor.set(cn.seldenor.lpublic.R.color.public_white)
                thirdStepColor.set(cn.seldenor.lpublic.R.color.public_app_color)
            }
        }
    }
}
