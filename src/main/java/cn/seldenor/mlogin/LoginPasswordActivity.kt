/*
 * Password screen that receives the mobile number as an extra. Its operation codes either start
 * verification, return result 2000 at once, or ask the view model to log in. Verification picks a
 * flag (32 or 16) and, by the view model's verify type, either starts LoginAuthCodeActivity
 * directly or first shows BlockPuzzleDialog. When the puzzle route is taken, the flag is kept in
 * the view model until the dialog's callback reads it back. Results of -1 or 2000 from request
 * code 16 are passed on unchanged to the caller, and this screen closes.
 */
package cn.seldenor.mlogin

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import cn.seldenor.mlogin.databinding.LoginActivityPasswordBinding
import cn.seldenor.mlogin.dialog.BlockPuzzleDialog
import cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel

class LoginPasswordActivity : LoginBaseActivity<LoginPasswordViewModel, LoginActivityPasswordBinding>() {

    private val blockPuzzleDialog by lazy(LazyThreadSafetyMode.NONE) {
        initBlockPuzzleDialog()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.login_activity_password
    }

    override fun getViewModelClass(): Class<LoginPasswordViewModel> {
        return LoginPasswordViewModel::class.java
    }

    override fun initialize() { }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 16 is answered; any other result code leaves this screen open.
        // LoginMainActivity acts only on 2000 for this screen, so a -1 passed on does not lead
        // home.
        if (requestCode == 16 && resultCode == -1) {
            setResult(-1)
            finish()
        } else if (requestCode == 16 && resultCode == 2000) {
            setResult(2000)
            finish()
        }
    }

    override fun release() {
        // A missing extra becomes an empty string rather than null.
        viewModel.setMobile(intent.getStringExtra("mobile") ?: "")
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Operation 4096 carries flag 32 and 4097 carries flag 16; verify types other than 0
            // and 1 are ignored.
            4096 ->
                when (viewModel.getVerifyType()) {
                    0 -> proceedAuth(32)
                    1 -> sendCodeAndShowDialog(32)
                    else -> {
                    }
                }
            4097 ->
                when (viewModel.getVerifyType()) {
                    0 -> proceedAuth(16)
                    1 -> sendCodeAndShowDialog(16)
                    else -> {
                    }
                }
            // apply runs on the Unit returned by setResult, so this simply sets 2000 and then
            // finishes.
            4098 -> setResult(2000).apply { finish() }
            4100 -> viewModel.login()
            else -> {
            }
        }
    }

    private fun initBlockPuzzleDialog(): BlockPuzzleDialog =
            BlockPuzzleDialog
                .newInstance()
                .apply {
                    setCallBack(object : BlockPuzzleDialog.CallBack {
                        override fun onResult(pointJson: String) {
                            blockPuzzleDialog.dismiss()
                            Intent(this@LoginPasswordActivity, LoginAuthCodeActivity::class.java).apply {
                                // Reads back the flag stored by sendCodeAndShowDialog. The mobile
                                // number comes from this activity's own launching intent.
                                putExtra("flag", this@LoginPasswordActivity.viewModel.getFlag())
                                putExtra("mobile", intent.getStringExtra("mobile"))
                                putExtra("result", pointJson)
                                this@LoginPasswordActivity.startActivityForResult(this, 16)
                            }
                        }
                    })
                }

    fun sendCodeAndShowDialog(flag: Int) {
        // The flag is stored before the dialog opens because the dialog callback reads it from the
        // view model, not from a parameter.
        viewModel.setFlag(flag)
        if (!blockPuzzleDialog.isAdded)
            blockPuzzleDialog.showDialog(supportFragmentManager)
    }

    fun proceedAuth(flag: Int) {
        if (viewModel.getVerifyType() == 0) {
            startAuthCodeActivity(flag)
        } else {
            Intent(this@LoginPasswordActivity, LoginImageAuthActivity::class.java).apply {
                putExtra("mobile", intent.getStringExtra("mobile"))
                putExtra("flag", flag)
                startActivityForResult(this, 16)
            }
        }
    }

    private fun startAuthCodeActivity(flag: Int) {
        Intent(this@LoginPasswordActivity, LoginAuthCodeActivity::class.java).apply {
            putExtra("flag", flag)
            putExtra("mobile", intent.getStringExtra("mobile"))
            startActivityForResult(this, 16)
        }
    }
}
