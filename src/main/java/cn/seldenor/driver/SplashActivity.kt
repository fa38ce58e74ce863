/*
 * Runs the app's launch screen and decides where start-up goes next. If the "isChoose" preference
 * is not set, it shows a user agreement dialog, paired with a decline dialog that can either
 * return to it or quit. Once the user accepts, or on later launches, two SDK initializers run on
 * the IO dispatcher and the view model is asked to prepare and load the next step. Integer
 * operator codes handled in operatorHandleInt then open the guide screen, the main screen or an
 * ad, toggle a check-update popup, or run a storage check before the update dialog. popupWindow,
 * updateInfoDialog and updatePermissionFlag are read and reset across those handlers and
 * onActivityResult.
 */
package cn.seldenor.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import cn.seldenor.driver.databinding.ActivitySplashBinding
import cn.seldenor.driver.viewmodel.SplashViewModel
import cn.seldenor.lbaidu.util.BaiduInitConfig
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.other.PopupWindow
import cn.seldenor.lpublic.permissionlib.permissionGranted
import cn.seldenor.lpublic.permissionlib.requestAppPermissions
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ScreenJavaUtils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.permission.createPermissionRequest
import cn.seldenor.lpublic.util.permission.requestStoragePermissionsRunner
import cn.seldenor.mlogin.dialog.UserAgreementDialog
import cn.seldenor.mlogin.dialog.UserAgreementDisagreeDialog
import com.appjoint2.core.AppJoint2
import com.bellano.module_person.dialog.UpdateInfoDialog
import com.bellano.module_person.utils.UmInitConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.LazyThreadSafetyMode

