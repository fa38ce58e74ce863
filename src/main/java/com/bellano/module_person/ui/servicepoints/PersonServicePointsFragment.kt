/*
 * Fragment for the service-points screen that hands its view model class and layout to
 * PersonalBaseFragment, puts the view model into the binding once the view exists, and sets the
 * dashboard's credit value to 70 on release.
 */
package com.bellano.module_person.ui.servicepoints

import android.os.Bundle
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentServicepointsBinding

class PersonServicePointsFragment :
    PersonalBaseFragment<PersonalServicePointVModel, PersonFragmentServicepointsBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Layout binding expressions that read viewModel see null until this assignment runs.
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<PersonalServicePointVModel> {
        return PersonalServicePointVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_servicepoints
    }

    override fun initialize() {

    }

    override fun release() {
        binding.dashboardView.setCreditValue(70)
    }
}
