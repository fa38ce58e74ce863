/*
 * Holds the update dialog's bound state (percent, its text and a finished flag) and turns click
 * tag 1 into code 4112, which UpdateInfoDialog answers by installing the APK.
 */
package com.bellano.module_person.dialog

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import com.bellano.module_person.base.PersonalBaseViewModel

@StabilityInferred(parameters = 0)
class UpdateInfoViewModel : PersonalBaseViewModel() {
    var progress = ObservableField<Int>()
    var progressText = ObservableField<String>()
    var finished = ObservableField<Int>()

    // The names the layout binds: the percent text and the finished state.
    val percent get() = progressText
    val status get() = finished

    /**
     * Returns false without posting when the base throttle rejects the tag; other tags post
     * nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)){
            return false
        }
        when (tag) {
            1 -> {
                eventCodes.post(4112)
            }
            else -> {}
        }
        return super.throttleClick(tag)
    }

}
