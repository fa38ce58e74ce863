/*
 * Base activity for main-module screens that styles the status bar before creation and offers
 * location permission checks plus two dialogs. Each dialog is built on first use and shown only
 * when it is not already added to the fragment manager, so a second show call cannot add it twice.
 * Quitting the agreement dialog opens the system location settings with a result request.
 * Confirming the tip dialog opens this app's details page in system settings. Subclasses may
 * override initStatusBar and onLocationPermissionGranted.
 */
package cn.seldenor.driver

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import cn.seldenor.driver.model.MainModel
import cn.seldenor.driver.viewmodel.MainBaseViewModel
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.mlogin.dialog.UserAgreementDisagreeDialog
import cn.seldenor.order.dialog.LocationTipDialog

abstract class MainBaseActivity<T : MainBaseViewModel, Q : ViewDataBinding> :
        BaseActivity<T, MainModel, Q>() {
    /**
     * NONE skips locking, so these must only be used from the main thread; the callbacks below
     * read the same properties, which are already built by the time a callback can fire.
     */
    private val userAgreementDialog by lazy(LazyThreadSafetyMode.NONE) { createUserAgreementDialog() }
    private val locationTipDialog by lazy(LazyThreadSafetyMode.NONE) { createLocationTipDialog() }

    val locationPermissions: Array<out String> = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    )
    @RequiresApi(Build.VERSION_CODES.Q)
    val backgroundLocationPermissions: Array<out String> = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    override fun onBeforeCreate() = initStatusBar()

    open fun initStatusBar() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
    }

    /**
     * From API 29 (Q) up, background location must also be granted, so a device with only
     * foreground access returns false there.
     */
    fun hasPermissions(): Boolean {
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ->
                allPermissionsGranted(*locationPermissions)
            else ->
                allPermissionsGranted(*backgroundLocationPermissions)
        }
    }

    open fun onLocationPermissionGranted() = Unit

    private fun createUserAgreementDialog(): UserAgreementDisagreeDialog {
        return UserAgreementDisagreeDialog.newInstance(3).apply {
            setCallBack(object : UserAgreementDisagreeDialog.CallBack {
                override fun onAgree() {
                    userAgreementDialog.dismiss()
                }

                override fun quit() {
                    userAgreementDialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    // This request code is what a subclass's onActivityResult must match to detect
                    // the return from location settings.
                    this@MainBaseActivity.startActivityForResult(intent, 12336)
                }
            })
        }
    }

    fun createLocationTipDialog(): LocationTipDialog {
        return LocationTipDialog().apply {
            setCallBack(object : LocationTipDialog.CallBack {
                override fun onConfirm() {
                    locationTipDialog.dismiss()
                    openAppSettings()
                }
            })
        }
    }

    fun openLocationSettingsPrompt() {
        if (!userAgreementDialog.isAdded) {
            userAgreementDialog.show(supportFragmentManager)
        }
    }

    fun showLocationTipDialog() {
        if (!locationTipDialog.isAdded) {
            locationTipDialog.showDialog(supportFragmentManager)
        }
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // NEW_TASK lets the settings screen start in its own task, and the package URI selects
            // this app's own details page.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("package:$packageName")
            startActivity(this)
        }
    }
}
