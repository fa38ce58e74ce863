/*
 * Wraps the network service inherited from BaseModel for the main driver screens. Each method
 * builds request arguments, calls one service endpoint and passes the result through observe(),
 * returning an Observable of Results. Most token-taking methods join token type and access token
 * into one authorization string; getQrcode, getOperationConfig and getUnreadCount pass a single
 * token unchanged. No state is kept between calls.
 */
package cn.seldenor.driver.model

import android.app.Application
import android.util.ArrayMap
import cn.seldenor.lpublic.base.BaseModel
import cn.seldenor.lpublic.config.constantsXValue
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.AdvertingBean
import cn.seldenor.lpublic.data.entry.data.main.Dispatch
import cn.seldenor.lpublic.data.entry.data.main.DriverIndex
import cn.seldenor.lpublic.data.entry.data.main.MessageMain
import cn.seldenor.lpublic.data.entry.data.main.OperationConfigBean
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.data.entry.data.person.MyQrcode
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.data.entry.data.system.OperationsConfig
import cn.seldenor.lpublic.data.entry.data.system.SystemSettings
import io.reactivex.Observable

class MainModel(application: Application) : BaseModel(application) {


    /**
     * 获取二维码
     */
    fun getQrcode(uid: Int, token: String, shiftId: Int, serviceType: Int): Observable<Results<MyQrcode>> {
        // For service type 6, a nonzero shiftId requests a passenger code for that shift, and zero
        // falls back to the driver info code by uid. Any other type, e.g. 2 with any shiftId, uses
        // getDriverQrCode.
        return when (serviceType) {
            6 -> {
                if (shiftId != 0) {
                    service.generatePassengerQrCode(token, shiftId)
                } else {
                    service.getDriverInfoQrCode(token, uid)
                }
            }
            else -> {
                service.getDriverQrCode(token, serviceType)
            }
        }.observe()
    }

    /**
     * 获取广告列表
     */
    val adverts: Observable<Results<AdvertingBean>>
        get() = service.getAdverting().observe()

    /**
     * 获取版本更新信息
     */
    fun getUpdateInfo(versionCode: Int): Observable<Results<UpdateInfoBean>> {
        // Client and business type are fixed at 1; because the map holds Int values,
        // constantsXValue is an Int here.
        return service.getAppVersion(
                ArrayMap<String, Int>().apply {
                    put("clientType", 1)//客户端类型
                    put("hireType", 1)//业务类型
                    put("versionCode", versionCode)//版本号
                    put("tenantId", constantsXValue)
                }
        ).observe()
    }

    /**
     * 获取司机信息
     */
    fun getDriverIndex(token_type: String, access_token: String, serviceType: Int): Observable<Results<DriverIndex>> {
        // The authorization value joins both parts with a space, e.g. Bearer and abc123 become
        // "Bearer abc123"; every method taking these two parameters uses this form.
        return service.getDriverIndex("$token_type $access_token", serviceType).observe()
    }

    /**
     * 上下线
     */
    fun getDispatch(uid: Long, token_type: String, access_token: String, serviceType: Int, carStatus: Int, lat: String, lng: String, adCode: String): Observable<Results<Dispatch>> {
        // All values go as strings, so the numeric status, service type and uid are converted with
        // templates.
        val map = ArrayMap<String, String>().apply {
            put("carStatus", "$carStatus")
            put("serviceType", "$serviceType")
            put("uid", "$uid")
            put("lat", lat)//上线纬度
            put("lng", lng)//上线经度
            put("adCode", adCode)//上线城市区号
        }
        return service.updateOnlineDispatch("$token_type $access_token", map).observe()
    }

    /**
     * 添加订单标点
     */
    fun setOrderMode(token_type: String, access_token: String, service_type: Int, order_type: Int, type: Int, start_time: Long, end_time: Long, useCarLevel: String, fenceTag: String): Observable<Results<OrderModeBean>> {
        // Optional keys depend on the types. fenceTag is sent only for orderType 1, useCarLevel
        // only for serviceType 2 with orderType 1, and the time window only for orderType 1 with
        // type other than 3. For example, 2, 1, 3 sends fenceTag and useCarLevel but no times; any
        // orderType other than 1 sends only the first three keys.
        val map = ArrayMap<String, Any>().apply {
            put("serviceType", service_type)
            put("orderType", order_type)
            put("type", type)
            if (order_type == 1) {
                put("fenceTag", fenceTag)//围栏标识
            }
            if (service_type == 2 && order_type == 1) {
                put("useCarLevel", useCarLevel)//订单车型
            }
            if (order_type == 1 && type != 3) {
                put("startTime", start_time)
                put("endTime", end_time)
            }
        }
        return service.setOrderMode("$token_type $access_token", map).observe()
    }