class SplashActivity : MainBaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Built on demand in showUpdateInfoDialog; its select callback sets it back to null, so the
     * next call builds a fresh dialog.
     */
    private var updateInfoDialog: UpdateInfoDialog? = null
    /**
     * Null means no check-update popup is held; every path that dismisses it also nulls it, so
     * toggleCheckUpdatePopup creates a new one next time.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set to 1 on return from request 20480, which makes the next operator 4112 reset it to 0
     * instead of toggling the popup.
     */
    private var updatePermissionFlag: Int = 0
    /**
     * Written in openMainOrAd from the "startTime" preference and compared there with nowTime to
     * space out ad launches.
     */
    var startTime: Long = 0L
    var nowTime: Long = 0L
    /**
     * NONE skips locking, which holds as long as each dialog is first read from a single thread;
     * the callbacks inside each dialog reach the same instance through these getters.
     */
    private val userAgreementDialogLazy = lazy(LazyThreadSafetyMode.NONE) { buildUserAgreementDialog() }
    private val disagreeDialogLazy = lazy(LazyThreadSafetyMode.NONE) { buildDisagreeDialog() }
    private val userAgreementDialog get() = userAgreementDialogLazy.value
    private val disagreeDialog get() = disagreeDialogLazy.value
    private val booleanState = MutableStateFlow(false)

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java
    override fun getLayout(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model into the layout so its data-bound fields drive the splash views.
        binding.setModel(viewModel)
        Log.e("lsddsdssddssdsd", "6999999999")
    }

    override fun initialize() {
        val instanceMessage = "SplashActivity--> 程序实例：" + BaseApplication.getInstance()
        if (Logutils.isLogEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, instanceMessage)
        }
        // An already running task was brought to the front
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        // A splash that is not the root of its task closes rather than running a second start-up
        // flow over the existing task.
        if (!isTaskRoot) {
            finish()
        }
    }

    override fun other() {
        // The value goes through toString and parseBoolean, so a missing entry (default false) or
        // anything other than "true" counts as not accepted and shows the agreement dialog.
        if (!java.lang.Boolean.parseBoolean(SharePreferenceUtils.getValue(this@SplashActivity,"isChoose",false).toString())){
            showUserAgreementDialog2()
        } else {
            // navigateToNext starts only after both initializers have returned from the IO
            // dispatcher, back on lifecycleScope's main-thread context.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    UmInitConfig().initSdk(applicationContext)
                    BaiduInitConfig.init2(applicationContext)
                }
                navigateToNext()
            }
        }
        val screenMessage = "---获取----" + ScreenJavaUtils.getScreenWidth(this@SplashActivity) + "----" + ScreenJavaUtils.getScreenHeight(this@SplashActivity) + "----"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, screenMessage)
        }
    }

    /**
     * super runs first; codes not matched below do nothing in this class.
     */
    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            // Worked case: with the flag at 0, a first 4112 creates the popup and a second
            // dismisses it; after a return from request 20480 the flag is 1, so the next 4112 only
            // resets it.
            4112 -> {
                if (updatePermissionFlag == 1) {
                    updatePermissionFlag = 0
                } else {
                    toggleCheckUpdatePopup()
                }
            }
            4096 -> {
                goToLeadActivity()
            }
            // Both 8224 and 8225 drop the popup first; 8224 goes on to the storage check, which
            // ends in the update dialog when access is available.
            8224 -> {
                popupWindow?.dismiss()
                popupWindow = null
                checkStoragePermission()
            }
            8225 -> {
                popupWindow?.dismiss()
                popupWindow = null
                // 取消可选更新后继续启动流程
                viewModel.requestSystemSettings()
            }
            4097 -> openMainOrAd()
        }
    }

    /**
     * Built once per instance: on API 30 and above it holds three entries with
     * MANAGE_EXTERNAL_STORAGE first, and below that only the read and write permissions.
     */
    private val storagePermissions = run {
        val list = mutableListOf<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        list.toTypedArray()
    }

    /**
     * Passed to createPermissionRequest below as the runner that performs the request.
     */
    private val storagePermissionRequester by requestStoragePermissionsRunner()

    /**
     * Branches are tried in order, and R is above Q, so the API 30 branch is reached only while
     * legacy storage is still in effect. The function returned by createPermissionRequest is
     * invoked at once, with "refuseStorage" as its preference key. Below API 29, openAppSettings
     * is used.
     */
    private fun checkStoragePermission() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy() -> showUpdateInfoDialog()
            // From API 30 all-files access is granted on its settings page, never by a runtime
            // request.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> createPermissionRequest(this, { permissionGranted(*storagePermissions) },
                storagePermissionRequester, { showUpdateInfoDialog() }, "refuseStorage",
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5))()
            else -> openAppSettings()
        }
    }

    private fun routeToLogin() {
        // Clears the first-install mark before opening login; a missing LoginRouterService
        // implementation throws instead of skipping login.
        SharePreferenceUtils.putValue(this, "isFirstInstall", false)
        val loginService = AppJoint2.service(LoginRouterService::class.java)
            ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!")
        loginService.openLogin(this, 1)
    }

    private fun openMainOrAd() {
        val currentTime = System.currentTimeMillis()
        // The cast needs the preference stored as a Long; the default 0 makes the first launch
        // exceed the threshold.
        startTime = SharePreferenceUtils.getValue(this, "startTime", 0L) as Long
        nowTime = currentTime
        // Example: stored 1,000 and now 12,000 gives 11,000 > 10,000, so the time is saved and the
        // ad opens if imageUrl is non-empty. A launch at 15,000 gives 3,000, goes straight to
        // MainActivity and leaves the stored time unchanged.
        if (nowTime - startTime > 10000) {
            SharePreferenceUtils.putValue(this, "startTime", nowTime)
            if (viewModel.imageUrl.isEmpty()) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                AdvertingActivity.start2(this, viewModel.imageUrl, viewModel.adName, viewModel.adUrl)
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Finishing after either start keeps the splash off the back stack.
        finish()
    }

    private fun showUserAgreementDialog2() {
        // When the dialog is not attached, it is shown after a 500 ms pause inside lifecycleScope,
        // so the show is dropped if the scope is cancelled first.
        if (!userAgreementDialog.isAdded){
            lifecycleScope.launch {
                delay(500)
                userAgreementDialog.show(supportFragmentManager, "openUserAgreementDialog")
            }
        }
    }

    private fun showDisagreeDialog(){
        if (!disagreeDialog.isAdded){
            disagreeDialog.show(supportFragmentManager, "openUserAgreementDisagreeDialog")
        }
    }

    private fun openAppSettings() {
        // If access is already granted, the update dialog opens directly. A refusal recorded under
        // "refuseStorage" only shows a toast and never asks again. Otherwise the runtime request
        // runs, and a denial records the refusal through onPermissionDenied.
        if (permissionGranted(*storagePermissions)) {
            showUpdateInfoDialog()
        } else {
            val hasRefusePermission = java.lang.Boolean.parseBoolean(SharePreferenceUtils.getValue(this, "refuseStorage", false).toString())
            if (hasRefusePermission) {
                ToastSingleUtil.showToast(this, getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5))
            } else {
                requestAppPermissions(
                    permissions = *storagePermissions,
                    tip = getString(cn.seldenor.lpublic.R.string.public_permission_storage_tip_error),
                    rxPermissions = rxPermissions,
                    scopeProvider = scopeProvider,
                    onAllowed = { showUpdateInfoDialog() },
                    onRefused = { onPermissionDenied() }
                )
            }
        }
    }

    private fun onPermissionDenied() {
        SharePreferenceUtils.putValue(this, "refuseStorage", true)
        ToastSingleUtil.showToast(this, getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5))
    }

    private fun buildUserAgreementDialog(): UserAgreementDialog {
        return UserAgreementDialog.newInstance().apply {
            setCallBack(object : UserAgreementDialog.CallBack {
                override fun onConfirm() {
                    // Acceptance is saved before the SDKs start, so later launches take the else
                    // branch of other(); the dialog is dismissed at once while the coroutine
                    // carries on.
                    SharePreferenceUtils.putValue(this@SplashActivity,"isChoose",true)
                    this@SplashActivity.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            UmInitConfig().initSdk(applicationContext)
                            BaiduInitConfig.init2(applicationContext)
                        }
                        navigateToNext()
                    }
                    userAgreementDialog.dismiss()
                }
                // Declining swaps this dialog for the disagree dialog rather than closing the app.
                override fun onCancel() {
                    userAgreementDialog.dismiss()
                    showDisagreeDialog()
                }
            })
        }
    }

    private fun buildDisagreeDialog(): UserAgreementDisagreeDialog {
        return UserAgreementDisagreeDialog.newInstance(1).apply {
            setCallBack(object : UserAgreementDisagreeDialog.CallBack {
                override fun onAgree() {
                    // Re-shows the same lazily built agreement dialog after its 500 ms delay, so
                    // the two dialogs can alternate until the user accepts or quits.
                    disagreeDialog.dismiss()
                    showUserAgreementDialog2()
                }

                override fun quit() {
                    disagreeDialog.dismiss()
                    this@SplashActivity.finish()
                }

            })
        }
    }

    /**
     * Each call flips the popup: when there is none, it builds one from the view model's
     * CheckUpdate, bottom-aligned, full width and wrap height, and shows it; when there is one, it
     * dismisses and clears it.
     */
    private fun toggleCheckUpdatePopup() {
        if (null == popupWindow) {
            popupWindow = PopupWindow(viewModel.CheckUpdate(), this)
            popupWindow?.withGravity(Gravity.BOTTOM)
            val outMetrics = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(outMetrics)
            popupWindow?.apply {
                withWidth(FrameLayout.LayoutParams.MATCH_PARENT)
                withHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                withBackgroundAlpha(0.7f)
                setOutsideTouchable(false)
                show()
            }
        } else {
            popupWindow?.dismiss()
            popupWindow = null
        }
    }

    private fun goToLeadActivity() {
        startActivity(Intent(this, LeadActivity::class.java))
        // overridePendingTransition must follow startActivity to apply to this transition.
        overridePendingTransition(cn.seldenor.lpublic.R.anim.public_push_right_in, cn.seldenor.lpublic.R.anim.public_push_right_out)
        finish()
    }

    private fun navigateToNext() {
        // prepareNext runs synchronously before loadNext is launched as a suspend call in a new
        // lifecycleScope coroutine.
        viewModel.prepareNext()
        lifecycleScope.launch {
            viewModel.loadNext()
        }
    }

    private fun showUpdateInfoDialog() {
        if (null == updateInfoDialog) {
            // newInstance may return null, in which case the calls below do nothing.
            updateInfoDialog = UpdateInfoDialog.newInstance()?.apply {
                setCallBack(object : UpdateInfoDialog.CallBack {
                    override fun select() {
                        updateInfoDialog?.dismiss()
                        updateInfoDialog = null
                    }
                })
            }
        }

        // When the dialog is already attached, the call dismisses it instead of showing it again,
        // so two calls in a row toggle it.
        if (updateInfoDialog?.isAdded == true) {
            updateInfoDialog?.dismiss()
        } else {
            updateInfoDialog?.showDialog(viewModel.downloadUrl, supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches are tried in order; any result other than a successful request 9 or a return
        // from 20480 closes the splash.
        when {
            // Returned from the login screen
            requestCode == 9 && resultCode == Activity.RESULT_OK -> {
                if (Logutils.isLogEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, "登录成功，跳转主界面")
                }
                openMainOrAd()
                finish()
            }
            // Returned from the permission settings screen
            requestCode == 20480 -> {
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, "检查更新---收到开启权限回调--")
                }
                // Makes the next operator 4112 skip the popup that is dismissed here.
                updatePermissionFlag = 1
                popupWindow?.dismiss()
                popupWindow = null
            }
            else -> {
                if (Logutils.isLogEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + SplashActivity::class.simpleName, "登录不成功，正常关闭界面")
                }
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope after super stops pending coroutines, such as the 500 ms agreement
        // delay or a waiting navigateToNext.
        lifecycleScope.cancel()
    }
}
