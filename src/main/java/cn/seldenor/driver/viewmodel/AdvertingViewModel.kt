/*
 * Gives the view a bindable title and, once a click with tag 1 passes the parent's throttle check,
 * posts event code 4112.
 */
package cn.seldenor.driver.viewmodel

import androidx.databinding.ObservableField

open class AdvertingViewModel : MainBaseViewModel() {

    val title = ObservableField<String>()

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                eventCodes.post(4112)
            }
        }
        return super.throttleClick(tag)
    }
}
