/*
 * Shows a course exam as a list and turns the user's ticks into one answer string for submission.
 * The question list arrives through the view model's LiveData and is copied into examItems, and
 * the same items are handed to ExamListAdapter. On the submit event, the fragment reads each
 * option's isClick flag, checks the tick count for the question type and calls submitExam. When
 * the view model signals success with its own event, the fragment opens the result screen with the
 * correct and error counts and finishes its activity.
 */
package com.bellano.module_person.ui.video.exam

import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import cn.seldenor.lpublic.data.entry.data.person.ExaminationItemEntity
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.bellano.module_person.R
import com.bellano.module_person.adapter.ExamListAdapter
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCurriculumExaminationBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

/**
 * 课程考试
 */
class PersonalCurriculumExaminationFragment :
    PersonalBaseFragment<PersonalCurriculumExaminationVModel, PersonFragmentCurriculumExaminationBinding>() {

    override fun getViewModelClass(): Class<PersonalCurriculumExaminationVModel> {
        return PersonalCurriculumExaminationVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_curriculum_examination
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.model = viewModel
    }

    override fun initialize() {
        // Missing arguments and a missing key both give "0". loadExam sends this value, so it must
        // be set before release starts the request.
        viewModel.courseId = arguments?.getString("courseId", "0") ?: "0"
    }

    override fun release() {
        initTitle(getString(R.string.person_curriculum_examination))
        // The request starts before the observer is attached, which still works because LiveData
        // delivers its latest value to an observer that attaches later.
        viewModel.loadExam()

        viewModel.examLiveData.observe(viewLifecycleOwner) {
            // examItems holds the same entity objects the adapter receives, so submit-time reads
            // see any isClick changes made on them. Clearing first keeps a repeated emission from
            // appending duplicates.
            viewModel.examItems.clear()
            viewModel.examItems.addAll(it)
            setupRecyclerView(it)
        }
    }

    var examAdapter: ExamListAdapter? = null

    fun setupRecyclerView(items: List<ExaminationItemEntity>) {
        // Each emission builds a new adapter and layout manager rather than updating the old ones.
        examAdapter = ExamListAdapter(requireContext(), items)
        binding.recyclerCurriculumExamination.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerCurriculumExamination.adapter = examAdapter
    }

    override suspend fun handleOperation(operater: Int) {
        // The view model sends 4098 for click tag 2, and submitExam sends 4100 after a successful
        // response. A return inside the 4098 branch also skips the super call at the end.
        when (operater) {
            //提交考试
            4098 -> {
                //组装考试答案
                if (viewModel.examItems.isEmpty()) return
                // The answer starts with the topicId and gains one letter for each ticked option,
                // by index. For example, topicId "12" with options 0 and 2 ticked gives "12,A,C".
                var options = viewModel.examItems[0].topicId
                viewModel.examItems[0].options.indices.forEach { position ->
                    if (viewModel.examItems[0].options[position].isClick) {
                        // Indexes 0 to 6 map to A to G, and every index from 7 up maps to H.
                        var answer = when (position) {
                            0 -> "A"
                            1 -> "B"
                            2 -> "C"
                            3 -> "D"
                            4 -> "E"
                            5 -> "F"
                            6 -> "G"
                            else -> "H"
                        }
                        options = "$options,${answer}"
                    }
                }
                // The split counts the topicId plus the letters. "12,A" gives 2 parts, so type 0
                // needs at least one tick; any other type needs two, as in "12,A,C" with 3 parts.
                if (viewModel.examItems[0].type == 0) {
                    // type为0，至少选一个答案
                    val rOptions = options.split(",");
                    if (rOptions.size < 2) {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_please_tick_the_answers_to_the_questions_as_required)
                        )
                        return
                    }
                } else {
                    // 其他类型，至少选两个答案
                    val rOptions = options.split(",");
                    if (rOptions.size < 3) {
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.person_please_tick_the_answers_to_the_questions_as_required)
                        )
                        return
                    }
                }

                // Only lists of one or two questions are submitted; any other size leaves without
                // calling submitExam.
                if (viewModel.examItems.size == 1) {//只有一个题目
                    viewModel.submitExam(options);
                } else if (viewModel.examItems.size == 2) {//又两个题目
                    // The second question follows the same rules as the first, and a failure here
                    // stops the whole submit.
                    var options2 = viewModel.examItems[1].topicId
                    viewModel.examItems[1].options.indices.forEach { position ->
                        if (viewModel.examItems[1].options[position].isClick) {
                            var answer = when (position) {
                                0 -> "A"
                                1 -> "B"
                                2 -> "C"
                                3 -> "D"
                                4 -> "E"
                                5 -> "F"
                                6 -> "G"
                                else -> "H"
                            }
                            options2 = "$options2,${answer}"
                        }
                    }

                    if (viewModel.examItems[1].type == 0) {
                        // type为0，至少选一个答案
                        val rOptions = options2.split(",");
                        if (rOptions.size < 2) {
                            ToastSingleUtil.showToast(
                                requireContext(),
                                getString(R.string.person_please_tick_the_answers_to_the_questions_as_required)
                            )
                            return
                        }
                    } else {
                        // 其他类型，至少选两个答案
                        val rOptions = options2.split(",");
                        if (rOptions.size < 3) {
                            ToastSingleUtil.showToast(
                                requireContext(),
                                getString(R.string.person_please_tick_the_answers_to_the_questions_as_required)
                            )
                            return
                        }
                    }

                    // Questions are joined with a semicolon, for example "12,A;13,B,D".
                    options += ";" + options2;
                    viewModel.submitExam(options);
                }
            }
            //提交成功后查看结果
            4100 -> {
                //跳转考试解析
                val bundle = Bundle()
                bundle.putString("courseId", viewModel.courseId)
                // submitExam stores these counts before it sends 4100, so they are current here.
                bundle.putInt("correct", viewModel.correctCount)
                bundle.putInt("error", viewModel.errorCount)
                val message = "---传输参数-correct-" + viewModel.correctCount + "---error-" + viewModel.errorCount
                if (Logutils.isDebug()) Log.e(
                    "GLOBL_LOG_PREFIX-->" + PersonalExplanationResultFragment::class.simpleName,
                    message
                )
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalExplanationResultFragment::class.java),
                    bundle
                )
                // Finishing after the start call keeps the exam screen off the back stack.
                requireActivity().finish()
            }
        }
        super.handleOperation(operater)
    }
}
