/*
 * Holds the manager binding shown on the personal screen. It reads the saved id, name and phone
 * from shared preferences once, when the view model is created, and turns throttled clicks with
 * tags 1 to 3 into the event codes its fragment handles.
 */
package com.bellano.module_person.ui.manager.my

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalMyManagerVModel : PersonalBaseViewModel() {
    //绑定客户经理
    var bindManagerId =
        SharePreferenceUtils.getValue(application, "bindManagerId", "").toString()
    var managerName = SharePreferenceUtils.getValue(application, "managerName", "").toString()
    val managerPhone = SharePreferenceUtils.getValue(application, "managerPhone", "").toString()

    /**
     * Starts at 0 with the not-bound label; the fragment's release sets the real values from the
     * saved id.
     */
    val boundState = ObservableInt(0)
    var boundText = ObservableField(getString2(R.string.person_not_bound))


    override fun throttleClick(tag: Int): Boolean {
        if (super.throttleClick(tag)) {
            when (tag) {
                1 -> eventCode.post(8192)

                2 -> eventCode.post(8193)

                3 -> eventCode.post(8194)
            }
            return super.throttleClick(tag)
        }
        return false
    }
}
