/*
 * Base fragment for certificate screens that gates camera capture and album picking behind runtime
 * permissions. The camera path (takePhoto, requestCameraPermission) and the album paths
 * (requestAlbumPermission, requestStoragePermission) each ask for permissions, then launch
 * CameraActivity or the Album picker with the caller's request code. Refusals are saved in shared
 * preferences under "refuseCamera" and "refuseStorage".
 */
package cn.seldenor.apublic.cert.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.apublic.cert.model.PublicCertModel
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseFragment
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.permission.createPermissionRequest
import cn.seldenor.lpublic.util.permission.lazyStoragePermissionRunnerForFragment
import com.baidu.ocr.ui.camera.CameraActivity
import com.yanzhenjie.album.Album
import java.io.FileInputStream

abstract class PublicCertBaseFragment<A  : PublicCertBaseViewModel,B : ViewDataBinding> : BaseFragment<A,PublicCertModel,B>(){
    /**
     * Filled in init: on API 30 (R) and above it has four entries, with MANAGE_EXTERNAL_STORAGE
     * first; below that it has three, the two storage permissions and CAMERA.
     */
    private val requiredPermissions: Array<String>

    init {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.CAMERA)
        requiredPermissions = permissions.toTypedArray()
    }

    /**
     * The lazy delegate builds this suspending storage-permission runner on first access, and
     * requestStoragePermission passes it to createPermissionRequest.
     */
    private val allPermissionRequester: suspend () -> Boolean by lazyStoragePermissionRunnerForFragment(this)

    /**
     * Exposes requestStoragePermission as a function value that takes the title first and the
     * request code second.
     */
    val storagePermissionRequester: (String, Int) -> Unit = ::requestStoragePermission

    private val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * 调用拍照
     * @param type
     * @param tag
     */
    fun startCamera(type: String, tag: Int) {
        // The output path comes from FileUtil.getPicFile, and tag becomes the request code that
        // the camera result returns under.
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra(
            "outputFilePath",
            FileUtil.getPicFile(requireActivity()).absolutePath
        )
        intent.putExtra("contentType", type)
        startActivityForResult(intent, tag)
    }

    /**
     * Persists "refuseCamera", so later requestCameraPermission calls only show the toast and do
     * not ask again.
     */
    fun onCameraRefused() {
        SharePreferenceUtils.putValue(requireContext(), "refuseCamera", true)
        ToastSingleUtil.showToast(requireContext(), getString(R.string.public_state_abnormal_condition_remark2))
    }

    fun requestStoragePermission(title: String, requestCode: Int) {
        // createPermissionRequest returns a runner, and the trailing () invokes it at once. Note
        // that openAlbum takes the request code before the title, the reverse of this method's
        // order.
        createPermissionRequest(
            requireActivity(),
            ::hasAllPermissions,
            allPermissionRequester,
            { openAlbum(requestCode, title) },
            "refuseStorage",
            getString(R.string.public_state_abnormal_condition_remark5)
        )()
    }

    /**
     * True only when every entry of requiredPermissions is granted, CAMERA included.
     */
    fun hasAllPermissions() = allPermissionsGranted(requireContext(), *requiredPermissions)
    /**
     * Single selection in a three-column grid, with the in-picker camera enabled.
     */
    fun openAlbum(request_code: Int, title: String) {
        Album.album(this)
            .requestCode(request_code)
            .toolBarColor(ContextCompat.getColor(requireContext(),R.color.public_app_color))
            .statusBarColor(ContextCompat.getColor(requireContext(),R.color.public_app_color))
            .title(title)
            .selectCount(1)
            .columnCount(3)
            .camera(true)
            .start()
    }
    fun openAlbumWithTitle(request_code: Int, title: String) {
        Album.album(this)
            .requestCode(request_code)
            .toolBarColor(ContextCompat.getColor(requireContext(),R.color.public_app_color))
            .statusBarColor(ContextCompat.getColor(requireContext(),R.color.public_app_color))
            .title(title)
            .selectCount(1)
            .columnCount(3)
            .camera(true)
            .start()
    }

    /**
     * Storage counterpart of onCameraRefused.
     */
    fun onStorageRefused() {

        SharePreferenceUtils.putValue(requireContext(), "refuseStorage", true)
        ToastSingleUtil.showToast(requireContext(), getString(R.string.public_state_abnormal_condition_remark5))
    }

    override fun onDialogReady(dialog: Dialog) {
    }
    fun saveImageToCache(filePath: String, cachecPath: String): String? {
        // The file is named from the current milliseconds plus ".jpg". FileInputStream throws
        // FileNotFoundException if filePath is missing.
        return FileUtil.writeStreamToFile(cachecPath, System.currentTimeMillis().toString() + ".jpg", FileInputStream(filePath))
    }
    fun requestCameraPermission(requestCode: Int, contentType: String) {
        val refuse = SharePreferenceUtils.getValue(requireContext(), "refuseCamera", false)
        // Only the text "true", in any letter case, counts as a refusal; a missing entry defaults
        // to false and leads to a request.
        if (refuse.toString().toBoolean()) {
            ToastSingleUtil.showToast(requireContext(), getString(R.string.public_state_abnormal_condition_remark2))
        } else {
            // Asks only for CAMERA, and on grant passes the arguments to startCamera type first.
            requestPermissions(
                requireActivity(), rxPermissions, getScopeProvider(),
                getString(R.string.public_permission_photo),
                true, *cameraPermissions,
                onGranted = { startCamera(contentType,requestCode) },
                onDenied = this::onCameraRefused
            )
        }
    }
    fun requestAlbumPermission(title: String, request_code: Int) {
        // Unlike the camera path, this reads no stored refusal flag and asks for the whole
        // requiredPermissions set.
        requestPermissions(
            requireActivity(),
            rxPermissions,
            getScopeProvider(),
            getString(R.string.public_permission_photo2),
            true,
            *requiredPermissions,
            onGranted = { openAlbumWithTitle(request_code, title)},
            onDenied = this::onStorageRefused
        )
    }
    fun takePhoto(requestCode: Int, contentType: String) =requestCameraPermission(requestCode,contentType)
}
