/*
 * Base fragment for pager-hosted order screens that adds a customer-service call flow.
 * showCallServiceDialog asks the user to confirm, masking 11-character numbers. Confirming calls
 * callPhone, which dials at once if CALL_PHONE is granted and otherwise goes through
 * requestCallPermission. A grant loops back into callPhone; a denial is persisted under
 * "refuseTel", so later attempts only show a toast.
 */
package cn.seldenor.order.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.base.ViewPagerBaseFragment
import cn.seldenor.lpublic.permissionlib.requestPermissionsWithRationale
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R
import cn.seldenor.order.model.OrderModel
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable

/**
 * 订单模块共用基类
 */
abstract class ViewPagerOrderBaseFragment<A : OrderBaseViewModel, B : ViewDataBinding> : ViewPagerBaseFragment<A, OrderModel, B>() {

    private var disposables: CompositeDisposable? = null


    /**
     * 通话权限
     */
    private fun requestCallPermission(phone: String) {
        // A stored refusal stops the request before the system prompt, so denial shows the same
        // toast every time.
        if (SharePreferenceUtils.getValue(requireContext(), "refuseTel", false).toString().toBoolean()) {
            ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4))
            return
        }
        // onGranted goes back through callPhone, which checks the permission again before dialing.
        requestPermissionsWithRationale(requireActivity(), rxPermissions, scopeProvider, getString(R.string.order_call_permit),
            permissions = *arrayOf(Manifest.permission.CALL_PHONE),
            onGranted = {
                callPhone(phone)
            }
        ) {
            SharePreferenceUtils.putValue(requireContext(), "refuseTel", true)
            ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4))
        }
    }

    /**
     * 提示拨打客服电话
     */
    fun showCallServiceDialog(phone: String) {
        // Only numbers of exactly 11 characters are masked; for example, an 8-digit number or an
        // empty string is shown unchanged.
        val message = if (phone.isNotEmpty() && phone.length == 11) {
            getString(R.string.order_text_dialog_call_service_phone) + PhoneUtil.maskMiddleDigits(phone) + " ?"
        } else {
            getString(R.string.order_text_dialog_call_service_phone) + phone + " ?"
        }
        // The permission check and the call happen only after the user taps the positive button.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.order_hint)
            .setMessage(message)
            .setPositiveButton(cn.seldenor.lpublic.R.string.public_sure) { _, _ ->
                callPhone(phone)
            }
            .setNegativeButton(cn.seldenor.lpublic.R.string.public_cancel, null)
            .create()
            .show()
    }

    /**
     * The permission is checked through RxPermissions just below, before ACTION_CALL is used.
     */
    @SuppressLint("MissingPermission")
    fun callPhone(phone : String) {
        val rxPermissions = RxPermissions(this@ViewPagerOrderBaseFragment)
        val hasCallPermission = rxPermissions.isGranted(Manifest.permission.CALL_PHONE)
        if (!hasCallPermission) {
            requestCallPermission(phone)
        } else {
            // ACTION_CALL places the call directly rather than opening the dialer for another
            // confirmation.
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
        }
    }
}
