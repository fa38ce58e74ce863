/*
 * Hosts the first login screen: it stores a manager id from an install deep link, builds the
 * tappable agreement text, and turns view model operation codes into dialogs or child screens. A
 * login goes either straight to LoginAuthCodeActivity or through BlockPuzzleDialog first,
 * depending on the view model's verify type, and carries loginFlag as its "flag" extra. The
 * agreement dialog and the disagree dialog hand control back and forth until the user confirms or
 * quits. Child screens are started for result with request code 16 (auth code) or 32 (password). A
 * 2000 result from either one opens the home screen through the router service and closes this
 * activity.
 */
package cn.seldenor.mlogin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.mlogin.databinding.LoginActivityMainBinding
import cn.seldenor.mlogin.dialog.BlockPuzzleDialog
import cn.seldenor.mlogin.dialog.UserAgreementDialog
import cn.seldenor.mlogin.dialog.UserAgreementDisagreeDialog
import cn.seldenor.mlogin.viewmodel.LoginMainViewModel
import com.appjoint2.core.AppJoint2
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

class LoginMainActivity : LoginBaseActivity<LoginMainViewModel, LoginActivityMainBinding>() {

    /**
     * Created on first access without locking, which holds only while every access stays on the
     * main thread. The dialog's callbacks read this same property, and it is already initialised
     * by the time they run.
     */
    private val userAgreementDialog by lazy(LazyThreadSafetyMode.NONE) {
        initUserAgreementDialog()
    }
    private val userAgreementDisagreeDialog by lazy(LazyThreadSafetyMode.NONE) {
        initUserAgreementDisagreeDialog()
    }

    private val blockPuzzleDialog by lazy(LazyThreadSafetyMode.NONE) {
        initBlockPuzzleDialog()
    }

