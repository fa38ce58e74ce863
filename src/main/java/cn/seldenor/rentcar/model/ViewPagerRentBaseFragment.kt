/*
 * Gives rent-car pager fragments a phone-call flow. showCallDialog asks the user to confirm, and
 * callPhone dials at once when CALL_PHONE is already granted; otherwise it goes through
 * requestCallPermission. A refusal is remembered in the "refuseTel" preference, and from then on
 * every later attempt only shows a toast and never asks again. Subclasses choose the view model
 * and binding types, while rxPermissions and scopeProvider come from the base fragment.
 */
package cn.seldenor.rentcar.model

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.base.ViewPagerBaseFragment
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class ViewPagerRentBaseFragment<A : RentCarBaseViewModel, B : ViewDataBinding> :
    ViewPagerBaseFragment<A, RentCarModel, B>() {

    /**
     * When the permission is granted, callPhone runs again, now finds the permission and dials.
     * When it is denied, refuseTel is stored as true, so the next attempt skips the request.
     */
    private fun requestCallPermission(phone: String) {
        // The stored value is turned into text and parsed, so anything other than "true" counts as
        // not refused.
        if (SharePreferenceUtils.getValue(requireContext(), "refuseTel", false)
                .toString().toBoolean()
        ) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4)
            )
        } else {
            requestPermissions(requireActivity(), rxPermissions, scopeProvider,
                getString(cn.seldenor.order.R.string.order_call_permit), false,
                arrayOf(Manifest.permission.CALL_PHONE),
                { callPhone(phone) },
                {
                    SharePreferenceUtils.putValue(requireContext(), "refuseTel", true)
                    ToastSingleUtil.showToast(
                        requireContext(),
                        getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4)
                    )
                })
        }

    }

    /**
     * 显示拨打电话的对话框
     */
    fun showCallDialog(phone: String) {
        // Only an 11-character number is masked in the message; a number of any other length,
        // including an empty one, is shown as given.
        val msg = if (phone.isNotEmpty() && phone.length == 11) {
            getString(cn.seldenor.order.R.string.order_text_dialog_call_service_phone) + PhoneUtil.maskMiddleDigits(phone) + " ?"
        } else {
            getString(cn.seldenor.order.R.string.order_text_dialog_call_service_phone) + phone + " ?"
        }
        AlertDialog.Builder(requireContext())
            .setTitle(cn.seldenor.order.R.string.order_hint)
            .setMessage(msg)
            .setPositiveButton(cn.seldenor.lpublic.R.string.public_sure) { _, _ -> callPhone(phone) }
            .setNegativeButton(cn.seldenor.lpublic.R.string.public_cancel, null)
            .create()
            .show()
    }

    @SuppressLint("MissingPermission")
    fun callPhone(phone: String) {
        // ACTION_CALL needs this runtime permission, so without it the call goes to the request
        // flow instead of starting the activity.
        if (!RxPermissions(this).isGranted(Manifest.permission.CALL_PHONE)) {//判断是否已有电话拨打权限
            requestCallPermission(phone)//申请电话拨打权限
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:$phone")
                )
            )
        }
    }
}
