/*
 * Shows one learning task's header and video list. initialize copies the task fields sent by the
 * list screen into the view model and header views. release sets the title and calls loadVideo,
 * and loadVideo runs again whenever a "updateVideoStatus" broadcast arrives. Tapping a video whose
 * locked is 1 opens PersonVideoFragment with that video's fields. Operation code 4097 chooses the
 * next screen by comparing buttonText with string resources: the start-learning text opens the
 * player for currentVideo, and the exam text opens PersonalTestExplanationFragment.
 */
package com.bellano.module_person.ui.video.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.data.entry.data.person.VedioItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentTaskDetailsBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.video.exam.PersonalTestExplanationFragment

/**
 * 任务详情
 *
 */

class PersonalLearnDetailedFragment :
    PersonalBaseFragment<PersonalLearnDetailedVModel, PersonFragmentTaskDetailsBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {
    override fun getViewModelClass() = PersonalLearnDetailedVModel::class.java
    override fun getLayout() = com.bellano.module_person.R.layout.person_fragment_task_details

    /**
     * Set in registerLocationReceiver and checked in onDestroyView, which unregisters it only if
     * it was created.
     */
    var locationReceiver: LocationReceiver? = null

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "updateVideoStatus") {
                // Reloads the video list, for example after the player broadcasts a status change.
                viewModel.loadVideo()
            }
        }
    }

    private fun registerLocationReceiver(){
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("updateVideoStatus")
        // Registered on the activity, so onDestroyView has to unregister through requireActivity()
        // as well.
        ContextCompat.registerReceiver(
            requireActivity(),
            locationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        registerLocationReceiver()
        (binding.recyclerTaskDetails.adapter as? BindingRecycleViewAdapter)?.itemClickBack = this
    }

    override fun initialize() {
        viewModel.serviceType = this.arguments?.getInt("serviceType") ?: -1
        // The clicked task's learnId is stored as lastVideoId, and "0" is used when it is absent.
        viewModel.lastVideoId = this.arguments?.getString("learnId", "0") ?: "0"
        val type = this.arguments?.getInt("type", 0) ?: 0
        binding.remarkTextView.text = this.arguments?.getString("des", "")
        binding.titleTextView.text = this.arguments?.getString("title", "")
        // Type 0 gives the elementary label in the app colour and hides the remark. Any other
        // type, for example 2, gives the will-learn label in red and shows the remark.
        binding.typeTextView.text =
            "${if (type == 0) getString(R.string.public_elementary) else getString(R.string.public_will_learn)}${
                getString(R.string.public_task)
            }"
        binding.typeTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (type == 0) R.color.public_app_color else R.color.public_red_ec
            )
        )
        if (type == 0) {
            binding.typeRemarkTextView.visibility = View.GONE
        } else {
            binding.typeRemarkTextView.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(iBean: IBean) {
        if (iBean is VedioItemEntity) {
            // Only videos with locked equal to 1 open the player; any other value ignores the tap.
            if (iBean.locked == 1) {
                val message = "----learnedDuration11=------${iBean.learnedDuration}"
                // The learnedDuration log is written only in debug builds and carries
                // PersonVideoFragment's name in its tag.
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + PersonVideoFragment::class.simpleName, message)
                }
                val bundle = Bundle()
                bundle.putInt("serviceType",viewModel.serviceType)
                bundle.putString("vedioTitle",iBean.name)
                bundle.putString("vedioUrl",iBean.url)
                bundle.putString("videoId",iBean.id)
                bundle.putString("courseId",iBean.courseId)
                bundle.putInt("learnStatus",iBean.learnStatus)
                bundle.putInt("learnedDuration",iBean.learnedDuration)
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonVideoFragment::class.java),
                    bundle,
                    false
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        locationReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }

    override fun release() {
        initTitle(
            getString(com.bellano.module_person.R.string.person_task_detailed)
        )
        viewModel.loadVideo()
    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            4097 -> {
                //判断下一个是否跳转播放器，还是跳转考试讲解
                val flag =
                    viewModel.buttonText.get() == getString(com.bellano.module_person.R.string.person_start_to_learn)
                if (flag) {
                    val bundle = Bundle()
                    bundle.putInt("serviceType", viewModel.serviceType)
                    bundle.putString("vedioTitle", viewModel.currentVideo?.name)
                    bundle.putString("vedioUrl", viewModel.currentVideo?.url)
                    // If currentVideo is null, the ids fall back to "0" and the status and
                    // duration to 0, while the title and url are put as null.
                    bundle.putString("videoId", viewModel.currentVideo?.id ?: "0")
                    bundle.putString("courseId", viewModel.currentVideo?.courseId ?: "0")
                    bundle.putInt("learnStatus", viewModel.currentVideo?.learnStatus ?: 0)
                    bundle.putInt("learnedDuration", viewModel.currentVideo?.learnedDuration ?: 0)
                    SimpleFragmentActivity.start(
                        requireContext(),
                        SimpleClazzEntity(PersonVideoFragment::class.java),
                        bundle,
                        false
                    )
                } else if (viewModel.buttonText.get() == getString(com.bellano.module_person.R.string.person_the_exam_will_begin)) {
                    // The exam explanation receives only courseId and topicSum, not serviceType or
                    // videoId.
                    val bundle = Bundle()
                    bundle.putString("courseId", viewModel.currentVideo?.courseId ?: "0")
                    bundle.putInt("topicSum",viewModel.topicSum)
                    SimpleFragmentActivity.start(
                        requireContext(),
                        SimpleClazzEntity(PersonalTestExplanationFragment::class.java),
                        bundle
                    )
                }
            }
        }
        // super runs after the navigation, so the base class still handles 4097 and every other
        // code.
        super.handleOperation(operater)
    }
}
