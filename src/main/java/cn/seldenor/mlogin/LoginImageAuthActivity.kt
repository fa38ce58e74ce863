/*
 * Slider captcha screen that comes before the verification-code screen. Moving the seek bar moves
 * the puzzle piece in SwipeCaptchaView, and letting go asks the view to check the match. On
 * success it opens LoginAuthCodeActivity with the incoming "flag" and "mobile" extras, then draws
 * a new puzzle and returns the slider to zero. On failure it shows a toast and resets the same
 * puzzle. A result of RESULT_OK or 2000 from the next screen is passed back and this screen
 * closes.
 */
package cn.seldenor.mlogin

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar

import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.SwipeCaptchaView
import cn.seldenor.mlogin.databinding.LoginActivityImageAuthBinding
import cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel

class LoginImageAuthActivity :
    LoginBaseActivity<LoginImageAuthViewModel, LoginActivityImageAuthBinding>() {

    override fun getViewModelClass(): Class<LoginImageAuthViewModel> {
        return LoginImageAuthViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.login_activity_image_auth
    }

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = getViewModel()
    }

    /**
     * Does not call super.release, so no location receiver is registered here.
     */
    override fun release() {
        binding.dragBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.imageAuth.setCurrentSwipeValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The slider's max is set to the view's swipe range when dragging starts, so each
                // progress step maps onto one unit of the piece's travel.
                binding.dragBar.max = binding.imageAuth.maxSwipeValue
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.imageAuth.matchCaptcha()
            }
        })
        binding.imageAuth.setMCaptchaMatchCallback(object : SwipeCaptchaView.OnCaptchaMatchCallback {
            override fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) {
                // A new captcha and a zeroed slider are already waiting if the user comes back
                // from the code screen.
                startAuthCodeActivity()
                binding.imageAuth.createCaptcha()
                binding.dragBar.progress = 0
            }

            override fun matchFailed(swipeCaptchaView: SwipeCaptchaView) {
                ToastSingleUtil.showToast(this@LoginImageAuthActivity, getString(R.string.login_auth_fail))
                // On failure the same puzzle is reset rather than replaced, unlike the success
                // path, which calls createCaptcha.
                binding.imageAuth.resetCaptcha()
                binding.dragBar.progress = 0
            }
        })
    }

    private fun startAuthCodeActivity() {
        val intent = Intent(this@LoginImageAuthActivity, LoginAuthCodeActivity::class.java)
        // The flag defaults to 0 when absent, which the code screen treats as the next-step case.
        intent.putExtra("flag", getIntent().getIntExtra("flag", 0))
        intent.putExtra("mobile", getIntent().getStringExtra("mobile"))
        startActivityForResult(intent, 16)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 16 with RESULT_OK or 2000 closes this screen; anything else, such as a back
        // press on the code screen, keeps the captcha open.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == 16 && resultCode == 2000) {
            setResult(2000)
            finish()
        }
    }

}
