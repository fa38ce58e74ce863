package cn.seldenor.lpublic.router

import android.app.Activity
import android.content.Context
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * KeepName keeps this interface's name through code shrinking.
 */
@KeepName
interface BaiduRouterService {

    /**
     * Returns the mutable flow itself, so any holder can set the value every collector sees. Null
     * is an allowed value.
     */
    fun getLocationFlow(): MutableStateFlow<Location?>

    /**
     * 打开百度导航
     */
    fun openNavigation(context: Context)

    /**
     * 打开百度服务
     */
    fun openService(context: Context, serviceType: Int)

    /**
     * 打开路线规划
     */
    fun openRoute(context: Context, start: Location, end: Location)

    /**
     * 打开地图
     */
    fun openMap(activity: Activity, type: Int)
}
