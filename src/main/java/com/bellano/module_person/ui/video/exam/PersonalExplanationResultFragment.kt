/*
 * Shows the result of a quiz from the correct and wrong answer counts in the fragment arguments,
 * filling observable fields on the exam view model that the bound layout displays. release() does
 * all the work: it styles the two counts, works out the percentage, and picks the pass or fail
 * texts and image. handleOperation() later reads the label stored in topText to choose its action,
 * so release() must have run first. On a pass it broadcasts "updateVideoStatus" and closes; on a
 * fail it reopens the quiz instructions with the course id and question total.
 */
package com.bellano.module_person.ui.video.exam

import android.content.Intent
import android.os.Bundle
import android.util.Log

import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SpannableUtil

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentExaminationResultBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

/**
 * 测验结果
 */
class PersonalExplanationResultFragment : PersonalBaseFragment<PersonalCurriculumExaminationVModel, PersonFragmentExaminationResultBinding>() {
    /**
     * Total question count, set in release() and sent on to the instructions screen on a retry.
     */
    var topicSum: Int = 0

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Binds the view model so the layout shows the fields that release() sets.
        binding.model=viewModel
    }

    override fun getViewModelClass(): Class<PersonalCurriculumExaminationVModel> {
        return PersonalCurriculumExaminationVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_examination_result
    }

    override fun release() {
        initTitleBar(getString(R.string.person_examination_result), rightVisible = true)
        // Falls back to "0" when the key or the arguments are missing, and is passed on unchanged
        // on a retry.
        viewModel.courseId = arguments?.getString("courseId", "0") ?: "0"
        val correct = arguments?.getInt("correct", 0) ?: 0
        val error = arguments?.getInt("error", 0) ?: 0
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + PersonalExplanationResultFragment::class.simpleName,
                "---传输参数22-correct-$correct---error-$error")
        }
        // The total is correct plus wrong, e.g. 3 correct and 1 wrong give 4.
        val topicSum1 = correct + error
        topicSum=topicSum1
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + PersonalExplanationResultFragment::class.simpleName,
                "---传输参数33-topicSum-$topicSum1")
        }
        // A zero count gets size styling only, with no colour; a non-zero count is coloured with
        // the app colour. Only the number is passed as the span target, not the label after the
        // newline.
        if (correct==0){
            viewModel.leftText.set(SpannableUtil.applyPartSpansWithBold(requireContext(),SpannableUtil.TYPE_SIZE,0, 28, true, correct.toString()+"\n"+getString(R.string.person_correct_question_number), correct.toString()
            ))
        }else{
            viewModel.leftText.set(SpannableUtil.applyPartSpansWithBold(requireContext(),SpannableUtil.TYPE_COLOR_AND_SIZE, cn.seldenor.lpublic.R.color.public_app_color, 28, true, correct.toString()+"\n"+getString(R.string.person_correct_question_number), correct.toString()
            ))
        }
        // Same rule for wrong answers, except that a non-zero count is coloured red.
        if (error==0){
            viewModel.rightText.set(SpannableUtil.applyPartSpansWithBold(requireContext(),SpannableUtil.TYPE_SIZE,0, 28, true, error.toString()+"\n"+getString(R.string.person_error_writing), error.toString()
            ))
        }else{
            viewModel.rightText.set(SpannableUtil.applyPartSpansWithBold(requireContext(),SpannableUtil.TYPE_COLOR_AND_SIZE,cn.seldenor.lpublic.R.color.public_red_ec, 28, true, error.toString()+"\n"+getString(R.string.person_error_writing), error.toString()
            ))
        }
        val examGrade=correct.toFloat()/topicSum1.toFloat()*100
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + PersonalExplanationResultFragment::class.simpleName,
                "---传输参数44-examGrade-$examGrade")
        }
        // The percentage is cut to an integer: 3 of 4 gives 75.0 and "75", 2 of 3 gives 66.66 and
        // "66". With no answers the division is 0/0, the NaN converts to 0, and "0" is shown.
        viewModel.titleText.set((correct.toFloat()/topicSum1.toFloat()*100).toInt().toString())
        // A pass means every question was right; 0 of 0 also takes this branch because both sides
        // are zero. topText becomes the button label that handleOperation() compares against.
        if (correct==topicSum1){
            viewModel.loadingState.set(true)
            viewModel.progress.set(R.mipmap.img_adopt)
            viewModel.subtitleText.set(getString(R.string.person_pass_an_exam))
            viewModel.bottomText.set(getString(R.string.person_pass_an_exam_tip))
            viewModel.topText.set(getString(R.string.person_return))
        }else{
            viewModel.loadingState.set(false)
            viewModel.progress.set(R.mipmap.img_fail)
            viewModel.subtitleText.set(getString(R.string.person_fail_an_exam))
            viewModel.bottomText.set(getString(R.string.person_fail_an_exam_tip))
            viewModel.topText.set(getString(R.string.person_you_take_the_exam_again))
        }
    }

    override suspend fun handleOperation(operater: Int) {
        if (operater == 4099) {
            // The action is chosen by comparing the current label with the same string resources
            // set in release(), so the two places must stay in step.
            if (viewModel.topText.get()==getString(R.string.person_return)){
                requireActivity().sendBroadcast(Intent("updateVideoStatus"))
                requireActivity().finish()
            }else if (viewModel.topText.get()== getString(R.string.person_you_take_the_exam_again)){
                // A retry sends courseId and topicSum to the instructions screen, which caps its
                // question count based on topicSum.
                val bundle = Bundle()
                bundle.putString("courseId", viewModel.courseId)
                bundle.putInt("topicSum", topicSum)
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(
                    PersonalTestExplanationFragment::class.java), bundle)
                requireActivity().finish()
            }
        }
        // The base handling runs for every operation code, including after this one has finished
        // the activity.
        super.handleOperation(operater)
    }

    override fun initialize() {}
}
