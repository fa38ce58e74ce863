/*
 * Declares the intercity module's tag plus entry, order list and order hall launchers. The
 * location overload of openInterCity and openInstructions both fall back to the plain
 * openInterCity, and startShiftDetail forwards its eleven arguments to openInterCityOrder in the
 * same order. So an implementation supplies only three launchers and the tag getter.
 */
package cn.seldenor.lpublic.router

import android.app.Activity
import android.location.Location

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface InterCityRouterService {
    fun getInterCityTag():String
    //打开跨省
    fun openInterCity(activity: Activity)
    /**
     * The location is dropped, so callers get the same screen as without it.
     */
    fun openInterCity(activity: Activity, location: Location) = openInterCity(activity)

    /** Main's event 12311: no instructions screen exists for intercity, so the intercity entry page. */
    fun openInstructions(activity: Activity) = openInterCity(activity)
    //打开订单列表
    fun openInterCityMap(activity: Activity,location: Location)
    //跳转订单大厅
    fun openInterCityOrder(
        activity: Activity,
        orderId: Int,
        location: Location,
        currentRemainingSeat : Int,
        currentOrigin : String,
        currentRouteOriginAdCode : String,
        currentDestination : String,
        currentRouteDestinationAdCode : String,
        currentOriginFenceCityName : String,
        currentRouteDestinationCity : String,
        requestCode: Int
    )

    /**
     * The arguments are passed positionally, so their order must match openInterCityOrder;
     * swapping two String parameters would still compile.
     */
    fun startShiftDetail(
        activity: Activity,
        orderId: Int,
        location: Location,
        currentRemainingSeat : Int,
        currentOrigin : String,
        currentRouteOriginAdCode : String,
        currentDestination : String,
        currentRouteDestinationAdCode : String,
        currentOriginFenceCityName : String,
        currentRouteDestinationCity : String,
        requestCode: Int
    ) = openInterCityOrder(
        activity, orderId, location, currentRemainingSeat, currentOrigin, currentRouteOriginAdCode,
        currentDestination, currentRouteDestinationAdCode, currentOriginFenceCityName,
        currentRouteDestinationCity, requestCode
    )
}
