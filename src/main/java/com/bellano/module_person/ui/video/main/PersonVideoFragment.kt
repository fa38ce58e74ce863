/*
 * Plays one course video in landscape with the Jzvd player and reports viewing progress to the
 * learning view model. release() reads the video, the course and the earlier progress from the
 * arguments, sets up the player and starts playback. Each time operation 12336 arrives,
 * handleOperation() reads the player's position and duration, resumes from the saved point once,
 * and passes a progress value in seconds to the view model. The back button broadcasts
 * "updateVideoStatus" before closing.
 */
package com.bellano.module_person.ui.video.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View

import cn.jzvd.Jzvd
import cn.seldenor.lpublic.util.Logutils

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentVideoDetailBinding

class PersonVideoFragment : PersonalBaseFragment<PersonalLearnMainVModel, PersonFragmentVideoDetailBinding>() {
    /**
     * 是否是第一次拖动到之前已学习的位置
     */
    var isFirstLoad: Boolean = true

    /**
     * 是否需要将播放到之前已学习的位置
     */
    var needSeekToLearned: Boolean = true
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel=viewModel
    }

    override fun getViewModelClass(): Class<PersonalLearnMainVModel> {
        return PersonalLearnMainVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_video_detail
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // releaseAllVideos is static and stops every player, so playback ends whenever the screen
        // pauses, not only when it is destroyed.
        Jzvd.releaseAllVideos()
    }


    override fun release() {
        // getInt without a default gives 0 when the key is absent; the value is -1 only when there
        // are no arguments at all.
        viewModel.serviceType = arguments?.getInt("serviceType") ?: -1
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val title = arguments?.getString("vedioTitle", "")
        val url = arguments?.getString("vedioUrl", "")
        viewModel.periodId = arguments?.getString("videoId", "0") ?: "0"
        viewModel.courseId = arguments?.getString("courseId", "0") ?: "0"
        // learnStatus is kept in loadedCount and learnedDuration in retryCount; retryCount is in
        // seconds, since the seek below multiplies it by 1000.
        viewModel.loadedCount = arguments?.getInt("learnStatus", 0) ?: 0
        viewModel.retryCount = arguments?.getInt("learnedDuration", 0) ?: 0
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + PersonVideoFragment::class.simpleName,
                "----learnedDuration22=------${viewModel.retryCount}")
        }
        // setProgress() is called only when learnStatus is 0 or missing.
        if (viewModel.loadedCount == 0) {
            viewModel.setProgress()
        }
        binding.backButton.text = title
        binding.videoPlayer.setUp(url, title)
        binding.videoPlayer.fullscreenButton.visibility = View.GONE
        binding.backButton.setOnClickListener {
            requireActivity().sendBroadcast(Intent("updateVideoStatus"))
            requireActivity().finish()
        }
        binding.videoPlayer.startVideo()
        // An empty click listener makes the bottom layout clickable, so taps on it are consumed
        // instead of reaching views beneath it.
        binding.bottomLayout.setOnClickListener{}
    }

    override suspend fun handleOperation(operater: Int) {
        if (operater == 12336) {
            // A zero position means playback has not moved yet, so the duration is not read and
            // studyStatus keeps its earlier value.
            if (binding.videoPlayer.currentPositionWhenPlaying.toInt() != 0) {
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + PersonVideoFragment::class.simpleName,
                        "-视频播放当前时长----${binding.videoPlayer.currentPositionWhenPlaying}" +
                            "----总时长---${binding.videoPlayer.duration}")
                }
                // studyStatus holds the total length in seconds: a 300000 ms video gives 300.
                viewModel.studyStatus = (binding.videoPlayer.duration / 1000).toInt()
            }
            if (viewModel.studyStatus != 0) {
                // The saved position is applied once per fragment: learnedDuration 90 seeks to
                // 90000 ms. With a zero saved position the seek never runs and isFirstLoad stays
                // true.
                if (isFirstLoad && viewModel.retryCount != 0) {
                    isFirstLoad = false
                    binding.videoPlayer.mediaInterface.seekTo(viewModel.retryCount * 1000L)
                }
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + PersonVideoFragment::class.simpleName,
                        "-JieCaoVideoPlayer--这里进来了--")
                }
                viewModel.loadedCount = 1
                // The first report sends the total length, e.g. 300; later reports send the
                // current position in whole seconds, e.g. 45500 ms gives 45.
                if (needSeekToLearned) {
                    needSeekToLearned = false
                    viewModel.progress(viewModel.studyStatus.toLong())
                } else {
                    viewModel.progress(binding.videoPlayer.currentPositionWhenPlaying / 1000)
                }
            }
        }
        // The base handling runs for every operation code, not only 12336.
        super.handleOperation(operater)
    }

    override fun initialize() {}
}
