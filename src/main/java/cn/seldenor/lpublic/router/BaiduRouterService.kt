/*
 * Declares the map and location service: a shared location flow and four abstract launchers for
 * starting location, picking an address, the heat map and built-in navigation. Every method with a
 * body forwards to one of those four with its arguments unchanged; openNavigation, for instance,
 * only starts location.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.content.Context
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

import kotlinx.coroutines.flow.MutableStateFlow

@KeepName
interface BaiduRouterService {

    /**
     * Shared mutable state; the helpers in BaiduRouterServiceKt wrap it with stateIn into a
     * read-only StateFlow whose initial value is null.
     */
    var locationFlow: MutableStateFlow<Location?>

    /** 开始定位 (the implementation's name). */
    fun initLocation(context: Context)

    /** 地图选点 (the implementation's name). */
    fun toBaiduSelectAddressActivity(activity: Activity, type: Int)

    /** 热力图 (the implementation's name). */
    fun toBaiduHotActivity(context: Context, serviceType: Int)

    /** 内置导航 (the implementation's name). */
    fun toBaiduNavActivity(context: Context, start: Location, end: Location)

    /**
     * 打开百度导航
     */
    fun openNavigation(context: Context) = initLocation(context)

    /**
     * 打开百度服务
     */
    fun openService(context: Context, serviceType: Int) = toBaiduHotActivity(context, serviceType)

    fun openHotMap(context: Context, serviceType: Int) = toBaiduHotActivity(context, serviceType)

    /**
     * 打开路线规划
     */
    fun openRoute(context: Context, start: Location, end: Location) = toBaiduNavActivity(context, start, end)

    /**
     * startNavigation, planNavigation and openRoute all reach toBaiduNavActivity with the same
     * start and end.
     */
    fun startNavigation(context: Context, start: Location, end: Location) = toBaiduNavActivity(context, start, end)

    fun planNavigation(context: Context, start: Location, end: Location) = toBaiduNavActivity(context, start, end)

    /**
     * 打开地图
     */
    fun openMap(activity: Activity, type: Int) = toBaiduSelectAddressActivity(activity, type)

    fun openMapPicker(activity: Activity, type: Int) = toBaiduSelectAddressActivity(activity, type)

    /**
     * Like openMap, this opens the address picker with the given type.
     */
    fun launchNavigation(activity: Activity, type: Int) = toBaiduSelectAddressActivity(activity, type)

    fun openPickLocation(activity: Activity, type: Int) = toBaiduSelectAddressActivity(activity, type)
}
