/*
 * Sends the user to this app's system settings page so permissions can be switched on there.
 */
package cn.seldenor.lpublic.permissionlib

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 打开本应用的系统设置页，用户可在其中开启权限
 */
class PermissionPageUtils(private val context: Context) {

    fun jumpPermissionPage() {
        // The package URI selects this app's own page, and NEW_TASK lets a non-activity context
        // start it.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openPermissionPage() = jumpPermissionPage()
}
