/*
 * Shows one award's detail in a data-bound layout. release copies the mode and award id from the
 * fragment arguments into the view model and requests the detail. handleOperation maps operation
 * codes to scrolling up, claiming the award or broadcasting a status update.
 */
package com.bellano.module_person.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentAwardDetailBinding

class PersonalAwaedDetailedFragment : PersonalBaseFragment<PersonalAwardDetailedVModel, PersonFragmentAwardDetailBinding>() {
    override fun getViewModelClass(): Class<PersonalAwardDetailedVModel> = PersonalAwardDetailedVModel::class.java
    override fun getLayout(): Int = R.layout.person_fragment_award_detail

    override fun initialize() {  }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        viewBinding.setModel(viewModel)
    }

    override fun release() {
        initTitle(getString(R.string.person_activity_center))
        // Missing arguments give 0 for both values; awardId must be set before getAwardDetail and
        // receiveAward read it.
        viewModel.mode = arguments?.getInt("state", 0) ?: 0
        viewModel.awardId = arguments?.getInt("awardId", 0) ?: 0
        viewModel.getAwardDetail(viewModel.awardId)
    }

    override suspend fun handleOperation(operater: Int) {
        if (operater == 4097) viewBinding.scrollView.fullScroll(View.FOCUS_UP)
        else if (operater == 4098) viewModel.receiveAward(viewModel.awardId)
        else if (operater == 8224) requireActivity().sendBroadcast(Intent("updateAwardStatus"))
        // The base handler still runs for every code, handled here or not.
        super.handleOperation(operater)
    }

}
