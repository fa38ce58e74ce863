/*
 * Builds runners that ask the user for storage or location access through Activity Result
 * launchers and report the outcome. Each extension registers its launchers when it is called, and
 * their callbacks emit results into a MutableSharedFlow. The shared storage runner launches one
 * request and then suspends on the first value that flow emits. Because registration happens
 * inside the extensions, they must be called before the owner reaches the STARTED state. The
 * location runner chains a background-location request after the foreground one.
 */
package com.baidu.ocr.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@SuppressLint("InlinedApi")
fun ComponentActivity.requestStoragePermissionsRunner(): Lazy<suspend () -> Boolean> {
    // The flow has no replay, so a value emitted while nobody is suspended in first() is dropped.
    val resultStream = MutableSharedFlow<Boolean>()

    val requestManageExternalStorage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The settings screen gives no grant result, so the status is read from
        // isExternalStorageManager() after the user returns; below R nothing is emitted.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R))
            lifecycleScope.launch {
                resultStream.emit(Environment.isExternalStorageManager())
            }
    }

    val requestRWExternalStorage = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        lifecycleScope.launch {
            // Emits true only when every requested permission was granted; an empty map, such as
            // from a cancelled request, gives false.
            resultStream.emit(it.isNotEmpty() && it.values.all { it })
        }
    }

    // The launchers are already registered; lazy only defers building the suspend function until
    // it is first read.
    return lazy { requestStoragePermissionsRunner(packageName, resultStream, requestManageExternalStorage, requestRWExternalStorage) }
}

@SuppressLint("InlinedApi")
fun Fragment.requestStoragePermissionsRunner(): Lazy<suspend () -> Boolean> {
    // The view lifecycle owner is unavailable before onCreateView; fall back to the fragment's own scope
    val lifecycleScope = try {
        // The scope is picked once, when this is called, and every later callback uses that same
        // scope.
        viewLifecycleOwner.lifecycleScope
    } catch (e: Exception) {
        this.lifecycleScope
    }
    val resultStream = MutableSharedFlow<Boolean>()

    val requestManageExternalStorage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R))
            lifecycleScope.launch {
                resultStream.emit(Environment.isExternalStorageManager())
            }
    }

    val requestRWExternalStorage = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        lifecycleScope.launch {
            resultStream.emit(it.isNotEmpty() && it.values.all { it })
        }
    }

    // requireActivity() throws if the fragment is detached when the lazy value is first read.
    return lazy { requestStoragePermissionsRunner(requireActivity().packageName,  resultStream, requestManageExternalStorage, requestRWExternalStorage) }
}

/**
 * Each call of the returned function launches at most one request and waits for whichever
 * launcher's callback emits first.
 */
@SuppressLint("InlinedApi")
fun requestStoragePermissionsRunner(packageName: String,
                                   resultStream: MutableSharedFlow<Boolean>,
                                   requestManageExternalStorage: ActivityResultLauncher<Intent>,
                                   requestRWExternalStorage: ActivityResultLauncher<Array<String>>): suspend () -> Boolean = {

    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && Environment.isExternalStorageManager()) {
        // On R and above, when all-files access is already held, it returns true without launching
        // anything.
        true
    } else {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                try {
                    val intent = Intent().apply {
                        action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        // The package URI targets this app's own toggle; if no activity handles
                        // it, launch throws and the catch opens the general screen.
                        data = Uri.fromParts("package", packageName, null)
                    }
                    requestManageExternalStorage.launch(intent)
                } catch (ex: Exception) {
                    // Fall back to the general all-files-access settings screen
                    val intent = Intent().apply {
                        action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    }
                    requestManageExternalStorage.launch(intent)
                }
            }
            else -> {
                // Below R, the legacy read and write permissions are requested, and the result is
                // true only if both are granted.
                requestRWExternalStorage.launch(arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ))
            }
        }
        // Suspends until the matching callback emits, then returns that value.
        resultStream.first()
    }
}

/**
 * The returned function gives the caller no result; outcomes only drive the chaining below.
 */
fun ComponentActivity.requestAllPermissionRunner(): () -> Unit {
    val resultStream = MutableSharedFlow<Map<String, Boolean>>()

    val requestMultiPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            lifecycleScope.launch {
                resultStream.emit(it)
            }
        }

    return {
        // Only coarse location is checked, and only on Q and above; on older versions this is
        // always false.
        val hasLocationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        if (hasLocationPermission) {
            // Foreground access is already held, so only background location is requested.
            requestMultiPermission.launch(arrayOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            ))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Waits for the foreground result and then asks for background location whether or
                // not foreground access was granted.
                lifecycleScope.launch {
                    resultStream.first()
                    requestMultiPermission.launch(arrayOf(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    ))
                }
            }
            // This foreground request produces the result that the waiting coroutine above
            // consumes.
            requestMultiPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }
}
