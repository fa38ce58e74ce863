/*
 * Declares one launcher that opens the common page from the given Activity.
 */
package cn.seldenor.lpublic.router

import android.app.Activity

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface CommonRouterService {

    /**
     * 打开开车页
     */
    fun openCommonPage(activity: Activity)
}
