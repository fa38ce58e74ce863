/*
 * Turns Android permission requests into suspend functions built on the AndroidX Activity Result
 * API. Each runner registers its launchers first, and every launcher callback emits its result
 * into a MutableSharedFlow from a lifecycle coroutine. The returned suspend function then launches
 * a request and awaits the first emission. On API 30 and up the storage runners open the
 * all-files-access settings screen; below that they request read/write runtime permissions.
 * createPermissionRequest wraps such a runner with a stored refusal flag and a toast.
 */
package cn.seldenor.lpublic.util.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Must be called while the activity is being created, because registerForActivityResult throws
 * once the owner is started. The returned suspend function discards every result and only waits
 * for each dialog to close.
 */
fun AppCompatActivity.requestAllPermissionRunner(): suspend () -> Unit {
    // The flow has no replay, so a result emitted with no collector is lost. Each request
    // therefore subscribes with first() right after launch().
    val permissionResultStream = MutableSharedFlow<Map<String, Boolean>>()

    val requestMultiplePermissionLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            this.lifecycleScope.launch {
                // emit suspends, so it runs in lifecycleScope because the callback itself is not a
                // coroutine.
                permissionResultStream.emit(result)
            }
        }
    return suspend {
        // If coarse location is already granted on Q or later, only background location is
        // requested, and the foreground steps are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //后台定位
            requestMultiplePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            )

            permissionResultStream.first()
        } else {
            // 0..1 runs twice, so foreground location is requested a second time after the first
            // dialog returns, whatever its result.
            for (i in 0..1) {
                //定位
                requestMultiplePermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )

                permissionResultStream.first()
            }

            // Background location is requested after the foreground steps, and only on Q or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //后台定位
                requestMultiplePermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                )

                permissionResultStream.first()
            }
        }
    }
}


/**
 * 返回权限管理器结果, 可以用于申请在Activity中generic permission和manage external storage.
 */
fun ComponentActivity.requestStoragePermissionsRunner(): Lazy<suspend () -> Boolean> {
    val coroutineScope = this.lifecycleScope
    // Both launchers emit into this one flow, so the suspended request resumes on whichever
    // callback fires first.
    val resultStream = MutableSharedFlow<Boolean>()
    val requestManageExternalStorage =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On the settings path the activity result code is ignored. Access is re-read from
            // isExternalStorageManager(), and nothing is emitted below R.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                coroutineScope.launch {
                    resultStream.emit(Environment.isExternalStorageManager())
                }
            }
        }

    val requestRWExternalStorage =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            coroutineScope.launch {
                // An empty map, such as one from a cancelled request, counts as not granted.
                resultStream.emit(result.isNotEmpty() && result.values.all { it })
            }
        }


    // Registration happens eagerly above, but building the suspend function waits until the Lazy
    // is first read.
    return lazy {
        requestStoragePermissionsRunner(
            this.packageName,
            resultStream,
            requestManageExternalStorage,
            requestRWExternalStorage
        )
    }
}

/**
 * Same wiring as the activity version, except it uses fragment scopes and resolves the package
 * name through the host activity.
 */
fun Fragment.requestStoragePermissionsRunner(): Lazy<suspend () -> Boolean> {
    // Falls back to the fragment's own lifecycleScope when the view lifecycle owner is not available.
    val coroutineScope = try {
        this.viewLifecycleOwner.lifecycleScope
    } catch (exception: Exception) {
        this.lifecycleScope
    }
    val resultStream = MutableSharedFlow<Boolean>()
    val requestManageExternalStorage =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                coroutineScope.launch {
                    resultStream.emit(Environment.isExternalStorageManager())
                }
            }
        }

    val requestRWExternalStorage =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            coroutineScope.launch {
                resultStream.emit(result.isNotEmpty() && result.values.all { it })
            }
        }


    // requireActivity() runs on first access of the Lazy, so the fragment must be attached by
    // then.
    return lazy {
        requestStoragePermissionsRunner(
            this.requireActivity().packageName,
            resultStream,
            requestManageExternalStorage,
            requestRWExternalStorage
        )
    }
}


/**
 * Requests storage access and suspends until the result is emitted on [resultStream].
 */
fun requestStoragePermissionsRunner(
    packageName: String,
    resultStream: MutableSharedFlow<Boolean>,
    requestManageExternalStorage: ActivityResultLauncher<Intent>,
    requestRWExternalStorage: ActivityResultLauncher<Array<String>>
): suspend () -> Boolean {
    return suspend request@{

        // If access is already granted, it returns true at once without launching anything, so the
        // flow is never awaited.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            return@request true
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                // Adding the package URI opens the settings page for this app only.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                requestManageExternalStorage.launch(intent)
            } catch (e: Exception) {
                // If launching the per-app screen throws, it falls back to the general
                // all-files-access list, which carries no package data.
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                requestManageExternalStorage.launch(intent)
            }
        } else {
            // Below Android 11: runtime read/write storage permission dialog
            requestRWExternalStorage.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }

        // Suspends until a launcher callback emits, with no timeout. Below R it yields true only
        // if the permission map is non-empty and every entry is granted.
        return@request resultStream.first()
    }
}

/**
 * For activity properties: registers the runner of [requestAllPermissionRunner] on [activity].
 */
fun requestAllPermission(activity: AppCompatActivity): suspend () -> Unit = activity.requestAllPermissionRunner()

/**
 * Registers the storage runner when the fragment is built; it is used through `by`.
 */
fun Fragment.lazyStoragePermissionRunnerForFragment(): Lazy<suspend () -> Boolean> =
    requestStoragePermissionsRunner()

/**
 * The extension above compiles to a static method taking a Fragment, which clashes on the JVM with
 * this function. The distinct JVM name lets both exist.
 */
@JvmName("lazyStoragePermissionRunnerOf")
fun lazyStoragePermissionRunnerForFragment(fragment: Fragment): Lazy<suspend () -> Boolean> =
    fragment.requestStoragePermissionsRunner()

/**
 * Builds the action that runs [onGranted] once the permissions are held. Without them, a denial
 * stored earlier under [refuseKey] only shows [grantedMessage]; otherwise [onRequestNeeded] asks
 * the user, and a refusal is stored under [refuseKey] and shown as [grantedMessage].
 */
fun createPermissionRequest(
    activity: ComponentActivity,
    isGranted: () -> Boolean,
    onRequestNeeded: suspend () -> Boolean,
    onGranted: () -> Unit,
    refuseKey: String,
    grantedMessage: String
): () -> Unit = {
    if (isGranted()) {
        onGranted()
    } else if (SharePreferenceUtils.getValue(activity, refuseKey, false).toString().toBoolean()) {
        ToastSingleUtil.showToast(activity, grantedMessage)
    } else {
        // The request runs in a coroutine, so the returned action comes back before the user
        // answers.
        activity.lifecycleScope.launch {
            if (onRequestNeeded()) {
                onGranted()
            } else {
                // Once this flag is stored, later calls never ask again. They only show the toast
                // until the permission is granted some other way.
                SharePreferenceUtils.putValue(activity, refuseKey, true)
                ToastSingleUtil.showToast(activity, grantedMessage)
            }
        }
    }
}
