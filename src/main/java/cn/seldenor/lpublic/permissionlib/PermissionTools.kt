package cn.seldenor.lpublic.permissionlib

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose

import io.reactivex.Observable

/**用于日志输出错误信息 */
private fun logPermissionError(e: Throwable) {
    // Errors are logged only when Logutils.enabled is set; otherwise they are silently dropped.
    if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->${BaseApplication::class.simpleName}", e.toString())
}


/**申请权限, 成功后回调[successAction], 失败回调[errorAction]*/
fun Activity.requestPermissions(
    rxPermissions: RxPermissions,
    provider: ScopeProvider,
    rationale: String,
    showRationalDialog: Boolean = true,
    vararg permissions: String, successAction: () -> Unit, errorAction: (() -> Unit)? = null
) {
    // Callers must pass successAction and errorAction by name, because the vararg comes before
    // them.
    requestPermissionsFlow(
        rxPermissions,
        provider,
        rationale,
        showRationalDialog,
        successAction,
        errorAction,
        permissions = *permissions
    )
}

/**判断权限是否已全部获得 */
internal fun Context.allPermissionsGranted(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/** 显示提示消息, Boolean用以表示对话框的判断结果*/
private fun Context.showRationaleDialog(rationale: String) = Observable.create<Boolean> { emitter ->
    AlertDialog.Builder(this)
        .setTitle(getString(R.string.public_permission_tip_title))
        .setMessage(rationale)
        .setPositiveButton(getString(R.string.public_permission_tip_affirm)) { _, _ ->
            emitter.onNext(true)
            // Completing after the single true lets the chain finish. With no negative button,
            // confirming is the only way to close the dialog.
            emitter.onComplete()
        }
        .setCancelable(false)
        .create()
        .show()
}

/**申请权限, 成功后回调[successAction], 失败回调[errorAction]*/
private fun Activity.requestPermissionsFlow(
    rxPermissions: RxPermissions,
    provider: ScopeProvider,
    rationale: String,
    showRationalDialog: Boolean = true,
    successAction: () -> Unit, errorAction: (() -> Unit)? = null,
    vararg permissions: String
) {
    // If everything is already granted, or the dialog is turned off, the rationale is skipped and
    // the request goes out directly.
    if (allPermissionsGranted(*permissions) || !showRationalDialog) {
        rxPermissions
            .request(*permissions)
            .autoDispose(provider)
            .subscribe({
                // Emits true only when every permission is granted. Without errorAction, a generic
                // error toast is shown.
                if (it) successAction()
                else if (errorAction != null) errorAction()
                else ToastSingleUtil.showToast(BaseApplication.instance.context(), BaseApplication.instance.getString(R.string.public_permission_tip_error))
            }, ::logPermissionError)
    } else {
        // The request runs only after the user confirms the non-cancelable dialog.
        showRationaleDialog(rationale)
            .filter { it }
            .compose(rxPermissions.ensure(*permissions))
            .autoDispose(provider)
            .subscribe({
                if (it) successAction()
                else if (errorAction != null) errorAction()
                else ToastSingleUtil.showToast(BaseApplication.instance.context(), BaseApplication.instance.getString(R.string.public_permission_tip_error))
            }, ::logPermissionError)
    }
}
