/*
 * Verification-code screen of the login flow. On release it copies the "result" and "mobile"
 * extras into the view model, asks it to send a code at once, and labels the commit button by the
 * "flag" extra. The code typed into the input view is kept in the view model's countryCode, and
 * the commit button passes it to verifyCodeLogin. The view model then reports back through
 * handleOperation: one code ends the flow by flag, and another shows a block-puzzle dialog whose
 * answer is used to send the code again. Results from the password-set screen are passed on to
 * whoever started this one.
 */
package cn.seldenor.mlogin

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.seldenor.mlogin.databinding.LoginActivityAuthCodeBinding
import cn.seldenor.mlogin.dialog.BlockPuzzleDialog
import cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel

import com.wynsbin.vciv.VerificationCodeInputView

import kotlin.LazyThreadSafetyMode

class LoginAuthCodeActivity :
    LoginBaseActivity<LoginAuthCodeViewModel, LoginActivityAuthCodeBinding>() {

    /**
     * Built on first use and then reused for every later display; with LazyThreadSafetyMode.NONE
     * it must only be touched from the main thread.
     */
    private val blockPuzzleDialog by lazy(LazyThreadSafetyMode.NONE) {
        createDialog()
    }

    override fun getViewModelClass(): Class<LoginAuthCodeViewModel> = LoginAuthCodeViewModel::class.java

    override fun getLayout(): Int = R.layout.login_activity_auth_code

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = getViewModel()
        binding.loginAuthCode.setOnInputListener(object :VerificationCodeInputView.OnInputListener{
            override fun onInput() {

            }

            override fun onComplete(content: String?) {
                // A null completion is stored as an empty string, so the view model's value is
                // never null.
                getViewModel().countryCode = content?:""
            }
        })
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Clears the typed code before acting on the flag, so a return to this screen starts
            // with an empty input.
            4098 -> {
                handleFlagResult()
            }
            12339 -> {
                showDialog()
            }
        }
    }

    /**
     * 根据 flag 返回结果或进入密码设置
     */
    private fun handleFlagResult() {
        binding.loginAuthCode.clearCode()
        // Flag 16 finishes at once with result 2000, and flag 32 moves on to password setup; any
        // other flag, including the default 0, only clears the input.
        if (16 == intent.getIntExtra("flag", 0)) {
            setResult(2000)
            finish()
        } else if (32 == intent.getIntExtra("flag", 0)) {
            openPasswordSet()
        }
    }

    private fun createDialog():BlockPuzzleDialog{
        val dialog = BlockPuzzleDialog.newInstance()
        dialog.setCallBack(object :BlockPuzzleDialog.CallBack{
            override fun onResult(data: String) {
                // The callback only runs after the dialog has been shown, so this lazy access
                // returns the existing instance rather than building a new one.
                blockPuzzleDialog.dismiss()
                getViewModel().imageAuthCode = data
                getViewModel().sendVerifyCode()
            }
        })
        return dialog
    }

    private fun showDialog() {
        // Showing a fragment that is already added would throw, so repeated 12339 operations while
        // the dialog is open are ignored.
        if (!blockPuzzleDialog.isAdded) {
            blockPuzzleDialog.showDialog(supportFragmentManager)
        }
    }

    private fun openPasswordSet() {
        val intent = Intent(this@LoginAuthCodeActivity, LoginPasswordSetActivity::class.java)
        intent.putExtra("mobile", getIntent().getStringExtra("mobile"))
        // Request code 16 is the one checked in onActivityResult to pass the password screen's
        // result upward.
        startActivityForResult(intent, 16)
    }

    private fun onNextClicked(view: View) {
        getViewModel().verifyCodeLogin(getViewModel().countryCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK and 2000 from the password screen both finish this screen with the same code;
        // any other result leaves it open.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == 16 && resultCode == 2000) {
            setResult(2000)
            finish()
        }
    }

    /**
     * Does not call super.release, so the base class never registers its location receiver for
     * this screen.
     */
    override fun release() {
        getViewModel().imageAuthCode = intent.getStringExtra("result")?:""
        getViewModel().phone = intent.getStringExtra("mobile")?:""
        getViewModel().sendVerifyCode()
        binding.loginCommit.setOnClickListener { onNextClicked(it) }
        // Flag 16 shows the app name on the button; every other value, including 32, shows the
        // next-step text.
        if (16 == intent.getIntExtra("flag", 0)) {
            binding.loginCommit.setText(getString(R.string.login_app_name))
        } else if (32 == intent.getIntExtra("flag", 0)) {
            binding.loginCommit.setText(getString(R.string.login_next_step))
        } else {
            binding.loginCommit.setText(getString(R.string.login_next_step))
        }
    }
}
