/*
 * Gates the order screens' location, recording and phone-call features behind tip dialogs and
 * runtime permission requests, and stores each refusal in shared preferences so later attempts
 * only show a toast. Location runs from showLocationTipDialog through the dialog's confirm to
 * requestLocationPermission, whose grant path starts the location service once and afterwards
 * opens navigation. Recording runs from showRecordTipDialog through the dialog's quit to
 * requestRecordPermission, ending in the onAudioPermissionGranted hook. Calls run from
 * showCallDialogWithExtension or showCallDialog into callPhone, which asks for CALL_PHONE first if
 * it is missing. Each dialog is built on first use and then reused, and an isAdded check stops it
 * being shown twice.
 */
package cn.seldenor.order.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.busyFlag
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import cn.seldenor.order.dialog.GpsTipDialog
import cn.seldenor.order.dialog.LocationTipDialog
import cn.seldenor.order.dialog.RecordTipDialog
import cn.seldenor.order.dialog.UserAgreementDialog
import cn.seldenor.order.model.OrderModel
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Subclasses supply the view model and binding types, while the model type is fixed to OrderModel.
 */
abstract class OrderBaseActivity<A : OrderBaseViewModel, B : ViewDataBinding> : BaseActivity<A, OrderModel, B>() {

    /**
     * Kept as a Lazy rather than a delegate, so getUserAgreementDialog reads value. NONE skips
     * synchronization, so first access must not race across threads.
     */
    private val userAgreementDialog = lazy(LazyThreadSafetyMode.NONE) { createUserAgreementDialog() }
    /**
     * Built on the first showLocationTipDialog call. The callback can refer back to
     * locationTipDialog because initialization has finished before any confirm click.
     */
    private val locationTipDialog by lazy(LazyThreadSafetyMode.NONE) { buildLocationTipDialog() }

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Only read on the Q-and-above paths, where ACCESS_BACKGROUND_LOCATION exists.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val backgroundLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    private val recordTipDialog = lazy(LazyThreadSafetyMode.NONE) { createRecordTipDialog() }

    /**
     * Confirm dismisses the tip and then starts the system permission request.
     */
    private fun buildLocationTipDialog(): LocationTipDialog = LocationTipDialog().apply {
        setCallBack(object : LocationTipDialog.CallBack {
            override fun onConfirm() {
                locationTipDialog.dismiss()
                requestLocationPermission()
            }
        })
    }

    fun showCallDialog(phone: String) {
        AlertDialog.Builder(this@OrderBaseActivity)
                .setTitle(R.string.order_hint)
                .setMessage(
                        getString(R.string.order_text_dialog_call_service_phone) + (
                                // 根据手机号码长度来判断是否需要遮盖
                                if ((phone.isNotEmpty() && phone.length == 11)) {
                                    // Masks only input of exactly 11 characters: "13812345678" is
                                    // masked, while "10086" is shown as it is.
                                    PhoneUtil.maskMiddleDigits(phone) + " ?"
                                } else phone + " ?"
                                ))
                .setPositiveButton(PublicR.string.public_sure) { _, _ -> callPhone(phone) }
                .setNegativeButton(PublicR.string.public_cancel, null).create().show()
    }

