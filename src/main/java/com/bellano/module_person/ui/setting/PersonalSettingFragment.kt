/*
 * Runs the personal settings screen by turning integer operation codes received in handleOperation
 * into actions: opening pages, checking for updates, toggling push, logging out and deleting the
 * account. The update path goes from the code 4112 alert through requestStorageForUpdate, which
 * decides whether storage access must be asked for, and ends in showUpdateInfoDialog with the view
 * model's download URL. The pendingActivityResult flag is set in onActivityResult and read by the
 * next 4112 code. Both dialog fields are created on first use and set back to null when closed, so
 * the next request builds a new dialog.
 */
package com.bellano.module_person.ui.setting

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.mqtt.DriverIdWrapper
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissionsWithTip
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.permission.createPermissionRequest
import cn.seldenor.lpublic.util.permission.lazyStoragePermissionRunnerForFragment
import com.appjoint2.core.AppJoint2
import com.google.gson.Gson
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentSettingBinding
import com.bellano.module_person.dialog.DeleteTipDialog
import com.bellano.module_person.dialog.UpdateInfoDialog
import com.bellano.module_person.ui.setting.clause.PersonalClauseFragment
import com.bellano.module_person.ui.setting.feedback.PersonalFeedbackFragment
import com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import kotlinx.coroutines.launch

