/*
 * Gives the module's fragments shared helpers on top of BaseFragment bound to PersonalModel: a
 * visibility mapping, toolbar title calls that reach SimpleFragmentActivity, a location permission
 * check and a phone call flow. The many title aliases all end in setToolbarTitle or the
 * toolbar-right update, and vModel, dataBinding and viewBinding return the base viewModel and
 * binding. Calling runs showCallDialog, then callPhone, which goes through checkAndCall to ask for
 * CALL_PHONE when it is missing and calls callPhone again once granted. A denial is stored under
 * the refuseTel preference, after which checkAndCall only shows a toast.
 */
package com.bellano.module_person.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.base.BaseFragment
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellano.module_person.R
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

abstract class PersonalBaseFragment<A : PersonalBaseViewModel, B : ViewDataBinding> :
    BaseFragment<A, PersonalModel, B>() {
    override fun onDialogReady(dialog: Dialog) = Unit

    /**
     * Checked on devices below Android 10; from Android 10 on hasLocationPermission also requires
     * background location.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    @RequiresApi(Build.VERSION_CODES.Q)
    private val backgroundLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )


    /**
     * GONE, not INVISIBLE, so a hidden view takes no layout space.
     */
    fun toVisibility(isVisibility: Boolean): Int {
        return if (isVisibility) View.VISIBLE else View.GONE
    }

    // The form some fragments read: (condition).toVisibility
    val Boolean.toVisibility: Int get() = toVisibility(this)


    /**
     * An 11-character number is shown with its middle digits masked by PhoneUtil, any other length
     * is shown as is; the call itself always uses the unmasked number.
     */
    fun showCallDialog(phone: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.person_hint)
            .setMessage(
                if (phone.isNotEmpty() && phone.length == 11) getString(R.string.person_text_dialog_call_service_phone)+PhoneUtil.maskMiddleDigits(phone)+" ?"
                else getString(R.string.person_text_dialog_call_service_phone)+phone + " ?"
            )
            .setPositiveButton(cn.seldenor.lpublic.R.string.public_sure) { _, _ ->
                callPhone(phone)
            }
            .setNegativeButton(cn.seldenor.lpublic.R.string.public_cancel, null)
            .create()
            .show()
    }

    /**
     * 判断是否有位置权限
     */
    fun hasLocationPermission(): Boolean {
        //后台获取权限
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) allPermissionsGranted(
            requireContext(),
            *locationPermissions
        )
        else allPermissionsGranted(requireContext(), *backgroundLocationPermissions)
    }

    /**
     * With isExam true the title gets a close button through setTitleWithClose; with false or null
     * it gets setTitleWithBack, where a null showBack counts as true. Nothing happens when the
     * host activity is not a SimpleFragmentActivity.
     */
    fun setToolbarTitle(title: String, showBack: Boolean? = true,isExam:Boolean? = false) {
        (activity as? SimpleFragmentActivity)?.let {
            isExam?.let {
                (activity as? SimpleFragmentActivity)?.let {
                    if (isExam) {
                        (activity as? SimpleFragmentActivity)?.setTitleWithClose(title)
                    }else{
                        it.setTitleWithBack(title, showBack ?: true)
                    }
                }
            }?:run {
                it.setTitleWithBack(title, showBack ?: true)
            }
        }
    }

    fun setTitleAndBackground(visible:Boolean,title:String,background:Boolean){
        (activity as? SimpleFragmentActivity)?.updateToolbarRight(visible,title,background)
    }

    // The names the screens use for the toolbar title.
    fun setTitleAndBackground(title: String, showBack: Boolean? = true) = setToolbarTitle(title, showBack)

    fun initTitle(title: String) = setToolbarTitle(title)

    /**
     * rightVisible is passed as isExam, so true gives the close-button title.
     */
    fun initTitleBar(title: String, rightVisible: Boolean = false) = setToolbarTitle(title, isExam = rightVisible)

    fun setTitle(title: String) = setToolbarTitle(title)

    fun setupTitle(title: String) = setToolbarTitle(title)

    fun setTitleBar(title: String) = setToolbarTitle(title)

    fun showTitle(title: String) = setToolbarTitle(title)

    fun initToolbar(title: String) = setToolbarTitle(title)

    fun initToolBar(title: String) = setToolbarTitle(title)

    fun setPageTitle(title: String) = setToolbarTitle(title)

    fun initRightTitle(visible: Boolean, title: String, background: Boolean) = setTitleAndBackground(visible, title, background)

    // The names the screens read for the view model and the binding.
    val vModel: A get() = viewModel

    val dataBinding: B get() = binding

    val viewBinding: B get() = binding

    private fun checkAndCall(phone: String) {
        // The refuseTel flag is read back as a string and parsed, so only a stored true skips the
        // permission request.
        if (SharePreferenceUtils.getValue(
                requireContext(),
                "refuseTel",
                false
            ).toString().toBoolean()
        ) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4)
            )

        } else {
            requestPermissions(
                requireActivity(),
                rxPermissions,
                scopeProvider,
                getString(R.string.personal_call_permit),
                false,
                arrayOf(Manifest.permission.CALL_PHONE),
                {
                    callPhone(phone)
                },
                {
                    // Storing the denial means later calls go straight to the toast above without
                    // asking again.
                    SharePreferenceUtils.putValue(requireContext(), "refuseTel", true)
                    ToastSingleUtil.showToast(
                        requireContext(),
                        getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark4)
                    )
                }
            )
        }

    }

    @SuppressLint("MissingPermission")
    fun callPhone(phone: String) {
        // On a grant checkAndCall comes back here, so this check then passes and ACTION_CALL
        // starts with a tel: URI built from the raw number.
        if (!RxPermissions(this).isGranted(Manifest.permission.CALL_PHONE))
            checkAndCall(phone)
        else
            startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:${phone}")
                )
            )
    }
}