    /**
     * From Q onward, background location is also required, so a user who granted only foreground
     * access on Q or later gets false.
     */
    fun hasLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            allPermissionsGranted(*locationPermissions)
        } else {

            allPermissionsGranted(*backgroundLocationPermissions)
        }
    }


    /**
     * Both getters return the same cached instance on every call.
     */
    fun getRecordTipDialog(): GpsTipDialog = recordTipDialog.value

    fun getUserAgreementDialog(): GpsTipDialog = userAgreementDialog.value

    /**
     * Does nothing by default. Subclasses override it to act once RECORD_AUDIO has been granted.
     */
    open fun onAudioPermissionGranted() {

    }

    fun requestRecordPermission() {
        // The refusal is stored under "refuseAudio", and showRecordTipDialog reads that key to
        // skip the dialog from then on.
        requestPermissions(rxPermissions, scopeProvider, getString(R.string.order_function_requires_recording_permissions), arrayOf(Manifest.permission.RECORD_AUDIO),
            {
                onAudioPermissionGranted()
            },
            {
                SharePreferenceUtils.putData(this, "refuseAudio", true)
                ToastSingleUtil.showToast(this, getString(PublicR.string.public_state_abnormal_condition_remark3))
            })
    }

    fun requestLocationPermission() {
        // The permission set depends on the API level: fine and coarse below Q; all three in one
        // request on Q; from R, a two-step request.
        requestPermissions(
            rxPermissions,
            scopeProvider,
            getString(PublicR.string.public_model_location_permission_tip_content),

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                locationPermissions.copyOf()
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                backgroundLocationPermissions.copyOf()
            } else if (!allPermissionsGranted(*locationPermissions)) {
                // From R background location asked with the foreground ones is ignored: those
                // are asked first, then background location on its own.
                locationPermissions.copyOf()
            } else {
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            },
            {
                // Re-checks after a grant. On R and later, the first round grants only foreground,
                // so the check fails and the request runs again, now for background alone. Once
                // that is granted too, the service starts.
                if (hasLocationPermission()) startLocationService() else requestLocationPermission()
            },
            {
                SharePreferenceUtils.putData(this, "refuseLocation", true)
                ToastSingleUtil.showToast(this, getString(PublicR.string.public_state_abnormal_condition_remark))
            })
    }


    /**
     * busyFlag is shared state. The first call starts the service and sets the flag, and later
     * calls open navigation instead.
     */
    fun startLocationService() {
        if (!busyFlag) {
            // 开启服务
            val intent = Intent(this, LocationForegroundService::class.java)
            // From O, a service started from the background has to be started as a foreground
            // service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                startForegroundService(intent)
            } else {

                startService(intent)
            }
            busyFlag = true
        }else {
            // Throws if AppJoint2 cannot resolve the router service.
            val baiduRouterService: BaiduRouterService = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
            baiduRouterService.openNavigation(this@OrderBaseActivity.applicationContext)
        }
    }

    /**
     * 权限申请
     */
    fun requestCallPermission(phone: String) {
        // The stored value comes back untyped, so toString().toBoolean() turns it into a Boolean.
        // After one refusal, later call attempts only show the toast.
        if (SharePreferenceUtils.getData(this, "refuseTel", false).toString().toBoolean()) {
            ToastSingleUtil.showToast(this, getString(PublicR.string.public_state_abnormal_condition_remark4))
        } else {
            requestPermissions(rxPermissions, scopeProvider, getString(R.string.order_call_permit), arrayOf(Manifest.permission.CALL_PHONE),
                    {
                        callPhone(phone)
                    },
                    {
                        SharePreferenceUtils.putData(this, "refuseTel", true)
                        ToastSingleUtil.showToast(this, getString(PublicR.string.public_state_abnormal_condition_remark4))
                    })
        }
    }

    /**
     * Confirm opens the recording explanation screen, while quit dismisses the tip and asks for
     * the permission.
     */
    private fun createRecordTipDialog(): GpsTipDialog = RecordTipDialog.newInstance(4).also { it.setCallBack(object : GpsTipDialog.CallBack {
        override fun onConfirm() {
            val intent = Intent(this@OrderBaseActivity, OrderRecordTipActivity::class.java)
            startActivity(intent)
        }

        override fun quit() {
            getRecordTipDialog().dismiss()
            requestRecordPermission()
        }
    }) }

    /**
     * Confirm only dismisses the dialog. Quit also opens the system location settings.
     */
    private fun createUserAgreementDialog(): GpsTipDialog = UserAgreementDialog.newInstance(3).also { it.setCallBack(
        object : GpsTipDialog.CallBack {
            override fun onConfirm() {
                getUserAgreementDialog().dismiss()
            }

            override fun quit() {
                getUserAgreementDialog().dismiss()
                // 打开系统定位设置
                val service = Intent()
                service.action = "android.settings.LOCATION_SOURCE_SETTINGS"
                // The request code 0x3030 identifies this settings screen's result in
                // onActivityResult.
                startActivityForResult(service, 0x3030)
            }
        }) }

    /**
     * Runs before creation, so the status bar colour and light icons are set before the layout
     * appears.
     */
    override fun onBeforeCreate() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, PublicR.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
    }

    fun showLocationTipDialog() {
        // A stored location refusal short-circuits to a toast. Otherwise isAdded stops the same
        // fragment from being added twice.
        if (SharePreferenceUtils.getData(this, "refuseLocation", false).toString().toBoolean()) {
            ToastSingleUtil.showToast(this, getString(PublicR.string.public_state_abnormal_condition_remark))
        } else if (!locationTipDialog.isAdded) {
            locationTipDialog.showDialog(supportFragmentManager)
        }
    }

    fun showRecordTipDialog() {
        if (SharePreferenceUtils.getData(this, "refuseAudio", false).toString().toBoolean()) {
            ToastSingleUtil.showToast(this, getString(PublicR.string.public_state_abnormal_condition_remark3))
        } else {
            if (Logutils.isLogEnabled()) {
                Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "-----进来这里-----")
            }
            if (!getRecordTipDialog().isAdded) {
                getRecordTipDialog().showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Lint is suppressed because the CALL_PHONE check happens at runtime just below.
     */
    @SuppressLint("MissingPermission")
    fun callPhone(phone: String) {
        val message = "-fewfw-----返回电话：$phone"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + Any::class.simpleName, message)
        }
        // Without the permission, the request flow runs instead, and its grant path calls
        // callPhone again with the same number.
        if (!RxPermissions(this).isGranted(Manifest.permission.CALL_PHONE)) {
            requestCallPermission(phone)
        } else {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
        }
    }

    fun showUserAgreementDialog() {
        if (!getUserAgreementDialog().isAdded) {
            getUserAgreementDialog().showDialog(supportFragmentManager)
        }
    }

    /**
     * 如果包含分隔符，则拆分为号码和分机号，否则视为单个号码
     * @param phone 号码
     */
    fun showCallDialogWithExtension(phone: String) {
        // For example, "4001234567,890" shows both parts, and confirming calls
        // showCallDialog("4001234567"). The extension has to be typed by hand, and any parts after
        // the second are ignored.
        if (phone.contains(",")) {
            val result = phone.split(",")
            AlertDialog.Builder(this@OrderBaseActivity)
                .setTitle(R.string.order_hint)
                .setMessage("用户号码：${result[0]}\n分机号：${result[1]}（拨号时需手动输入分机号）")
                .setPositiveButton(PublicR.string.public_sure) { _, _ -> showCallDialog(result[0]) }
                .setNegativeButton(PublicR.string.public_cancel, null).create().show()
        } else {//单号码
            showCallDialog(phone)
        }
    }

    // The names the hitch and cross-border order screens call these by.
    fun showRecordPermissionDialog() = showRecordTipDialog()

    /**
     * Same as startLocationService, so busyFlag decides between starting the service and opening
     * navigation.
     */
    fun afterLocationPermission() = startLocationService()

    /** Shows the progress while the corrected mileage is awaited (operation 16385). */
    fun callCenter() = showProgress()

    /**
     * Same effect as callCenter: it only shows the progress indicator.
     */
    fun onTitleRightClick() = showProgress()

    /** Hides that progress once the corrected mileage has come back. */
    fun resetNavigation() = dismissProgress()

}
