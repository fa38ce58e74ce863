/*
 * Declares logout, a login launcher taking a request code, and a logged-in check.
 */
package cn.seldenor.lpublic.router

import android.content.Context

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface LoginRouterService {

    fun logoutUser(context: Context)

    fun openLogin(context: Context,requestCode:Int)

    fun isLoggedIn(): Boolean
}
