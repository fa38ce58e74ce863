/*
 * Wraps RxPermissions runtime permission requests with an optional rationale dialog, plus checks
 * for whether permissions are already granted. Every public request overload funnels into
 * requestPermissionsFlow. That function asks the system directly when everything is already
 * granted or the dialog is switched off. Otherwise it first shows a non-cancelable AlertDialog and
 * requests only after the user confirms. Each subscription is bound to the caller's ScopeProvider
 * through AutoDispose, and the single combined result selects the success callback, the denial
 * callback or a fallback toast.
 */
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
    // The tag joins a fixed prefix with BaseApplication's simple class name, so every failure
    // shares one tag; nothing is logged while Logutils.enabled is false.
    if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->${BaseApplication::class.simpleName}", e.toString())
}


/**申请权限, 成功后回调[onGranted], 失败回调[onDenied]*/
fun Activity.requestPermissions(
    rxPermissions: RxPermissions,
    provider: ScopeProvider,
    rationale: String,
    showDeniedDialog: Boolean = true,
    vararg permissions: String, onGranted: () -> Unit, onDenied: (() -> Unit)? = null
) {
    // Callers must pass onGranted and onDenied by name, because the vararg comes before
    // them.
    requestPermissionsFlow(
        rxPermissions,
        provider,
        rationale,
        showDeniedDialog,
        onGranted,
        onDenied,
        permissions = *permissions
    )
}

/**Same as above, with the permissions as an array and the rationale dialog shown.*/
@JvmName("requestPermissionArray")
fun Activity.requestPermissions(
    rxPermissions: RxPermissions,
    provider: ScopeProvider,
    rationale: String,
    permissions: Array<String>,
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null
) = requestPermissionsFlow(rxPermissions, provider, rationale, true, onGranted, onDenied, permissions = *permissions)

/**Same as [Activity.requestPermissions] for callers that pass the activity first.*/
@JvmName("requestPermissionsFor")
fun requestPermissions(
    activity: Activity,
    rxPermissions: RxPermissions,
    provider: ScopeProvider,
    rationale: String,
    showDialog: Boolean = true,
    vararg permissions: String,
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null
) = activity.requestPermissionsFlow(rxPermissions, provider, rationale, showDialog, onGranted, onDenied, permissions = *permissions)

/**
 * Because showDialog has a default but comes before the non-default permissions array, a caller
 * who skips it must pass permissions and the callbacks by name.
 */
@JvmName("requestPermissionArrayFor")
fun requestPermissions(
    activity: Activity,
    rxPermissions: RxPermissions,
    provider: ScopeProvider,
    rationale: String,
    showDialog: Boolean = true,
    permissions: Array<String>,
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null
) = activity.requestPermissionsFlow(rxPermissions, provider, rationale, showDialog, onGranted, onDenied, permissions = *permissions)

