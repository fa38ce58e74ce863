/*
 * Checks camera and storage permissions and picks one image through activity result launchers,
 * exposing both as coroutine flows and suspend functions. The permission check emits a single
 * Boolean through a callbackFlow: true when permissions are already held or are granted on
 * request, and false after a toast when a denial was stored earlier or happens now. The pick
 * helpers register a launcher whose contract builds the album intent and returns the first picked
 * path. Each result is emitted into a shared flow that a collector, started in the given scope,
 * reads. The stream properties register on every read, so registerForActivityResult's rule of
 * registering before the host starts applies to them.
 */
package cn.seldenor.lpublic.util

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissionsWithRationale
import com.yanzhenjie.album.Album
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

val requiredPermissions: Array<String> = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

val PermissionCompat.checkTakePhotoPermission: Flow<Boolean>
    get() = fragment.run {
        // Sends run in the view lifecycle scope because send suspends and the permission callbacks
        // are not suspending.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        callbackFlow{
            if(allPermissionsGranted(requireContext(), *requiredPermissions)) {
                lifecycleScope.launch {
                    send(true)
                }
            }else {
                // "refuseStorage" remembers that the user has already denied the permissions once
                if (SharePreferenceUtils.getValue(
                        requireContext(),
                        "refuseStorage",
                        false
                    ).toString().toBoolean()
                ) {
                    // A stored earlier denial skips the system request and answers false at once.
                    ToastSingleUtil.showToast(
                        requireContext(),
                        getString(R.string.public_state_abnormal_condition_remark5)
                    )
                    lifecycleScope.launch {
                        send(false)
                    }
                } else {
                    // The trailing lambda is the denial path, and onGranted is the success path.
                    requestPermissionsWithRationale(
                        requireActivity(),
                        rxPermissions,
                        scopeProvider,
                        getString(R.string.public_update_photo_remark),
                        permissions = *requiredPermissions,
                        onGranted = {
                            lifecycleScope.launch {
                                send(true)
                            }
                        }
                    ) {
                        // Remembering the denial makes every later call take the early false
                        // branch.
                        SharePreferenceUtils.putValue(
                            requireContext(),
                            "refuseStorage",
                            true
                        )
                        ToastSingleUtil.showToast(
                            requireContext(),
                            getString(R.string.public_state_abnormal_condition_remark5)
                        )
                        lifecycleScope.launch {
                            send(false)
                        }
                    }
                }
            }
            // Keeps the callbackFlow open until the collector cancels, since callbackFlow fails if
            // its block returns without awaitClose.
            awaitClose()
        }
    }

/** Function form of [checkTakePhotoPermission] for callers that pass the holder. */
fun checkTakePhotoPermission(permissionCompat: PermissionCompat): Flow<Boolean> =
    permissionCompat.checkTakePhotoPermission

/**
 * The shared flow has no replay, so a File emitted while no caller is waiting in first() is
 * dropped rather than kept for a later pick.
 */
val ComponentActivity.singlePhotoPickStreamForActivity: suspend (String) -> File?
    get() = MutableSharedFlow<File?>().run {
        val launcher = registerActivitySinglePhotoPickLauncher(
            { lifecycleScope }
        ) { selectedFlow ->
            selectedFlow.map { s -> s?.let { File(it) } }.collect(this)
        }
        // Each call launches the picker with the input, then suspends until the next File or null
        // arrives.
        return { input ->
            launcher.launch(input)
            first()
        }
    }


/**
 * Fragment counterpart of singlePhotoPickStreamForActivity, with the same no-replay behaviour.
 */
val Fragment.singlePhotoPickStreamForFragment: suspend (String) -> File?
    get() = MutableSharedFlow<File?>().run {
        val launcher = registerFragmentSinglePhotoPickLauncher(
            { lifecycleScope }
        ) { selectedFlow ->
            selectedFlow.map { s -> s?.let { File(it) } }.collect(this)
        }
        return { input ->
            launcher.launch(input)
            first()
        }
    }



fun ComponentActivity.registerActivitySinglePhotoPickLauncher(
    coroutineScope: () -> CoroutineScope,
    collector: suspend (Flow<String?>) -> Unit
): ActivityResultLauncher<String> =
    MutableSharedFlow<String?>().run {
        // The collector starts once, at registration, and receives this shared flow as its source.
        coroutineScope().launch {
            collector(this@run)
        }
        // Each result gets its own coroutine because emit suspends and the result callback does
        // not.
        registerForActivityResult(createPickImageContract()) { s ->
            coroutineScope().launch {
                emit(s)
            }
        }
    }

/**
 * Fragment counterpart of registerActivitySinglePhotoPickLauncher.
 */
fun Fragment.registerFragmentSinglePhotoPickLauncher(
    coroutineScope: () -> CoroutineScope,
    collector: suspend (Flow<String?>) -> Unit
): ActivityResultLauncher<String> =
    MutableSharedFlow<String?>().run {
        coroutineScope().launch {
            collector(this@run)
        }
        registerForActivityResult(createPickImageContract()) { s ->
            coroutineScope().launch {
                emit(s)
            }
        }
    }

internal fun createPickImageContract() = object : ActivityResultContract<String, String?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        intent?.run {
            // A null intent gives a null path; otherwise only the first parsed result is returned.
            Album.parseResult(this)[0]
        }

    // The launch input string is passed to the album builder through input().
    override fun createIntent(context: Context, input: String): Intent =
        AlbumWrapper(context)
            .toolBarColor(ContextCompat.getColor(context, R.color.public_app_color))
            .statusBarColor(ContextCompat.getColor(context, R.color.public_app_color))
            .input(input).mode(1).limit(3).camera(true).build()

}
