/*
 * Registered as a service provider, it implements CommonRouterService by starting
 * CommonCityActivity from the given activity for a result, so the caller gets the outcome in
 * onActivityResult under request code 32.
 */
package cn.seldenor.common.router

import android.app.Activity
import android.content.Intent

import cn.seldenor.common.CommonCityActivity
import cn.seldenor.lpublic.router.CommonRouterService

import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class CommonRouterServiceIml : CommonRouterService {
    override fun openCommonPage(activity: Activity) {
        val intent = Intent(activity, CommonCityActivity::class.java)
        activity.startActivityForResult(intent, 32)
    }
}
