/*
 * Shows the feedback screen with the view model bound to the layout, and closes the host activity
 * on operation code 2 before passing each code to the base handler.
 */
package com.bellano.module_person.ui.setting.feedback

import android.os.Bundle
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentFeedbackBinding

class PersonalFeedbackFragment:PersonalBaseFragment<PersonalFeedbackVModel, PersonFragmentFeedbackBinding>() {
    override fun getViewModelClass(): Class<PersonalFeedbackVModel> =PersonalFeedbackVModel::class.java

    override fun getLayout(): Int=R.layout.person_fragment_feedback

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitle("意见反馈")
        binding.model =viewModel
    }

    override fun release() {
    }

    override suspend fun handleOperation(operater: Int) {
        // Code 2 is the value the view model emits after a successful submit.
        if (operater == 2){
            requireActivity().finish()
        }
        super.handleOperation(operater)

    }
}