    /**
     * 获取消息列表
     */
    fun getMessages(uid: Long, token_type: String, access_token: String, current: Int): Observable<Results<MessageMain>> {
        return service.getMessagePage("$token_type $access_token", uid, current).observe()
    }

    /**
     * 获取实时头部信息
     */
    fun getRunningOrder(token_type: String, access_token: String, serviceType: Int): Observable<Results<OrderRunning>> {
        // The second argument is always 1; only the service type varies.
        return service.getOrderRunning("$token_type $access_token", 1, serviceType).observe()
    }

    /**
     * 获取预上传地址
     */
    fun getOrderLocations(token_type: String, access_token: String): Observable<Results<ArrayList<OrderLocationBean>>> =
            service.getSendOrderLocations("$token_type $access_token").observe()

    /**
     * 预上传地址
     */
    fun reportAddress(token_type: String, access_token: String, address: String, lat: Double, lon: Double): Observable<Results<Any>> {
        // Coordinates go as Double values under lat and lon, unlike getDispatch's string lat and
        // lng.
        val map = ArrayMap<String, Any>().apply {
            put("address", address)
            put("lat", lat)//纬度
            put("lon", lon)//经度
        }
        return service.setSendOrderLocation("$token_type $access_token", map).observe()
    }

    /**
     * 删除预上传地址
     */
    fun getOrderInfo(token_type: String, access_token: String, id: Int): Observable<Results<Any>> {
        // Calls the delete endpoint for the stored address with this id; the response body is
        // untyped.
        return service.deleteSendOrderLocation("$token_type $access_token", id).observe()
    }

    /**
     * 上报登录日志信息
     */
    fun reportDeviceInfo(token_type: String, access_token: String, appVersion: Int, cityName: String, deviceId: String, loginImei: String, loginImsi: String, loginMac: String?, model: String, systemVersion: String, queryMap: Map<String, String>): Observable<Results<Any>> {
        // queryMap is added last, so its keys replace fixed values of the same name, such as
        // tenantId or platform. Because loginMac may be null, the map allows nulls and is cast
        // unchecked for the service call.
        @Suppress("UNCHECKED_CAST")
        return service.recordLoginLog("$token_type $access_token", androidx.collection.ArrayMap<String, Any?>().apply {
            put("appVersion", appVersion)//终端版本号
            put("cityName", cityName)//城市名称
            put("deviceId", deviceId)//设备唯一码
            put("loginImei", loginImei)//终端登录IMEI标识
            put("loginImsi", loginImsi)//终端登录IMSI标识
            put("loginMac", loginMac)//终端登录MAC地址
            put("model", model)//系统型号
            put("platform", 1)//登录终端标识
            put("isDriver", 1)//判断是否是司机端上报
            put("systemVersion", systemVersion)//系统版本号
            put("tenantId", constantsXValue)
            putAll(queryMap)
        } as Map<String, Any>).observe()
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(uid: Long, isDriver: Int, serviceType: Int, token_type: String, access_token: String): Observable<Results<UserInfoEntity>> {
        return service.getUserInfoByUid("$token_type $access_token", uid, isDriver, serviceType).observe()
    }

    /**
     * Unlike getUserInfo, it sends no service type and calls a different endpoint.
     */
    fun getUserBasicInfo(uid: Long, isDriver: Int, token_type: String, access_token: String): Observable<Results<UserInfoEntity>> {
        return service.getUserInfo("$token_type $access_token", uid, isDriver).observe()
    }

    /**
     * 获取系统配置
     */
    fun getSystemSettings(): Observable<Results<SystemSettings>> = service.getSystemSettings(constantsXValue).observe()

    /**
     * 获取城市配置表
     */
    fun getOperationsConfig(token_type: String, access_token: String, deptId: Int): Observable<Results<OperationsConfig>> {
        // The third argument is fixed at 2.
        return service.getOperationsConfig("$token_type $access_token", deptId, 2).observe()
    }

    /**
     * 获取模块开关
     */
    fun getOperationConfig(token: String, deptId: Int): Observable<Results<OperationConfigBean>> {
        return service.getIntercityOperationConfig(token, deptId).observe()
    }

    /**
     * 获取未读消息
     */
    fun getUnreadCount(token: String): Observable<Results<Int>> {
        // The integer result comes from the isDriverDeclared endpoint.
        return service.isDriverDeclared(token).observe()
    }

}