    /**
     * Passed as the "flag" extra to LoginAuthCodeActivity. It starts from the launching intent in
     * release, then is overwritten with 32 by operation 4098 or with 16 when the agreement dialog
     * is confirmed.
     */
    var loginFlag = 0


    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.login_activity_main
    }

    override fun getViewModelClass(): Class<LoginMainViewModel> {
        return LoginMainViewModel::class.java
    }

    override fun initialize() {
        // 友盟安装检测
        MobclickLink.getInstallParams(this, object : UMLinkListener {
            override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
                // Something is stored only when the install link has a managerId query parameter.
                // A missing link or parameter leaves any stored bind_manager_id untouched.
                if (null != uri) {
                    var managerId = uri.getQueryParameter("managerId")
                    if (null != managerId) {
                        SharePreferenceUtils.putValue(
                            this@LoginMainActivity,
                            "bind_manager_id",
                            managerId
                        )
                    }
                }
            }

            // Errors and link callbacks are ignored, so nothing is stored for them.
            override fun onError(p0: String?) { }

            override fun onLink(p0: String?, p1: HashMap<String, String>?) { }
        })
    }

    /**
     * Opens the home page once the password screen (32) or the auth code screen (16)
     * reports a successful login (2000).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 2000 && requestCode == 32) {
            // If the router service cannot be resolved, this throws a RuntimeException instead of
            // staying on the login screen.
            val routerService = AppJoint2.service(AppRouterService::class.java)
                ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
            routerService.openHome(this)
            this.overridePendingTransition(
                PublicR.anim.public_push_right_in,
                PublicR.anim.public_push_right_out
            )
            // Only the password route resets the stored onlineTime to "0"; the auth code branch
            // below opens home without touching it.
            SharePreferenceUtils.putValue(this, "onlineTime", "0")
            finish()
        } else if (requestCode == 16 && resultCode == 2000) {
            val routerService = AppJoint2.service(AppRouterService::class.java)
                ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
            routerService.openHome(this)
            this.overridePendingTransition(
                PublicR.anim.public_push_right_in,
                PublicR.anim.public_push_right_out
            )
            finish()
        }
    }

    override fun release() {
        // Defaults to 0 when the launching intent has no "flag" extra.
        loginFlag = intent.getIntExtra("flag", 0)

        // The full text is assembled from the same string resources that are passed as the two
        // clickable parts, so both parts occur in it. Each span saves a web view config with type
        // 1 and the named page.
        viewModel.getAgreement().set(SpannableUtil.setClickableParts(
            this@LoginMainActivity,
            PublicR.color.public_app_color,
            binding.agreementText,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.saveWebViewConfig(1, "DriverAgreement")
                }
            },
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.saveWebViewConfig(1, "DriverPrivacyPolicy")
                }
            },
            "${getString(R.string.login_agreement4)}${getString(PublicR.string.public_agreement_select2)}${getString(PublicR.string.public_agreement_symbol)}${
                getString(
                    PublicR.string.public_agreement_select1
                )
            }", getString(PublicR.string.public_agreement_select2), getString(PublicR.string.public_agreement_select1)
        ))
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Codes with no case here do nothing beyond what the base class already did with them.
        when (operater) {
            4096 -> showUserAgreementDialog()
            4097 -> startPasswordActivity()
            4098 -> {
                // This login is sent with flag 32, whereas confirming the agreement dialog sends
                // 16.
                loginFlag = 32
                proceedLogin()
            }
            8224 -> {
                // The mobile number is submitted only when the agreement checkbox is ticked;
                // otherwise a toast is shown. The !! throws if the mobile field is still null.
                if (!binding.checkboxLoginAgreement.isChecked) {
                    ToastSingleUtil.showToast(
                        this@LoginMainActivity,
                        "${getString(R.string.login_agreement5)}"
                    )
                } else {
                    viewModel.submitMobile(viewModel.getMobile().get()!!)
                }
            }
            8225 -> {
                viewModel.saveWebViewConfig(1, "DriverAgreement")
            }
            12336 -> {
                SeldenorWebView.start(this@LoginMainActivity,SeldenorWebView.TYPE_PAGE)
            }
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
                            // The dialog is dismissed before the next screen starts. The puzzle's
                            // point JSON travels as the "result" extra next to flag and mobile,
                            // under the same request code 16 as a direct auth code start, so
                            // onActivityResult treats both alike.
                            blockPuzzleDialog.dismiss()
                            Intent(this@LoginMainActivity, LoginAuthCodeActivity::class.java).apply {
                                putExtra("flag", loginFlag)
                                putExtra("mobile", this@LoginMainActivity.viewModel.getMobile().get())
                                putExtra("result", pointJson)
                                this@LoginMainActivity.startActivityForResult(this, 16)
                            }
                        }
                    })
                }

    private fun initUserAgreementDialog(): UserAgreementDialog =
            UserAgreementDialog
                .newInstance()
                .apply {
                    setCallBack(object : UserAgreementDialog.CallBack {
                        override fun onConfirm() {
                            // Confirming sets flag 16 and starts whichever login route the verify
                            // type selects.
                            loginFlag = 16
                            proceedLogin()
                            userAgreementDialog.dismiss()
                        }

                        override fun onCancel() {
                            userAgreementDialog.dismiss()
                            // Cancelling swaps to the disagree dialog, whose onAgree reopens this
                            // one, so the two can alternate any number of times.
                            showUserAgreementDisagreeDialog()
                        }
                    })
                }

    private fun initUserAgreementDisagreeDialog(): UserAgreementDisagreeDialog =
            UserAgreementDisagreeDialog
                .newInstance(2)
                .apply {
                    setCallBack(object : UserAgreementDisagreeDialog.CallBack {
                        override fun onAgree() {
                            userAgreementDisagreeDialog.dismiss()
                            showUserAgreementDialog()
                        }

                        override fun quit() {
                            // Quitting only closes the dialog; the user stays on the login screen.
                            userAgreementDisagreeDialog.dismiss()
                        }
                    })
                }

    internal fun proceedLogin() {
        // Verify type 0 starts the auth code screen directly, 1 shows the puzzle first, and any
        // other value does nothing.
        when (viewModel.getVerifyType()) {
            0 -> {
                startAuthCodeActivity(loginFlag)
            }

            1 -> {
                showBlockPuzzleDialog()
            }

            else -> {
            }
        }
    }

    private fun showBlockPuzzleDialog() {
        // The isAdded check keeps a repeated trigger from showing the same fragment instance again
        // while it is still attached; the other two show helpers use the same guard.
        if (!blockPuzzleDialog.isAdded)
        blockPuzzleDialog.showDialog(supportFragmentManager)
    }

    private fun showUserAgreementDialog() {
        if (!userAgreementDialog.isAdded) {
            userAgreementDialog.showDialog(supportFragmentManager)
        }
    }

    private fun showUserAgreementDisagreeDialog() {
        if (!userAgreementDisagreeDialog.isAdded) {
            userAgreementDisagreeDialog.show(supportFragmentManager)
        }
    }

    fun startAuthCodeActivity(flag: Int) {
        Intent(this@LoginMainActivity, LoginAuthCodeActivity::class.java).apply {
            putExtra("flag", flag)
            putExtra("mobile", viewModel.getMobile().get())
            startActivityForResult(this, 16)
        }
    }

    /**
     * Started with request code 32; only a 2000 result from it leads home and resets onlineTime.
     */
    fun startPasswordActivity() {
        Intent(this@LoginMainActivity, LoginPasswordActivity::class.java).apply {
            putExtra("mobile", viewModel.getMobile().get())
            startActivityForResult(this, 32)
        }
    }
}
