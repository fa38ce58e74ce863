/*
 * Base for the order view models: it binds them to OrderModel, exposes that model under several
 * accessor names, sends both click entry points through throttleClick and checks location
 * permissions. Subclasses override throttleClick to act on tags, so clicks from onViewClick or
 * onClickView reach their handling.
 */
package cn.seldenor.order.viewmodel

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.order.model.OrderModel

open class OrderBaseViewModel : BaseViewModel<OrderModel>() {
    // The names the order view models read for model.
    val orderModel: OrderModel @JvmName("orderModelValue") get() = model
    fun getOrderModel() = model
    fun orderModel() = model
    val mModel: OrderModel get() = model

    // The click names the order view models override and their bindings call; both go through
    // throttleClick.
    open fun onViewClick(tag: Int): Boolean = throttleClick(tag)

    open fun onClickView(tag: Int): Boolean = throttleClick(tag)

    /**
     * 获取Model类
     */
    override fun getModelClass(): Class<OrderModel> {
        return OrderModel::class.java
    }


    /**
     * 所需权限
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * 所需权限
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val backgroundLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    )

    /**
     * 检测定位权限
     */
    fun checkLocationPermission(): Boolean {
        // Below Android 10 only fine and coarse location are checked. From Android 10 on,
        // background location is checked as well, and the result is what allPermissionsGranted
        // returns for all three.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            allPermissionsGranted(application, *locationPermissions)
        else
            allPermissionsGranted(application, *backgroundLocationPermissions)
    }
}
