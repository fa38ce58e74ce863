/*
 * Base fragment for order screens that manages location permission, GPS and permission-guidance
 * dialogs, and a single-photo album picker. The flow starts in showLocationTipDialog: unless a
 * refusal was stored under "refuseLocation", the guidance dialog is shown, and confirming it calls
 * requestLocationPermission. On a grant, hasLocationPermission checks again and either calls
 * startLocationService or asks again. On a denial, the refusal flag is persisted so later calls
 * only show a toast. Both dialogs are created lazily, once per fragment instance, and their
 * callbacks dismiss that same instance.
 */
package cn.seldenor.order.base

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseFragment
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissionsWithRationale
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.dialog.GpsTipDialog
import cn.seldenor.order.dialog.LocationTipDialog
import cn.seldenor.order.model.OrderModel
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.yanzhenjie.album.Album
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * 订单模块共用基类
 */
abstract class OrderBaseFragment<A : OrderBaseViewModel, B : ViewDataBinding>
    : BaseFragment<A, OrderModel, B>() {

    /**
     * Both this property and mViewDataBinding return the same mBinding.
     */
    val viewBinding: B get() = mBinding

    val mViewDataBinding: B get() = mBinding

    //定位权限
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Read only on Q and above, where background location is a separate permission.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val backgroundLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /**
     * Non-synchronized lazy, so first access must come from a single thread; the callbacks below
     * refer back to this same cached dialog.
     */
    val gpsTipDialog by lazy(LazyThreadSafetyMode.NONE) { createGpsTipDialog() }

    /**
     * 定位权限指导弹窗
     */
    private val locationTipDialog by lazy(LazyThreadSafetyMode.NONE) { createLocationTipDialog() }

    /**
     * 判断定位权限
     */
    fun hasLocationPermission() = run {
            // Below Q only foreground location counts; from Q on, the result is true only if
            // background location is also granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                allPermissionsGranted(requireContext(), *locationPermissions)
            } else {
                allPermissionsGranted(requireContext(), *backgroundLocationPermissions)
            }
        }

    /**
     * 创建定位设置弹窗
     */
    fun createGpsTipDialog(): GpsTipDialog {
        val dialog = GpsTipDialog.newInstance(3)
        dialog.setCallBack(object : GpsTipDialog.CallBack {
            override fun onConfirm() {
                gpsTipDialog.dismiss()
            }

            override fun quit() {
                gpsTipDialog.dismiss()
                // Opens the system location source settings; the result returns to
                // onActivityResult with request code 12336.
                startActivityForResult(Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }, 12336)
            }
        })
        return dialog
    }

    /**
     * 创建定位权限指导弹窗
     */
    private fun createLocationTipDialog(): LocationTipDialog {
        val dialog = LocationTipDialog()
        dialog.setCallBack(object : LocationTipDialog.CallBack {
            override fun onConfirm() {
                // The dialog is dismissed before the system permission prompt appears.
                locationTipDialog.dismiss()
                requestLocationPermission()
            }
        })
        return dialog
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        // For example, on R or later with nothing granted, fine and coarse are requested first.
        // After that grant, hasLocationPermission is still false, so onGranted recurses and the
        // second request asks for background location alone. The trailing lambda handles denial.
        requestPermissionsWithRationale(requireActivity(), rxPermissions, scopeProvider, getString(R.string.public_model_location_permission_tip_content),
            // From R background location asked with the foreground ones is ignored: those are
            // asked first, then background location on its own.
            permissions = *(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) locationPermissions
                else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) backgroundLocationPermissions
                else if (!allPermissionsGranted(requireContext(), *locationPermissions)) locationPermissions
                else arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)),
            onGranted = {
                if (hasLocationPermission()) startLocationService() else requestLocationPermission()
            }
        ) {
            // Nothing here clears this flag, so after one denial showLocationTipDialog keeps
            // returning early with a toast.
            SharePreferenceUtils.putValue(requireContext(), "refuseLocation", true)
            ToastSingleUtil.showToast(requireContext(), getString(R.string.public_state_abnormal_condition_remark))
        }
    }

    /**
     * 打开相册
     */
    fun openAlbum(title: String, request_code: Int) {
        // Lets the user pick one image from a three-column grid, with a camera entry; the result
        // comes back under request_code.
        Album.album(this)
            .requestCode(request_code)
            .toolBarColor(ContextCompat.getColor(requireContext(), R.color.public_app_color))
            .statusBarColor(ContextCompat.getColor(requireContext(), R.color.public_app_color))
            .title(title)
            .selectCount(1)
            .columnCount(3)
            .camera(true)
            .start()
    }

    /**
     * 显示定位设置弹窗
     */
    fun showGpsTipDialog() {
        // The isAdded check keeps the same dialog instance from being shown twice.
        if (!gpsTipDialog.isAdded) {
            gpsTipDialog.showDialog(childFragmentManager)
        }
    }

    /**
     * 显示后台定位弹窗
     */
    fun showLocationTipDialog() {
        // Reads the stored refusal with false as the default, converting the value through its
        // string form to a Boolean.
        if (SharePreferenceUtils.getValue(requireContext(), "refuseLocation", false).toString().toBoolean()) {
            ToastSingleUtil.showToast(requireContext(), getString(R.string.public_state_abnormal_condition_remark))
            return
        }
        if (!locationTipDialog.isAdded) {
            locationTipDialog.showDialog(childFragmentManager)
        }
    }
}
