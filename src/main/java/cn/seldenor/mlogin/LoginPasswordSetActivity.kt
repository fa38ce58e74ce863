/*
 * Password-set screen that hands the mobile number from its launching intent to its view model.
 * Operation 16384 submits the password, and 4098 returns result 2000 and finishes.
 */
package cn.seldenor.mlogin

import android.os.Bundle
import cn.seldenor.mlogin.databinding.LoginActivityPasswordSetBinding
import cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel

class LoginPasswordSetActivity : LoginBaseActivity<LoginPasswordSetViewModel, LoginActivityPasswordSetBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.login_activity_password_set
    }

    override fun getViewModelClass(): Class<LoginPasswordSetViewModel> {
        return LoginPasswordSetViewModel::class.java
    }

    override fun initialize() { }
    override fun release() {
        // A missing mobile extra becomes an empty string.
        viewModel.setMobile(intent.getStringExtra("mobile") ?: "")
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4098 -> setResult(2000).apply { finish() }
            16384 -> viewModel.submitPassword()
            else -> {
            }
        }
    }
}
