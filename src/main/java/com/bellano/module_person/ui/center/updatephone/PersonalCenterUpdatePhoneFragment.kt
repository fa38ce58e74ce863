/*
 * Drives the phone-number change screen. The current phone comes from the "PHONE" argument, and a
 * slider captcha has to be matched on the page. A block-puzzle dialog supplies a result string
 * that is forwarded to sendVerificationCode. The seek bar feeds its progress into the captcha view
 * and checks for a match on release. A match moves the view model to step 4, a miss resets both
 * views, event 8224 opens the puzzle dialog, and 8192 closes the activity.
 */
package com.bellano.module_person.ui.center.updatephone

import android.os.Bundle
import android.widget.SeekBar
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.SwipeCaptchaView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBinding
import com.bellano.module_person.dialog.BlockPuzzleDialog
import kotlin.LazyThreadSafetyMode

class PersonalCenterUpdatePhoneFragment : PersonalBaseFragment<PersonalCenterUpdatePhoneVModel, PersonFragmentCenterUpdatephoneOneBinding>() {

    /**
     * Created on first access. Its own callback refers back to this same lazy instance to dismiss
     * it.
     */
    val blockPuzzleDialog by lazy(LazyThreadSafetyMode.NONE) {
        createBlockPuzzleDialog()
    }

    fun createBlockPuzzleDialog(): BlockPuzzleDialog {
        return BlockPuzzleDialog.newInstance().apply {
            setCallBack(object : BlockPuzzleDialog.CallBack {
                override fun onResult(result: String) {
                    blockPuzzleDialog.dismiss()
                    // The puzzle result is passed on unchanged, after the dialog has been
                    // dismissed.
                    this@PersonalCenterUpdatePhoneFragment.viewModel.sendVerificationCode(result)
                }
            })
        }
    }

    private fun showPuzzleDialog() {
        // The dialog is not shown while it is already added, so repeated 8224 events open no
        // second copy.
        if (!blockPuzzleDialog.isAdded) {
            blockPuzzleDialog.showDialog(childFragmentManager)
        }
    }

    override fun initialize() {
        viewModel.apply {
            // A missing argument becomes an empty string, not null, before updateTipText builds
            // the tip from it.
            val phone = arguments?.getString("PHONE").orEmpty()
            this.phone = phone
            updateTipText()
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitle("修改手机号")
        binding.setViewModel(viewModel)
    }

    override fun release() {
        binding.dragBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.captchaView.setCurrentSwipeValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The bar's max is reset to the captcha's swipe range at the start of each drag,
                // so every progress value maps directly onto a swipe position.
                binding.dragBar.max = binding.captchaView.maxSwipeValue
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The match is checked only when the finger lifts, not on each progress change.
                binding.captchaView.matchCaptcha()
            }
        })

        binding.captchaView.setMCaptchaMatchCallback(object : SwipeCaptchaView.OnCaptchaMatchCallback {
            override fun onMatchSuccess(swipeCaptchaView: SwipeCaptchaView) {
                viewModel.step.set(4)
                // The tip is refreshed after the step changes, so it reflects step 4.
                viewModel.updateTipText()
            }
            override fun onMatchFailed(swipeCaptchaView: SwipeCaptchaView) {
                ToastSingleUtil.showToast(requireContext(), getString(R.string.person_auth_fail))
                // Both the captcha and the bar go back to their start, so the next attempt begins
                // from progress 0.
                binding.captchaView.resetCaptcha()
                binding.dragBar.progress = 0
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_center_updatephone_one
    }

    override fun getViewModelClass(): Class<PersonalCenterUpdatePhoneVModel> {
        return PersonalCenterUpdatePhoneVModel::class.java
    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            // show puzzle dialog
            8224 -> {
                showPuzzleDialog()
            }
            // finish page
            8192 -> {
                requireActivity().finish()
            }
        }
        super.handleOperation(operater)
    }

}