class PersonalSettingFragment :
    PersonalBaseFragment<PersonalSettingVModel, PersonFragmentSettingBinding>() {
    /**
     * Built on demand by showUpdateInfoDialog; its select callback nulls it so a later call
     * creates a fresh instance.
     */
    var updateInfoDialog: UpdateInfoDialog? = null
    /**
     * Built on demand by showDeleteTipDialog; cleared by the dialog's cancel callback and by
     * operation 4116.
     */
    var deleteTipDialog: DeleteTipDialog? = null
    /**
     * Holds only 0 or 1. A result with request code 20480 sets it to 1, and the next 4112 code
     * resets it to 0 instead of showing the update alert, so exactly one alert is skipped.
     */
    private var pendingActivityResult = 0

    /**
     * On API 30 and above the array holds three permissions with MANAGE_EXTERNAL_STORAGE first;
     * below that it holds two. Both the grant check and the runtime request use this same array.
     */
    private val storagePermissions = buildList {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        add(Manifest.permission.READ_EXTERNAL_STORAGE)
        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }.toTypedArray()

    private val storagePermissionRequester by lazyStoragePermissionRunnerForFragment()

    /**
     * Lazy because requireActivity, requireContext and getString need an attached fragment. It
     * receives the same grant check, the same "refuseStorage" preference key and the same message
     * as checkAndRequestStoragePermission, and its success action is showUpdateInfoDialog.
     */
    val permissionRequester by lazy {
        createPermissionRequest(
            requireActivity(),
            { allPermissionsGranted(requireContext(), *storagePermissions) },
            storagePermissionRequester,
            { showUpdateInfoDialog() },
            "refuseStorage",
            getString(PublicR.string.public_state_abnormal_condition_remark5),
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitleBar(getString(R.string.person_mine_setting))
        // Gives the data-binding layout the view model, so bound views can read it.
        binding.viewModel = viewModel
    }


    /*
    *   升级提示框
    */
    fun showUpdateAlert() {
        // The message is the new-version text, then appVersion, a line break and
        // updatedInstructions.
        val alertDialog = AlertDialog.Builder(
            requireContext()
        )
            .setTitle(getString(PublicR.string.public_update_hint))
            .setMessage(
                getString(PublicR.string.public_discover_new_version) + viewModel.appVersion + "\n" + viewModel.updatedInstructions
            )

        // A value of exactly 1 gives a dialog with only the update button that back or an outside
        // tap cannot close; any other value adds a button that just dismisses.
        if (1 == viewModel.whetherMandatoryUpdate) {
            alertDialog.setPositiveButton(
                getString(PublicR.string.public_update_now)
            ) { dialog, _ ->
                dialog.dismiss()
                /*
                *  每次弹窗前先检查权限
                */
                requestStorageForUpdate()
            }
            alertDialog.setCancelable(false)
        } else {
            alertDialog.setPositiveButton(
                getString(PublicR.string.public_update_now)
            ) { dialog, _ ->
                dialog.dismiss()
                /*
                *  每次弹窗前先检查权限
                */
                requestStorageForUpdate()
            }.setNegativeButton(getString(PublicR.string.public_temporarily_not_update)) { dialog, _ ->
                dialog.dismiss()
            }
        }
        alertDialog.show()
    }

    private fun requestStorageForUpdate() {
        // Storage access is only asked for before Android Q or while the app still uses legacy
        // external storage; under scoped storage the update dialog opens directly. From Android R
        // all-files access is granted on its settings page, never by a runtime request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
            // Examples: API 28 goes to checkAndRequestStoragePermission; API 29 with legacy
            // storage does the same; API 30 with legacy storage calls permissionRequester; API 30
            // without legacy storage skips to showUpdateInfoDialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) permissionRequester() else checkAndRequestStoragePermission()
        } else {
            showUpdateInfoDialog()
        }
    }

    private fun checkAndRequestStoragePermission() {
        // If every permission in the array is already granted, the download dialog opens at once
        // with no prompt.
        if (allPermissionsGranted(requireContext(), *storagePermissions)) {
            showUpdateInfoDialog()
        } else {
            // 用户曾拒绝存储权限时只提示，不再申请
            if (SharePreferenceUtils.getValue(requireContext(), "refuseStorage", false).toString().toBoolean()) {
                ToastSingleUtil.showToast(
                    requireContext(),
                    getString(PublicR.string.public_state_abnormal_condition_remark5)
                )
            } else {
                // A denial stores true under "refuseStorage", so later calls only show the toast.
                // Nothing in this class clears that key. The stored value is read back through
                // toString().toBoolean(), so anything other than "true" counts as not refused.
                requestPermissionsWithTip(
                    requireActivity(),
                    rxPermissions,
                    scopeProvider,
                    getString(PublicR.string.public_permission_storage_tip_error),
                    permissions = *storagePermissions,
                    onGranted = {
                        showUpdateInfoDialog()
                    },
                    onDenied = {
                        SharePreferenceUtils.putValue(requireContext(), "refuseStorage", true)
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(PublicR.string.public_state_abnormal_condition_remark5)
                        )
                    }
                )
            }
        }
    }

    override fun getViewModelClass(): Class<PersonalSettingVModel> =
        PersonalSettingVModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_setting

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code arms the skip flag; other results change nothing here.
        if (requestCode == 20480) {
            pendingActivityResult = 1
        }
    }

    @SuppressLint("SetTextI18n")
    override fun release() {
        // Example: version name 2.3.1 shows as the label text followed by "V2.3.1".
        binding.nowVersionsText.text =
            getString(R.string.person_now_versions) + "V" + AppUtil.getVersionName(
                requireContext()
            )
        // Any non-zero value shows the on icon, matching the 0/1 toggle in operation 4114.
        if (viewModel.pushIndividuation == 0) {// 0 关闭 1 开启
            binding.checkboxSwitch.setImageResource(PublicR.mipmap.icon_switch_off)
        } else {
            binding.checkboxSwitch.setImageResource(PublicR.mipmap.icon_switch)
        }
    }

    /**
     * Each matched code runs its action and then super.handleOperation is still called. Codes not
     * listed here reach only the superclass.
     */
    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            12336 -> {
                SeldenorWebView.startFromContext(requireContext(), SeldenorWebView.TYPE_PAGE)
            }

            12337 -> {
                SeldenorWebView.startFromContext(requireContext(), SeldenorWebView.TYPE_SETTING_GUIDE)
            }

            4097 -> {
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalSettingUpdatePswFragment::class.java)
                )
            }

            4098 -> {
                // Operations 4098, 4102 and 4104 differ only in the arguments passed to
                // saveWebViewConfig.
                viewModel.saveWebViewConfig(1, "Guide")
            }

            4099 -> {
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalClauseFragment::class.java)
                )
            }

            4100 -> {
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalFeedbackFragment::class.java)
                )
            }

            4101 -> {
                viewModel.checkUpdate()
            }

            4102 -> {
                viewModel.saveWebViewConfig(1, "Profile")
            }

            4103 -> {

                // 标记下线
                MqttClientInstance.let {
                    val driverId = it.getDriverId()
                    val json = Gson().toJson(DriverIdWrapper(driverId.toString()))
                    // The driver id is wrapped in JSON and published to "driverLocation/will"
                    // before disConnect is called further down.
                    it.publisher(
                        "driverLocation/will",
                        json
                    )
                }

                // The delete runs in a coroutine, so disconnect and logout do not wait for it.
                // lifecycleScope cancels it if the lifecycle is destroyed first.
                lifecycleScope.launch {
                    BaseApplication.getInstance().getDatabase().userDao()
                        .deleteAll()
                }
                MqttClientInstance.disConnect()

                SharePreferenceUtils.remove(requireContext(),
                    "loginLog")
                // A missing login service throws, so the logout cannot silently do nothing.
                val loginRouterService = AppJoint2.service(LoginRouterService::class.java)
                    ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!")
                loginRouterService.logoutUser(requireActivity())

            }

            4104 -> {
                viewModel.saveWebViewConfig(2,
                    "LockScreen")
            }

            4105 -> {
                showCallDialog(viewModel.customerPhone)
            }

            4112 -> {
                // 从请求码 20480 的页面返回后跳过一次升级提示
                if (pendingActivityResult == 1) {
                    pendingActivityResult = 0
                } else {
                    showUpdateAlert()
                }
            }

            4113 -> {
                ToastSingleUtil.showToastRes(
                    requireContext(), PublicR.string.public_currently_the_latest_version
                )
            }

            4114 -> {
                // Flips 0 to 1 and any other value to 0. The view model, the switch icon and the
                // "pushIndividuation" preference are updated together so release shows the same
                // state next time.
                if (viewModel.pushIndividuation == 0) {
                    viewModel.pushIndividuation = 1
                    binding.checkboxSwitch.setImageResource(PublicR.mipmap.icon_switch)
                    SharePreferenceUtils.putValue(requireContext(), "pushIndividuation", 1)
                } else {
                    viewModel.pushIndividuation = 0
                    binding.checkboxSwitch.setImageResource(PublicR.mipmap.icon_switch_off)
                    SharePreferenceUtils.putValue(requireContext(), "pushIndividuation", 0)
                }
            }

            4115 -> {
                showDeleteTipDialog()
            }

            4116 -> {
                // Runs the same local cleanup as 4103, without the MQTT publish, after closing the
                // delete dialog and dropping the reference.
                deleteTipDialog?.dismiss()
                deleteTipDialog = null
                lifecycleScope.launch {
                    BaseApplication.getInstance().getDatabase().userDao().deleteAll()
                }
                MqttClientInstance.disConnect()
                SharePreferenceUtils.remove(requireContext(), "loginLog")
                val loginRouterService = AppJoint2.service(LoginRouterService::class.java)
                    ?: throw RuntimeException("Service " + LoginRouterService::class.java.name + " cannot resolved!!!")
                loginRouterService.logoutUser(requireActivity())
            }
        }
        super.handleOperation(operater)
    }

    /**
     * Works as a toggle: a dialog already added is dismissed, otherwise it is shown in
     * childFragmentManager. Confirm only calls deRegistration and leaves the dialog open; only
     * cancel closes and clears it.
     */
    private fun showDeleteTipDialog() {
        run {
            if (null == deleteTipDialog) {
                deleteTipDialog = DeleteTipDialog(2,
                    object : DeleteTipDialog.CallBack {
                        override fun onConfirm() {
                            viewModel.deRegistration()
                        }

                        override fun cancel() {
                            deleteTipDialog?.dismiss()
                            deleteTipDialog = null
                        }
                    })
            }
            if (null != deleteTipDialog && (deleteTipDialog!!.isAdded)) {
                deleteTipDialog?.dismiss()
            } else {
                childFragmentManager.let {
                    deleteTipDialog?.showDialog(it)
                }
            }
        }
    }

    /*判断是否存在同意自升级对话框,若有把它给关闭掉*/
    private fun showUpdateInfoDialog() {
        // Uses the same toggle as showDeleteTipDialog: it creates the dialog once, dismisses it if
        // already added and otherwise shows it with the view model's downloadUrl.
        if (null == updateInfoDialog) {
            updateInfoDialog = UpdateInfoDialog.newInstance()
            updateInfoDialog?.run {
                setCallBack(object : UpdateInfoDialog.CallBack {
                    override fun select() {
                        updateInfoDialog?.dismiss()
                        updateInfoDialog = null
                    }
                })
            }
        }
        if (null != updateInfoDialog && updateInfoDialog!!.isAdded) {
            updateInfoDialog?.dismiss()
        } else {
            updateInfoDialog?.run {
                showDialog(this@PersonalSettingFragment.viewModel.downloadUrl, this@PersonalSettingFragment.childFragmentManager)
            }
        }
    }

    /**
     * Left empty; the screen's setup happens in onViewCreated and release.
     */
    override fun initialize() {}
}
