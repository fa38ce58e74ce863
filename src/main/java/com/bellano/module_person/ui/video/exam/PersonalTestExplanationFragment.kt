/*
 * Shows the quiz instructions and starts the quiz. initialize() reads the course id and question
 * total from the arguments and shows the question count in gradeText, while release() only sets
 * the title bar. When operation 4097 arrives, the quiz screen is opened with the course id alone
 * and this activity is closed.
 */
package com.bellano.module_person.ui.video.exam

import android.os.Bundle

import cn.seldenor.lpublic.util.SpannableUtil

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentTestShowsThatBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

/**
 * 测验说明
 */
class PersonalTestExplanationFragment : PersonalBaseFragment<PersonalCurriculumExaminationVModel, PersonFragmentTestShowsThatBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.model=viewModel
    }

    override fun getViewModelClass(): Class<PersonalCurriculumExaminationVModel> {
        return PersonalCurriculumExaminationVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_test_shows_that
    }

    override fun initialize() {
        viewModel.courseId = arguments?.getString("courseId", "0") ?: "0"
        // The question count is capped at 2: a total of 5 gives 2, a total of 1 gives 1, and a
        // missing total or missing arguments give 0.
        viewModel.score = if ((arguments?.getInt("topicSum",0) ?: 0)>2) 2 else (arguments?.getInt("topicSum", 0) ?: 0)
        // Only the number gets the size-18 bold span; the label from resources follows it.
        viewModel.gradeText.set(SpannableUtil.applyPartSpansWithBold(requireContext(),SpannableUtil.TYPE_SIZE,0, 18, true,
            viewModel.score.toString()+getString(R.string.person_question_number),viewModel.score.toString()
        ))
    }

    override fun release() {
        initTitleBar(getString(R.string.person_test_shows_that))
    }

    override suspend fun handleOperation(operater: Int) {
        if (operater == 4097) {
            val bundle = Bundle()
            bundle.putString("courseId", viewModel.courseId)
            // Only courseId is forwarded to the quiz screen.
            SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(
                PersonalCurriculumExaminationFragment::class.java), bundle)
            requireActivity().finish()
        }
        super.handleOperation(operater)
    }
}
