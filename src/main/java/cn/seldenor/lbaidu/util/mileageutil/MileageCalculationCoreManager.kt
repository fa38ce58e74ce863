package cn.seldenor.lbaidu.util.mileageutil

import android.location.Location
import cn.seldenor.lbaidu.util.mileageutil.tool.PathSmoothTool3
import cn.seldenor.lpublic.base.BaseApplication
import com.alibaba.ha.adapter.service.tlog.TLogService

class MileageCalculationCoreManager {


    /**
     * A missing saved row passes null to setMileage instead of a distance.
     */
    private suspend fun queryMileage(orderid: Int) {
        val save = BaseApplication.instance.database.distanceDao().query(orderid)
        setMileage(save?.distance)
    }

    /**
     * 从路径规划中进行增加里程
     */
    private suspend fun addDistanceFromRoutePlan(distance: Int) {


        TLogService.logd(
            "MileageCalculationCoreManager",
            "从路径规划进行增加里程",
            "增量里程------$distance"
        )
        //在本地缓存中进行增加里程
        val mileage = saveDistance(orderId, distance.toDouble())
        // The value returned by saveDistance, not the raw increment, goes to setMileage, so the
        // log that follows reports the stored total.
        setMileage(mileage)

        TLogService.logd(
            "MileageCalculationCoreManager",
            "从路径规划进行增加里程后获取里程",
            "当前总里程------$mileageValue"
        )
    }

    /**
     * 进行直线距离计算
     */
    private suspend fun addStraightDistance() {
        //在本地缓存中进行增加里程
        val mileage = saveDistance(orderId, calculateStraightDistance())
        setMileage(mileage)
    }


    private suspend fun handleLocation(location: Location) {

        // Created on the first location only and then reused for every later fix.
        if (pathSmoothTool == null) pathSmoothTool = PathSmoothTool3()

        onLocationChanged(location)
    }
}
