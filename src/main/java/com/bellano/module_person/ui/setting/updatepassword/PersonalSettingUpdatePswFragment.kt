/*
 * Runs the change-password screen by turning operation codes into a puzzle dialog, a
 * verification-code check, a password request or a full sign-out. The puzzle dialog, the typed
 * verification code and the swipe captcha each send their result back into the view model, which
 * keeps its progress in step and refreshes its hint. The typed code is only stored when input
 * completes, and it is read later when code 8224 asks for the check.
 */
package com.bellano.module_person.ui.setting.updatepassword

import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.SwipeCaptchaView
import com.appjoint2.core.AppJoint2
import com.wynsbin.vciv.VerificationCodeInputView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentSettingUpdatepasswordBinding
import com.bellano.module_person.dialog.BlockPuzzleDialog
import kotlinx.coroutines.launch

class PersonalSettingUpdatePswFragment :
    PersonalBaseFragment<PersonalSettingUpdatePswVModel, PersonFragmentSettingUpdatepasswordBinding>() {

    /**
     * The dialog is created lazily with no synchronization, and its callback dismisses the dialog
     * before passing the puzzle result to the view model's userCode.
     */
    private val puzzleDialog:BlockPuzzleDialog by lazy (mode = LazyThreadSafetyMode.NONE){
            BlockPuzzleDialog.newInstance().apply {
                setCallBack(object : BlockPuzzleDialog.CallBack {

                    override fun onResult(result: String) {
                        dismiss()
                        this@PersonalSettingUpdatePswFragment.viewModel.userCode(result)
                    }
                })
            }
    }

    private fun showPuzzleDialog() {
        // The isAdded check stops a repeated request from showing the same dialog instance again
        // while it is still attached.
        if (!puzzleDialog.isAdded)
            puzzleDialog.showDialog(childFragmentManager)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitle("修改密码")
        binding.model = viewModel
        binding.etCode.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {

            }
            override fun onComplete(code: String?) {
                // A null code is stored as an empty string, and nothing is sent until operation
                // 8224 reads tempCode.
                viewModel.tempCode = code ?: ""
            }
        })
    }

    override fun getViewModelClass(): Class<PersonalSettingUpdatePswVModel> {
        return PersonalSettingUpdatePswVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_setting_updatepassword
    }

    override fun initialize() {
        viewModel.refreshHint()
    }
    override fun release() {
        binding.loginDragBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.loginImageAuth.setCurrentSwipeValue(i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Setting the bar's max to the captcha's max swipe value lets progress pass
                // straight through as the swipe value.
                binding.loginDragBar.max = binding.loginImageAuth.maxSwipeValue
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Letting go of the bar runs the match check, which answers through the callback
                // set below.
                binding.loginImageAuth.checkMatch()
            }
        })
        binding.loginImageAuth.setMCaptchaMatchCallback(object : SwipeCaptchaView.OnCaptchaMatchCallback{
            override fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) {
                // A successful match moves the flow to step 3 and refreshes the hint.
                viewModel.step.set(3)
                viewModel.refreshHint()
            }

            override fun matchFailed(swipeCaptchaView: SwipeCaptchaView) {
                ToastSingleUtil.show(requireContext(),getString(R.string.person_auth_fail))
                // A failed match resets both the captcha and the bar to 0, so the next attempt
                // starts over.
                binding.loginImageAuth.resetCaptcha()
                binding.loginDragBar.progress = 0
            }


        })

    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            16448 -> {
                showPuzzleDialog()
            }
            8224 -> {
                viewModel.checkverificationCode(viewModel.tempCode)
            }
            // Forgetting the password sends only the new-password field, while updating sends the
            // two password fields as typed.
            8225 -> {
                viewModel.forgetPassword(binding.etNewpsw.text.toString())
            }
            8226 -> {
                viewModel.updatePassword(binding.etSetpsw.text.toString(), binding.etInputpsw.text.toString())
            }
            4098 ->{
                // Clear the locally stored users, then sign out and go to the login screen
                lifecycleScope.launch {
                    // The user table is cleared in a lifecycle coroutine that is not awaited, so
                    // the disconnect, the loginLog removal and the logout run without waiting for
                    // it.
                    BaseApplication.getInstance().getDatabase().userDao()
                        .deleteAll()
                }
                MqttClientInstance.disconnect()
                SharePreferenceUtils.remove(requireContext(),"loginLog")
                // If the login service is missing, this throws instead of skipping the logout.
                val loginService: LoginRouterService =
                    AppJoint2.service(LoginRouterService::class.java)
                        ?: throw RuntimeException("Service ${LoginRouterService::class.java.name} cannot resolved!!!")
                loginService.logoutUser(requireActivity())
            }
        }
        // Every code, whether handled here or not, still reaches the base handler.
        super.handleOperation(operater)

    }
}