/**判断权限是否已全部获得 */
internal fun Context.allPermissionsGranted(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Java-facing form of the extension; with no permissions passed, all() on an empty array returns
 * true, so both forms report granted.
 */
@JvmName("allPermissionsGrantedIn")
internal fun allPermissionsGranted(context: Context, vararg permissions: String): Boolean =
    context.allPermissionsGranted(*permissions)

/** 显示提示消息, Boolean用以表示对话框的判断结果*/
private fun Context.showRationaleDialog(rationale: String) = Observable.create<Boolean> { emitter ->
    val dialog = AlertDialog.Builder(this)
        .setTitle(getString(R.string.public_permission_tip_title))
        .setMessage(rationale)
        .setPositiveButton(getString(R.string.public_permission_tip_affirm)) { _, _ ->
            emitter.onNext(true)
            // Completing right after the single true lets the downstream ensure transformer
            // finish, so the stream ends once the request result arrives.
            emitter.onComplete()
        }
        .setCancelable(false)
        .create()
    // Disposing the subscription, for example when the AutoDispose scope ends, dismisses the
    // dialog instead of leaving it on screen.
    emitter.setCancellable { dialog.dismiss() }
    // The dialog is shown inside create, so it appears only on subscribe, and each new
    // subscription shows its own dialog.
    dialog.show()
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
    // Example: CAMERA not yet granted with showRationalDialog false goes straight to the system
    // prompt; with everything granted, request emits true without prompting and the dialog is
    // skipped.
    if (allPermissionsGranted(*permissions) || !showRationalDialog) {
        rxPermissions
            .request(*permissions)
            .autoDispose(provider)
            .subscribe({
                // request emits one boolean that is true only if every listed permission was
                // granted; on false, errorAction wins over the toast, which uses the application
                // context rather than this activity.
                if (it) successAction()
                else if (errorAction != null) errorAction()
                else ToastSingleUtil.showToast(BaseApplication.instance.context(), BaseApplication.instance.getString(R.string.public_permission_tip_error))
            }, ::logPermissionError)
    } else {
        // The user must confirm the rationale first; ensure then runs the request for all
        // permissions and maps the outcome to one boolean.
        showRationaleDialog(rationale)
            .filter { it }
            .compose(rxPermissions.ensure(*permissions))
            .autoDispose(provider)
            .subscribe({
                // Same result handling as the direct path, so callers cannot tell which branch
                // ran.
                if (it) successAction()
                else if (errorAction != null) errorAction()
                else ToastSingleUtil.showToast(BaseApplication.instance.context(), BaseApplication.instance.getString(R.string.public_permission_tip_error))
            }, ::logPermissionError)
    }
}

/**判断权限是否已全部获得 */
fun hasPermissions(context: Context, vararg permissions: String): Boolean =
    context.allPermissionsGranted(*permissions)

/**
 * Extension form of hasPermissions.
 */
fun Context.permissionGranted(vararg permissions: String): Boolean = allPermissionsGranted(*permissions)

/**申请权限前先显示说明[rationale], 成功后回调[onGranted], 失败回调[onDenied]*/
fun requestPermissionsWithRationale(
    activity: Activity,
    rxPermissions: RxPermissions,
    scopeProvider: ScopeProvider,
    rationale: String,
    vararg permissions: String,
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null
) {
    // Always asks for the rationale dialog, though it is still skipped when every permission is
    // already granted.
    activity.requestPermissionsFlow(
        rxPermissions, scopeProvider, rationale, true, onGranted, onDenied, permissions = *permissions
    )
}

/**
 * Alias of requestPermissionsWithRationale with the message named tip.
 */
fun requestPermissionsWithTip(
    activity: Activity,
    rxPermissions: RxPermissions,
    scopeProvider: ScopeProvider,
    tip: String,
    vararg permissions: String,
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null
) = requestPermissionsWithRationale(
    activity, rxPermissions, scopeProvider, tip, permissions = *permissions, onGranted = onGranted, onDenied = onDenied
)

/**[showTip] 为 false 时不显示说明直接申请 */
fun requestPermissionWithTip(
    activity: Activity,
    rxPermissions: RxPermissions,
    scopeProvider: ScopeProvider,
    tip: String,
    showTip: Boolean,
    vararg permissions: String,
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null
) {
    // showTip false skips the dialog entirely, as in the direct branch.
    activity.requestPermissionsFlow(
        rxPermissions, scopeProvider, tip, showTip, onGranted, onDenied, permissions = *permissions
    )
}

/**
 * Array-taking variant of requestPermissionsWithRationale.
 */
fun requestPermissionWithRationale(
    activity: Activity,
    rxPermissions: RxPermissions,
    lifecycleScopeProvider: ScopeProvider,
    rationaleMessage: String,
    permissions: Array<String>,
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null
) = requestPermissionsWithRationale(
    activity, rxPermissions, lifecycleScopeProvider, rationaleMessage,
    permissions = *permissions, onGranted = onGranted, onDenied = onDenied
)

/**申请应用权限, 允许回调[onAllowed], 拒绝回调[onRefused] */
fun Activity.requestAppPermissions(
    vararg permissions: String,
    tip: String,
    rxPermissions: RxPermissions,
    scopeProvider: ScopeProvider,
    onAllowed: () -> Unit,
    onRefused: (() -> Unit)? = null
) {
    // With the vararg first, every argument after it must be passed by name.
    requestPermissionsFlow(rxPermissions, scopeProvider, tip, true, onAllowed, onRefused, permissions = *permissions)
}
