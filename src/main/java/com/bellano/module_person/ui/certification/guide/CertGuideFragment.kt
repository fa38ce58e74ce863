/*
 * Displays the certification guide screen with a fixed title and leaves all state and click
 * handling to CertGuideVModel through data binding.
 */
package com.bellano.module_person.ui.certification.guide

import android.os.Bundle
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCertificationGuideBinding

class CertGuideFragment :
    PersonalBaseFragment<CertGuideVModel, PersonFragmentCertificationGuideBinding>() {
    override fun initialize() = Unit

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitle("办理指南")
        // The layout reads its values and click handlers from the view model assigned here.
        binding.model = viewModel
    }

    override fun getViewModelClass(): Class<CertGuideVModel> =
        CertGuideVModel::class.java
    override fun getLayout(): Int = R.layout.person_fragment_certification_guide

    override fun release() = Unit
}
