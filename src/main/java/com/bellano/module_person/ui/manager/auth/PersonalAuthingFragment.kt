/*
 * Shows the "under review" screen: it inflates the reauthing layout, hands its
 * PersonalAuthingViewModel to the binding so the layout can read the styled tip, and sets the
 * screen title.
 */
package com.bellano.module_person.ui.manager.auth

import android.os.Bundle

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentReauthingBinding

class PersonalAuthingFragment :
    PersonalBaseFragment<PersonalAuthingViewModel, PersonFragmentReauthingBinding>() {

    override fun getLayout(): Int {
        return R.layout.person_fragment_reauthing
    }

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<PersonalAuthingViewModel> {
        return PersonalAuthingViewModel::class.java
    }

    /**
     * The title comes from the co-driver "under review" string and is set here rather than in
     * initialize, which does nothing.
     */
    override fun release() {
        setTitle(getString(R.string.person_co_driver_under_review))
    }
}
