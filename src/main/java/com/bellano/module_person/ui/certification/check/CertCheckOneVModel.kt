/*
 * Holds the certification form's bindable values and turns throttled clicks into event codes that
 * the fragment handles. stateLiveData starts at -1 and is later set by the fragment to stateCode
 * (0) or defaultState (1).
 */
package com.bellano.module_person.ui.certification.check

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class CertCheckOneVModel : PersonalBaseViewModel() {
    val cityName: ObservableField<String> = ObservableField(
        SharePreferenceUtils
            .getValue(application, "city", application.getString(cn.seldenor.lpublic.R.string.public_shenzhen))
            .toString()
    )


    var stateCode = 0
        private set
    val defaultState = 1

    val hintText: ObservableField<String> =
        ObservableField(application.getString(R.string.person_certification_one_hint2))

    /**
     * Created lazily with -1, a value that neither certificate type produces.
     */
    val stateLiveData: MutableLiveData<Int> by lazy { MutableLiveData(-1) }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        // Tag 2 posts 4098, which the fragment turns into the certificate dialog; tags other than
        // 1, 2 and 10 post nothing.
        when (tag) {
            1 -> {
                eventCodes.post(4097)
            }
            2 -> {
                //选择证件类型
                eventCodes.post(4098)
            }
            10 -> {
                eventCodes.post(4112)
            }
        }
        return super.throttleClick(tag)
    }
}
