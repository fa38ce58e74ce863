/*
 * Holds three LiveData flags that all start false, and on construction creates a mileage
 * calculation manager and runs its setup calls in order, with forced Wi-Fi turned off.
 */
package cn.seldenor.callcar.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class CallCarShareViewModel : OrderBaseViewModel() {

    val trackingEnabled = MutableLiveData<Boolean>(false)

    val mileageVisible = MutableLiveData<Boolean>(false)

    val sharing = MutableLiveData<Boolean>(false)

    /**
     * 计算器
     */
    var mileageManager: MileageCalculationCoreManager? = null

    /**
     * Setup runs once per view model, so mileageManager is non-null unless it is reassigned later.
     */
    init {
        mileageManager = MileageCalculationCoreManager()
        mileageManager?.initMileageCalculationCoreManager(application)
        mileageManager?.setForceOpenWifi(false)
        mileageManager?.initGetRoutePlan()
    }
}
